package com.game.sh_crew.rebuildingsagachina.common.model;

/**
 * The end of a process.
 */
public enum ProcessResult {
    Normal, Error
}
