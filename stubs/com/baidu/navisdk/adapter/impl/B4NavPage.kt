// Stand-in for the navigation SDK's route result page (the before-navigation page that plans the
// route before guidance): the ServiceContext that creates and starts the page's services and
// stops them when the page goes; its engine frame (B4NavEngine) inits the engine and runs the
// page's staged start; opened on a route, its load service has the route-plan service plan it.
package com.baidu.navisdk.adapter.impl

import android.content.Context
import android.os.Bundle
import android.widget.Toast
import com.baidu.navisdk.api.routeplan.data.RoutePlanRouteData
import com.baidu.navisdk.b4nav.B4NavConfig
import com.baidu.navisdk.b4nav.framework.B4NavEngine
import com.baidu.navisdk.b4nav.framework.service.CoreService
import com.baidu.navisdk.b4nav.service.idss.IdssService
import com.baidu.navisdk.b4nav.service.instruction.ResultInstructionService
import com.baidu.navisdk.b4nav.service.limit.ResultLimitService
import com.baidu.navisdk.b4nav.service.load.LoadDataService
import com.baidu.navisdk.b4nav.service.load.LoadModel
import com.baidu.navisdk.b4nav.service.plate.PlateService
import com.baidu.navisdk.b4nav.service.routeplan.B4NavRoutePlanService
import com.baidu.navisdk.framework.interfaces.InitListener
import com.baidu.navisdk.logicframe.LogicService

class B4NavPage(private val context: Context?) : B4NavConfig() {
    private val services = ArrayList<LogicService<B4NavPage>>()
    val engine = object : B4NavEngine<B4NavPage>(this) {}

    fun start() {
        engine.initEngine(object : InitListener {
            override fun initStart() {}
            override fun initSuccess(hasUpdate: Boolean) = engine.start()
            override fun initFailed(errCode: Int) {}
        })
        for (service in listOf<LogicService<B4NavPage>>(IdssService(), ResultInstructionService(), PlateService(), ResultLimitService(),
                LoadDataService(), B4NavRoutePlanService())) {
            service.attachContext(this)
            engine.addLogicService(service)
            service.create()
            service.start()
            services.add(service)
        }
    }

    /** Opens the page on a route with its bundle: the services parse it, load and search. */
    fun load(route: RoutePlanRouteData, bundle: Bundle?) {
        getModel(LoadModel::class.java).run {
            setLoadBundle(bundle)
            setRouteData(route)
        }
        for (service in services.filterIsInstance<CoreService<*>>()) service.onParseBundle()
        for (service in services.filterIsInstance<CoreService<*>>()) service.onHandleLoad()
        for (service in services.filterIsInstance<CoreService<*>>()) service.onHandleSearch()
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
