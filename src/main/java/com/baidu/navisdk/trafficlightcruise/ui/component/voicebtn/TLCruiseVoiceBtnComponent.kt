/*
 * Shows the traffic-light cruise voice toggle button and keeps it in step with the voice mode. The
 * button's views are looked up inside a layout supplied by the parent rather than inflated here.
 * The mode from TLCruiseSignalModel sets the icon, label and text color. A tap sends a
 * SwitchVoiceMode request to CruiseRouteGuideService. Visibility combines the cruise data's voice
 * flag, the full-screen landscape state and the context's layout padding. Views must be found in
 * onCreateView before observers, refresh or rotation can change anything, since every update goes
 * through the nullable view fields.
 */
package com.baidu.navisdk.trafficlightcruise.ui.component.voicebtn

import android.content.res.Configuration
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.baidu.navisdk.apicenter.ApiRequest
import com.baidu.navisdk.apicenter.ApiResult
import com.baidu.navisdk.cruise.logic.CruiseServiceAction
import com.baidu.navisdk.cruise.logic.model.TLCruiseSignalModel
import com.baidu.navisdk.cruise.ui.CruiseComponentEventIds
import com.baidu.navisdk.cruise.ui.component.CruiseComponent
import com.baidu.navisdk.embed.R
import com.baidu.navisdk.pageframe.logic.LogicContext
import com.baidu.navisdk.trafficlightcruise.data.TLCruiseData
import com.baidu.navisdk.trafficlightcruise.model.TrafficLightModel
import com.baidu.navisdk.trafficlightcruise.ui.TLCruiseContext
import com.baidu.navisdk.ui.util.ViewUtils2
import com.baidu.navisdk.util.common.NavLogger
import com.baidu.navisdk.util.jar.JarUtils

/**
 * 红绿灯巡航语音按钮组件
 */
class TLCruiseVoiceBtnComponent(context: TLCruiseContext) : CruiseComponent<TLCruiseContext>(context) {

    /**
     * Stays null if the parent layout lacks the button id, in which case every later update here
     * does nothing.
     */
    private var rootView: View? = null
    private var voiceIcon: ImageView? = null
    private var voiceText: TextView? = null
    /**
     * Last voice flag from TLCruiseData; it defaults to true so the button can show before any
     * data arrives, and bindViews rereads it so refresh and rotation keep a hide.
     */
    private var voiceVisible: Boolean = true

    override fun getComponentName(): String {
        return "CruiseVoiceBtnComponent"
    }

    override fun observeData() {
        super.observeData()
        // Each voice-mode emission repaints the button, and the observation is bound to this
        // component's lifecycle.
        getCruiseContext().getModel(TLCruiseSignalModel::class.java)?.getVoiceModeData()?.observe(this) {
            onVoiceModeChanged(it)
        }
        // Cruise data drives only visibility, overwriting whatever bindViews last set.
        mContext.getModel(TrafficLightModel::class.java)?.getCruiseData()?.observe(this) {
            updateVisibility(it)
        }
    }

    private fun onVoiceModeChanged(mode: Int) {
        if (NavLogger.CRUISE.isOpen()) {
            NavLogger.CRUISE.e(mTag, "voiceModeChange to $mode")
        }
        updateVoiceState(mode)
    }

    private fun updateVoiceState(mode : Int) {
        // Mode 2 selects the red quiet icon, the quiet label and red text; every other value,
        // unknown ones included, falls to the play look.
        if (mode == 2) {
            voiceIcon?.let {
                ViewUtils2.setImageResource(it, R.drawable.nsdk_drawable_rg_cp_voice_quiet_red)
            }
            voiceText?.text = mContext.getString(R.string.tl_cruise_voice_text_quiet)
            voiceText?.let {
                ViewUtils2.setTextColor(it, R.color.nsdk_tl_cruise_voice_red)
            }
        } else {
            voiceIcon?.let {
                ViewUtils2.setImageResource(it, R.drawable.nsdk_drawable_rg_cp_voice_open_off)
            }
            voiceText?.text = mContext.getString(R.string.tl_cruise_voice_text_play)
            voiceText?.let {
                ViewUtils2.setTextColor(it, R.color.tl_cruise_normal_text_color)
            }
        }
    }

    private fun updateVisibility(data: TLCruiseData){
        voiceVisible = data.isVoiceVisible()
        // The data flag is combined with the same full-screen and padding checks as bindViews.
        if(!voiceVisible || (getCruiseContext().isFullScreen() && getCruiseContext().isLandscape())
                || !mContext.getLayoutPadding().isVoiceVisible()){
            rootView?.visibility = View.GONE
        }else{
            rootView?.visibility = View.VISIBLE
        }
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // Rotation reruns the same binding, margin and repaint steps as onRefresh; without a
        // signal model the mode falls back to 2, the quiet look.
        bindViews()
        adjustTopMargin()
        val signalModel = getCruiseContext().getModel(TLCruiseSignalModel::class.java)
        updateVoiceState(signalModel?.getVoiceMode() ?: 2)
    }

    override fun onApiCall(apiRequest: ApiRequest): ApiResult? {
        when(apiRequest.getApiId()) {
            CruiseComponentEventIds.UpdateMargin.id() -> {
                // Margin requests are skipped when isICar and isLandscape both hold, where
                // applyLayoutParams sets fixed margins instead.
                if (!getCruiseContext().isICar() || !getCruiseContext().isLandscape()) {
                    // Each param must be present and an Int, since the cast throws otherwise.
                    val paramA = apiRequest.getParam("paramA") as Int
                    val paramB = apiRequest.getParam("paramB") as Int
                    val paramC = apiRequest.getParam("paramC") as Int
                    setMargin(paramA, paramB, paramC)
                }
            }
            else -> {
                return super.onApiCall(apiRequest)
            }
        }
        return null
    }

    override fun applyLayoutParams(params: ViewGroup.MarginLayoutParams?) {
        if (getCruiseContext().isICar() && getCruiseContext().isLandscape()) {
            // Only the left and bottom margins come from dimensions here; top and right are
            // zeroed.
            params?.setMargins(JarUtils.getResources().getDimensionPixelOffset(R.dimen.nsdk_icar_tl_cruise_voice_btn_margin_left),
                    0, 0,
                    JarUtils.getResources().getDimensionPixelOffset(R.dimen.nsdk_icar_tl_cruise_voice_btn_margin_bottom))
        } else {
            // The negative top margin lifts the button by the same spacing that adjustTopMargin
            // uses.
            params?.setMargins(0,
                    -JarUtils.getResources().getDimensionPixelOffset(R.dimen.nsdk_tl_cruise_top_widget_neg_spaceing),
                    JarUtils.getResources().getDimensionPixelOffset(R.dimen.nsdk_tl_cruise_voice_btn_margin_right),
                    0)
        }
    }

    private fun onVoiceBtnClick(view: View) {
        if (NavLogger.CRUISE.isOpen()) {
            NavLogger.CRUISE.e(mTag, "onClick mVoiceBtn")
        }
        (mContext.getPageFrame().getLogicContext() as LogicContext).getApiCenter()
                .newRequest("CruiseRouteGuideService").setApiId(CruiseServiceAction.SwitchVoiceMode.id()).send()
    }

    private fun getVoiceBtnId(): Int {
        return R.id.bnav_tl_cruise_voice_btn
    }

    override fun getView(): View? {
        return rootView
    }

    override fun onCreateView(orientation: Int, parent: View?): View? {
        rootView = parent?.findViewById(getVoiceBtnId())
        voiceIcon = rootView?.findViewById(R.id.bnav_tl_cruise_voice_icon)
        voiceText = rootView?.findViewById(R.id.bnav_tl_cruise_voice_text)
        return rootView
    }

    /**
     * isDark is not read; reapplying the mode through ViewUtils2 refreshes the drawables and
     * colors.
     */
    override fun onUpdateStyle(isDark: Boolean) {
        val signalModel = getCruiseContext().getModel(TLCruiseSignalModel::class.java)
        updateVoiceState(signalModel?.getVoiceMode() ?: 2)
    }

    override fun onRefresh() {
        super.onRefresh()
        bindViews()
        adjustTopMargin()
        val signalModel = getCruiseContext().getModel(TLCruiseSignalModel::class.java)
        updateVoiceState(signalModel?.getVoiceMode() ?: 2)
    }

    private fun bindViews() {
        // Order matters: this check sets visibility first, and the layout-padding check below can
        // only hide the button, never show it.
        if ((getCruiseContext().isFullScreen() && getCruiseContext().isLandscape()) || !voiceVisible) {
            rootView?.visibility = View.GONE
        } else {
            rootView?.visibility = View.VISIBLE
        }
        rootView?.setOnClickListener {
            onVoiceBtnClick(it)
        }
        if (!mContext.getLayoutPadding().isVoiceVisible()) {
            rootView?.visibility = View.GONE
        }
    }

    private fun adjustTopMargin() {
        val lp = rootView?.layoutParams
        // Skipped for isICar, where applyLayoutParams and UpdateMargin own the margins.
        if (lp is ViewGroup.MarginLayoutParams && !getCruiseContext().isICar()) {
            // 在布局上移上
            lp.topMargin = - ViewUtils2.getDimension(R.dimen.nsdk_tl_cruise_top_widget_neg_spaceing)
        }
    }
}
