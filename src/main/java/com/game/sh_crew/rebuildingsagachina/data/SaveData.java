/*
 * Plain fields of one save slot; unset lists and strings stay null until a caller fills them.
 */
package com.game.sh_crew.rebuildingsagachina.data;

import java.util.List;

/**
 * A save slot of game.json.
 */
public class SaveData {

    public List<String> clearedChapters;
    public List<String> charactorIds;
    public String saveTitle;
    public String gameEventId;
    public String placeId;
}
