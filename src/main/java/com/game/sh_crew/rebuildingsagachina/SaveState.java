/*
 * Holds the firstSave and lastIdle flags that GameContext.refresh reads from game.json; both are
 * fixed once built, and a key absent from the file arrives as false.
 */
package com.game.sh_crew.rebuildingsagachina;

/**
 * The save flags of game.json.
 */
public class SaveState {

    private final boolean firstSave;
    private final boolean lastIdle;

    public SaveState(boolean firstSave, boolean lastIdle) {
        this.firstSave = firstSave;
        this.lastIdle = lastIdle;
    }

    public boolean isFirstSave() {
        return firstSave;
    }

    public boolean isLastIdle() {
        return lastIdle;
    }
}
