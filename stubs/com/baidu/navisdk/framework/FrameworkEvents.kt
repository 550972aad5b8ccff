// Stand-in for the navigation SDK's framework events (FrameworkEvents): events to the host, kept in
// the order posted (the host here takes none).
package com.baidu.navisdk.framework

import java.util.concurrent.CopyOnWriteArrayList

class FrameworkEvents private constructor() {
    val posted = CopyOnWriteArrayList<Pair<Int, Int>>()

    fun post(type: Int, event: Int) {
        posted.add(Pair(type, event))
    }

    companion object {
        private val instance = FrameworkEvents()

        @JvmStatic
        fun getInstance() = instance
    }
}
