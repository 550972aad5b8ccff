/*
 * Provides the cruise search box. Tapping it records a user-operation statistic and opens the
 * place search page through a URL scheme. initViews builds the click listener, fills the hint text
 * from the cloud search-box config and applies visibility; it runs on view creation and on each
 * configuration change. Cruise data from TrafficLightModel sets isSearchEnabled, and
 * updateVisibility then shows or hides the box and its back view and attaches or removes the
 * listener.
 */
package com.baidu.navisdk.trafficlightcruise.ui.component.search

import android.content.res.Configuration
import android.view.View
import android.widget.TextView
import com.baidu.navisdk.cruise.ui.component.CruiseComponent
import com.baidu.navisdk.embed.R
import com.baidu.navisdk.framework.FrameworkUtils
import com.baidu.navisdk.module.cloudconfig.CloudConfigManager2
import com.baidu.navisdk.trafficlightcruise.model.TrafficLightModel
import com.baidu.navisdk.trafficlightcruise.ui.TLCruiseContext
import com.baidu.navisdk.ui.util.ViewUtils2
import com.baidu.navisdk.util.common.NavLogger
import com.baidu.navisdk.util.statistic.userop.UserOpStatistics

class TLCruiseSearchComponent(context: TLCruiseContext) : CruiseComponent<TLCruiseContext>(context) {
    private var searchText: TextView? = null
    private var searchContainer: View? = null
    private var backView: View? = null
    private var isSearchEnabled = true
    /**
     * Assigned in initViews, and reading it earlier throws. So updateVisibility with search
     * enabled needs initViews to have run first.
     */
    lateinit var listener: View.OnClickListener
    /**
     * Resolved once on first use and then cached, including a null result.
     */
    private val modelLazy by lazy {
        this.context.getComponent(TrafficLightModel::class.java)
    }
    private val model: TrafficLightModel?
        get() = modelLazy

    override fun createView(index: Int, parent: View?): View? {
        searchContainer = parent?.findViewById<View>(getSearchLayoutId())
        // The back view is looked up in parent, not inside the search container.
        backView = parent?.findViewById<View>(R.id.tl_cruise_icar_search_back_ly)
        searchText = searchContainer?.findViewById<TextView>(R.id.search_text_view)
        return searchContainer
    }

    override fun onViewCreated() {
        super.onViewCreated()
        initViews()
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        initViews()
    }

    /**
     * 获取巡航搜索框图标展示区域layout id
     */
    private fun getSearchLayoutId(): Int {
        return R.id.bnav_search_input_ly
    }

    private fun initViews() {
        // A new listener is built on each call and attached to anchorView.
        listener = View.OnClickListener {
            if (NavLogger.CRUISE.isLoggable()) NavLogger.CRUISE.e(tag, "onClick mSearchView")
            UserOpStatistics.getInstance().addOp("51.0.1.1814", "1")
            FrameworkUtils.openScheme("examplemap://map/gopage?page=poisearchpage&mode=NORMAL_MODE")
        }
        anchorView?.setOnClickListener(listener)
        searchText?.text = CloudConfigManager2.getInstance().searchBoxConfig.hintText
        updateVisibility()
    }

    override fun onCreate() {
        super.onCreate()
        model?.getCruiseData()?.observe(this) { cruiseData ->
            isSearchEnabled = cruiseData.isSearchVisible()
            updateVisibility()
        }
    }

    fun updateVisibility() {
        if (isSearchEnabled) {
            searchContainer?.visibility = View.VISIBLE
            backView?.visibility = View.VISIBLE
            backView?.let { ViewUtils2.setBackgroundRes(it, R.drawable.bnav_tl_cruise_search_bg) }
            anchorView?.setOnClickListener(listener)
        } else {
            searchContainer?.visibility = View.GONE
            backView?.visibility = View.GONE
            // Disabling also clears the background and detaches the click listener, so the hidden
            // box ignores taps; enabling restores both.
            backView?.background = null
            anchorView?.setOnClickListener(null)
        }
    }

    override fun getComponentName(): String {
        return "CruiseSearchComponent"
    }
}
