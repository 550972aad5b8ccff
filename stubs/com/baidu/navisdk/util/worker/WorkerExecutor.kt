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

    companion object {
        private val instance = WorkerExecutor()

        @JvmStatic
        fun getInstance() = instance
    }
}
