package com.game.sh_crew.rebuildingsagachina.common;

import android.content.Context;

import com.game.sh_crew.rebuildingsagachina.common.model.CharactorType;
import com.game.sh_crew.rebuildingsagachina.data.CharactorProfileLoader;

/**
 * The requirement a character meets to equip an item, from its profile.
 */
public class EquipRequirement {

    private final String charactorId;

    public EquipRequirement(String charactorId) {
        this.charactorId = charactorId;
    }

    public String getRequirementFor(Context context) {
        return CharactorProfileLoader.load(CharactorType.fromString(charactorId), context).requirementId;
    }
}
