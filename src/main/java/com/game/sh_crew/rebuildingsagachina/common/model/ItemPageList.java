/*
 * Pages an item list by rowCount rows, keeping a 1-based current page that next and previous clamp
 * between 1 and the page count.
 */
package com.game.sh_crew.rebuildingsagachina.common.model;

import com.game.sh_crew.rebuildingsagachina.common.OwnedItem;

import java.util.List;

/**
 * A page of the player's items.
 */
public class ItemPageList {

    private final List<OwnedItem> allItems;
    private final int rowCount;
    private int page = 1;

    public ItemPageList(List<OwnedItem> allItems, int rowCount) {
        this.allItems = allItems;
        this.rowCount = rowCount;
    }

    /**
     * このページのアイテム
     */
    public List<OwnedItem> getItems() {
        // Page 2 with 4 rows over 5 items gives subList(4, 5), a view backed by allItems.
        int from = (page - 1) * rowCount;
        return allItems.subList(from, Math.min(from + rowCount, allItems.size()));
    }

    public int getRowCount() {
        return rowCount;
    }

    public List<OwnedItem> getAllItems() {
        return allItems;
    }

    public int getPage() {
        return page;
    }

    public int getPageCount() {
        // Ceiling division, at least 1: 5 items at 4 rows gives (5 + 3) / 4 = 2; an empty list has
        // one page.
        return Math.max(1, (allItems.size() + rowCount - 1) / rowCount);
    }

    public void next() {
        page = Math.min(page + 1, getPageCount());
    }

    public void previous() {
        page = Math.max(page - 1, 1);
    }
}
