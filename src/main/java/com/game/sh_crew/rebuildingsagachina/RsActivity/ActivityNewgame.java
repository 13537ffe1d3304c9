/*
 * Builds the new game screen in code: two portraits, each with a name label and a yellow marker,
 * followed by two panels holding further name labels, all in one vertical column.
 * ProcessUtil.updateNewgameButtons runs once every view exists. The two setup methods, when
 * called, make a portrait tap open ActivitySquare. The getters expose each view to that shared
 * code.
 */
package com.game.sh_crew.rebuildingsagachina.RsActivity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.game.sh_crew.rebuildingsagachina.RsProcess.ProcessUtil;
import com.game.sh_crew.rebuildingsagachina.common.CommonUtil;
import com.game.sh_crew.rebuildingsagachina.common.model.CharactorType;
import com.game.sh_crew.rebuildingsagachina.data.CharactorProfileLoader;

/**
 * The new game screen: Tau and Frol, with Phiro and Nastasia in their panels below.
 */
public class ActivityNewgame extends Activity {

    /**
     * gioName shows the charactor_tau name and camName the charactor_frol name; each text is
     * loaded from the profile once, at creation.
     */
    private TextView gioName;
    private TextView camName;
    /**
     * gioFrame holds the charactor_phiro name and camFrame the charactor_nastasia name, each
     * wrapped in its own panel.
     */
    private TextView gioFrame;
    private TextView camFrame;
    private ImageView gioImage;
    private ImageView camImage;
    private View gioMark;
    private View camMark;
    private View phiroPanel;
    private View nastasiaPanel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        gioImage = new ImageView(this);
        gioImage.setImageResource(CommonUtil.getCharactorImageRes(CharactorType.charactor_tau.toString()));
        camImage = new ImageView(this);
        camImage.setImageResource(CommonUtil.getCharactorImageRes(CharactorType.charactor_frol.toString()));
        gioName = name(CharactorType.charactor_tau);
        camName = name(CharactorType.charactor_frol);
        gioFrame = name(CharactorType.charactor_phiro);
        camFrame = name(CharactorType.charactor_nastasia);
        gioMark = mark();
        camMark = mark();
        phiroPanel = panel(gioFrame);
        nastasiaPanel = panel(camFrame);
        LinearLayout root = panel(gioImage, gioName, gioMark, camImage, camName, camMark, phiroPanel, nastasiaPanel);
        root.setOrientation(LinearLayout.VERTICAL);
        setContentView(root);
        // Runs after every field is set, so each getter returns a built view.
        ProcessUtil.updateNewgameButtons(this);
    }

    private TextView name(CharactorType type) {
        TextView ret = new TextView(this);
        ret.setText(CharactorProfileLoader.load(type, this).name);
        return ret;
    }

    private View mark() {
        View ret = new View(this);
        ret.setBackgroundColor(Color.YELLOW);
        // 24 by 24 in raw pixels, as LayoutParams takes them.
        ret.setLayoutParams(new LinearLayout.LayoutParams(24, 24));
        return ret;
    }

    /**
     * Adds the views in argument order to a LinearLayout left at its default horizontal
     * orientation; only the root is switched to vertical.
     */
    private LinearLayout panel(View... views) {
        LinearLayout ret = new LinearLayout(this);
        for (View view : views) {
            ret.addView(view);
        }
        return ret;
    }

    public void setupGioButton() {
        // Each call replaces any earlier listener; until a setup method runs, a portrait has no
        // click listener.
        gioImage.setOnClickListener(view -> startActivity(new Intent(this, ActivitySquare.class)));
    }

    public void setupCamButton() {
        camImage.setOnClickListener(view -> startActivity(new Intent(this, ActivitySquare.class)));
    }

    public TextView getGioName() {
        return gioName;
    }

    public TextView getCamName() {
        return camName;
    }

    public TextView getGioFrame() {
        return gioFrame;
    }

    public TextView getCamFrame() {
        return camFrame;
    }

    public ImageView getGioImage() {
        return gioImage;
    }

    public ImageView getCamImage() {
        return camImage;
    }

    public View getGioMark() {
        return gioMark;
    }

    public View getCamMark() {
        return camMark;
    }

    public View getPhiroPanel() {
        return phiroPanel;
    }

    public View getNastasiaPanel() {
        return nastasiaPanel;
    }
}
