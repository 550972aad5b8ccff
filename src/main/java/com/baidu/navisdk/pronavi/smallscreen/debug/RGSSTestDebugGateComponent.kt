/*
 * Mounts a debug entry view into the small-screen layout when PRO_NAV logging is enabled, without
 * contributing a view of its own. The attach always runs on the main thread.
 */
package com.baidu.navisdk.pronavi.smallscreen.debug

import android.content.res.Configuration
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import com.baidu.navisdk.pronavi.ui.base.RGUiComponent
import com.baidu.navisdk.pronavi.ui.base.UiContext
import com.baidu.navisdk.util.common.NavLogger
import com.baidu.navisdk.util.worker.lite.LiteWorker
import com.baidu.navisdk.util.worker.lite.WorkerTask

/**
 * 小屏调试入口组件，日志开关打开时挂载调试入口。
 */
class RGSSTestDebugGateComponent<C : UiContext>(context: C) : RGUiComponent<C>(context) {

    override fun getComponentName(): String {
        return "RGSSTestDebugGateComponent"
    }

    override fun createView(index: Int, view: View?): View? {
        super.createView(index, view)
        // When logging is off, nothing happens beyond the base createView.
        if (NavLogger.PRO_NAV.isEnabled()) {
            // 非主线程时切换到主线程挂载调试入口
            if (Thread.currentThread() != Looper.getMainLooper().thread) {
                LiteWorker.runOnMainThread(object : WorkerTask("RGSSDebugGate") {
                    override fun run() {
                        // The parent passed to createView is cast to ViewGroup, and the entry is
                        // inserted as its child at index 0.
                        DebugGateViewFactory.attach(context.getAndroidContext(), view as ViewGroup, 0)
                    }
                })
            } else {
                DebugGateViewFactory.attach(context.getAndroidContext(), view as ViewGroup, 0)
            }
        }
        // Returning null tells the host this component adds no view of its own. The entry lives
        // inside the parent instead.
        return null
    }

    override fun onConfigurationChanged(configuration: Configuration?) {
        super.onConfigurationChanged(configuration)
    }
}
