// Stand-in for the navigation SDK's host callback service (B4NavCallbackService): a host that
// registers one inits the engine itself.
package com.baidu.navisdk.b4nav

import android.app.Application
import com.baidu.navisdk.framework.interfaces.InitListener

interface B4NavCallbackService {
    fun initUseCallback(application: Application?, listener: InitListener)
}
