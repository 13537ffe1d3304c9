/*
 * Plain holder of a character's name, image id and requirement id.
 */
package com.game.sh_crew.rebuildingsagachina.data;

/**
 * A character's profile.
 */
public class CharactorProfile {

    public String name;
    public String imageId;
    public String requirementId;
}
