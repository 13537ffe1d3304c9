/*
 * Refreshes one character's status text on the formation status screen after a click. onPrepare
 * refreshes the shared GameContext first. onExecute then finds the character at the session's
 * selected slot, recalculates its status and writes the resulting text into the matching view. Any
 * other activity type leaves the screen untouched and yields Error.
 */
package com.game.sh_crew.rebuildingsagachina.RsProcess;

import com.game.sh_crew.rebuildingsagachina.GameContext;
import com.game.sh_crew.rebuildingsagachina.GameSession;
import com.game.sh_crew.rebuildingsagachina.RsActivity.ActivityStatusFormation;
import com.game.sh_crew.rebuildingsagachina.common.Charactor;
import com.game.sh_crew.rebuildingsagachina.common.LogUtil;
import com.game.sh_crew.rebuildingsagachina.common.ProcessEvent;
import com.game.sh_crew.rebuildingsagachina.common.model.ProcessResult;

public class ProcessClickStatusFormationCharactor extends ProcessBase {


    public ProcessClickStatusFormationCharactor() {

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
    public ProcessResult onExecute(ProcessEvent event) {
        LogUtil.begin();
        ProcessResult ret = ProcessResult.Error;
        if (event.getActivity() instanceof ActivityStatusFormation) {
            ActivityStatusFormation activity = (ActivityStatusFormation) event.getActivity();
            // The same session slot index selects both the player's character and the view below,
            // so the view list must be in the same order as the player's character list.
            Charactor charactor = GameContext.getInstance().getPlayer().getCharactors().get(GameSession.getInstance().getSlot("ActivityStatusFormation").getIndex());
            // The status is refreshed before getStatusText is called, so the text is built after
            // the recalculation.
            charactor.refreshStatus();
            activity.getViews().get(GameSession.getInstance().getSlot("ActivityStatusFormation").getIndex()).getText().
                    setText(charactor.getStatusText(activity));
            ret = ProcessResult.Normal;
        }
        LogUtil.end();
        return ret;
    }

}
