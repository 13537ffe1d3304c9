package com.game.sh_crew.rebuildingsagachina.data;

import com.game.sh_crew.rebuildingsagachina.common.EquipCondition;

import java.util.List;

/**
 * An item of the master data: its text, whether it is equipable and its conditions.
 */
public class ItemInfo {

    public String text;
    public boolean equipable;
    public List<EquipCondition> requirements;
}
