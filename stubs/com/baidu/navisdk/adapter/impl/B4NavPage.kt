// Stand-in for the navigation SDK's route result page (the before-navigation page that plans the
// route before guidance): the ServiceContext that creates and starts the page's services and
// stops them when the page goes; its engine frame (B4NavEngine) inits the engine and runs the
// page's staged start.
package com.baidu.navisdk.adapter.impl

import android.content.Context
import android.widget.Toast
import com.baidu.navisdk.b4nav.framework.B4NavEngine
import com.baidu.navisdk.b4nav.framework.context.EngineContext
import com.baidu.navisdk.b4nav.service.idss.IdssService
import com.baidu.navisdk.b4nav.service.instruction.ResultInstructionService
import com.baidu.navisdk.b4nav.service.limit.ResultLimitService
import com.baidu.navisdk.b4nav.service.plate.PlateService
import com.baidu.navisdk.framework.func.Func
import com.baidu.navisdk.framework.interfaces.InitListener

class B4NavPage(private val context: Context?) : EngineContext() {
    private val services = ArrayList<Func<B4NavPage>>()
    val engine = object : B4NavEngine<B4NavPage>(this) {}

    fun start() {
        engine.initEngine(object : InitListener {
            override fun initStart() {}
            override fun initSuccess(hasUpdate: Boolean) = engine.start()
            override fun initFailed(errCode: Int) {}
        })
        for (service in listOf<Func<B4NavPage>>(IdssService(), ResultInstructionService(), PlateService(), ResultLimitService())) {
            service.attachContext(this)
            service.create()
            service.start()
            services.add(service)
        }
    }

    fun stop() {
        engine.stop()
        for (service in services) service.destroy()
        services.clear()
    }

    override fun getHost(): Any? = context

    override fun showToast(msg: String) {
        Toast.makeText(context, msg, Toast.LENGTH_SHORT).show()
    }

    override fun showDebugToast(msg: String) {}

    override fun onFrameReleased() {}

    override fun recordLifecycle(tag: String, group: String, event: String) {}
}
