/*
 * Handles a click on the fellow-add screen. onExecute copies the shared fellow list into the
 * activity, highlights the name in the slot stored in the session, and undims the screen root.
 * onPrepare and onCancel only log and report Normal.
 */
package com.game.sh_crew.rebuildingsagachina.RsProcess;

import android.graphics.Color;

import com.game.sh_crew.rebuildingsagachina.GameContext;
import com.game.sh_crew.rebuildingsagachina.GameSession;
import com.game.sh_crew.rebuildingsagachina.RsActivity.ActivityFellowAdd;
import com.game.sh_crew.rebuildingsagachina.common.CommonUtil;
import com.game.sh_crew.rebuildingsagachina.common.FellowList;
import com.game.sh_crew.rebuildingsagachina.common.LogUtil;
import com.game.sh_crew.rebuildingsagachina.common.ProcessEvent;
import com.game.sh_crew.rebuildingsagachina.common.model.ProcessResult;
import com.game.sh_crew.rebuildingsagachina.common.model.SlotSelection;

public class ProcessClickFellowAddCharactor extends ProcessBase {


    public ProcessClickFellowAddCharactor() {

    }

    /**
     * 準備
     */
    @Override
    public ProcessResult onPrepare(ProcessEvent event) {
        LogUtil.begin();
        ProcessResult ret = ProcessResult.Normal;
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
    public ProcessResult onExecute(ProcessEvent event) {
        LogUtil.begin();
        // Starts as Error, so an event whose activity is not an ActivityFellowAdd falls through,
        // reports failure and leaves the UI unchanged.
        ProcessResult ret = ProcessResult.Error;
        if (event.getActivity() instanceof ActivityFellowAdd) {
            ActivityFellowAdd activity = (ActivityFellowAdd) event.getActivity();

            // The list is read from the shared GameContext under the key Fellow, and the cast
            // requires that a FellowList was stored there.
            FellowList fellowList = (FellowList) GameContext.getInstance().get("Fellow");

            fellowList.update(activity);

            // The selected index comes from the session slot keyed by the activity name and is
            // used directly as a position in the activity's view list.
            SlotSelection selected = GameSession.getInstance().getSlot("ActivityFellowAdd");

            // 指定した場所の色を変更する
            activity.getViews().get(selected.getIndex()).nameText.setTextColor(Color.YELLOW);

            CommonUtil.undim(activity.getRoot());

            ret = ProcessResult.Normal;
        }
        LogUtil.end();
        return ret;
    }

}
