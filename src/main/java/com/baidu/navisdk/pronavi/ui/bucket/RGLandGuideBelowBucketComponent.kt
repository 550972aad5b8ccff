/*
 * Hosts a priority bucket of map buttons inside the content view with id 2 and answers API
 * requests routed to it. onContentViewCreate finds the bucket view, and onAttach then registers a
 * layout listener that onRelease and every configuration change remove first. execute dispatches
 * by API id: 1005 refreshes all items, 1017 refreshes the map-mode item for level 111, and 122661
 * returns that item's subview. On a change to landscape the view is rebuilt and reattached; any
 * other orientation releases it and drops the bucket reference.
 */
package com.baidu.navisdk.pronavi.ui.bucket

import android.content.res.Configuration
import android.view.View
import com.baidu.navisdk.apicenter.ApiRequest
import com.baidu.navisdk.apicenter.ApiResult
import com.baidu.navisdk.embed.R
import com.baidu.navisdk.framework.interfaces.pronavi.hd.HdDisplayCallback
import com.baidu.navisdk.pronavi.ui.base.UiContext
import com.baidu.navisdk.pronavi.ui.bucket.item.concrete.MapModeItem
import com.baidu.navisdk.ui.routeguide.mapmode.subview.MapModeSubview
import com.baidu.navisdk.ui.routeguide.utils.RouteGuideUtils
import com.baidu.navisdk.ui.widget.bucket.BNViewPriorityBucket
import com.baidu.navisdk.util.common.NavLogger

/**
 * 导航态桶UI组件横屏下方地图按钮
 */
open class RGLandGuideBelowBucketComponent(context: UiContext) : RGBaseBucketComponent(
    context, 2, false
), HdDisplayCallback {

    /**
     * Kept as a field so the same instance that was added can later be removed from the bucket
     * view.
     */
    private var layoutChangeListener: View.OnLayoutChangeListener? = null

    override fun execute(api: ApiRequest): ApiResult? {
        if (NavLogger.PRO_NAV.isEnable()) {
            NavLogger.PRO_NAV.logInfo(tag, "execute: $api")
        }

        // With no bucket view, every request, including 122661, yields null, so callers must
        // tolerate a missing result.
        if (viewPriorityBucket == null) return null

        when (api.getApiId()) {
            1005 -> {
                refreshAllVisible()
            }
            1017 -> {
                refreshBtnVisible(api)
            }
            // This is the only branch that returns a value: the map-mode subview wrapped in an
            // ApiResult, or a null result when item 111 is absent.
            122661 -> return ApiResult.obtain().setResult(getMapModeSubview())

            else -> {}

        }
        return null
    }

    override fun onContentViewCreate(moduleContentViewId: Int, moduleContentView: View?): View? {
        // Only id 2 with a non-null view produces a bucket. Any other case logs an error, returns
        // null and leaves viewPriorityBucket unchanged.
        if (moduleContentView != null && moduleContentViewId == 2) {
            viewPriorityBucket =
                moduleContentView.findViewById(R.id.nsdk_rg_land_guide_below_bucket)
        } else {
            if (NavLogger.PRO_NAV.isErrorEnabled()) {
                NavLogger.PRO_NAV.logError(tag, "onContentViewCreate: parentModuleContentView is null ")
            }
            return null
        }
        return viewPriorityBucket
    }


    private fun refreshBtnVisible(api: ApiRequest) {
        // paramA carries a level, and only level 111, the key MapModeItem is looked up by,
        // triggers a refresh. Any other level is only logged.
        val levelParam = api.getInt("paramA")
        if (NavLogger.PRO_NAV.isEnable()) {
            NavLogger.PRO_NAV.logInfo(tag, "refreshBtnVisible: " + RouteGuideUtils.getLevelName(levelParam))
        }
        if (levelParam == 111) {
            val mapModeItem = getItem(
                111,
                MapModeItem::class.java
            )
            mapModeItem?.refreshVisible()
        }
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        orientation = newConfig.orientation
        // Detached before the view may be rebuilt or released, so a stale view keeps no listener.
        removeBucketLayoutListener()
        // If parent and bucket share a hash code in landscape, the current view is kept and only
        // logged.
        if (parentView != null
            && bucketView != null && parentView.hashCode() == bucketView?.hashCode()
            && orientation == Configuration.ORIENTATION_LANDSCAPE
        ) {
            if (NavLogger.PRO_NAV.isEnable()) {
                NavLogger.PRO_NAV.logInfo(tag, "onConfigurationChanged if:" + bucketView)
            }
        } else {
            if (NavLogger.PRO_NAV.isEnable()) {
                NavLogger.PRO_NAV.logInfo(tag, "onConfigurationChanged else:" + bucketView)
            }
            if (NavLogger.PRO_NAV.isEnable()) {
                NavLogger.PRO_NAV.logInfo(tag, "onConfigurationChanged: " + orientation)
            }
            if (orientation == Configuration.ORIENTATION_LANDSCAPE) {
                initView()
                attachView()
            } else {
                // Leaving landscape tears down the items and clears the bucket, so execute returns
                // null until a landscape rebuild.
                onRelease()
                viewPriorityBucket = null
            }
        }
    }

    private fun addBucketLayoutListener() {
        // Removing first stops the same listener from being registered twice when onAttach runs
        // again.
        removeBucketLayoutListener()
        val layoutListener = layoutChangeListener
        val bucketView = bucketView
        // Nothing is registered unless both the view and the listener exist.
        if (bucketView != null && layoutListener != null) {
            if (NavLogger.PRO_NAV.isEnable()) {
                NavLogger.PRO_NAV.logInfo(tag, "addBucketLayoutListener: ")
            }
            bucketView.addOnLayoutChangeListener(layoutListener)
        }
    }

    private fun getMapModeSubview(): MapModeSubview? {
        // Uses the same lookup key, 111, as refreshBtnVisible and returns null when that item was
        // never built.
        val mapModeItem = getItem(
            111,
            MapModeItem::class.java
        )
        if (mapModeItem != null){
            return mapModeItem.getMapModeSubview()
        }
        return null
    }

    private fun removeBucketLayoutListener() {
        if (NavLogger.PRO_NAV.isEnable()) {
            NavLogger.PRO_NAV.logInfo(tag, "removeBucketLayoutListener: ")
        }
        val bucketView = bucketView
        if (bucketView != null) {
            val layoutListener = layoutChangeListener
            if (layoutListener != null) {
                bucketView.removeOnLayoutChangeListener(layoutListener)
            }
        }
    }

    override fun onAttach() {
        super.onAttach()
        // Runs after the base attach step, so the listener goes on the current bucket view.
        addBucketLayoutListener()
    }

    override fun refreshAllVisible() {
        // A null or empty item array skips the base refresh and only logs, so a refresh that
        // arrives before items exist does nothing.
        if (mItemArray == null || mItemArray.size() == 0) {
            if (NavLogger.PRO_NAV.isEnable()) {
                NavLogger.PRO_NAV.logInfo(tag, "refreshAllVisible: item is null")
            }
        } else {
            super.refreshAllVisible()
        }
    }

    /**
     * Only landscape counts as supported; for example, portrait returns true.
     */
    override fun isNotLandscapeType(type: Int): Boolean {
        return type != Configuration.ORIENTATION_LANDSCAPE
    }

    override fun onRelease() {
        // Removed before the base release while bucketView can still be reached.
        removeBucketLayoutListener()
        super.onRelease()
    }

    override fun getComponentName(): String = "RGLandGuideBelowBucketComponent"

}
