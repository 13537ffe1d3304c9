/*
 * Keeps one shared game state parsed from game.json in the app's files directory, plus a
 * string-keyed map that screens use to hand objects to each other. init must run first: it keeps
 * the context and calls refresh. refresh rebuilds the player, the intro flag, the save flags, the
 * save slots and the GameSession stage from the file. Until init runs, the player and save flags
 * are null.
 */
package com.game.sh_crew.rebuildingsagachina;

import android.content.Context;

import com.game.sh_crew.rebuildingsagachina.common.Player;
import com.game.sh_crew.rebuildingsagachina.data.SaveData;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The game state read from files/game.json, and the values that the screens hand on.
 */
public class GameContext {

    private static final GameContext instance = new GameContext();

    private final Map<String, Object> values = new HashMap<>();

    /**
     * Keyed by position in the saves array; entries that are not objects are skipped, so keys can
     * have gaps, e.g. [slot, null, slot] gives keys 0 and 2.
     */
    private final Map<Integer, SaveData> saveData = new HashMap<>();

    private Context context;
    private Player player;
    private boolean introPlayed;
    private SaveState saveState;

    public static GameContext getInstance() {
        return instance;
    }

    public void init(Context context) {
        // The application context outlives any one screen, so holding it here keeps no activity
        // alive.
        this.context = context.getApplicationContext();
        refresh();
    }

    /**
     * game.json を読み直す（ファイルがない場合はニューゲーム）
     */
    public void refresh() {
        File file = new File(context.getFilesDir(), "game.json");
        try {
            // A missing file reads as an empty object, so every field takes its default: empty
            // player, false flags, stage 0, no saves.
            JSONObject game = file.exists() ? new JSONObject(new String(Files.readAllBytes(file.toPath()), "UTF-8")) : new JSONObject();
            player = new Player(game.has("player") ? game.getJSONObject("player") : new JSONObject());
            introPlayed = game.optBoolean("introPlayed");
            saveState = new SaveState(game.optBoolean("firstSave"), game.optBoolean("lastIdle"));
            GameSession.getInstance().setStage(game.optInt("stage"));
            // Cleared first so a reread leaves no slots from an earlier file.
            saveData.clear();
            JSONArray saves = game.optJSONArray("saves");
            for (int i = 0; saves != null && i < saves.length(); i++) {
                JSONObject save = saves.optJSONObject(i);
                if (save != null) {
                    SaveData slot = new SaveData();
                    slot.saveTitle = save.optString("saveTitle");
                    slot.charactorIds = strings(save.optJSONArray("charactorIds"));
                    slot.clearedChapters = strings(save.optJSONArray("clearedChapters"));
                    // An absent key gives null here, where saveTitle gets an empty string.
                    slot.gameEventId = save.optString("gameEventId", null);
                    slot.placeId = save.optString("placeId", null);
                    saveData.put(i, slot);
                }
            }
        } catch (IOException | JSONException e) {
            // Fields assigned before the failure keep their new values.
            throw new IllegalStateException("game.json を読めません", e);
        }
    }

    public static List<String> strings(JSONArray array) {
        List<String> ret = new ArrayList<>();
        for (int i = 0; array != null && i < array.length(); i++) {
            ret.add(array.optString(i));
        }
        return ret;
    }

    public Player getPlayer() {
        return player;
    }

    public boolean isIntroPlayed() {
        return introPlayed;
    }

    public SaveState getSaveState() {
        return saveState;
    }

    public Map<Integer, SaveData> getSaveData() {
        return saveData;
    }

    /**
     * refresh leaves this map alone, so handed-on values survive a reread; a second put on the
     * same key replaces the first.
     */
    public void put(String key, Object value) {
        values.put(key, value);
    }

    public Object get(String key) {
        return values.get(key);
    }
}
