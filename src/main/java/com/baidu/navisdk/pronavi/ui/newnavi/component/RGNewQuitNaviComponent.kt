/*
 * Drives the exit button at the right of the navigation bottom bar. The button has two modes: an
 * exit mode, with the exit label and icon, and a collapse mode, with the close-detail label and
 * pack icon. ExitBtnViewModel pushes a scroll status that sets scrollStatus and the mode, and
 * onClick reads scrollStatus to either open a quit dialog or ask BottomBarViewModel to collapse.
 * Lite or car mode gets a plain confirm dialog; other modes get a report dialog with a driving
 * summary. handleApi lets other components show or hide the button, fetch this instance, or reopen
 * the report dialog. View fields stay null until initExitBtn runs in onCreateView, so every view
 * access uses safe calls.
 */
package com.baidu.navisdk.pronavi.ui.newnavi.component

import android.content.res.Configuration
import android.graphics.Typeface
import android.os.Bundle
import android.util.TypedValue
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.baidu.navisdk.NaviEnv
import com.baidu.navisdk.apicenter.ApiRequest
import com.baidu.navisdk.apicenter.ApiResult
import com.baidu.navisdk.behavrules.event.BehavEvent
import com.baidu.navisdk.behavrules.util.BehavRuleManager
import com.baidu.navisdk.comapi.routeguide.BNRouteGuider
import com.baidu.navisdk.comapi.setting.BNSettingManager
import com.baidu.navisdk.config.ConfigManager
import com.baidu.navisdk.embed.R
import com.baidu.navisdk.model.datastruct.CutScrollStatus
import com.baidu.navisdk.module.abtest.model.AbTestModel
import com.baidu.navisdk.module.vehiclemanager.VehicleManager
import com.baidu.navisdk.pronavi.data.vm.ExitBtnViewModel
import com.baidu.navisdk.pronavi.data.vm.BottomBarViewModel
import com.baidu.navisdk.pronavi.data.vm.QuitStateViewModel
import com.baidu.navisdk.pronavi.ui.base.RGUiComponent
import com.baidu.navisdk.pronavi.ui.base.UiContext
import com.baidu.navisdk.pronavi.ui.carlife.controller.CarlifeController
import com.baidu.navisdk.ugc.replenishdetails.ReplenishManager
import com.baidu.navisdk.ui.routeguide.RouteGuideManager
import com.baidu.navisdk.ui.routeguide.control.RGControlGate
import com.baidu.navisdk.ui.routeguide.control.CommonNotifyBuilder
import com.baidu.navisdk.ui.routeguide.mapmode.subview.MapModeSubview3
import com.baidu.navisdk.ui.routeguide.utils.RouteStatUtils
import com.baidu.navisdk.ui.util.ViewUtils2
import com.baidu.navisdk.util.common.NavLogger
import com.baidu.navisdk.util.common.NaviFormatUtils
import com.baidu.navisdk.util.statistic.userop.UserOpStatistics
import com.baidu.navisdk.util.worker.lite.LiteWorker
import com.baidu.navisdk.framework.interfaces.pronavi.hd.HdDisplayCallback

class RGNewQuitNaviComponent<C : UiContext>(context: C) 
    : RGUiComponent<C>(context), HdDisplayCallback, View.OnClickListener {
    
    private var quitPanel: View? = null
    private var quitText: TextView? = null
    private var quitIcon: ImageView? = null
    private var exitBtnLayout: View? = null
    private var reportButton: View? = null
    /**
     * Last status pushed by ExitBtnViewModel. It starts at BOTTOM, so a click before any emission
     * is handled as an exit click, not a collapse.
     */
    private var scrollStatus = CutScrollStatus.BOTTOM
    /**
     * Mode last applied by changeQuiteViewChange. It is kept so a configuration change can redraw
     * the same label and icon instead of falling back to a default.
     */
    private var isShowQuit = true
    
    override fun getLayoutId(): Int = R.id.bn_rg_bottombar_new_ll
    override fun getName(): String = "RGNewQuitNaviComponent"
    
    override fun onCreateView() {
        super.onCreateView()
        // Runs after the base class has created rootView, which initExitBtn needs for its lookups.
        initExitBtn()
    }
    
    override fun onEnter() {
        super.onEnter()
        // Entering starts from a closed quit panel, and its auto-hide timer is cancelled too.
        hideQuitView()
    }
    
    override fun observeViewModels() {
        super.observeViewModels()
        val exitBtnViewVM = getUiContext().getViewModel(ExitBtnViewModel::class.java)
        
        // The LiveData carries View visibility constants, which are applied unchanged.
        exitBtnViewVM.getExitBtnVisibility().observe(this) { visibility ->
            exitBtnLayout?.visibility = visibility
        }
        
        // Null emissions are skipped, so scrollStatus and the current mode keep their previous
        // values.
        exitBtnViewVM.getCutScrollStatus().observe(this) { status ->
            status?.let {
                updateScrollStatus(exitBtnViewVM, it)
            }
        }
        
        // Only an explicit false closes the panel; a null value from the LiveData leaves it alone.
        getUiContext().getViewModel(BottomBarViewModel::class.java).getBottomBarShowing().observe(this) { isNaviing ->
            if (isNaviing == false && isQuitViewShowing()) {
                hideQuitView()
            }
        }
    }
    
    override fun getEventNames(): Array<String> {
        return arrayOf("bottom_eta_init")
    }
    
    /**
     * 7001 shows the exit layout, and 7002 makes it INVISIBLE so it keeps its space in the bar.
     * 7004 hands back this component, 7005 reopens the report dialog, and 7006 closes the quit
     * panel. A null result means the request was handled with no data; other ids go to the base
     * class.
     */
    override fun handleApi(apiRequest: ApiRequest): ApiResult? {
        return when (apiRequest.getApiId()) {
            7001 -> {
                exitBtnLayout?.visibility = View.VISIBLE
                null
            }
            7002 -> {
                exitBtnLayout?.visibility = View.INVISIBLE
                null
            }
            7004 -> ApiResult.create().setData(this)
            7005 -> {
                // The request must carry a Boolean under this key. A missing key or another type
                // makes the cast throw.
                val needResetTimeOut = apiRequest.get("need_reset_time_out") as Boolean
                resetQuitTimeout(needResetTimeOut)
                null
            }
            7006 -> {
                if (isQuitViewShowing()) {
                    hideQuitView()
                }
                null
            }
            else -> super.handleApi(apiRequest)
        }
    }
    
    override fun onConfigurationChanged(newConfig: Configuration?) {
        super.onConfigurationChanged(newConfig)
        // Orientation may have changed, and the iCar landscape styling (hidden icon, larger bold
        // text) depends on it, so the saved mode is re-applied.
        changeQuiteViewChange(isShowQuit)
    }
    
    /**
     * Consumes the back press only when it closes a visible quit panel; otherwise it returns false
     * so others can handle it.
     */
    override fun onBackPressed(): Boolean {
        if (isQuitViewShowing()) {
            hideQuitView()
            return true
        }
        return false
    }
    
    override fun onHide() {
        hideQuitView()
    }
    
    override fun onClick(v: View) {
        if (v.id == R.id.bnav_rg_bottombar_new_right_btn || v.id == R.id.bnav_rg_bottombar_new_right_icon) {
            if (NavLogger.PRO_NAV.isDebugEnabled()) {
                NavLogger.PRO_NAV.debug(tag, "rightBtnClick: cutScrollStatus = $scrollStatus")
            }
            
            // At BOTTOM the button acts as exit. At any other status it acts as collapse: for
            // example, a status pushed while the detail is scrolled open makes the click only
            // request a collapse, with no dialog.
            if (scrollStatus == CutScrollStatus.BOTTOM) {
                if (getUiContext().getNaviOptions() != null) {
                    getUiContext().getNaviOptions()!!.onExitButtonClick()
                }
                
                // Lite or car mode shows the confirm-only dialog. Otherwise resetQuitTimeout(true)
                // shows the report dialog with a 10-second auto-hide, and the virtual human
                // service is called.
                if (NaviEnv.isLiteMode() || NaviEnv.isCarMode()) {
                    showQuitDialog()
                } else {
                    resetQuitTimeout(true)
                    reportVirtualHumanService()
                    // The report dialog's hide and close callbacks clear it again.
                    getUiContext().getViewModel(QuitStateViewModel::class.java).setQuitDialogShowing(true)
                }
            } else {
                getUiContext().getViewModel(BottomBarViewModel::class.java).setCollapseRequested(true)
            }
        }
    }
    
    private fun initExitBtn() {
        // Ids are resolved against rootView, so this must not run before the view is created.
        exitBtnLayout = rootView.findViewById(R.id.bn_rg_bottombar_new_right_ly)
        if (NavLogger.PRO_NAV.isDebugEnabled()) {
            NavLogger.PRO_NAV.debug(tag, "initExitBtn exitBtn width = " + exitBtnLayout?.width + " ")
        }
        quitText = rootView.findViewById(R.id.bnav_rg_bottombar_new_right_btn)
        quitIcon = rootView.findViewById(R.id.bnav_rg_bottombar_new_right_icon)
        reportButton = rootView.findViewById(R.id.add_report)
        
        exitBtnLayout?.setOnClickListener(this)
        quitText?.setOnClickListener(this)
        quitIcon?.setOnClickListener(this)
        reportButton?.setOnClickListener(this)
        // The text view is handed to CarlifeController, so it is registered before any mode change
        // restyles it.
        CarlifeController.getInstance().bindExitView(quitText)
        
        // External SDK builds get the exit label at init, before any scroll status arrives.
        if (ConfigManager.getInstance().isExternalSdk()) {
            quitText?.text = ViewUtils2.getString(R.string.nsdk_string_exit)
        }
    }
    
    /**
     * true gives the exit label and exit icon; false gives the close-detail label and pack icon.
     * The text is always made visible; only the icon can be hidden.
     */
    private fun changeQuiteViewChange(isShowQuite: Boolean) {
        if (NavLogger.PRO_NAV.isDebugEnabled()) {
            NavLogger.PRO_NAV.debug(tag, "changeQuiteViewChange: isShowQuite = $isShowQuite")
        }
        this.isShowQuit = isShowQuite
        quitIcon?.let {
            if (!shouldShowIcon()) {
                it.visibility = View.GONE
            } else {
                it.visibility = View.VISIBLE
                ViewUtils2.setImageResource(it, getQuitIconRes(isShowQuite))
            }
        }
        quitText?.let {
            it.visibility = View.VISIBLE
            if (!isShowQuite) {
                it.text = ViewUtils2.getString(R.string.nsdk_string_close_detail)
            } else {
                it.text = ViewUtils2.getString(R.string.nsdk_string_exit)
            }
            // iCar landscape uses the iCar dimension; every other case uses 14dp, in pixels.
            if (isICarMode() && orientation == Configuration.ORIENTATION_LANDSCAPE) {
                it.setTextSize(
                    TypedValue.COMPLEX_UNIT_PX,
                    RouteStatUtils.getDimension(R.dimen.nsdk_rg_icar_eta_quite_txt_size)
                )
            } else {
                it.setTextSize(
                    TypedValue.COMPLEX_UNIT_PX,
                    RouteStatUtils.getDimension(R.dimen.navi_dimens_14dp)
                )
            }
            it.typeface = getQuitTypeface()
        }
    }
    
    /**
     * The icon is hidden only in iCar landscape, the same test that getQuitTypeface uses to pick
     * bold.
     */
    private fun shouldShowIcon(): Boolean {
        val isIcarLandscape = isICarMode() && orientation == Configuration.ORIENTATION_LANDSCAPE
        return !isIcarLandscape
    }
    
    private fun getQuitIconRes(isShowQuite: Boolean): Int {
        return if (!isShowQuite) {
            R.drawable.bnav_bottom_new_right_pack
        } else {
            R.drawable.bnav_bottom_new_right_exit
        }
    }
    
    private fun getQuitTypeface(): Typeface? {
        val isIcarLandscape = isICarMode() && orientation == Configuration.ORIENTATION_LANDSCAPE
        return if (isIcarLandscape) {
            Typeface.defaultFromStyle(Typeface.BOLD)
        } else {
            Typeface.defaultFromStyle(Typeface.NORMAL)
        }
    }
    
    /**
     * At BOTTOM the layout's visibility is restored from the view model. The !! requires
     * getExitBtnVisibility to already hold a value when a BOTTOM status arrives.
     */
    private fun updateScrollStatus(exitBtnViewVM: ExitBtnViewModel, status: CutScrollStatus) {
        scrollStatus = status
        if (status == CutScrollStatus.BOTTOM) {
            exitBtnLayout?.let {
                it.visibility = exitBtnViewVM.getExitBtnVisibility().value!!
            }
            changeQuiteViewChange(true)
        } else {
            // Away from BOTTOM the layout is forced visible, so it can act as the collapse control
            // even if the view model had hidden it.
            exitBtnLayout?.visibility = View.VISIBLE
            if (isQuitViewShowing()) {
                hideQuitView()
            }
            changeQuiteViewChange(false)
        }
    }
    
    private fun isQuitViewShowing(): Boolean {
        // A null panel counts as not showing, so the hide paths are skipped.
        return quitPanel?.visibility == View.VISIBLE
    }
    
    private fun hideQuitView() {
        quitPanel?.visibility = View.GONE
        // Cancelling here stops a pending auto-hide from firing after the panel is already gone.
        cancelAutoHide()
    }
    
    private fun showQuitDialog() {
        // Returns with no dialog when the control gate blocks quitting or the setting disables it.
        if (RGControlGate.isQuitBlocked() || !BNSettingManager.isQuitNaviEnable()) {
            return
        }
        getUiContext().getViewModel(QuitStateViewModel::class.java).setQuitDialogShowing(true)
        // Notification 153 has only a confirm action. Confirming clears pending replenish data,
        // exits navigation, then tells CarlifeController; cancel, hide and the 20-second auto-hide
        // only clear the quit-dialog flag.
        CommonNotifyBuilder.getInstance()
            .obtainNotification(153)
            .setTitle(ViewUtils2.getString(R.string.nsdk_string_exit_if))
            .setMode(2)
            .setConfirmText(ViewUtils2.getString(R.string.nsdk_string_exit))
            .setCancelText(ViewUtils2.getString(R.string.nsdk_string_negative))
            .setPriority(100)
            .setCloseable(false)
            .setAutoHideTime(20 * 1000)
            .setNotificationListener(object : MapModeSubview3.NotificationListener {
                override fun onShow() {}
                override fun onHide() {
                    getUiContext().getViewModel(QuitStateViewModel::class.java).setQuitDialogShowing(false)
                }
                override fun onConfirm() {
                    ReplenishManager.clear()
                    quitNavi()
                    CarlifeController.getInstance().onQuitNavi()
                }
            })
            .show()
    }

    // Exit dialog with the driving summary and, when there is something to complete, a report button.
    private fun showReportDialog() {
        val drivingInfo = getDrivingInfoText()
        // Label for the third button. It is used only when ReplenishManager has pending items.
        val pos = if (ConfigManager.getInstance().isExternalSdk()) "Report" else "\u5b8c\u5584\u4e0a\u62a5"
        CommonNotifyBuilder.getInstance()
            .obtainNotification(10086)
            .setPriority(100)
            .setAutoHideTime(20 * 1000)
            .setTitle(ViewUtils2.getString(R.string.nsdk_string_exit_if))
            .setSubTitle(drivingInfo ?: "")
            .setMode(2)
            .setCloseable(false)
            .setConfirmText(ViewUtils2.getString(R.string.nsdk_string_exit))
            .setThirdButtonText(pos.takeIf { ReplenishManager.getPendingList().isNotEmpty() })
            .setCancelText(ViewUtils2.getString(R.string.nsdk_string_negative))
            .showCloseButton()
            .setNotificationListener(object : MapModeSubview3.NotificationListener {
                override fun onShow() {}
                // Hiding by any path resets the quit-dialog flag and records statistic 3.7.5 with
                // value 1; the close button callback below does the same.
                override fun onHide() {
                    if (NavLogger.PRO_NAV.isDebugEnabled()) {
                        NavLogger.PRO_NAV.debug(tag, "onHideQuiteBtn: ")
                    }
                    getUiContext().getViewModel(QuitStateViewModel::class.java).setQuitDialogShowing(false)
                    UserOpStatistics.getInstance().add("3.7.5", "1")
                }
                override fun onConfirm() {
                    ReplenishManager.clear()
                    quitNavi()
                    CarlifeController.getInstance().onQuitNavi()
                }
                // Unlike confirm, this exits without clearing ReplenishManager, so pending items
                // remain for the report. The service call is delayed 2000 ms, after the exit has
                // started. The statistic sends 2 for vehicle type 1 and 1 otherwise.
                override fun onThirdButtonClick() {
                    quitNavi()
                    LiteWorker.postDelayed({ reportVirtualHumanService() }, 2000L)
                    UserOpStatistics.getInstance().add("8.8.1.3", if (VehicleManager.getInstance().getVehicleType() == 1) "2" else "1", "2")
                }
            })
            .setCloseClickListener { v ->
                getUiContext().getViewModel(QuitStateViewModel::class.java).setQuitDialogShowing(false)
                UserOpStatistics.getInstance().add("3.7.5", "1")
            }
            .show()
        // CarlifeController is told only after show() has been called.
        CarlifeController.getInstance().onQuitDialogShow()
    }

    private fun reportVirtualHumanService() {
        val session = RouteGuideManager.getInstance().logicContext
        // Calls RGVirtualHumanService on the route guide logic context with fixed arguments 1 and
        // 1307.
        session.callService("RGVirtualHumanService", 1, "1307")
    }
    
    /**
     * Always shows the report dialog. With startTimer true, any running auto-hide is cancelled
     * before a new 10-second one starts, so repeated calls do not stack timers. Event 3.7.5 is
     * recorded on every call.
     */
    private fun resetQuitTimeout(startTimer: Boolean) {
        showReportDialog()
        if (startTimer) {
            cancelAutoHide()
            startAutoHide(10 * 1000)
        }
        UserOpStatistics.getInstance().addEvent("3.7.5")
    }

    private fun quitNavi() {
        if (NavLogger.PRO_NAV.isDebugEnabled()) {
            NavLogger.PRO_NAV.debug(tag, "clickQuitNavi: ")
        }
        // Without a sub-view listener nothing happens: navigation does not exit and no statistics
        // or behaviour event are sent.
        val listener = getUiContext().getSubViewListener()
        if (listener != null) {
            listener.exitNavi()
            AbTestModel.getInstance().onNaviQuit()
            UserOpStatistics.getInstance().add("3.7.5", "2")
            UserOpStatistics.getInstance().add("3.v.a", "1", "1", null)
            BehavRuleManager.getInstance().dispatch(BehavEvent("asr_e_c_quit_navi"))
        }
    }

    /**
     * Builds the dialog subtitle from the distance and time keys that getRouteDrivingInfo puts
     * into the bundle; its return value is only logged. Null means the data was judged invalid.
     */
    private fun getDrivingInfoText(): String? {
        val extra = Bundle()
        val result = BNRouteGuider.getInstance().getRouteDrivingInfo(extra)
        if (NavLogger.PRO_NAV.isDebugEnabled()) {
            NavLogger.PRO_NAV.debug(tag, "getDrivingInfo: $result,$extra")
        }
        val drivingDistance = if (extra.containsKey("distance") && extra.getLong("distance") >= 0) {
            // Negative distances become 0. The Long is truncated to Int, so values beyond the Int
            // range wrap.
            extra.getLong("distance").toInt()
        } else {
            0
        }
        val drivingTime = if (extra.containsKey("time")) {
            extra.getLong("time")
        } else {
            0L
        }
        // Negative times are clamped to 0, the same as a missing key.
        val validTime = if (drivingTime < 0) 0L else drivingTime
        if (NavLogger.PRO_NAV.isDebugEnabled()) {
            NavLogger.PRO_NAV.debug(tag, "getDrivingInfo: drivingDistance = $drivingDistance, drivingTime = $validTime")
        }
        
        if (drivingDistance >= 0 && validTime >= 0) {
            // Zero values show a placeholder instead of a formatted value. For example, distance 0
            // and time 600 give the traveled label, the distance placeholder and formatTime(600).
            val driveDistance = if (drivingDistance > 0) {
                NaviFormatUtils.formatDistance(drivingDistance)
            } else {
                // The placeholder form depends on isExternalSdk, like the other external-SDK label
                // switches in this class.
                if (ConfigManager.getInstance().isExternalSdk()) "--m" else "--\u7c73"
            }
            val driveTime = if (validTime > 0) {
                NaviFormatUtils.formatTime(validTime)
            } else {
                if (ConfigManager.getInstance().isExternalSdk()) "--min" else "--\u5206\u949f"
            }
            val traveledStr = ViewUtils2.getString(R.string.nsdk_string_browser_bottom_traveled)
            // Joins label, distance and time with single spaces.
            val driveText = String.format("%s %s %s", traveledStr, driveDistance, driveTime)
            if (NavLogger.PRO_NAV.isDebugEnabled()) {
                NavLogger.PRO_NAV.debug(tag, "getDrivingInfo: $driveText")
            }
            return driveText
        } else if (NavLogger.PRO_NAV.isWarnEnabled()) {
            NavLogger.PRO_NAV.warn(tag, "getDrivingInfo data not valid")
        }
        return null
    }
}
