/*
 * Shows, fills and hides a follow-guide panel, driven by two LiveData values in RGFollowGuideVM
 * and by the map-type state in MapTypeModel. initSubview builds the single FollowGuideView on the
 * subview root. Until then every call through followGuideView does nothing, because each one is a
 * safe call. When the show flag becomes true, the panel is shown and then filled with the latest
 * guide data; when it becomes false, a showing panel is dismissed or hidden according to the view
 * model's isShowFollowView. A switch back to the D2 map type applies the same decision again, and
 * onDestroy releases and drops the view.
 */
package com.baidu.navisdk.pronavi.ui.ugc

import android.content.res.Configuration
import android.view.View
import android.view.ViewGroup
import com.baidu.navisdk.module.newguide.interfaces.FollowGuideView
import com.baidu.navisdk.module.newguide.subviews.guides.FollowGuideSubview
import com.baidu.navisdk.pronavi.data.model.MapTypeModel
import com.baidu.navisdk.pronavi.data.vm.routeguide.RGFollowGuideVM
import com.baidu.navisdk.pronavi.logic.service.mutilmap.enums.MapTypeEnum
import com.baidu.navisdk.pronavi.ui.base.RGUiComponent
import com.baidu.navisdk.pronavi.ui.base.UiContext
import com.baidu.navisdk.util.common.NavLogger

class RGGuideFollowComponent<C : UiContext>(context: C) : RGUiComponent<C>(context) {

    private var followGuideView: FollowGuideView? = null

    override fun onCreate() {
        super.onCreate()
        // The view models are observed (by super.onCreate) before the map-type state, with this
        // component as lifecycle owner, so the observers stop with it.

        getUiContext().getDataModel(MapTypeModel::class.java).stateLive.observe(this) {
            onMapTypeStateChanged(it)
        }
    }

    private fun onMapTypeStateChanged(it: MapTypeModel.MapTypeState) {
        if (NavLogger.PRO_NAV.enabled) {
            NavLogger.PRO_NAV.logSingle(logTag, "mapCurrentTypeState it.state: ${it.currentState}  it.laststate: ${it.lastState}")
        }

        // Only the D2 state makes a change here; any other map state leaves the panel as it is.
        if (it.currentState == MapTypeEnum.D2) {
            val rgFollowGuideVM: RGFollowGuideVM = getUiContext().getUiModel(RGFollowGuideVM::class.java)
            // Comparing with true treats a LiveData that has no value yet (null) as false, so that
            // case takes the hide path.
            if (rgFollowGuideVM.showFollowViewLive.value == true) {
                if (NavLogger.PRO_NAV.enabled) {
                    NavLogger.PRO_NAV.logSingle(logTag, "mapCurrentTypeState getIsShowFollowView(): true")
                }
                showFollowGuideView()
                // The current data value may be null; it is forwarded unchanged to the panel's
                // update.
                updateFollowGuideData(rgFollowGuideVM.getFollowGuideDataLive().value)
            } else {
                if (NavLogger.PRO_NAV.enabled) {
                    NavLogger.PRO_NAV.logSingle(logTag, "mapCurrentTypeState getIsShowFollowView(): false")
                }
                // The flag passed is the view model's isShowFollowView property, not the LiveData
                // value; true leads to dismiss, false to hide.
                updateFollowViewVisibility(rgFollowGuideVM.isShowFollowView)
            }
        }
    }


    override fun onDestroy() {
        super.onDestroy()
        followGuideView?.release()
        // Clearing the field turns later calls into no-ops and lets a later initSubview build a
        // new view.
        followGuideView = null
    }

    /**
     * 隐藏随后信息面板
     */
    private fun updateFollowViewVisibility(isShowFollowView: Boolean) {
        // Nothing happens unless the panel is currently showing; then isShowFollowView picks
        // dismiss (true) or hide (false).
        if (followGuideView?.isShowing() == true) {
            if (NavLogger.PRO_NAV.enabled) {
                NavLogger.PRO_NAV.logSingle(logTag, "隐藏经典诱导面板随后信息")
            }
            if (isShowFollowView) {
                followGuideView?.dismiss()
            } else {
                followGuideView?.hide()
            }
        }
    }

    /**
     * The parent itself becomes the container when it is a ViewGroup, otherwise null; the value
     * from super is not used.
     */
    override fun createContainerView(id: Int, parentView: View?): ViewGroup? {
        super.createContainerView(id, parentView)
        return if (parentView is ViewGroup) {
            parentView
        } else {
            null
        }
    }

    override fun onConfigurationChanged(newConfig: Configuration?) {
        super.onConfigurationChanged(newConfig)
        // Re-layout uses the component's own containerView and orientation, not the fields of
        // newConfig.
        followGuideView?.adjustLayout(containerView, orientation)
    }

    /**
     * 更新随后信息数据
     */
    private fun updateFollowGuideData(data: com.baidu.navisdk.api.routeguide.guidance.data.FollowGuideData?) {
        if (NavLogger.PRO_NAV.enabled) {
            NavLogger.PRO_NAV.logSingle(logTag, "updateFollowGuideData: $data")
        }
        followGuideView?.update(data);

    }

    /**
     * Observe ViewModels
     */
    override fun observeViewModels() {
        val rgFollowGuideVM = getUiContext().getUiModel(RGFollowGuideVM::class.java) as RGFollowGuideVM

        rgFollowGuideVM.getFollowGuideDataLive().observe(this) { data ->
            onFollowGuideDataChanged(data)
        }

        rgFollowGuideVM.showFollowViewLive.observe(this) { isShow ->
            onShowFollowViewChanged(rgFollowGuideVM, isShow)
        }
    }

    private fun onFollowGuideDataChanged(data: com.baidu.navisdk.api.routeguide.guidance.data.FollowGuideData?) {
        if (NavLogger.PRO_NAV.enabled) {
            NavLogger.PRO_NAV.logSingle(logTag, "updateFollowGuideData: $data")
        }
        updateFollowGuideData(data)
    }

    /**
     * 显示经典诱导随后信息面板
     * @see FollowGuideView
     */
    private fun showFollowGuideView() {
        followGuideView?.show(null)
    }

    override fun initSubview(subviewLayoutId: Int, subviewRoot: View?): View? {
        super.initSubview(subviewLayoutId,  subviewRoot)
        // The view is created only once, so repeated initSubview calls keep the first instance; a
        // subviewRoot that is not a ViewGroup is passed as null.
        if (followGuideView == null) {
            val uiContext = context
            followGuideView = FollowGuideSubview(uiContext, uiContext.getNavContext(), subviewRoot as? ViewGroup, context.getStyleConfig())
        }
        return null
    }

    override fun onVisibilityChanged(visible: Boolean) {
        super.onVisibilityChanged(visible)
        // Component visibility is forwarded to the panel, separate from its show/hide state.
        followGuideView?.setVisible(visible)
    }

    private fun onShowFollowViewChanged(rgFollowGuideVM: RGFollowGuideVM, isShow: Boolean) {
        if (NavLogger.PRO_NAV.enabled) {
            NavLogger.PRO_NAV.logSingle(logTag, "IsShowFollowView: $isShow")
        }
        // The panel is shown first and then given the data already in the LiveData, so it has
        // content even if the data arrived before the show flag.
        if (isShow) {
            showFollowGuideView()
            updateFollowGuideData(rgFollowGuideVM.getFollowGuideDataLive().value)
        } else {
            updateFollowViewVisibility(rgFollowGuideVM.isShowFollowView)
        }
    }

    override fun getComponentName(): String {
        return "RGGuideFollowComponent"
    }

    /**
     * Returning false marks this component as not an overlay.
     */
    override fun isOverlay(): Boolean {
        return false
    }
}
