/*
 * Lays out a title, a subtitle and four save-slot rows, each a horizontal row of icon then text,
 * and leaves filling them to ProcessUtil.updateGameStart with GameContext's save-slot map.
 */
package com.game.sh_crew.rebuildingsagachina.RsActivity;

import android.app.Activity;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.game.sh_crew.rebuildingsagachina.GameContext;
import com.game.sh_crew.rebuildingsagachina.RsProcess.ProcessUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * The game start screen: a title, a subtitle and the four save slots.
 */
public class ActivityGameStart extends Activity {

    private final List<SaveSlotView> slots = new ArrayList<>();
    private TextView titleText;
    private TextView subtitle;

    /**
     * A save slot: a clickable row holding an icon and a text.
     */
    public static class SaveSlotView {
        public LinearLayout button;
        public ImageView icon;
        public TextView text;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        titleText = new TextView(this);
        subtitle = new TextView(this);
        root.addView(titleText);
        root.addView(subtitle);
        // Always four rows, whatever the save data holds; that map is keyed by position in the
        // saves array of game.json and may have gaps.
        for (int i = 0; i < 4; i++) {
            SaveSlotView slot = new SaveSlotView();
            slot.button = new LinearLayout(this);
            // Lets the row as a whole take clicks, not just its children.
            slot.button.setClickable(true);
            slot.icon = new ImageView(this);
            slot.text = new TextView(this);
            slot.button.addView(slot.icon);
            slot.button.addView(slot.text);
            root.addView(slot.button);
            slots.add(slot);
        }
        setContentView(root);
        // Called last, after setContentView, so every view the getters return already exists.
        ProcessUtil.updateGameStart(GameContext.getInstance().getSaveData(), this);
    }

    public TextView getTitleText() {
        return titleText;
    }

    public TextView getSubtitle() {
        return subtitle;
    }

    public List<SaveSlotView> getSlots() {
        return slots;
    }
}
