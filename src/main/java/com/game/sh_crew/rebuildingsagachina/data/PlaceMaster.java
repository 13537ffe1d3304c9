package com.game.sh_crew.rebuildingsagachina.data;

import android.content.Context;

import com.game.sh_crew.rebuildingsagachina.common.CommonUtil;

/**
 * Reads a place from the string named by its id.
 */
public class PlaceMaster {

    public static PlaceInfo format(String placeId, Context context) {
        PlaceInfo ret = new PlaceInfo();
        ret.name = context.getString(CommonUtil.getResourceId(context.getResources(), placeId, "string"));
        return ret;
    }
}
