// Stand-in for the navigation SDK's main-thread helper (ThreadUtil): postTask runs the block on the
// main thread, once its check (if any) passes.
package com.baidu.navisdk.pronavi.util

import android.os.Handler
import android.os.Looper

object ThreadUtil {
    private val handler = Handler(Looper.getMainLooper())

    class Task(private val block: () -> Unit) {
        private var condition: (() -> Boolean)? = null

        fun check(cond: () -> Boolean): Task {
            condition = cond
            return this
        }

        internal fun run() {
            if (condition?.invoke() != false) block()
        }
    }

    @JvmStatic
    fun postTask(block: () -> Unit): Task {
        val task = Task(block)
        handler.post { task.run() }
        return task
    }
}
