/*
 * Shows and wires the cruise page's back button, the divide line beside it and the surrounding
 * back area. Visibility combines three sources in refreshViews: full-screen mode, the page config,
 * and the flags last stored by updateFromData from TrafficLightModel's data, which is observed
 * from onStart. initView must run first so backButton is set. refreshViews then runs after view
 * creation and on every configuration change, looking up the divide line and back area from
 * rootView again each time. Back presses and clicks both leave the destination-recommendation
 * panel directly when the page was opened from it.
 */
package com.baidu.navisdk.trafficlightcruise.ui.component.backbtn

import android.content.res.Configuration
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import com.baidu.navisdk.cruise.ui.component.CruiseComponent
import com.baidu.navisdk.embed.R
import com.baidu.navisdk.framework.FrameworkUtils
import com.baidu.navisdk.trafficlightcruise.data.TLCruiseData
import com.baidu.navisdk.trafficlightcruise.model.TrafficLightModel
import com.baidu.navisdk.trafficlightcruise.ui.TLCruiseContext
import com.baidu.navisdk.util.common.NavLogger

/**
 * 返回按钮控件
 */
class TLCruiseBackBtnComponent(context: TLCruiseContext) : CruiseComponent<TLCruiseContext>(context) {

    // 整个返回区域
    private var searchBackLayout: RelativeLayout? = null

    // 返回按钮
    private var backButton: ImageView? = null

    // 是否需要显示返回按钮
    private var backBtnVisible: Boolean = true

    // 分隔线
    private var divideLine: View? = null

    // 是否需要显示分隔线
    private var divideLineVisible: Boolean = true

    override fun getName(): String = "CruiseBackBtnComponent"

    /**
     * Resolved on the first read of model, which happens in onStart; the result, including null,
     * is kept for later reads.
     */
    private val modelLazy: Lazy<TrafficLightModel?> = lazy {
        owner.getModel(TrafficLightModel::class.java)
    }

    private val model by modelLazy

    override fun initView(id: Int, view: View?): View? {
        backButton = view?.findViewById(getBackBtnId())
        return backButton
    }

    override fun onViewCreated() {
        super.onViewCreated()
        refreshViews()
    }

    override fun onStart() {
        super.onStart()
        // Each emitted TLCruiseData overwrites the stored flags, which later refreshViews calls
        // also use.
        model?.getData()?.observe(this@TLCruiseBackBtnComponent) {
            updateFromData(it)
        }
    }

    /**
     * 根据业务数据设置控件的属性
     *
     * @param data 业务数据
     */
    private fun updateFromData(data: TLCruiseData) {
        backBtnVisible = data.isBackBtnVisible()
        divideLineVisible = data.isDivideLineVisible()
        if (backBtnVisible) {
            backButton?.visibility = View.VISIBLE
        } else {
            backButton?.visibility = View.GONE
        }
        if (!data.isDivideLineVisible()) {
            divideLine?.visibility = View.GONE
        }
    }

    override fun onBackPressed(): Boolean {
        // 目的地推荐面板需要特殊处理
        if (context.getPageFrom() == "navirouteguide_destrecpanel") {
            FrameworkUtils.exitDestRecPanel()
            return true
        }
        return super.onBackPressed()
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        refreshViews()
    }

    /**
     * 刷新相关视图
     */
    private fun refreshViews() {
        divideLine = rootView?.findViewById(R.id.divide_line)
        // 如果是全屏显示，隐藏分割线
        // 或者数据层回了divideLineVisible为false
        divideLine?.visibility = if (owner.isFullScreen() || !divideLineVisible) {
            View.INVISIBLE
        } else {
            View.VISIBLE
        }
        // 如果是全屏显示，隐藏返回按钮
        // 或者数据层回了backBtnVisible为false
        backButton?.visibility = if (owner.isFullScreen() || !backBtnVisible) {
            View.GONE
        } else {
            View.VISIBLE
        }
        // 设置返回按钮点击事件
        backButton?.setOnClickListener(this@TLCruiseBackBtnComponent::onBackBtnClick)

        // 页面配置不显示返回时，隐藏整个返回区域
        searchBackLayout = rootView.findViewById(R.id.tl_cruise_icar_search_back_ly)
        if (!owner.getPageConfig().isBackVisible) {
            searchBackLayout?.visibility = View.GONE
        }
    }

    /**
     * 返回按钮点击事件
     *
     * @param view 点击的控件
     */
    private fun onBackBtnClick(view: View?) {
        if (NavLogger.CRUISE.isEnabled()) NavLogger.CRUISE.log(tag, "onClick mBackBtn")
        // 目的地推荐面板需要特殊处理
        if (context.getPageFrom() == "navirouteguide_destrecpanel") {
            FrameworkUtils.exitDestRecPanel()
        } else {
            // Any other page origin delegates to the owning activity's back handling.
            owner.getActivity().onBackPressed()
        }
    }

    /**
     * 返回按钮id
     */
    private fun getBackBtnId(): Int {
        // The carlife button id is used only when both checks pass; any other combination falls
        // back to mid_page_status_back_btn.
        if (owner.isCarlife() && owner.useCarlifeBackBtn()) {
            return R.id.carlife_back_btn
        }
        // 默认
        return R.id.mid_page_status_back_btn
    }
}
