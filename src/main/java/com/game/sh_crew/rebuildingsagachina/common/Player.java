/*
 * Parses the player object of the game data JSON into money, a list of characters, the available
 * character types, the walk ids and the owned items. All of it is set once in the constructor
 * except mode, and each list getter returns the field itself, so callers share and can change the
 * same list.
 */
package com.game.sh_crew.rebuildingsagachina.common;

import com.game.sh_crew.rebuildingsagachina.GameContext;
import com.game.sh_crew.rebuildingsagachina.common.model.CharactorType;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * The player of game.json: money, characters, the characters whose story is cleared, walks and
 * items.
 */
public class Player {

    private final List<Charactor> charactors = new ArrayList<>();
    private final List<CharactorType> availableCharactors = new ArrayList<>();
    private final List<OwnedItem> items = new ArrayList<>();
    private final List<String> walkCandidates;
    private final int money;
    private int mode;

    public Player(JSONObject json) throws JSONException {
        money = json.optInt("money");
        JSONArray array = json.optJSONArray("charactors");
        // A missing array leaves the list empty; each element needs an id or getString throws
        // JSONException, while level defaults to 1, equip to an empty string and equipCount to 0.
        for (int i = 0; array != null && i < array.length(); i++) {
            JSONObject charactor = array.getJSONObject(i);
            charactors.add(new Charactor(charactor.getString("id"), charactor.optInt("level", 1), charactor.optString("equip"), charactor.optInt("equipCount")));
        }
        for (String id : GameContext.strings(json.optJSONArray("available"))) {
            // An id that is not an exact constant name makes valueOf throw, failing the whole
            // constructor.
            availableCharactors.add(CharactorType.fromString(id));
        }
        walkCandidates = GameContext.strings(json.optJSONArray("walks"));
        array = json.optJSONArray("items");
        for (int i = 0; array != null && i < array.length(); i++) {
            JSONObject item = array.getJSONObject(i);
            items.add(new OwnedItem(item.getString("id"), item.optInt("count"), item.optInt("max")));
        }
    }

    public int getMoney() {
        return money;
    }

    public void setMode(int mode) {
        this.mode = mode;
    }

    public List<Charactor> getCharactors() {
        return charactors;
    }

    public List<CharactorType> getAvailableCharactors() {
        return availableCharactors;
    }

    public List<String> getWalkCandidates() {
        return walkCandidates;
    }

    public List<OwnedItem> getItems() {
        return items;
    }
}
