// Stand-in for the navigation SDK's network listener (NetworkListener): the handlers told of
// network changes (message 5555, arg2 1 when connected).
package com.baidu.navisdk.util.listener

import android.os.Handler
import java.util.concurrent.CopyOnWriteArrayList

object NetworkListener {
    private val handlers = CopyOnWriteArrayList<Handler>()

    @JvmStatic
    fun registerHandler(handler: Handler?) {
        if (handler != null) handlers.addIfAbsent(handler)
    }

    @JvmStatic
    fun unregisterHandler(handler: Handler?) {
        handlers.remove(handler)
    }
}
