/*
 * Turns route-plan events and route-guidance messages into state on the shared view models that
 * the navigation UI observes. Route-plan events go through a listener that tracks two flags on
 * RoutePlanViewModel, route-ready and checking-other-route, and forwards only the events those
 * flags allow. Guidance messages of the types in getNotifyTypes are dispatched in
 * handleRouteGuideMsg. It sets post state, remaining-info updates, driving-route changes, yellow
 * tips and the Bluetooth prompt. Yellow tips are loaded from the route data on first lookup and
 * cached, and onCreate must run first because every handler reads the models it fetches.
 */
package com.baidu.navisdk.pronavi.logic.service.common

import android.bluetooth.BluetoothAdapter
import android.os.Bundle
import android.os.Message
import com.baidu.navisdk.api.yellowtip.YellowTipApi
import com.baidu.navisdk.api.yellowtip.data.YellowTip
import com.baidu.navisdk.comapi.routeguide.BNRouteGuider
import com.baidu.navisdk.comapi.routeplan.v2.RoutePlanListener
import com.baidu.navisdk.comapi.routeplan.v2.RoutePlanResult
import com.baidu.navisdk.comapi.setting.BNSettingManager
import com.baidu.navisdk.module.cloudconfig.CloudConfigManager2
import com.baidu.navisdk.pbprocess.PbProcess
import com.baidu.navisdk.pronavi.data.model.RGNavState
import com.baidu.navisdk.pronavi.data.model.RGViewModel
import com.baidu.navisdk.pronavi.data.model.RoutePlanViewModel
import com.baidu.navisdk.pronavi.logic.base.LogicBase
import com.baidu.navisdk.pronavi.logic.base.LogicContext
import com.baidu.navisdk.pronavi.logic.base.RGBaseLogicService
import com.baidu.navisdk.pronavi.util.ThreadUtil
import com.baidu.navisdk.util.common.NavLogger
import com.baidu.navisdk.util.common.ViewUtils2

class RGCommonService<C : LogicContext>(context: C) : RGBaseLogicService<C>(context) {
    /**
     * Null until onCreate fetches it. Every write below uses a safe call, so a message handled
     * before then changes nothing.
     */
    private var viewModel: RGViewModel? = null

    /**
     * Cache of yellow tip groups, filled by parseYellowBanner and read inside a posted task. It is
     * marked volatile so a value written on one thread is seen on another.
     */
    @Volatile
    private var yellowTipLists: ArrayList<ArrayList<YellowTip>>? = null
    private var navStateModel: RoutePlanViewModel? = null

    override fun getLogName(): String {
        return "RGCommonService"
    }

    /**
     * Models are fetched and route-ready is cleared before super.onCreate, so event 2 is forwarded
     * only after event 1 has set route-ready again.
     */
    override fun onCreate() {
        viewModel = naviContext.getModel(RGViewModel::class.java)
        navStateModel = naviContext.getModel(RoutePlanViewModel::class.java)
        navStateModel?.setRouteReady(false)
        super.onCreate()
    }

    /**
     * These six types match the branches of handleRouteGuideMsg one for one.
     */
    override fun getNotifyTypes(): IntArray = intArrayOf(
        4530,
        4529,
        4473,
        4172,
        4107,
        4432
    )

    override fun getRoutePlanListener(): RoutePlanListener = object : RoutePlanListener {

        override fun getName(): String = "RGCommonService"

        override fun isPersist(): Boolean = true

        override fun onRoutePlan(
            event: Int,
            code: Int,
            result: RoutePlanResult?,
            bundle: Bundle?
        ) {
            if (NavLogger.PRO_NAV.isEnabled) {
                NavLogger.PRO_NAV.log(logTag, "onRoutePlan $event, $code, $bundle")
            }
            // Event 1 sets route-ready and event 2 consumes it. Event 17 sets checking-other-route
            // and events 18 or 19 clear it. Any event not listed is forwarded unchanged.
            when (event) {
                1 -> {
                    navStateModel?.onRoutePlanEvent(event, code)
                    navStateModel?.setRouteReady(true)
                }

                // Marks success, then forwards only when navigation has really started and a check
                // started by event 17 is pending, clearing that check first.
                18 -> {
                    viewModel?.routePlanSuccess?.value = true
                    if (!naviContext.getModel(RGNavState::class.java).hasReallyStartedNav()) {
                        if (NavLogger.PRO_NAV.isEnabled) {
                            NavLogger.PRO_NAV.log(logTag, "RP_BUILD_SUCCESS !hasReallyStartedNav: ")
                        }
                        return
                    }
                    if (navStateModel?.isCheckingOtherRoute() != true) {
                        if (NavLogger.PRO_NAV.isEnabled) {
                            NavLogger.PRO_NAV.log(
                                logTag,
                                "RP_BUILD_SUCCESS !hasCallCheckOtherRoute: "
                            )
                        }
                        return
                    }
                    navStateModel?.setCheckingOtherRoute(false)
                    navStateModel?.onRoutePlanEvent(event, code)
                }

                3, 4 -> {
                    navStateModel?.onRoutePlanEvent(event, code)
                }

                17 -> {
                    navStateModel?.onRoutePlanEvent(event, code)
                    navStateModel?.setCheckingOtherRoute(true)
                }

                // Clears the check whether or not navigation has started, so a later event 18 is
                // not forwarded.
                19 -> {
                    navStateModel?.setCheckingOtherRoute(false)
                    navStateModel?.onRoutePlanEvent(event, code)
                }

                // Forwarded once per event 1. With navigation started and route-ready true the
                // event passes and route-ready is cleared, so a second event 2 without a new event
                // 1 is only logged.
                2 -> {
                    viewModel?.routePlanSuccess?.value = true
                    if (naviContext.getModel(RGNavState::class.java)
                            .hasReallyStartedNav() && navStateModel?.isRouteReady() == true
                    ) {
                        navStateModel?.onRoutePlanEvent(event, code)
                        navStateModel?.setRouteReady(false)
                        return
                    }

                    if (NavLogger.PRO_NAV.isEnabled) {
                        NavLogger.PRO_NAV.log(
                            logTag,
                            "onRoutePlan: ${
                                naviContext.getModel(RGNavState::class.java)
                                    .hasReallyStartedNav()
                            }, ${navStateModel?.isRouteReady()}"
                        )
                    }
                    return
                } else -> {
                    navStateModel?.onRoutePlanEvent(event, code)
                }
            }
        }
    }

    /**
     * Built lazily, so getGuideCallback returns the same instance on every call.
     */
    private val observerLazy = lazy {
        object : LogicBase() {
            override fun handleMessage(msg: Message?) {
                super.handleMessage(msg)

                // Copies arg2 into arg2State, using 0 when the message is null.
                viewModel?.arg2State?.value = msg?.arg2 ?: 0
            }
        }
    }
    private val observer by observerLazy

    override fun getGuideCallback(): LogicBase {
        return observer
    }

    override fun handleRouteGuideMsg(msg: Message) {
        super.handleRouteGuideMsg(msg)

        when (msg.what) {
            // arg1 0 posts only when arg2 is 1, arg1 6 posts unless the route is being updated,
            // and arg1 11 always posts. Other arg1 values do nothing.
            4172 -> {
                when (msg.arg1) {
                    0 -> {
                        if (msg.arg2 == 1) {
                            postBoolean(true)
                        }
                    }

                    6 -> {
                        if (!isRouteUpdating()) {
                            postBoolean(true)
                        }
                    }

                    11 -> {
                        postBoolean(true)
                    }
                }
            }

            4473 -> {
                if (NavLogger.PRO_NAV.isEnabled) {
                    NavLogger.PRO_NAV.log(logTag, "handleRouteGuideMsg: Message_Type_TunnelVdrMode " + ViewUtils2.describe(msg))
                }
                // Only arg1 0 hides a showing Bluetooth prompt. Other values change nothing.
                if (msg.arg1 == 0) {
                    resetTunnelVdrMode()
                }
            }

            4107 -> {
                if (NavLogger.PRO_NAV.isEnabled) {
                    NavLogger.PRO_NAV.log(logTag, "handleRouteGuideMsg: MSG_NAVI_REMAIN_INFO_UPDATE")
                }
                // A remaining-info update is signalled only for arg1 of 100000 or more, so 99999
                // is ignored.
                if (msg.arg1 >= 100000) {
                    viewModel?.remainInfoUpdate?.value = true
                }
            }

            4529 -> {
                if (NavLogger.PRO_NAV.isEnabled) {
                    NavLogger.PRO_NAV.log(logTag, "handleRouteGuideMsg:NL_UI_Message_Type_Opening_YellowTipId:" + msg.arg1)
                }
                // Ids of 0 or below are ignored. The lookup runs in a posted task that carries
                // RouteMd5Checker.
                if (msg.arg1 > 0) {
                    val tipId = msg.arg1
                    ThreadUtil.postTask {
                        showYellowTip(tipId)
                    }.check(RouteMd5Checker)
                }
            }

            4530 -> {
                if (NavLogger.PRO_NAV.isEnabled) {
                    NavLogger.PRO_NAV.log(logTag, "handleRouteGuideMsg: NL_UI_MESSAGE_TYPE_OPEN_BLUETOOTH")
                }
                handleBlueToothDialog(msg)
            }

            4432 -> {
                if (NavLogger.PRO_NAV.isEnabled) {
                    NavLogger.PRO_NAV.log(logTag, "handleRouteGuideMsg: MSG_NAVI_Type_DrivingRouteChange")
                }
                if (naviContext.isDrivingRouteChange(msg)) {
                    viewModel?.drivingRouteChange?.value = true
                }
            }
        }
    }

    private fun resetTunnelVdrMode() {
        // Returns without writing when there is no model, no state, or the prompt is already
        // hidden, so a write happens only when a showing prompt is closed.
        val rgViewModel = viewModel ?: return
        val bluetoothState = rgViewModel.bluetoothState.value ?: return
        if (!bluetoothState.isShowing) {
            return
        }

        // 重置弹框信息
        bluetoothState.isShowing = false
        // The mutated object is assigned back so the model receives it as a new value.
        rgViewModel.bluetoothState.value = bluetoothState
    }

    private fun showYellowTip(id: Int) {
        val yt: YellowTip? = findYellowTip(id)

        if (NavLogger.PRO_NAV.isEnabled) {
            NavLogger.PRO_NAV.log(logTag, "handleYellowTip:yellowTip -->$yt")
        }

        // A null result, from an unknown id or from no loaded data, is written as the current tip.
        viewModel?.yellowTipState?.value = yt
    }

    private fun findYellowTip(id: Int): YellowTip? {
        parseYellowBanner()

        // Groups are searched in order and the first matching id wins, so a duplicate id in a
        // later group is never returned.
        val data = yellowTipLists ?: return null
        for (tipList in data) {
            for (tip in tipList) {
                if (tip.id == id) {
                    return tip
                }
            }
        }
        return null
    }

    /**
     * The prompt is raised only when every check passes in this order: not mock navigation,
     * enabled in cloud config, function ready, nav mode not 2 or 3, interval elapsed, and
     * Bluetooth off.
     */
    private fun handleBlueToothDialog(msg: Message) {
        if (NavLogger.PRO_NAV.isEnabled) {
            NavLogger.PRO_NAV.log(logTag, "handleBlueToothDialog: ${ViewUtils2.describe(msg)}, ${CloudConfigManager2.getInstance().bluetoothDialog}")
        }
        // 模拟导航不弹窗
        if (naviContext.isMockNavi()) {
            if (NavLogger.PRO_NAV.isEnabled) {
                NavLogger.PRO_NAV.log(logTag, "handleBlueToothDialog: isMockNavi")
            }
            return
        }

        val blueToothDialog = CloudConfigManager2.getInstance().bluetoothDialog
        if (!blueToothDialog.enabled) {
            return
        }

        if (!naviContext.isFuncReady()) {
            if (NavLogger.PRO_NAV.isEnabled) {
                NavLogger.PRO_NAV.log(logTag, "handleBlueToothDialog: not phone navi")
            }
            return
        }

        val navMode = context.getNavMode()
        if (navMode == 2 || navMode == 3) {
            if (NavLogger.PRO_NAV.isEnabled) {
                NavLogger.PRO_NAV.log(logTag, "handleBlueToothDialog: $navMode")
            }
            return
        }
        // 距上次弹窗超过配置的间隔（小时）才再次弹出
        val now = System.currentTimeMillis() / 1000

        val lastTime: Long = BNSettingManager.getBluetoothDialogShowTime(0)
        // The config value times 3600 is a span in seconds. With a value of 2 and a last show at
        // 1,000,000, now must exceed 1,007,200. With no stored time the default 0 makes the
        // interval count as elapsed.
        var bluetoothNext = now - lastTime > blueToothDialog.intervalMinutes * 60 * 60
        if (NavLogger.PRO_NAV.isEnabled) {
            NavLogger.PRO_NAV.log(logTag, "handleBlueToothDialog: $now, lastTime:$lastTime, $bluetoothNext")
        }

        if (NavLogger.PRO_NAV.isEnabled) {
            // arg2 of -100 forces the prompt past the interval check, but only while PRO_NAV
            // logging is enabled.
            if (msg.arg2 == -100) {
                // 强制弹窗
                bluetoothNext = true
            }
        }

        if (bluetoothNext) {
            if (isBluetoothOpen()) {
                if (NavLogger.PRO_NAV.isEnabled) {
                    NavLogger.PRO_NAV.log(logTag, "handleBlueToothDialog:isOpenBluetooth ")
                }
            } else {
                // Reuses the existing state object when present and otherwise creates one. Either
                // way it is set to showing with type 1 and written back.
                viewModel?.let {
                    val state = it.bluetoothState.value
                    (state ?: RGViewModel.BluetoothState(true, 1))
                        .apply {
                            isShowing = true
                            type = 1
                            it.bluetoothState.value = this
                        }
                }
            }
        }
    }

    private fun isBluetoothOpen(): Boolean {
        val bluetoothAdapter = BluetoothAdapter.getDefaultAdapter()
        if (NavLogger.PRO_NAV.isEnabled) {
            NavLogger.PRO_NAV.log(logTag, "isOpenBluetooth: ${bluetoothAdapter?.isEnabled}")
        }
        // A device with no adapter counts as open, so no prompt is shown.
        return bluetoothAdapter == null || bluetoothAdapter.isEnabled
    }

    private fun parseYellowBanner() {

        if (NavLogger.PRO_NAV.isEnabled) {
            NavLogger.PRO_NAV.log(logTag, "parseYellowBannerData -->$yellowTipLists")
        }
        // Loads only while the cache is null or empty, so an empty result from the API is loaded
        // again on the next lookup.
        if (!yellowTipLists.isNullOrEmpty()) return

        val yellowTipApi = YellowTipApi.provider
        // With no API from the provider the cache stays null and lookups return null.
        if (yellowTipApi.api != null) {
            yellowTipApi.api!!.load(PbProcess.getRouteMd5(), PbProcess.getRouteExtra())
            yellowTipLists = yellowTipApi.api!!.getYellowTips()
            if (NavLogger.PRO_NAV.isEnabled) {
                NavLogger.PRO_NAV.logObject(logTag, "parseYellowBannerData", "yellowTip", yellowTipLists!!)
                NavLogger.PRO_NAV.log(logTag, "parseYellowBannerData end-->${yellowTipLists?.size}")
            }
        }
    }

    /**
     * Asks the route guider to fill a bundle with uniform route info and reports updating when
     * enUpdateRouteSource equals 7. A missing key reads as 0, which counts as not updating.
     */
    private fun isRouteUpdating(): Boolean {
        val bundle = Bundle()
        BNRouteGuider.getInstance().getRouteInfoInUniform(0, bundle)
        val source = bundle.getInt("enUpdateRouteSource")
        return source == 7
    }

    /**
     * Does nothing when the model or its postState is null. Callers here only ever pass true.
     */
    private fun postBoolean(state: Boolean) = viewModel?.postState?.let {
        it.value = state
    }

    /**
     * Returns true when at least one md5 entry is non-null and non-empty. An empty array gives
     * false.
     */
    private object RouteMd5Checker : () -> Boolean {
        override fun invoke(): Boolean {
            for (md5 in PbProcess.getRouteMd5()) {
                if (!md5.isNullOrEmpty()) return true
            }
            return false
        }
    }
}
