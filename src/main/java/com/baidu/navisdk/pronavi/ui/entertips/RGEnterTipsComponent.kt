/*
 * Shows the opening prompts when guidance starts. An API request with id 10001 runs showEnterTips,
 * which first tries the BeiDou intro banner through tryBeiDouGuide and canShowBeiDouGuide. If the
 * banner starts, the remaining tips (updateGuideUi, then the dialog request) wait 4 s in
 * delayShowRunnable; otherwise they run at once. When the satellite state does not yet allow the
 * banner, a LiveData observer on RGDeviceStateViewVM retries once the signal qualifies, and
 * leaving the indoor-park pages retries too. The enterTipsVm flags are the shared state:
 * isBeiDouGuideShowing stops repeats, and beiDouGuideVisible drives the banner until a 4 s task
 * clears it.
 */
package com.baidu.navisdk.pronavi.ui.entertips

import android.os.Bundle
import android.text.TextUtils
import androidx.lifecycle.Observer
import com.baidu.navisdk.apicenter.ApiRequest
import com.baidu.navisdk.apicenter.ApiResult
import com.baidu.navisdk.api.setting.NavSettingApi
import com.baidu.navisdk.asr.query.AsrQueryManager
import com.baidu.navisdk.asr.query.FreqRule
import com.baidu.navisdk.comapi.routeplan.BNRoutePlaner
import com.baidu.navisdk.comapi.setting.BNCommSettingManager
import com.baidu.navisdk.embed.R
import com.baidu.navisdk.framework.AppContextHolder
import com.baidu.navisdk.framework.interfaces.NaviInterfaceProvider
import com.baidu.navisdk.NaviFlags
import com.baidu.navisdk.jni.nativeif.JNIGuidanceControl
import com.baidu.navisdk.module.cloudconfig.CloudConfigManager
import com.baidu.navisdk.module.cloudconfig.CloudConfigManager2
import com.baidu.navisdk.module.pronavi.ProNaviState
import com.baidu.navisdk.pronavi.data.vm.RGEnterTipsVM
import com.baidu.navisdk.pronavi.data.vm.devicestate.DeviceState
import com.baidu.navisdk.pronavi.data.vm.devicestate.RGDeviceStateViewVM
import com.baidu.navisdk.pronavi.logic.service.indoorpark.IndoorParkHelper
import com.baidu.navisdk.pronavi.ui.base.RGUiComponent
import com.baidu.navisdk.pronavi.ui.base.UiContext
import com.baidu.navisdk.ui.routeguide.RouteGuideManager
import com.baidu.navisdk.ui.routeguide.asr.AsrStateHelper
import com.baidu.navisdk.ui.routeguide.control.RouteGuideControl2
import com.baidu.navisdk.ui.routeguide.holder.RouteGuideHolder
import com.baidu.navisdk.ui.routeguide.model.RouteGuideModel
import com.baidu.navisdk.ui.routeguide.module.diyspeak.DiySpeakHelper
import com.baidu.navisdk.util.common.ConnectivityChecker
import com.baidu.navisdk.util.common.NavLogger
import com.baidu.navisdk.util.common.PermissionUtils
import com.baidu.navisdk.util.jar.JarUtils
import com.baidu.navisdk.util.worker.lite.LiteWorker
import com.baidu.navisdk.util.worker.lite.WorkerTask
import com.baidu.navisdk.yellowtipdata.model.YellowTipModel

class RGEnterTipsComponent<C : UiContext>(context: C) : RGUiComponent<C>(context) {

    override fun getComponentName(): String {
        return "RGEnterTipsComponent"
    }

    private val enterTipsVm: RGEnterTipsVM =
            context.getUiModel(RGEnterTipsVM::class.java)

    private val deviceStateVm: RGDeviceStateViewVM =
            mContext.getUiModel(RGDeviceStateViewVM::class.java)

    /**
     * Fires on each device-state change once observeSatellite has registered it. The same signal
     * test as canShowBeiDouGuide gates a retry, and tryBeiDouGuide re-checks every other condition
     * before showing anything. The Boolean result is ignored here, so this path does not
     * reschedule the deferred enter tips.
     */
    private val satelliteObserver: Observer<DeviceState> = Observer {
        if (NavLogger.PRO_NAV.isEnabled()) {
            NavLogger.PRO_NAV.log(
                    "satelliteObserver supportBeiDou " + it.supportBeiDou + " , gpsSignal " + it.gpsSignal
            )
        }
        if (it.supportBeiDou && it.gpsSignal == 2) {
            tryBeiDouGuide()
        }
    }

    override fun handleApi(api: ApiRequest): ApiResult? {
        when (api.id) {
            // Only id 10001 is handled, and it is then forwarded to the superclass; every other id
            // returns null without reaching super.handleApi.
            10001 -> {
                showEnterTips()
                return super.handleApi(api)
            }
        }
        return null
    }

    override fun onPageChanged(from: String?, to: String?, state: Bundle?) {
        super.onPageChanged(from, to, state)
        // Only a move from one of the three indoor-park pages to a page outside that set retries.
        // For example, IndoorParkBrowse to IndoorPark does nothing, while IndoorPark to null
        // retries, because TextUtils.equals treats null as unequal to each literal.
        if (isIndoorParkState(from) && !isIndoorParkState(to)) {
            // 从停车场相关页面退到外部也要尝试播放开场北斗信号。
            tryBeiDouGuide()
        }
    }

    private fun isIndoorParkState(page: String?): Boolean {
        return TextUtils.equals(
                "IndoorPark",
                page
        ) || TextUtils.equals(
                "IndoorParkBrowse",
                page
        ) || TextUtils.equals(
                "IndoorParkChoose",
                page
        )
    }

    /**
     * 是否可以播报北斗开场白。
     * 先查询一系列的是否满足播报条件，满足的情况再查询是否有北斗信号，有信号的情况再播报。
     * 没有北斗信号时监听卫星信号，信号满足时再尝试播报。
     * 1. 开场白未在展示中
     * 2. 满足云控的开关
     * 3. 用户没有导航进入限制
     * 4. 满足频次限制
     * 5. 现在不是室内停车场的情况
     */
    private fun canShowBeiDouGuide(): Boolean {
        // tryBeiDouGuide sets this flag on success and the shown code never clears it, so the
        // banner can start at most once while this view model lives.
        if (enterTipsVm.isBeiDouGuideShowing) {
            return false
        }
        // The cloud switch counts as on when the key is absent.
        val openBeiDouGuide = CloudConfigManager.getInstance().getBoolean("open_bei_dou_guide", true)
        if (!openBeiDouGuide) {
            return false
        }
        if (mContext.isEnterRestricted) {
            return false
        }
        val context = mContext.androidContext
        val pageBeiDouGuideCount =
                CloudConfigManager.getInstance().getInt("bei_dou_guide_count", 2)
        // The rule is registered on every check, before matching, and its count comes from cloud
        // config (2 when absent).
        AsrQueryManager.getInstance(context).addFrequency("local_guide_bei_dou", FreqRule(Int.MAX_VALUE, pageBeiDouGuideCount, 1))
        if (!AsrQueryManager.getInstance(context).matchFreq("local_guide_bei_dou")) {
            if (NavLogger.PRO_NAV.isEnabled()) {
                NavLogger.PRO_NAV.log(
                        "matchFreq not match"
                )
            }
            return false
        }
        // Indoor-park routes never get the banner here; leaving the indoor-park pages later
        // retries through onPageChanged.
        if (IndoorParkHelper.isIndoorPark(RouteGuideManager.getInstance().currentRoute)) {
            return false
        }
        val deviceState = deviceStateVm.deviceState.value
        // A null device state, such as before the first value arrives, counts as no signal and
        // falls through to observing.
        val canShowBeiDou = deviceState?.let { it.supportBeiDou && it.gpsSignal == 2 } ?: false
        if (canShowBeiDou) {
            if (NavLogger.PRO_NAV.isEnabled()) {
                NavLogger.PRO_NAV.log(
                        "canShowBeiDouGuide"
                )
            }
            return true
        }
        if (NavLogger.PRO_NAV.isEnabled()) {
            NavLogger.PRO_NAV.log(
                    "observerSatelliteData"
            )
        }
        // Returning false here has a side effect: the observer is registered so that a later
        // qualifying signal retries. Only this branch registers it; the earlier failures (cloud
        // switch, restriction, frequency, indoor park) return without observing.
        observeSatellite()
        return false
    }

    private fun observeSatellite() {
        // The observer is bound to this component's lifecycle, so LiveData drops it when the
        // component is destroyed; tryBeiDouGuide removes it earlier on success.
        deviceStateVm.deviceState.observe(this, satelliteObserver)
    }

    private fun releaseResources() {

    }

    private fun showNaviDialog() {
        mContext.navigator
                .route("RGDialogsComponent")
                .send(10004)
                .dispatch()
    }

    /**
     * Returns true when a first-guidance message was handled and false when nothing was shown;
     * updateGuideUi uses this to decide whether to clear isPendingReset. It acts only on direct
     * entry. For example, entry 15 with an empty mrslEntry qualifies, while any non-empty
     * mrslEntry disables it whatever the entry.
     */
    private fun handleFirstGuideNotification(): Boolean {
        val entry = BNRoutePlaner.getInstance().routeResult.routeInfo.entry
        val isEnterWithMrsl = !TextUtils.isEmpty(ProNaviState.mrslEntry)
        val isDirectEntry = entry == 5 || entry == 39 || entry == 15 || entry == 22 || entry == 35 || entry == 103
        // 是否直接进入导航
        val isDirectToNav = !isEnterWithMrsl && isDirectEntry
        if (NavLogger.PRO_NAV.isEnabled()) {
            NavLogger.PRO_NAV.log(
                    "handleFirstGuideNotification() --> isEnterWithMrsl = $isEnterWithMrsl, isDirectEntry = $isDirectEntry, isDirectToNav = $isDirectToNav, entry= $entry"
            )
        }
        // 处理 直接进入导航
        if (!isDirectToNav) {
            return false
        }
        // The flag is set before the message is read, so it stays true even when a later check
        // returns false; only the tipId 46 branch clears it.
        RouteGuideModel.getInstance().setGuideFlag(true)

        val outBundle = Bundle()
        val outBundleList = ArrayList<Bundle>()
        // Both out-parameters are filled by this call; only the list-tip branch below uses
        // outBundleList.
        JNIGuidanceControl.getInstance().getNotificationYBarMsg(outBundle, outBundleList)
        if (NavLogger.PRO_NAV.isEnabled()) {
            NavLogger.PRO_NAV.log(tag, "handleFirstGuideNotification() --> outBundle=" + outBundle)
            for (b in outBundleList) {
                NavLogger.PRO_NAV.log(tag, "handleFirstGuideNotification() --> childList b:" + b)
            }
        }

        // An empty bundle means there is no message. A message flagged showPanel is also left
        // alone, and both cases report false.
        if (outBundle.isEmpty) {
            return false
        }
        val isShowPanel = outBundle.getBoolean("showPanel", false)
        if (isShowPanel) {
            return false
        }
        val tipId = outBundle.getInt("tipId", -1)

        // A tip id with no model entry, including the default -1, reports false.
        val baseYellowTip = YellowTipModel.getInstance().getTip(tipId) ?: return false

        // Branch order: tipId 48 is shown as a guide tip whatever its type; otherwise a type 2 tip
        // is shown as a list with the child bundles, and all other tips go to the yellow-bar path.
        if (tipId == 48) {
            RouteGuideControl2.getInstance().showGuideTip(outBundle)
        } else {
            if (2 == baseYellowTip.type) {
                RouteGuideControl2.getInstance().showGuideTipList(outBundle, outBundleList)
            } else {
                // tipId 46 shows nothing, resets guidance and clears the flag set above, yet still
                // reports true. tipId 33 with skipDirect set is likewise swallowed and reports
                // true.
                if (tipId == 46) {
                    RouteGuideModel.getInstance().resetGuide()
                    RouteGuideModel.getInstance().setGuideFlag(false)
                } else if (!(tipId == 33 && ProNaviState.skipDirect)) {
                    // tipId 3 is shown only when NaviFlags is enabled and panel 1 is already
                    // showing; otherwise it reports false.
                    if (tipId == 3 && (!NaviFlags.isEnabled() || !RouteGuideControl2.getInstance().isPanelShowing(1))) {
                        return false
                    }
                    RouteGuideControl2.getInstance().showYellowTip(outBundle)
                }
            }
        }
        return true
    }


    private fun showEnterTips() {
        // tryBeiDouGuide returns true even when the banner is not made visible because a panel
        // check passed, so the delay applies in both cases.
        if (tryBeiDouGuide()) {
            // 正在展示北斗开场白，延迟4s再展示其余提示。
            LiteWorker.postDelayed(delayShowRunnable, 4000L)
            return
        }
        // 展示开场话术
        updateGuideUi()
        // 通知对话框组件
        showNaviDialog()
    }

    private fun updateGuideUi() {
        // Without connectivity the panel is reset first, before any first-guidance tip is shown
        // below.
        if (!ConnectivityChecker.getInstance().isAvailable(AppContextHolder.getInstance().appContext)) {
            RouteGuideControl2.getInstance().resetPanel()
        }

        // 处理引导进入导航时，进入后播导航指令
        val showDirectYB = handleFirstGuideNotification()

        if (NavLogger.PRO_NAV.isEnabled()) {
            NavLogger.PRO_NAV.log(tag, "showDirectYB: $showDirectYB")
        }

        // The offline component is asked for message 10102 with param true only for an offline
        // plan when naviType is not 2 and scene is not 1.
        if (ProNaviState.naviType != 2 &&
            BNRoutePlaner.getInstance().isOffline
            && ProNaviState.scene != 1
        ) {
            mContext.navigator
                    .route("RGOfflineComponent")
                    .send(10102)
                    .withParam(true)
                    .dispatch()
        }

        // Whether scene equals 9 is passed as the second argument alongside guide state 1.
        val gotoRoute = (ProNaviState.scene == 9)
        RouteGuideControl2.getInstance().setGuideState(
                1,
                gotoRoute
        )

        // A setting value of 2 picks a toast. An offline plan with a route result shows the
        // offline-success text, an online plan shows the offline-to-online text, and an offline
        // plan without a route result shows nothing.
        if (NavSettingApi.NavSettingManager.getInstance().getSetting(naviContext().sceneId) == 2) {
            if (BNRoutePlaner.getInstance().routeResult != null && BNRoutePlaner.getInstance().isOffline) {
                RouteGuideControl2.getInstance().showToast(
                        JarUtils.getResources().getString(R.string.nsdk_string_rg_offline_route_plan_succeed_tips),
                        true
                )
            } else if (!BNRoutePlaner.getInstance().isOffline) {
                RouteGuideControl2.getInstance().showToast(
                        JarUtils.getResources().getString(R.string.nsdk_string_rg_offline_to_online_succeed_tips),
                        true
                )
            }
        } else {
            // In the other case, a pending reset is cleared only when panelState is -1 and no
            // direct first-guidance tip was shown, so a shown tip keeps the reset pending.
            if (RouteGuideHolder.isPendingReset && RouteGuideControl2.getInstance().panelState == -1
                    && !showDirectYB
            ) {
                RouteGuideHolder.isPendingReset = false
            }
        }

        DiySpeakHelper.refresh()

        // Every condition must hold: naviType is not 2, the business state is not blocked, ASR is
        // enabled, the first-voice setting is on, RECORD_AUDIO is granted, and the cloud
        // voiceSwitch is 0.
        if (ProNaviState.naviType != 2 &&
            !mContext.bizState.isBlocked
            && AsrStateHelper.getInstance().isAsrEnabled
            && BNCommSettingManager.getInstance().firstVoiceNotifyGuide
            && PermissionUtils.hasPermission(mContext.hostContext, "android.permission.RECORD_AUDIO")
            && CloudConfigManager2.getInstance().guideConfig.voiceSwitch == 0
        ) {
            RouteGuideControl2.getInstance().showVoiceNotify()
        }

        // 精品语音云控默认tts图层显示
        val interfaceImplProxy = NaviInterfaceProvider.getInstance().voiceInterface
        // A null voice interface makes both comparisons false, so the voice tip is skipped.
        if (interfaceImplProxy?.isCloudDefaultTTSSwitched() == true &&
            interfaceImplProxy?.isCloudDefaultTTSSwitchNotificationShow() == false
        ) {
            RouteGuideManager.getInstance().getVoiceTip().show()
        }
    }

    private fun tryBeiDouGuide(): Boolean {
        val canShowBeiDouGuide = canShowBeiDouGuide()
        if (canShowBeiDouGuide) {
            // This stops satellite-triggered retries once the banner starts; after the showing
            // flag below is set, canShowBeiDouGuide would block them anyway.
            deviceStateVm.deviceState.removeObserver(satelliteObserver)
            val isShowExiPanel = mContext.isExiPanel(*intArrayOf(5))
            val isDefaultPanel = mContext.isDefaultPanel(*intArrayOf(3))
            if (NavLogger.PRO_NAV.isEnabled()) {
                NavLogger.PRO_NAV.log(
                        "tryBeiDouGuide isShowExiPanel $isShowExiPanel, isDefaultPanel ${!isDefaultPanel}"
                )
            }
            // The banner is made visible only when neither panel check passes for the ids given (3
            // and 5), and the hide task is posted only then. The panel refresh and the showing
            // flag apply either way.
            if (!isDefaultPanel && !isShowExiPanel) {
                enterTipsVm.beiDouGuideVisible.value = true
                LiteWorker.postDelayed(hideBeiDouRunnable, 4000L)
            }
            RouteGuideControl2.getInstance().refreshPanel()
            enterTipsVm.isBeiDouGuideShowing = true
            return true
        }
        if (NavLogger.PRO_NAV.isEnabled()) {
            NavLogger.PRO_NAV.log(
                    "tryBeiDouGuide false"
            )
        }
        return false
    }

    /**
     * Posted 4 s after the banner becomes visible, and cancelled in onDestroy if still pending.
     */
    private val hideBeiDouRunnable = object : WorkerTask("hideBeiDouRunnable") {
        override fun run() {
            enterTipsVm.beiDouGuideVisible.value = false
        }
    }

    /**
     * Holds the deferred half of showEnterTips, keeping the immediate path's order: tips first,
     * then the dialog request.
     */
    private val delayShowRunnable = object : WorkerTask("delayShowRunnable") {
        override fun run() {
            updateGuideUi()
            showNaviDialog()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        releaseResources()
        // Cancelling both pending tasks keeps them from touching the view model or the guidance UI
        // after the component is destroyed.
        LiteWorker.cancel(hideBeiDouRunnable)
        LiteWorker.cancel(delayShowRunnable)
    }
}
