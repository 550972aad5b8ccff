// Stand-in for the navigation SDK's named route-message task (RouteTypeNamedTask): as RouteTypeTask
// but handled on the engine's thread.
package com.baidu.navisdk.pronavi.logic.base;

import android.os.Message;

public class RouteTypeNamedTask extends RouteTypeTask {
    private final String name;

    public RouteTypeNamedTask(int[] types, com.baidu.navisdk.logicframe.LogicService<?> service, String name) {
        super(types, service);
        this.name = name;
    }

    @Override
    public void deliver(Message msg) {
        handleMessage(msg);
    }
}
