/*
 * Concrete dashboard frame that registers the left and right bucket components and the ETA and
 * lane-line module groups, supplies the feature flags and reacts to frame lifecycle events.
 * Components are registered through the initComponents call in the base constructor. The state
 * machine is set up only when initStateMachine is called explicitly. Orientation changes and frame
 * hiding both recompute and apply the view angle for this frame, and showing the frame notifies
 * the navigation callback.
 */
package com.baidu.navisdk.pronavi.dashboard.uiframe

import android.content.res.Configuration
import android.util.Pair
import android.view.View
import com.baidu.navisdk.asr.AsrManager
import com.baidu.navisdk.pageframe.ui.PageContainer
import com.baidu.navisdk.pronavi.dashboard.bucket.RGDashBoardEtaComponent
import com.baidu.navisdk.pronavi.dashboard.bucket.RGDashBoardLaneLineComponent
import com.baidu.navisdk.pronavi.dashboard.bucket.RGDashBoardLeftBucketComponent
import com.baidu.navisdk.pronavi.dashboard.bucket.RGDashBoardRightBucketComponent
import com.baidu.navisdk.pronavi.statemachine.DefaultState
import com.baidu.navisdk.pronavi.ui.base.RGUiFrame
import com.baidu.navisdk.ui.routeguide.RouteGuideManager
import java.util.HashMap

class RGDashBoardUiFrame(context: DashBoardContext, view: View?) :
    RGDashBoardBaseUiFrame<DashBoardContext>(context, view) {

    override fun initComponents() {
        super.initComponents()
        addComponent(RGDashBoardLeftBucketComponent(uiContext))
        addComponent(RGDashBoardRightBucketComponent(uiContext))
        addModuleGroup(RGDashBoardEtaComponent(uiContext))
        addModuleGroup(RGDashBoardLaneLineComponent(uiContext))
    }

    fun initStateMachine() {
        addState(DefaultState(this))
        // Looks the state up by name right after adding it, so the name must match the one
        // DefaultState registers under.
        changeState(getState("RGDefaultState"))
    }

    override fun onConfigurationChanged(newConfig: Configuration, newRootView: View,vararg otherNewRootViews:Pair<String,View>) {
        super.onConfigurationChanged(newConfig, newRootView,*otherNewRootViews)
        // As in the base frame's onCreate, every orientation other than landscape, including
        // undefined, counts as portrait.
        uiContext.getMapController()?.setPortraitMode(newConfig.orientation != Configuration.ORIENTATION_LANDSCAPE)
        uiContext.getViewAngleController()?.let {
            // Requires uiContext to also be a PageContainer; otherwise the cast throws
            // ClassCastException.
            it.updateViewAngle(
                frameTag,
                1,
                uiContext as PageContainer,
                null
            )
            it.applyViewAngle(frameTag, (uiContext as PageContainer))
        }
    }

    override fun onFrameShow(frame: RGUiFrame<*>?) {
        super.onFrameShow(frame)
        // Any null link in this chain skips the notification silently.
        RouteGuideManager.getInstance().getNaviCenter()?.getProNaviCallback()?.onUiFrameShow()
    }

    private fun getDpiScale(): Float {
        return uiContext.getMapController().getDpiScale()
    }

    override fun onFrameHide(frame: RGUiFrame<*>?) {
        super.onFrameHide(frame)
        // Hiding repeats the same view-angle update as a configuration change and has the same
        // PageContainer cast requirement.
        uiContext.getViewAngleController()?.let {
            it.updateViewAngle(
                frameTag,
                1,
                uiContext as PageContainer,
                null
            )
            it.applyViewAngle(frameTag, (uiContext as PageContainer))
        }
    }

    override fun onFrameReady(frame: RGUiFrame<*>?) {
        super.onFrameReady(frame)
        AsrManager.getInstance().setEnabled(true)
    }

    override fun getFeatureFlags(): HashMap<String, Any> {
        // Builds ten entries. Every flag is false except dpiscale, which carries the map
        // controller's current scale, so callers see none of the listed features as supported.
        val featureSupported = HashMap<String, Any>(4, 1.0f)
        val supported = false
        featureSupported["compass"] = supported
        featureSupported["dpiscale"] = getDpiScale()
        featureSupported["map_2d_look"] = supported
        featureSupported["3dcarlogo"] = supported
        featureSupported["clickRouteSwitch"] = supported
        featureSupported["xiaoDu"] = supported
        featureSupported["xiaoDuSceneaid"] = supported

        featureSupported["ugcDetail"] = supported
        featureSupported["isSimpleGuideModel"] = supported

        //该特性不支持服务区页面的展示
        featureSupported["isShowServiceAreaList"] = supported
        return featureSupported
    }

}
