/*
 * Turns an event id or a save into a StoryText through string resources looked up by name.
 */
package com.game.sh_crew.rebuildingsagachina.data;

import android.content.Context;

import com.game.sh_crew.rebuildingsagachina.R;
import com.game.sh_crew.rebuildingsagachina.common.CommonUtil;

/**
 * Builds the story text of a save.
 */
public class StoryLoader {

    /**
     * ゲームイベントIDの文字列
     */
    public static StoryText buildFromEventId(String gameEventId, Context context) {
        StoryText ret = new StoryText();
        // The event id is used as the resource name.
        ret.text = context.getString(CommonUtil.getResourceId(context.getResources(), gameEventId, "string"));
        return ret;
    }

    /**
     * クリア済みの章の次の章と場所
     */
    public static StoryText buildFromSaveData(SaveData saveData, Context context) {
        StoryText ret = new StoryText();
        // Three cleared chapters give chapter number 4; the place name comes from the string
        // resource named by placeId.
        ret.text = context.getString(R.string.story_chapter, saveData.clearedChapters.size() + 1, PlaceMaster.format(saveData.placeId, context).name);
        return ret;
    }
}
