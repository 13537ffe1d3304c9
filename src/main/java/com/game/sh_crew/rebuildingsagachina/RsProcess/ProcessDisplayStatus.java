/*
 * Fills the status screen's five character slots from the player's character list and shows the
 * money line. onPrepare refreshes the shared GameContext. onExecute then sets each character's
 * portrait and summary, hides and disables slots with no character, sets the player mode to 1 and
 * writes the money text. An empty character list is thrown as an exception rather than returned as
 * an Error result.
 */
package com.game.sh_crew.rebuildingsagachina.RsProcess;

import android.view.View;

import com.game.sh_crew.rebuildingsagachina.GameContext;
import com.game.sh_crew.rebuildingsagachina.RsActivity.ActivityStatus;
import com.game.sh_crew.rebuildingsagachina.common.Charactor;
import com.game.sh_crew.rebuildingsagachina.common.CommonUtil;
import com.game.sh_crew.rebuildingsagachina.common.LogUtil;
import com.game.sh_crew.rebuildingsagachina.common.ProcessEvent;
import com.game.sh_crew.rebuildingsagachina.common.model.ProcessResult;

import java.util.List;

public class ProcessDisplayStatus extends ProcessBase {


    public ProcessDisplayStatus() {

    }

    /**
     * 準備
     */
    @Override
    public ProcessResult onPrepare(ProcessEvent event) {
        LogUtil.begin();
        ProcessResult ret = ProcessResult.Normal;
        GameContext.getInstance().refresh();
        LogUtil.end();
        return ret;
    }

    /**
     * キャンセル
     */
    @Override
    public ProcessResult onCancel(ProcessEvent event) {
        LogUtil.begin();
        ProcessResult ret = ProcessResult.Normal;
        LogUtil.end();
        return ret;
    }

    /**
     * 実行
     */
    @Override
    public ProcessResult onExecute(ProcessEvent event) throws Exception {
        LogUtil.begin();
        ProcessResult ret = ProcessResult.Error;
        if (event.getActivity() instanceof ActivityStatus) {

            ActivityStatus activity = (ActivityStatus) event.getActivity();

            List<Charactor> selectList = GameContext.getInstance().getPlayer().getCharactors();

            // Because this throws, the caller receives an exception instead of an Error result,
            // and no slot is changed.
            if (selectList.isEmpty()) {
                throw new Exception("キャラクターが空です");
            }

            // 画面のキャラクター選択スロットにキャラクターを配置していく
            for (int i = 0; i < 5; i++) {
                // The test i > size - 1 is the same as i >= size, so index i has no character.
                if (i > selectList.size() - 1) {
                    // キャラクターなし
                    activity.getSlots().get(i).getPortrait().setClickable(false);
                    activity.getSlots().get(i).getLabel().setClickable(false);

                    activity.getSlots().get(i).getPortrait().setVisibility(View.INVISIBLE);
                    activity.getSlots().get(i).getLabel().setVisibility(View.INVISIBLE);

                    LogUtil.info("キャラクターなし[index=" + i + "]");
                } else {
                    // キャラクターあり

                    // キャラクターアイコンを設定する
                    activity.getSlots().get(i).getPortrait().setImageResource(CommonUtil.getCharactorImageRes(selectList.get(i).getCharactorId()));
                    activity.getSlots().get(i).getLabel().setText(selectList.get(i).getSummary(activity));
                }
            }

            GameContext.getInstance().getPlayer().setMode(1);
            activity.getTotalText().setText(ProcessUtil.getMoneyStatusText(activity));

            ret = ProcessResult.Normal;
        }
        LogUtil.end();
        return ret;
    }

}
