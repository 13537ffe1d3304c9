/*
 * Holds the Activity a process runs for, set once at construction and returned as is.
 */
package com.game.sh_crew.rebuildingsagachina.common;

import android.app.Activity;

/**
 * The screen a process runs for.
 */
public class ProcessEvent {

    private final Activity activity;

    public ProcessEvent(Activity activity) {
        this.activity = activity;
    }

    public Activity getActivity() {
        return activity;
    }
}
