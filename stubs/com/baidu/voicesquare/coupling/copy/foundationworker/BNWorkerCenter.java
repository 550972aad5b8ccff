// Stand-in for the voice SDK's worker center (BNWorkerCenter): runs submitted tasks one after the
// other on a background thread, after their delay.
package com.baidu.voicesquare.coupling.copy.foundationworker;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

public class BNWorkerCenter {
    private static final BNWorkerCenter INSTANCE = new BNWorkerCenter();
    private final ScheduledExecutorService worker = Executors.newSingleThreadScheduledExecutor(r -> {
        Thread t = new Thread(r, "BNWorkerCenter");
        t.setDaemon(true);
        return t;
    });

    public static BNWorkerCenter getInstance() {
        return INSTANCE;
    }

    public <K, V> void submitNormalTask(BNWorkerNormalTask<K, V> task, BNWorkerConfig config) {
        worker.schedule(task::run, config.delayMs, TimeUnit.MILLISECONDS);
    }
}
