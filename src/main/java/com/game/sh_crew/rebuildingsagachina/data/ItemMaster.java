/*
 * Builds an ItemInfo from the string-array named by an item id: its text, an equipable flag, then
 * state:id condition pairs.
 */
package com.game.sh_crew.rebuildingsagachina.data;

import android.content.Context;

import com.game.sh_crew.rebuildingsagachina.common.CommonUtil;
import com.game.sh_crew.rebuildingsagachina.common.EquipCondition;
import com.game.sh_crew.rebuildingsagachina.common.model.EquipState;

import java.util.ArrayList;

/**
 * Reads an item from the string-array named by its id: text, equipable, then conditions such as
 * EquipOK:req_sword.
 */
public class ItemMaster {

    public static ItemInfo getItemInfo(String id, Context context) {
        String[] values = CommonUtil.getStringArray(context, id);
        ItemInfo ret = new ItemInfo();
        ret.text = values[0];
        // parseBoolean gives true only for "true", ignoring case.
        ret.equipable = Boolean.parseBoolean(values[1]);
        ret.requirements = new ArrayList<>();
        for (int i = 2; i < values.length; i++) {
            // Each pair needs a colon and an EquipState name before it, or indexing or valueOf
            // throws.
            String[] condition = values[i].split(":");
            ret.requirements.add(new EquipCondition(EquipState.valueOf(condition[0]), condition[1]));
        }
        return ret;
    }
}
