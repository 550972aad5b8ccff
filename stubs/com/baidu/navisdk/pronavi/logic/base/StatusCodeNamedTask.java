// Stand-in for the navigation SDK's named status-message task (StatusCodeNamedTask): as
// StatusCodeTask but handled on the engine's thread.
package com.baidu.navisdk.pronavi.logic.base;

import android.os.Message;

import java.util.List;

public class StatusCodeNamedTask extends StatusCodeTask {
    private final String name;

    public StatusCodeNamedTask(List<Integer> codes, com.baidu.navisdk.logicframe.LogicService<?> service, String name) {
        super(codes, service);
        this.name = name;
    }

    @Override
    public void deliver(Message msg) {
        handleMessage(msg);
    }
}
