package com.game.sh_crew.rebuildingsagachina.data;

/**
 * A conversation of a walk on the square.
 */
public class WalkConversation {

    public String id;
    public String text;
    public boolean needsIntro;
}
