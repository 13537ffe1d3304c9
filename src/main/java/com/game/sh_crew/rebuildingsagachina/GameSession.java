package com.game.sh_crew.rebuildingsagachina;

import com.game.sh_crew.rebuildingsagachina.common.model.SlotSelection;

import java.util.HashMap;
import java.util.Map;

/**
 * The stage of the game and the slot selected on each screen.
 */
public class GameSession {

    private static final GameSession instance = new GameSession();

    private final Map<String, SlotSelection> slots = new HashMap<>();

    private int stage;

    public static GameSession getInstance() {
        return instance;
    }

    public int getStage() {
        return stage;
    }

    public void setStage(int stage) {
        this.stage = stage;
    }

    /**
     * The screen's slot selection, index 0 on first use.
     */
    public SlotSelection getSlot(String screen) {
        return slots.computeIfAbsent(screen, key -> new SlotSelection());
    }
}
