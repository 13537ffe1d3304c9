package com.game.sh_crew.rebuildingsagachina.common;

/**
 * The item a character has equipped, and how many.
 */
public class EquipStatus {

    private final String id;
    private final int count;

    public EquipStatus(String id, int count) {
        this.id = id;
        this.count = count;
    }

    public String getId() {
        return id;
    }

    public int getCount() {
        return count;
    }
}
