/*
 * Loads each id's string-array into a WalkConversation, text then a needs-intro flag, and keeps in
 * input order those that need no intro, or all of them once the intro has played.
 */
package com.game.sh_crew.rebuildingsagachina.data;

import android.content.Context;

import com.game.sh_crew.rebuildingsagachina.common.CommonUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * Loads the walk conversations from their string-arrays (text, needs the intro) and keeps those
 * whose condition holds.
 */
public class WalkSelector {

    public static List<WalkConversation> select(List<String> ids, boolean introPlayed, Context context) {
        List<WalkConversation> ret = new ArrayList<>();
        // Duplicate ids are loaded and kept again; each array needs at least two entries.
        for (String id : ids) {
            String[] values = CommonUtil.getStringArray(context, id);
            WalkConversation conversation = new WalkConversation();
            conversation.id = id;
            conversation.text = values[0];
            conversation.needsIntro = Boolean.parseBoolean(values[1]);
            if (introPlayed || !conversation.needsIntro) {
                ret.add(conversation);
            }
        }
        return ret;
    }
}
