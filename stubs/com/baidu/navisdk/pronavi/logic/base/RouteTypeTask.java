// Stand-in for the navigation SDK's route-message task (RouteTypeTask): hands the engine messages
// of the subscribed types to a logic service on the main thread.
package com.baidu.navisdk.pronavi.logic.base;

import android.os.Message;

import com.baidu.navisdk.comapi.base.MessageTask;
import com.baidu.navisdk.logicframe.LogicService;

public class RouteTypeTask extends MessageTask {
    private final int[] types;
    protected final LogicService<?> service;

    public RouteTypeTask(int[] types, LogicService<?> service) {
        this.types = types;
        this.service = service;
    }

    @Override
    public boolean accepts(Message msg) {
        for (int type : types) {
            if (type == msg.what) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void handleMessage(Message msg) {
        // the service (an RGBaseLogicService) by its public handler
        try {
            service.getClass().getMethod("handleRouteGuideMsg", Message.class).invoke(service, msg);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
