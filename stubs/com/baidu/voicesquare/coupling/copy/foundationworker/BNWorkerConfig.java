// Stand-in for the voice SDK's worker config (BNWorkerConfig): the task's type and its delay.
package com.baidu.voicesquare.coupling.copy.foundationworker;

public class BNWorkerConfig {
    final int type;
    final int delayMs;

    public BNWorkerConfig(int type, int delayMs) {
        this.type = type;
        this.delayMs = delayMs;
    }
}
