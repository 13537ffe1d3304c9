package com.game.sh_crew.rebuildingsagachina.common;

/**
 * An item the player owns: how many are equipped and how many are owned.
 */
public class OwnedItem {

    private final String id;
    private final int count;
    private final int max;

    public OwnedItem(String id, int count, int max) {
        this.id = id;
        this.count = count;
        this.max = max;
    }

    public String getId() {
        return id;
    }

    public int getCount() {
        return count;
    }

    public int getMax() {
        return max;
    }
}
