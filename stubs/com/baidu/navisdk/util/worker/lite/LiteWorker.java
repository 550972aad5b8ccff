// Stand-in for the navigation SDK's lightweight worker (LiteWorker): runs submitted tasks on the
// main thread, in order; the int is the task's priority/type and does not change the order here.
package com.baidu.navisdk.util.worker.lite;

import android.os.Handler;
import android.os.Looper;

public class LiteWorker {
    private static final Handler handler = new Handler(Looper.getMainLooper());

    public static void submit(WorkerTask task, int type) {
        handler.post(task);
    }

    public static void submitTask(WorkerTask task) {
        handler.post(task);
    }

    public static void submit(WorkerTask task) {
        handler.post(task);
    }

    public static void executeDelayed(WorkerTask task, long delayMs) {
        handler.postDelayed(task, delayMs);
    }

    public static void runOnMainThread(WorkerTask task) {
        handler.post(task);
    }

    public static void cancel(WorkerTask task) {
        handler.removeCallbacks(task);
    }

    public static void cancelTask(WorkerTask task) {
        cancel(task);
    }

    public static void post(WorkerTask task, int type) {
        handler.post(task);
    }

    public static void postDelayed(WorkerTask task, int type, long delayMs) {
        handler.postDelayed(task, delayMs);
    }

    public static void submitDelayed(WorkerTask task, long delayMs) {
        postDelayed(task, delayMs);
    }

    public static void submitTask(WorkerTask task, int type) {
        handler.post(task);
    }

    public static void submitTaskDelay(WorkerTask task, int type, long delayMs) {
        handler.postDelayed(task, delayMs);
    }

    public static void submitDelayed(WorkerTask task, int type, long delayMs) {
        handler.postDelayed(task, delayMs);
    }

    public static void post(WorkerTask task, long delayMs) {
        handler.postDelayed(task, delayMs);
    }

    public static void postDelayed(WorkerTask task, long delayMs) {
        handler.postDelayed(task, delayMs);
    }

    public static void postDelayed(Runnable task, long delayMs) {
        handler.postDelayed(task, delayMs);
    }

    public static void execute(WorkerTask task) {
        handler.post(task);
    }

    public static void execute(WorkerTask task, int type) {
        handler.post(task);
    }

    public static void executeDelayed(WorkerTask task, int type, long delayMs) {
        handler.postDelayed(task, delayMs);
    }

    public static void d(WorkerTask task) {
        handler.post(task);
    }

    public static void post(WorkerTask task) {
        handler.post(task);
    }

    public static void remove(WorkerTask task) {
        handler.removeCallbacks(task);
    }
}
