/*
 * Names the six characters; fromString needs the exact constant name, or valueOf throws
 * IllegalArgumentException.
 */
package com.game.sh_crew.rebuildingsagachina.common.model;

/**
 * The characters of the game.
 */
public enum CharactorType {
    charactor_tau, charactor_frol, charactor_phiro, charactor_nastasia, charactor_giovanni, charactor_campanella;

    public static CharactorType fromString(String id) {
        return valueOf(id);
    }
}
