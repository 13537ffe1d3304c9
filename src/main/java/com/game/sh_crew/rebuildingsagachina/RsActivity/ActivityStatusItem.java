/*
 * Shows the player's items four rows a page, with a description line, a page label and buttons to
 * move between pages. The ItemPageList is shared in GameContext under "ItemListItem". Tapping a
 * row records it in GameSession under "ActivityStatusItem". Every tap, every page move and the
 * first draw go through ProcessUtil.refreshItemList.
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
import com.game.sh_crew.rebuildingsagachina.common.model.ItemPageList;

import java.util.ArrayList;
import java.util.List;

/**
 * The player's items, a page at a time, with the selected item's description.
 */
public class ActivityStatusItem extends Activity {

    /**
     * Sets both the number of row views and the page size of the ItemPageList.
     */
    private static final int ROWS = 4;

    private final List<TextView> slots = new ArrayList<>();
    private TextView description;
    private TextView pageLabel;
    private Button nextButton;
    private Button sortButton;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        for (int i = 0; i < ROWS; i++) {
            TextView slot = new TextView(this);
            // The recorded index is the row on the current page, 0 to 3, not a position in the
            // whole item list.
            int index = i;
            slot.setOnClickListener(view -> {
                GameSession.getInstance().getSlot("ActivityStatusItem").setIndex(index);
                ProcessUtil.refreshItemList(this);
            });
            root.addView(slot);
            slots.add(slot);
        }
        description = new TextView(this);
        pageLabel = new TextView(this);
        nextButton = new Button(this);
        nextButton.setText(R.string.button_next);
        sortButton = new Button(this);
        sortButton.setText(R.string.button_previous);
        root.addView(description);
        root.addView(pageLabel);
        root.addView(nextButton);
        root.addView(sortButton);
        setContentView(root);

        ItemPageList itemList = new ItemPageList(GameContext.getInstance().getPlayer().getItems(), ROWS);
        // Its own key, apart from the equip screen's "ItemList", so both lists can sit in
        // GameContext at once; creating this screen again replaces the stored list.
        GameContext.getInstance().put("ItemListItem", itemList);
        nextButton.setOnClickListener(view -> {
            itemList.next();
            ProcessUtil.refreshItemList(this);
        });
        sortButton.setOnClickListener(view -> {
            itemList.previous();
            ProcessUtil.refreshItemList(this);
        });
        // Runs after the list is stored and the listeners are set.
        ProcessUtil.refreshItemList(this);
    }

    public List<TextView> getSlots() {
        return slots;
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

    public TextView getPageLabel() {
        return pageLabel;
    }
}
