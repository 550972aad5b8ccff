// Stand-in for the navigation SDK's looper handler (LoopHandler): a handler on the main looper.
package com.baidu.navisdk.util.worker.loop

import android.os.Handler
import android.os.Looper
import android.os.Message

open class LoopHandler(val name: String? = null) : Handler(Looper.getMainLooper()) {
    override fun handleMessage(msg: Message) = onMessage(msg)

    open fun onMessage(msg: Message) {}
}
