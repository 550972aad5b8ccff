// Stand-in for the navigation SDK's engine message task (MessageTask): a main-thread handler that
// receives the engine messages of the types it subscribed through TaskScheduler.
package com.baidu.navisdk.comapi.base;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

public abstract class MessageTask extends Handler {
    public MessageTask() {
        super(Looper.getMainLooper());
    }

    /** Whether the task subscribed this engine message. */
    public abstract boolean accepts(Message msg);

    /** Hands a copy of the message to the task on the main thread; the task may keep it. */
    public void deliver(Message msg) {
        Message copy = Message.obtain(msg);
        post(() -> handleMessage(copy));
    }
}
