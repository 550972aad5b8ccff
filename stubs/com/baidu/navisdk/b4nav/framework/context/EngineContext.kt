// Stand-in for the navigation SDK's before-navigation engine context (EngineContext): the page an
// engine frame runs on, with its application and the objects registered on it by name.
package com.baidu.navisdk.b4nav.framework.context

import android.app.Application
import com.baidu.navisdk.b4nav.ServiceContext

abstract class EngineContext : ServiceContext() {
    val application: Application?
        get() = getAppContext() as Application?

    @Suppress("UNCHECKED_CAST")
    fun <T> get(key: String): T? = getService(key) as T?
}
