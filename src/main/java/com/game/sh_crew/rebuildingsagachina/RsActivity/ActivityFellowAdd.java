/*
 * Builds one tappable name slot per CharactorType constant, then fills them from the player's
 * available characters through a FellowList that it also shares in GameContext under "Fellow". A
 * tap stores the slot's index in GameSession under "ActivityFellowAdd" and then runs
 * ProcessClickFellowAddCharactor with this activity.
 */
package com.game.sh_crew.rebuildingsagachina.RsActivity;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.game.sh_crew.rebuildingsagachina.GameContext;
import com.game.sh_crew.rebuildingsagachina.GameSession;
import com.game.sh_crew.rebuildingsagachina.RsProcess.ProcessClickFellowAddCharactor;
import com.game.sh_crew.rebuildingsagachina.common.FellowList;
import com.game.sh_crew.rebuildingsagachina.common.ProcessEvent;
import com.game.sh_crew.rebuildingsagachina.common.model.CharactorType;

import java.util.ArrayList;
import java.util.List;

/**
 * The fellow-add screen: the characters that can join, a slot each.
 */
public class ActivityFellowAdd extends Activity {

    private final List<FellowSlotView> views = new ArrayList<>();
    private LinearLayout root;

    /**
     * A fellow's slot.
     */
    public static class FellowSlotView {
        public TextView nameText;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        for (int i = 0; i < CharactorType.values().length; i++) {
            FellowSlotView slot = new FellowSlotView();
            slot.nameText = new TextView(this);
            // A per-iteration copy, since the lambda needs an effectively final value.
            int index = i;
            slot.nameText.setOnClickListener(view -> {
                // Stored before the process runs, so GameSession already holds the tapped slot
                // when it starts.
                GameSession.getInstance().getSlot("ActivityFellowAdd").setIndex(index);
                new ProcessClickFellowAddCharactor().run(new ProcessEvent(this));
            });
            root.addView(slot.nameText);
            views.add(slot);
        }
        setContentView(root);
        // Slots are built first because update walks getViews; with fewer characters than slots,
        // the rest are hidden.
        FellowList fellowList = new FellowList(GameContext.getInstance().getPlayer().getAvailableCharactors());
        GameContext.getInstance().put("Fellow", fellowList);
        fellowList.update(this);
    }

    public List<FellowSlotView> getViews() {
        return views;
    }

    public View getRoot() {
        return root;
    }
}
