// Stand-in for the navigation SDK's main-thread handler of logic services (RunOnMainHandler).
package com.baidu.navisdk.pronavi.logic.base;

import android.os.Message;

import com.baidu.navisdk.comapi.base.MessageTask;

public class RunOnMainHandler extends MessageTask {
    @Override
    public boolean accepts(Message msg) {
        return false;
    }
}
