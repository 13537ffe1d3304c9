package com.game.sh_crew.rebuildingsagachina.RsProcess;

import com.game.sh_crew.rebuildingsagachina.common.LogUtil;
import com.game.sh_crew.rebuildingsagachina.common.ProcessEvent;
import com.game.sh_crew.rebuildingsagachina.common.model.ProcessResult;

/**
 * A process that a screen runs: prepare, then execute; a refused prepare or an exception cancels
 * it and ends in Error.
 */
public abstract class ProcessBase {

    public abstract ProcessResult onPrepare(ProcessEvent event);

    public abstract ProcessResult onCancel(ProcessEvent event);

    public abstract ProcessResult onExecute(ProcessEvent event) throws Exception;

    public ProcessResult run(ProcessEvent event) {
        LogUtil.begin();
        ProcessResult ret = ProcessResult.Error;
        try {
            if (onPrepare(event) == ProcessResult.Normal) {
                ret = onExecute(event);
            } else {
                onCancel(event);
            }
        } catch (Exception e) {
            LogUtil.info(e.toString());
            onCancel(event);
        }
        LogUtil.end();
        return ret;
    }
}
