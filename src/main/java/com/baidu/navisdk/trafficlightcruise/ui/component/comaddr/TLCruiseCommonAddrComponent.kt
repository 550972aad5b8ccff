/*
 * Manages the home and company shortcut buttons on the cruise page. Their visibility follows
 * commonAddrVisible, which starts true and is replaced by each TLCruiseData emitted from
 * TrafficLightModel. bindViews reapplies that visibility and the click listeners after view
 * creation and on every configuration change. A click opens the saved address through a scheme, or
 * the address search page when none is saved. When the user returns from another page,
 * TrafficLightEventModel emits a Bundle; a from value of home or company reruns the matching open
 * with fromBack set, so a saved address is used but the search page is not opened again.
 */
package com.baidu.navisdk.trafficlightcruise.ui.component.comaddr

import android.content.res.Configuration
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import com.baidu.navisdk.cruise.ui.component.CruiseComponent
import com.baidu.navisdk.embed.R
import com.baidu.navisdk.framework.FrameworkUtils
import com.baidu.navisdk.trafficlightcruise.data.TLCruiseData
import com.baidu.navisdk.trafficlightcruise.model.TrafficLightEventModel
import com.baidu.navisdk.trafficlightcruise.model.TrafficLightModel
import com.baidu.navisdk.trafficlightcruise.ui.TLCruiseContext
import com.baidu.navisdk.util.common.NavLogger
import com.baidu.navisdk.util.statistic.userop.UserOpStatistics

/**
 * 常用地址控件
 */
class TLCruiseCommonAddrComponent(context: TLCruiseContext) : CruiseComponent<TLCruiseContext>(context) {

    // 家按钮
    private var homeButton: ImageView? = null

    // 公司按钮
    private var companyButton: ImageView? = null

    // 是否需要显示常用地址控件
    private var commonAddrVisible: Boolean = true

    // Whether the observers on each model have already been registered
    private var dataObserved: Boolean = false
    private var eventObserved: Boolean = false

    override fun getName(): String = "CruiseCommonAddrComponent"

    /**
     * Both buttons are looked up from the view passed in, but the component's own view comes from
     * the base implementation rather than from either button.
     */
    override fun initView(id: Int, view: View?): View? {
        homeButton = view?.findViewById(R.id.tl_cruise_home_btn)
        companyButton = view?.findViewById(R.id.tl_cruise_company_btn)
        return super.initView(id, view)
    }

    override fun onViewCreated() {
        super.onViewCreated()
        bindViews()
    }

    override fun onStart() {
        super.onStart()
        // Each model is looked up on onStart until its observation is registered; either may be
        // null, and then its observation is skipped for now.
        if (!dataObserved) {
            val trafficLightModel = owner.getModel(TrafficLightModel::class.java)
            trafficLightModel?.getData()?.observe(this@TLCruiseCommonAddrComponent) {
                applyButtonsVisibility(it)
            }
            dataObserved = trafficLightModel != null
        }

        if (!eventObserved) {
            val model = owner.getModel(TrafficLightEventModel::class.java)
            model?.getData()?.observe(this@TLCruiseCommonAddrComponent) {
                onBackFromOtherPage(it)
            }
            eventObserved = model != null
        }
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        bindViews()
    }

    private fun bindViews() {
        // 设置按钮显隐
        if (!commonAddrVisible) {
            setButtonsVisibility(View.GONE)
        } else {
            setButtonsVisibility(View.VISIBLE)
        }
        // 设置按钮点击事件
        homeButton?.setOnClickListener(::onHomeBtnClick)
        companyButton?.setOnClickListener(::onCompanyBtnClick)
    }

    /**
     * This is the same id as the back area that the back-button component hides when the page
     * config turns back off.
     */
    override fun getContainerId(): Int = R.id.tl_cruise_icar_search_back_ly

    /**
     * 初始化按钮显隐
     *
     * @param data 业务数据
     */
    private fun applyButtonsVisibility(data: TLCruiseData) {
        commonAddrVisible = data.isCommonAddrVisible()
        if (!commonAddrVisible) {
            setButtonsVisibility(View.GONE)
        } else {
            setButtonsVisibility(View.VISIBLE)
        }
    }

    /**
     * 根据状态设置按钮显隐
     *
     * @param visible 显隐状态
     */
    private fun setButtonsVisibility(visible: Int) {
        // commonAddrVisible overrides the argument: when it is false, both buttons become GONE
        // whatever value is passed; otherwise the passed value is applied to both.
        if (!commonAddrVisible) {
            homeButton?.visibility = View.GONE
            companyButton?.visibility = View.GONE
        } else {
            homeButton?.visibility = visible
            companyButton?.visibility = visible
        }
    }

    private fun onHomeBtnClick(view: View) {
        if (NavLogger.CRUISE.isEnabled()) NavLogger.CRUISE.log(tag, "home btn click")
        openHomeAddr()
    }

    private fun onCompanyBtnClick(view: View) {
        if (NavLogger.CRUISE.isEnabled()) NavLogger.CRUISE.log(tag, "company btn click")
        openCompanyAddr()
    }

    /**
     * 打开家的地址
     *
     * @param fromBack 是否从返回触发
     */
    private fun openHomeAddr(fromBack: Boolean = false) {
        val data = FrameworkUtils.getHomeAddr()
        // Example: with no saved home and fromBack false, the search page opens and op value 4 is
        // recorded. With no saved home and fromBack true, nothing happens. With a saved home, op
        // value 2 is recorded and a scheme opens regardless of fromBack.
        if (data != null || fromBack) {
            if (data != null) {
                UserOpStatistics.getInstance().addOp("51.0.1.1814", "2")
                // If either isMossNaviBlocked or isMossNaviDisabled is true, the common-address
                // scheme in NORMAL_MODE is used. Only when both are false does it open the moss
                // scheme with the home destination.
                if (context.isMossNaviBlocked() || context.isMossNaviDisabled()) {
                    FrameworkUtils.openScheme("baidumap://map/commonaddr?type=home&from=trafficlightcruise&mode=NORMAL_MODE")
                } else {
                    FrameworkUtils.openScheme("baidumap://map/moss?mode=mossnavi&destination=home")
                }
            }
        } else {
            FrameworkUtils.openScheme("baidumap://map/gopage?page=CommonAddrSearchPage&from=home")
            UserOpStatistics.getInstance().addOp("51.0.1.1814", "4")
        }
    }

    /**
     * 打开公司的地址
     *
     * @param fromBack 是否返回时触发
     */
    private fun openCompanyAddr(fromBack: Boolean = false) {
        val data = FrameworkUtils.getCompanyAddr()
        // Same branching as openHomeAddr, with op value 3 for a saved company and 5 for the search
        // page.
        if (data != null || fromBack) {
            if (data != null) {
                UserOpStatistics.getInstance().addOp("51.0.1.1814", "3")
                if (context.isMossNaviBlocked() || context.isMossNaviDisabled()) {
                    FrameworkUtils.openScheme("baidumap://map/commonaddr?type=company&from=trafficlightcruise&mode=NORMAL_MODE")
                } else {
                    FrameworkUtils.openScheme("baidumap://map/moss?mode=mossnavi&destination=company")
                }
            }
        } else {
            UserOpStatistics.getInstance().addOp("51.0.1.1814", "5")
            FrameworkUtils.openScheme("baidumap://map/gopage?page=CommonAddrSearchPage&from=company")
        }
    }

    /**
     * 从其他页面返回
     *
     * @param data 关联数据
     */
    private fun onBackFromOtherPage(data: Bundle) {
        // An empty bundle, or a from value that is missing or other than home or company, leads to
        // no action.
        if (!data.isEmpty) {
            if (NavLogger.CRUISE.isEnabled()) NavLogger.CRUISE.log(tag, "backFromOtherPage data = $data")
            val from = data.getString("from", "")
            if (from == "home") {
                openHomeAddr(true)
                return
            }
            if (from == "company") {
                openCompanyAddr(true)
            }
        }
    }
}
