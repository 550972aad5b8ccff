// Stand-in for the voice SDK's worker task (BNWorkerNormalTask): a named task with its input that
// a worker runs.
package com.baidu.voicesquare.coupling.copy.foundationworker;

public class BNWorkerNormalTask<K, V> {
    private final String name;
    protected final K inData;

    public BNWorkerNormalTask(String name, K inData) {
        this.name = name;
        this.inData = inData;
    }

    /** The task's work; a plain task does none. */
    protected V execute() {
        return null;
    }

    final V run() {
        return execute();
    }
}
