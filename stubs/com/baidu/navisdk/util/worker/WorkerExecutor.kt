// Stand-in for the navigation SDK's worker executor (WorkerExecutor): runs tasks after a delay on
// the main looper and cancels pending ones.
package com.baidu.navisdk.util.worker

import android.os.Handler
import android.os.Looper

class WorkerExecutor private constructor() {
    private val handler = Handler(Looper.getMainLooper())
    private val pending = HashMap<WorkerTask<*, *>, Runnable>()

    fun submitDelayed(task: WorkerTask<*, *>?, params: WorkerTaskParams, delayMs: Long) {
        if (task == null) return
        cancelTask(task, false)
        val r = Runnable {
            pending.remove(task)
            task.execute()
        }
        pending[task] = r
        handler.postDelayed(r, delayMs)
    }

    fun cancelTask(task: WorkerTask<*, *>?, interrupt: Boolean) {
        pending.remove(task)?.let { handler.removeCallbacks(it) }
    }

    fun scheduleTask(task: WorkerTask<*, *>?, params: WorkerTaskParams, delayMs: Long) = submitDelayed(task, params, delayMs)

    fun schedule(task: WorkerTask<*, *>?, params: WorkerTaskParams, delayMs: Long) = submitDelayed(task, params, delayMs)

    fun submit(task: WorkerTask<*, *>?, params: WorkerTaskParams) = submitDelayed(task, params, 0)

    fun cancel(task: WorkerTask<*, *>?, interrupt: Boolean) = cancelTask(task, interrupt)

    companion object {
        private val instance = WorkerExecutor()

        @JvmStatic
        fun getInstance() = instance
    }
}
