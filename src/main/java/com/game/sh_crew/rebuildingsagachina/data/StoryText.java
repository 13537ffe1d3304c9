package com.game.sh_crew.rebuildingsagachina.data;

/**
 * A story text.
 */
public class StoryText {

    public String text;
}
