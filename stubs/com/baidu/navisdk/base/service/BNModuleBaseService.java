// Stand-in for the navigation SDK's module service base (BNModuleBaseService): once the frame
// really starts, the service attaches and initialises; when it stops early, it pauses and resets.
package com.baidu.navisdk.base.service;

import android.os.Message;

import com.baidu.navisdk.pageframe.logic.BNLogicService;
import com.baidu.navisdk.pageframe.logic.LogicContext;

public abstract class BNModuleBaseService<C extends LogicContext> extends BNLogicService<C> {
    public BNModuleBaseService(C context) {
        super(context);
    }

    public String getModuleTag() {
        return getServiceName();
    }

    public int[] getMessageIds() {
        return new int[0];
    }

    public void onRouteGuideMessage(Message msg) {
    }

    /** The guidance messages this service takes through handleGuideMessage. */
    public int[] getHandledMessageIds() {
        return getMessageIds();
    }

    public void handleGuideMessage(Message msg) {
        onRouteGuideMessage(msg);
    }

    public void onPauseService() {
    }

    public void onAttach() {
    }

    public void onInitService() {
    }

    public void onReset() {
    }

    @Override
    public void onReallyStart() {
        onAttach();
        onInitService();
    }

    @Override
    public void onEarlyStop(boolean isQuitGracefully) {
        onPauseService();
        onReset();
    }
}
