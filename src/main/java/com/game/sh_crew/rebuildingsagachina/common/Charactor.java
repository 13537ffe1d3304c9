/*
 * Models a party member whose hit points come from its level, and whose text lines combine the
 * profile name, the level, hp and the equipped item. The constructor sets hp through
 * refreshStatus, so a new instance is ready to display.
 */
package com.game.sh_crew.rebuildingsagachina.common;

import android.content.Context;

import com.game.sh_crew.rebuildingsagachina.R;
import com.game.sh_crew.rebuildingsagachina.common.model.CharactorType;
import com.game.sh_crew.rebuildingsagachina.data.CharactorProfileLoader;
import com.game.sh_crew.rebuildingsagachina.data.ItemMaster;

/**
 * A character of the player's party: its level, its equipment and the status derived from them.
 */
public class Charactor {

    private final String charactorId;
    private final int level;
    private final EquipStatus equipStatus;
    private int hp;

    public Charactor(String charactorId, int level, String equipId, int equipCount) {
        this.charactorId = charactorId;
        this.level = level;
        this.equipStatus = new EquipStatus(equipId, equipCount);
        refreshStatus();
    }

    public String getCharactorId() {
        return charactorId;
    }

    public EquipStatus getEquipStatus() {
        return equipStatus;
    }

    public EquipRequirement getEquipRequirement() {
        return new EquipRequirement(charactorId);
    }

    /**
     * レベルからステータスを再計算する
     */
    public void refreshStatus() {
        // Level 3 gives 50 + 3 * 10 = 80; level 0 gives 50.
        hp = 50 + level * 10;
    }

    /**
     * 名前とレベル
     */
    public String getSummary(Context context) {
        // The name comes from the profile of the CharactorType that fromString maps the id to.
        String name = CharactorProfileLoader.load(CharactorType.fromString(charactorId), context).name;
        return context.getString(R.string.charactor_summary, name, level);
    }

    /**
     * 名前、レベル、ステータス、装備品
     */
    public String getStatusText(Context context) {
        // A count of zero or less shows "-" without looking up the item id.
        String equip = equipStatus.getCount() > 0 ? ItemMaster.getItemInfo(equipStatus.getId(), context).text : "-";
        return getSummary(context) + "\n" + context.getString(R.string.charactor_status, hp, equip);
    }
}
