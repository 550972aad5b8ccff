// Stand-in for the navigation SDK's lightweight worker task (WorkerTask): run() does execute().
package com.baidu.navisdk.util.worker.lite;

public class WorkerTask implements Runnable {
    private final String name;

    public WorkerTask(String name) {
        this.name = name;
    }

    @Override
    public void run() {
        execute();
    }

    public void execute() {
    }

    public String getName() {
        return name;
    }
}
