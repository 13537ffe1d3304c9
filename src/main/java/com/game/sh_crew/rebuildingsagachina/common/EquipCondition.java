/*
 * Pairs an EquipState with the requirement id it applies to; both are fixed at construction and
 * read back unchanged through the getters.
 */
package com.game.sh_crew.rebuildingsagachina.common;

import com.game.sh_crew.rebuildingsagachina.common.model.EquipState;

/**
 * One condition of an item, such as EquipOK:req_sword.
 */
public class EquipCondition {

    private final EquipState status;
    private final String requirementId;

    public EquipCondition(EquipState status, String requirementId) {
        this.status = status;
        this.requirementId = requirementId;
    }

    public EquipState getStatus() {
        return status;
    }

    public String getRequirementId() {
        return requirementId;
    }
}
