/*
 * Lists each party member as a tappable status text in one column. A tap records that member's
 * position in GameSession under "ActivityStatusFormation", the slot ActivityStatusEquip reads,
 * then runs ProcessClickStatusFormationCharactor with this activity.
 */
package com.game.sh_crew.rebuildingsagachina.RsActivity;

import android.app.Activity;
import android.os.Bundle;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.game.sh_crew.rebuildingsagachina.GameContext;
import com.game.sh_crew.rebuildingsagachina.GameSession;
import com.game.sh_crew.rebuildingsagachina.RsProcess.ProcessClickStatusFormationCharactor;
import com.game.sh_crew.rebuildingsagachina.common.Charactor;
import com.game.sh_crew.rebuildingsagachina.common.ProcessEvent;

import java.util.ArrayList;
import java.util.List;

/**
 * The formation screen: a slot a character, showing its status.
 */
public class ActivityStatusFormation extends Activity {

    private final List<FormationSlotView> views = new ArrayList<>();

    /**
     * A character slot.
     */
    public static class FormationSlotView {
        private final TextView text;

        FormationSlotView(TextView text) {
            this.text = text;
        }

        public TextView getText() {
            return text;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        List<Charactor> charactors = GameContext.getInstance().getPlayer().getCharactors();
        // One slot per character in party order; an empty party gives an empty screen.
        for (int i = 0; i < charactors.size(); i++) {
            TextView text = new TextView(this);
            // Written once here; nothing in this class rewrites it.
            text.setText(charactors.get(i).getStatusText(this));
            // Copy for the lambda, which needs an effectively final value.
            int index = i;
            text.setOnClickListener(view -> {
                // Recorded before the process starts, so GameSession already holds the tapped
                // position.
                GameSession.getInstance().getSlot("ActivityStatusFormation").setIndex(index);
                new ProcessClickStatusFormationCharactor().run(new ProcessEvent(this));
            });
            root.addView(text);
            views.add(new FormationSlotView(text));
        }
        setContentView(root);
    }

    public List<FormationSlotView> getViews() {
        return views;
    }
}
