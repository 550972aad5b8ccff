/*
 * Hosts a voice button in the bottom bar's left container and turns taps on that container into a
 * speech wake-up. onCreate finds the container and a second button, then observes view models: the
 * visibility value drives the container, the digital human status rebuilds the voice button, and
 * the panel's button state shows or hides one button type. A tap checks the record-audio
 * permission and either requests it or starts the wake-up, while the shared callback decides
 * whether the button is drawn as switched on. Api calls, state machine entries, page visibility
 * and orientation changes then adjust the container or refresh the current button.
 */
package com.baidu.navisdk.pronavi.ui.newnavi.component

import android.Manifest
import android.content.res.Configuration
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.baidu.navisdk.NaviFlags
import com.baidu.navisdk.apicenter.ApiRequest
import com.baidu.navisdk.apicenter.ApiResult
import com.baidu.navisdk.asr.AsrManager
import com.baidu.navisdk.asr.AsrStateChecker
import com.baidu.navisdk.config.ConfigManager
import com.baidu.navisdk.embed.R
import com.baidu.navisdk.framework.AppContextHolder
import com.baidu.navisdk.framework.interfaces.pronavi.hd.HdDisplayCallback
import com.baidu.navisdk.module.routeresultbase.framework.utils.RouteResultUtils
import com.baidu.navisdk.pronavi.data.model.DigitalHumanModel
import com.baidu.navisdk.pronavi.data.vm.ProNaviViewModel
import com.baidu.navisdk.pronavi.jmode.asr.VoiceBtnState
import com.baidu.navisdk.pronavi.jmode.asr.VoiceBtnType
import com.baidu.navisdk.pronavi.jmode.asr.i.VoiceBtnView
import com.baidu.navisdk.pronavi.jmode.asr.view.RGJVoiceNormalBtn
import com.baidu.navisdk.pronavi.jmode.asr.view.RGJVoiceYeYouYouBtn
import com.baidu.navisdk.pronavi.jmode.asr.view.RGVoiceDigitalHumanBtn
import com.baidu.navisdk.pronavi.jmode.panel.JModePanelViewModel
import com.baidu.navisdk.pronavi.ui.base.RGUiComponent
import com.baidu.navisdk.pronavi.ui.base.UiContext
import com.baidu.navisdk.pronavi.util.ProNaviUtils
import com.baidu.navisdk.ui.routeguide.RouteGuideManager
import com.baidu.navisdk.ui.routeguide.asr.AsrStateHelper
import com.baidu.navisdk.ui.widget.BNVoiceBtn
import com.baidu.navisdk.util.common.NavLogger
import com.baidu.navisdk.util.common.PermissionUtils
import com.baidu.navisdk.util.common.VoiceCallbackManager

class RGNewXDBtnComponent<C : UiContext>(context: C) : RGUiComponent<C>(context),
    HdDisplayCallback {
    private lateinit var rootView: ViewGroup
    private lateinit var moreBtn: TextView
    /**
     * Shared by addVoiceBtn and updateBtnStatus so both compute the switched-on flag the same way.
     */
    private val voiceBtnCallback: BNVoiceBtn.XDVoiceBtnCallback = XDVoiceBtnCallbackImpl()
    /**
     * Stays null unless the digital human status observer runs, so every voiceBtn?. call below is
     * then a no-op.
     */
    private var voiceBtn: VoiceBtnView? = null
    private var viewModel: ProNaviViewModel? = null

    class XDVoiceBtnCallbackImpl : BNVoiceBtn.XDVoiceBtnCallback {
        override fun isSwitchOn(): Boolean {
            // The switch counts as on only when all five checks pass, including ASR not already
            // running, so one false check draws the button as off.
            return AsrManager.getInstance().isAsrEnabled() && AsrStateChecker.isAvailable()
                    && AsrStateHelper.getInstance().isSceneEnabled(1)
                    && AsrStateHelper.getInstance().isSceneEnabled(9)
                    && !AsrManager.getInstance().isRunning()
        }

        override fun isAllowedBtnShow(): Boolean {
            return true
        }
    }

    override fun handleApi(api: ApiRequest): ApiResult? {
        when (api.getApiId()) {
            // show the button area
            9001 -> {
                rootView.visibility = View.VISIBLE
                return null
            }
            // hide the button area
            9002 -> {
                rootView.visibility = View.INVISIBLE
                return null
            }
            // Returns a result built around this component instead of acting on the views.
            9003 -> return ApiResult.newBuilder().build(this)
            // refresh the button status
            9004 -> {
                updateBtnStatus()
                return null
            }
        }
        return super.handleApi(api);
    }

    override fun onCreate() {
        super.onCreate()
        // Views come first because the observers registered in bindViewModel write to the lateinit
        // rootView.
        initViews()
        bindViewModel()
    }

    private fun bindViewModel() {
        viewModel = context.getViewModel(ProNaviViewModel::class.java)
        viewModel?.getVisibilityData()?.observe(this) { onVisibilityChanged(it) }
        // The voice button is only created outside lite mode and simple guidance and with the flag
        // enabled; otherwise the container holds no voice button.
        if (!ConfigManager.getInstance().isLiteMode() && !RouteGuideManager.getInstance().isSimpleGuide() && NaviFlags.isXDEnabled()) {
            mContext.getModel(DigitalHumanModel::class.java).getStatusData().observe(this) {
                addVoiceBtn(it)
            }
        }
        mContext.getViewModel(JModePanelViewModel::class.java).getVoiceBtnState().observe(this) {
            // Only the RGJVoiceYeYouYouBtn type reacts; for other types the safe cast yields null
            // and nothing changes.
            if (it == VoiceBtnState.ONLY_ACTION) {
                (voiceBtn as? RGJVoiceYeYouYouBtn)?.visibility = View.GONE
            } else {
                (voiceBtn as? RGJVoiceYeYouYouBtn)?.visibility = View.VISIBLE
            }

        }
    }

    private fun initViews() {
        rootView = mContainerView.findViewById(R.id.bn_rg_bottombar_new_left_ly)
        if(NavLogger.PRO_NAV.isLogOpen()) {
            NavLogger.PRO_NAV.e(tag, "initLeftMoreBtn xdBtn width = ${rootView.width} ")
        }
        moreBtn = rootView.findViewById(R.id.bnav_rg_bottombar_new_left_btn)
        // The extra button shows only with the new UI outside compact mode.
        if (ProNaviUtils.isNewUiEnabled() && !mContext.isCompactMode()) {
            moreBtn.visibility = View.VISIBLE
        } else {
            moreBtn.visibility = View.GONE
        }
        // In compact mode with the new UI the container is not hidden but shrunk to a width of 1,
        // and requestLayout applies the new width.
        if(mContext.isCompactMode() && ProNaviUtils.isNewUiEnabled()){
            rootView.layoutParams?.apply {
                this.width = 1
            }
            rootView.requestLayout()
        }
    }

    override fun getName(): String
        = "RGNewXDBtnComponent"
    override fun getLayoutId(): Int
        = R.id.bn_rg_bottombar_new_ly

    /**
     * Public Boolean hook that forwards to the button; the private Int overload below instead sets
     * the container from the view model.
     */
    override fun onVisibilityChanged(visibility: Boolean) {
        super.onVisibilityChanged(visibility)
        voiceBtn?.onVisibilityChanged(visibility)
    }

    override fun onConfigurationChanged(newConfig: Configuration?) {
        super.onConfigurationChanged(newConfig)
        // Landscape always shows the container whatever the view model holds; portrait restores
        // the last view-model value, and a null config or other orientation leaves it unchanged.
        if (newConfig != null && newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            rootView.visibility = View.VISIBLE
        } else if (newConfig != null && newConfig.orientation == Configuration.ORIENTATION_PORTRAIT) {
            viewModel?.getVisibilityData()?.value?.let {
                rootView.visibility = it
            }
        }
    }

    private fun onVisibilityChanged(visibility: Int) {
        rootView.visibility = visibility
    }

    private fun addVoiceBtn(it: DigitalHumanModel.DigitalHumanStatus) {
        if(NavLogger.PRO_NAV.isLogOpen()) {
            NavLogger.PRO_NAV.e(tag, "addXDView: $it")
        }
        // Drops the previous button before building the new one, so each status update leaves a
        // single voice button at index 0.
        rootView.removeView(voiceBtn?.view)
        // Example: a status whose type is DIGITAL_HUMAN builds RGVoiceDigitalHumanBtn; any type
        // other than the two listed falls back to RGJVoiceNormalBtn.
        voiceBtn = when (it.getBtnType()) {
            VoiceBtnType.YE_YOU_YOU -> {
                RGJVoiceYeYouYouBtn(context.getAndroidContext())
            }

            VoiceBtnType.DIGITAL_HUMAN -> {
                RGVoiceDigitalHumanBtn(context.getAndroidContext())
            }

            else -> {
                RGJVoiceNormalBtn(context.getAndroidContext())
            }
        }
        voiceBtn?.update(voiceBtnCallback.isSwitchOn(), it)
        rootView.addView(voiceBtn?.view, 0)
        // The listener sits on the whole container rather than the button, so a tap anywhere in it
        // goes through the permission check.
        rootView.setOnClickListener {
            onBtnClick(it)
        }
    }

    private fun onBtnClick(view: View?) {
        checkPermissionAndWakeUp()
    }

    private fun wakeUpByClick() {
        if(NavLogger.PRO_NAV.isLogOpen()) {
            NavLogger.PRO_NAV.e(tag, "wakeUpByClick: ")
        }
        // Wake-up starts only when the route state is 0; any other value makes the tap do nothing.
        if (RouteResultUtils.getRouteState() != 0) {
            return
        }

        AsrManager.getInstance().startWakeUp()
    }


    private fun checkPermissionAndWakeUp() {
        if(NavLogger.PRO_NAV.isLogOpen()) {
            NavLogger.PRO_NAV.e(tag, "wakeUpXD: ${Build.VERSION.SDK_INT}")
        }
        if (!PermissionUtils.hasPermission(
                AppContextHolder.getInstance().getAppContext(),
                Manifest.permission.RECORD_AUDIO
            )
        ) {
            // request the record-audio permission, then refresh the button once granted
            VoiceCallbackManager.getInstance().requestPermission(2) { requestCode, isGranted, permission ->
                if(NavLogger.PRO_NAV.isLogOpen()) {
                    NavLogger.PRO_NAV.e(
                        tag,
                        "wakeUpXD: $requestCode, $isGranted, $permission"
                    )
                }
                // Only the answer to request code 2 is handled, and a grant just refreshes the
                // button; the wake-up itself needs another tap.
                if (requestCode == 2) {
                    if (isGranted) {
                        updateBtnStatus()
                    }
                }
            }
        } else {
            wakeUpByClick()
        }
    }

    override fun getEventNames(): Array<String> {
        // Registers for this event name; handling of state entries happens in onEnterFSM.
        return arrayOf("bottom_eta_init")
    }

    override fun onEnterFSM(from: String?, to: String?, attachment: Bundle?) {
        super.onEnterFSM(from, to, attachment)
        if(NavLogger.PRO_NAV.isLogOpen()) {
            NavLogger.PRO_NAV.e(tag, "onEnterFSM: $to  ")
        }
        // While the state is "Voice" the button is dimmed and the container disabled, so its click
        // listener is not called; any other state restores both.
        if (to == "Voice") {
            voiceBtn?.view?.alpha = 0.2f
            // The isInitialized guard avoids an UninitializedPropertyAccessException if a state
            // entry arrives before initViews has run.
            if (::rootView.isInitialized) {
                rootView.isEnabled = false
            }
        } else {
            voiceBtn?.view?.alpha = 1.0f
            if (::rootView.isInitialized) {
                rootView.isEnabled = true
            }
        }
    }

    override fun onPageVisible(visible: Boolean) {
        // Refreshes only when the page becomes visible; hiding does nothing.
        if (visible) {
            voiceBtn?.refresh()
        }
    }


    private fun updateBtnStatus() {
        if(NavLogger.PRO_NAV.isLogOpen()) {
            NavLogger.PRO_NAV.e(tag, "onBtnStatusChange: ")
        }
        // Passes the latest status value, which may be null if no status has been posted yet.
        voiceBtn?.update(voiceBtnCallback.isSwitchOn(), mContext.getModel(DigitalHumanModel::class.java).getStatusData().value)
    }
}
