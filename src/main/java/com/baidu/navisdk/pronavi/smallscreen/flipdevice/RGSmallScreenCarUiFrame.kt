/*
 * Builds the small-screen car navigation frame. onPreInit registers the left and right bucket
 * components, the guide panel group and, outside release mode, the debug entry. The init block
 * reads the device_type extra once to decide whether the car icon is enabled. Attach and
 * configuration changes both recompute and apply the view angle through the view-angle controller.
 * Showing the frame loads a car icon from assets and enables ASR, and detaching restores the icon
 * through the pro-navi callback. initStateMachine builds a root state with default and guide
 * substates and starts in the state named SimpleGuide.
 */
package com.baidu.navisdk.pronavi.smallscreen.flipdevice

import android.content.res.Configuration
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.util.Pair
import android.view.View
import com.baidu.navisdk.asr.AsrManager
import com.baidu.navisdk.framework.AppContextHolder
import com.baidu.navisdk.pronavi.smallscreen.bucket.RGSSLeftBucketComponent
import com.baidu.navisdk.pronavi.smallscreen.bucket.RGSSRightBucketComponent
import com.baidu.navisdk.pronavi.smallscreen.debug.RGSSTestDebugGateComponent
import com.baidu.navisdk.pronavi.smallscreen.guidepanel.RGGuidePanelSSComponent
import com.baidu.navisdk.pronavi.smallscreen.state.SmallScreenDefaultState
import com.baidu.navisdk.pronavi.smallscreen.state.SmallScreenGuideState
import com.baidu.navisdk.pronavi.smallscreen.state.SmallScreenRootState
import com.baidu.navisdk.pronavi.smallscreen.uiframe.RGSmallScreenBaseUiFrame
import com.baidu.navisdk.pronavi.smallscreen.uiframe.SmallScreenUiContext
import com.baidu.navisdk.pronavi.ui.base.RGUiFrame
import com.baidu.navisdk.ui.routeguide.RouteGuideManager
import com.baidu.navisdk.util.common.NavLogger
import java.io.IOException

/**
 * 小屏车机 UiFrame
 *
 * 按模块加载左侧 Bucket、右侧 Bucket、诱导面板及调试入口组件。
 */
class RGSmallScreenCarUiFrame(
    context: SmallScreenUiContext,
    rootView: View?,
    data: Bundle?
) : RGSmallScreenBaseUiFrame<SmallScreenUiContext>(context, rootView) {

    /**
     * Defaults to true. Only the init block can turn it off, and isCarIconEnabled reports it.
     */
    private var carIconEnabled = true

    init {
        if (data != null) {
            if (NavLogger.PRO_NAV.isEnabled()) {
                NavLogger.PRO_NAV.e(TAG, "RGSmallScreenCarUiFrame init: $data")
            }
            // A missing key yields an empty string, which matches no value, so the icon stays
            // enabled.
            val deviceType = data.getString("device_type", "")
            // Only this exact device_type value disables the car icon, and the comparison is
            // case-sensitive.
            if ("samsung".equals(deviceType)) {
                carIconEnabled = false
            }
        }
    }

    override fun onConfigurationChanged(
        newConfig: Configuration,
        newRootView: View,
        vararg otherNewRootViews: Pair<String, View>
    ) {
        super.onConfigurationChanged(newConfig, newRootView, *otherNewRootViews)
        // Any orientation other than landscape, including undefined, is treated as portrait.
        context.getMapController()?.setPortrait(newConfig.orientation != Configuration.ORIENTATION_LANDSCAPE)
        // The angle is first updated for the frame host and then applied. With no controller, both
        // steps are skipped.
        context.getViewAngleController()?.let { viewAngleController ->
            viewAngleController.updateViewAngle(
                frameHost,
                1,
                context,
                null
            )
            viewAngleController.applyViewAngle(frameHost, context)
        }
    }

    override fun interceptFsmState(from: String?, params: Bundle?, fsmState: String?): Boolean {
        if (NavLogger.PRO_NAV.isEnabled()) {
            NavLogger.PRO_NAV.e(
                TAG,
                "interceptFsmState: $from, $params, $fsmState"
            )
        }
        // isSupportedFsmState returns false for every state, so this always returns true and every
        // state passed here is intercepted.
        return !isSupportedFsmState(fsmState)
    }

    fun isSupportedFsmState(fsmState: String?): Boolean {
        if (NavLogger.PRO_NAV.isEnabled()) {
            NavLogger.PRO_NAV.e(TAG, "isSupportCurFsmState: $fsmState")
        }
        return false
    }

    override fun onFrameAttached(frame: RGUiFrame<*>?) {
        super.onFrameAttached(frame)
        context.getViewAngleController()?.let { viewAngleController ->
            viewAngleController.updateViewAngle(
                frameHost,
                1,
                context,
                null
            )
            // This is the same update-then-apply sequence as on configuration change, so the angle
            // is set as soon as the frame is attached.
            viewAngleController.applyViewAngle(frameHost, context)
        }
    }

    override fun onFrameShown(frame: RGUiFrame<*>?) {
        super.onFrameShown(frame)
        // The icon is loaded on every show, so it is set again whenever the frame returns to view.
        loadCarIcon()
        AsrManager.getInstance().setEnabled(true)
    }

    override fun onFrameDetached(frame: RGUiFrame<*>?) {
        super.onFrameDetached(frame)
        val proNaviCallback = RouteGuideManager.getInstance().getNaviCenter()?.getProNaviCallback()
        // This undoes loadCarIcon. With no navi center or callback, nothing is restored.
        proNaviCallback?.restoreCarIcon()
    }

    override fun getUiParams(): HashMap<String, Any?> {
        // dpiscale is the only computed entry. Every other flag is false except map_2d_look.
        return HashMap<String, Any?>(4, 1.0f).apply {
            put("compass", false)
            put("dpiscale", getDpiScale())
            put("map_2d_look", true)
            put("3dcarlogo", false)
            put("clickRouteSwitch", false)
            put("xiaoDu", false)
            put("xiaoDuSceneaid", false)
            put("ugcDetail", false)
            put("isSimpleGuideModel", false)
            put("isShowServiceAreaList", false)
        }
    }

    override fun isCarIconEnabled(): Boolean {
        return carIconEnabled
    }

    override fun onPreInit() {
        super.onPreInit()

        // 左侧 Bucket 容器
        addComponent(RGSSLeftBucketComponent(context))

        // 右侧 Bucket
        addComponent(RGSSRightBucketComponent(context))

        // guidePanel
        addModuleGroup(RGGuidePanelSSComponent(context))

        //调试入口UI
        if(!context.isReleaseMode()) {
            // Release mode never registers the debug entry, regardless of the logger check inside
            // the component.
            addComponent(RGSSTestDebugGateComponent(context))
        }
    }

    fun initStateMachine() {
        state(SmallScreenRootState(this)) {
            addState(SmallScreenDefaultState(this@RGSmallScreenCarUiFrame))
            addState(SmallScreenGuideState(this@RGSmallScreenCarUiFrame))
        }
        // The initial state is looked up by the name SimpleGuide among the states added above.
        setInitialState(getState("SimpleGuide"))
    }

    private fun getDpiScale(): Float {
        // Scales the map controller's DPI factor down by 10%; for example, 2.0 becomes 1.8.
        return context.getMapController().getDpiScale() * 0.9f
    }

    private fun loadCarIcon() {
        val proNaviCallback = RouteGuideManager.getInstance().getNaviCenter()?.getProNaviCallback()
        // Without a pro-navi callback, the asset is never read.
        if (proNaviCallback != null) {
            val assetManager = AppContextHolder.getInstance().getContext().assets
            var carLogoDrawable: Drawable? = null
            try {
                val inputStream = assetManager.open("car_icon_pip.png")
                carLogoDrawable = Drawable.createFromStream(inputStream, null)
                inputStream.close()
            } catch (e: IOException) {
                // ignore
            }
            if (carLogoDrawable != null) {
                // The decoded bitmap is handed to the callback as the car icon.
                proNaviCallback.setCarIcon((carLogoDrawable as BitmapDrawable).bitmap)
            }
        }
    }
}
