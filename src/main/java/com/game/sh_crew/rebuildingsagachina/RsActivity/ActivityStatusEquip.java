/*
 * Shows the owned items four rows at a time for the character picked on the formation screen. The
 * EquipItemList is shared in GameContext under "ItemList". nextButton and sortButton move it a
 * page forward or back. Every move, and the first draw, goes through ProcessUtil.refreshEquipList
 * with the same character.
 */
package com.game.sh_crew.rebuildingsagachina.RsActivity;

import android.app.Activity;
import android.os.Bundle;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.game.sh_crew.rebuildingsagachina.GameContext;
import com.game.sh_crew.rebuildingsagachina.GameSession;
import com.game.sh_crew.rebuildingsagachina.R;
import com.game.sh_crew.rebuildingsagachina.RsProcess.ProcessUtil;
import com.game.sh_crew.rebuildingsagachina.common.Charactor;
import com.game.sh_crew.rebuildingsagachina.common.EquipItemList;
import com.game.sh_crew.rebuildingsagachina.common.Player;

import java.util.HashMap;
import java.util.Map;

/**
 * The equip list of the character chosen on the formation screen, a page at a time.
 */
public class ActivityStatusEquip extends Activity {

    /**
     * Sets both the number of row views and the page size given to EquipItemList, so the two
     * always match.
     */
    private static final int ROWS = 4;

    /**
     * Keyed by row, 0 to ROWS - 1.
     */
    private final Map<Integer, TextView> equipViews = new HashMap<>();
    private TextView description;
    private Button nextButton;
    private Button sortButton;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        for (int i = 0; i < ROWS; i++) {
            equipViews.put(i, new TextView(this));
            root.addView(equipViews.get(i));
        }
        description = new TextView(this);
        nextButton = new Button(this);
        nextButton.setText(R.string.button_next);
        sortButton = new Button(this);
        // sortButton carries the previous label and pages backward.
        sortButton.setText(R.string.button_previous);
        root.addView(description);
        root.addView(nextButton);
        root.addView(sortButton);
        setContentView(root);

        Player player = GameContext.getInstance().getPlayer();
        EquipItemList itemList = new EquipItemList(player.getItems(), ROWS);
        GameContext.getInstance().put("ItemList", itemList);
        // The index comes from the formation screen's slot, 0 if none was chosen yet; an index
        // past the end of the party makes get throw IndexOutOfBoundsException. The character is
        // fetched once, and both listeners reuse it.
        Charactor charactor = player.getCharactors().get(GameSession.getInstance().getSlot("ActivityStatusFormation").getIndex());
        nextButton.setOnClickListener(view -> {
            itemList.next();
            ProcessUtil.refreshEquipList(this, charactor);
        });
        sortButton.setOnClickListener(view -> {
            itemList.previous();
            ProcessUtil.refreshEquipList(this, charactor);
        });
        ProcessUtil.refreshEquipList(this, charactor);
    }

    public Map<Integer, TextView> getEquipViews() {
        return equipViews;
    }

    public TextView getDescription() {
        return description;
    }

    public Button getNextButton() {
        return nextButton;
    }

    public Button getSortButton() {
        return sortButton;
    }
}
