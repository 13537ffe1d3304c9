package com.game.sh_crew.rebuildingsagachina.common.model;

/**
 * Whether a condition lets an item be equipped.
 */
public enum EquipState {
    EquipOK, EquipNG
}
