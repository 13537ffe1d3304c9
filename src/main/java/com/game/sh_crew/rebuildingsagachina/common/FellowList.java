/*
 * Fills the fellow-add screen's name slots from a list of character types, in list order. The list
 * is kept as given and read at each update.
 */
package com.game.sh_crew.rebuildingsagachina.common;

import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import com.game.sh_crew.rebuildingsagachina.RsActivity.ActivityFellowAdd;
import com.game.sh_crew.rebuildingsagachina.common.model.CharactorType;
import com.game.sh_crew.rebuildingsagachina.data.CharactorProfileLoader;

import java.util.List;

/**
 * The fellows that can be added: the player's characters whose story is cleared.
 */
public class FellowList {

    private final List<CharactorType> fellows;

    public FellowList(List<CharactorType> fellows) {
        this.fellows = fellows;
    }

    /**
     * 名前を白でスロットに書き、余ったスロットは隠す
     */
    public void update(ActivityFellowAdd activity) {
        for (int i = 0; i < activity.getViews().size(); i++) {
            TextView name = activity.getViews().get(i).nameText;
            // Slot i shows fellows[i]; with six slots and two fellows, slots 2 to 5 become
            // INVISIBLE, which keeps their space in the layout. Fellows beyond the slot count are
            // not shown.
            if (i < fellows.size()) {
                name.setText(CharactorProfileLoader.load(fellows.get(i), activity).name);
                name.setTextColor(Color.WHITE);
            } else {
                name.setVisibility(View.INVISIBLE);
            }
        }
    }
}
