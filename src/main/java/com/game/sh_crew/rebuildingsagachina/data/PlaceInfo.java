/*
 * Holds a place's display name, read from a string resource.
 */
package com.game.sh_crew.rebuildingsagachina.data;

/**
 * A place.
 */
public class PlaceInfo {

    public String name;
}
