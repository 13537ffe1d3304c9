package com.game.sh_crew.rebuildingsagachina.common.model;

/**
 * The slot selected on a screen.
 */
public class SlotSelection {

    private int index;

    public int getIndex() {
        return index;
    }

    public void setIndex(int index) {
        this.index = index;
    }
}
