// Stand-in for the navigation SDK's engine message scheduler (TaskScheduler): keeps the registered
// message tasks and hands each engine message to the tasks that subscribed its type.
package com.baidu.navisdk.vi;

import android.os.Message;

import com.baidu.navisdk.comapi.base.MessageTask;

import java.util.ArrayList;
import java.util.List;

public final class TaskScheduler {
    private static final List<MessageTask> tasks = new ArrayList<>();

    private TaskScheduler() {
    }

    public static synchronized void register(MessageTask task) {
        if (task != null && !tasks.contains(task)) {
            tasks.add(task);
        }
    }

    public static synchronized void unregister(MessageTask task) {
        tasks.remove(task);
    }

    /** An engine message of the type with its two arguments. */
    public static void dispatch(int what, int arg1, int arg2) {
        Message msg = Message.obtain();
        msg.what = what;
        msg.arg1 = arg1;
        msg.arg2 = arg2;
        dispatch(msg);
    }

    /** The stand-in engine's message to the subscribed tasks. */
    public static void dispatch(Message msg) {
        List<MessageTask> copy;
        synchronized (TaskScheduler.class) {
            copy = new ArrayList<>(tasks);
        }
        for (MessageTask task : copy) {
            if (task.accepts(msg)) {
                task.deliver(msg);
            }
        }
    }
}
