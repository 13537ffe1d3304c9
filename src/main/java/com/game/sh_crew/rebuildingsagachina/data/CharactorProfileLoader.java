package com.game.sh_crew.rebuildingsagachina.data;

import android.content.Context;

import com.game.sh_crew.rebuildingsagachina.common.CommonUtil;
import com.game.sh_crew.rebuildingsagachina.common.model.CharactorType;

/**
 * Reads a character's profile from the string-array named after its type: name, image id,
 * requirement id.
 */
public class CharactorProfileLoader {

    public static CharactorProfile load(CharactorType type, Context context) {
        String[] values = CommonUtil.getStringArray(context, type.toString());
        CharactorProfile ret = new CharactorProfile();
        ret.name = values[0];
        ret.imageId = values[1];
        ret.requirementId = values[2];
        return ret;
    }
}
