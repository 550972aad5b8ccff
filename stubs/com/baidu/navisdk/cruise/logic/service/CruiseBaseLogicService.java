// Stand-in for the navigation SDK's cruise service base (CruiseBaseLogicService): a cruise service
// that answers API-center requests and is told when it is deactivated (the frame stops early).
package com.baidu.navisdk.cruise.logic.service;

import android.os.Message;

import com.baidu.navisdk.cruise.logic.CruiseLogicContext;

public abstract class CruiseBaseLogicService<C extends CruiseLogicContext> extends CruiseService<C> {
    public CruiseBaseLogicService(C context) {
        super(context);
    }

    public C getLogicContext() {
        return context;
    }

    /** The engine messages this service takes through handleMessage. */
    public int[] getMessageIds() {
        return new int[0];
    }

    public void handleMessage(Message msg) {
    }

    public void onActiveChanged(boolean active) {
    }

    @Override
    public void onEarlyStop(boolean isQuitGracefully) {
        onActiveChanged(false);
    }
}
