// Stand-in for the navigation SDK's lightweight worker task (WorkerTask).
package com.baidu.navisdk.util.worker.lite;

public abstract class WorkerTask implements Runnable {
    private final String name;

    public WorkerTask(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
