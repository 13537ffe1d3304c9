/*
 * Gives the equip screen's ItemPageList two counts: getRows forwards getRowCount, while getCount
 * sizes the whole list from getAllItems, across all pages.
 */
package com.game.sh_crew.rebuildingsagachina.common;

import com.game.sh_crew.rebuildingsagachina.common.model.ItemPageList;

import java.util.List;

/**
 * The page of items on the equip screen.
 */
public class EquipItemList extends ItemPageList {

    public EquipItemList(List<OwnedItem> allItems, int rows) {
        super(allItems, rows);
    }

    public int getRows() {
        return getRowCount();
    }

    public int getCount() {
        return getAllItems().size();
    }
}
