/*
 * Builds no layout of its own; onCreate passes the new activity straight to ProcessUtil.startWalk.
 */
package com.game.sh_crew.rebuildingsagachina.RsActivity;

import android.app.Activity;
import android.os.Bundle;

import com.game.sh_crew.rebuildingsagachina.RsProcess.ProcessUtil;

/**
 * The square: a walk starts here.
 */
public class ActivitySquare extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ProcessUtil.startWalk(this);
    }
}
