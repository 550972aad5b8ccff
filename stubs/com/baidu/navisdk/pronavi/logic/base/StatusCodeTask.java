// Stand-in for the navigation SDK's status-message task (StatusCodeTask): hands the engine's
// status messages of the subscribed codes to a logic service on the main thread.
package com.baidu.navisdk.pronavi.logic.base;

import android.os.Message;

import com.baidu.navisdk.comapi.base.MessageTask;
import com.baidu.navisdk.logicframe.LogicService;

import java.util.List;

public class StatusCodeTask extends MessageTask {
    private final List<Integer> codes;
    protected final LogicService<?> service;

    public StatusCodeTask(List<Integer> codes, LogicService<?> service) {
        this.codes = codes;
        this.service = service;
    }

    @Override
    public boolean accepts(Message msg) {
        return codes.contains(msg.what);
    }

    @Override
    public void handleMessage(Message msg) {
        // the service (an RGBaseLogicService) by its public handler
        try {
            service.getClass().getMethod("handleSubStatusMsg", Message.class).invoke(service, msg);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
