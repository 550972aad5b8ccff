/*
 * Binds the dashboard's right-hand priority bucket and keeps the road-condition item sized to the
 * vertical space that the other visible children leave free. While the component is shown, a
 * layout-change listener on the content view watches for height changes. When the height changes
 * and the road bar is visible, the listener posts one runnable that recomputes the free height and
 * passes it to the road-condition view. Hiding the component removes the listener and cancels any
 * pending runnable. The listener and the runnable are each created once and reused across
 * show/hide cycles.
 */
package com.baidu.navisdk.pronavi.dashboard.bucket

import android.view.View
import android.view.ViewGroup
import com.baidu.navisdk.embed.R
import com.baidu.navisdk.pronavi.dashboard.bucket.view.RoadConditionBucketView
import com.baidu.navisdk.pronavi.ui.base.UiContext
import com.baidu.navisdk.ui.widget.bucket.BNViewPriorityBucket
import com.baidu.navisdk.util.common.NavLogger
import com.baidu.navisdk.util.jar.JarUtils

class RGDashBoardRightBucketComponent<C : UiContext>(uiContext: C) :
    RGDashBoardBaseBucketComponent<C>(uiContext, 1) {
    /**
     * Kept as a field so that the same instance that was added can later be removed from the
     * content view.
     */
    private var bucketLayoutListener: View.OnLayoutChangeListener? = null
    /**
     * A single reused runnable; holding the reference lets a pending post be removed before
     * reposting, and again on hide.
     */
    private var updateHeightRunnable: Runnable? = null

    override fun getComponentName() = "RGDashBoardRightBucketComponent"

    /**
     * Looks the bucket up by id in the parent module view and stores it in mPriorityBucket, whose
     * children updateRoadConditionHeight later walks; with no parent view it logs and returns
     * null.
     */
    override fun onCreateContentView(position: Int, parentModuleContentView: View?): View? {
        return if (parentModuleContentView != null) {
            val bucketView =
                parentModuleContentView.findViewById<BNViewPriorityBucket>(R.id.bnav_dash_board_rg_right_bucket)
            this.mPriorityBucket = bucketView
            this.mPriorityBucket
        } else {
            if (NavLogger.PRO_NAV.isErrorEnabled()) {
                NavLogger.PRO_NAV.error(logTag, "onContentViewCreate: parentModuleContentView is null ")
            }
            null
        }
    }

    override fun onShow() {
        super.onShow()
        addBucketLayoutListener()
    }

    override fun onHide() {
        // The listener is detached before the pending runnable is cancelled, so a late layout pass
        // cannot post a fresh update after the cancel.
        removeBucketLayoutListener()
        cancelUpdateHeightRunnable()
        super.onHide()
    }

    private fun addBucketLayoutListener() {
        // Removing first means a repeated onShow never registers the listener twice.
        removeBucketLayoutListener()
        initBucketLayoutListener()
        val bucketView = mProContentView ?: return
        if (NavLogger.PRO_NAV.isDebugEnabled()) {
            NavLogger.PRO_NAV.debug(logTag, "addBucketLayoutListener: ")
        }

        // The non-null assertion holds because initBucketLayoutListener has just assigned the
        // field if it was null.
        bucketView.addOnLayoutChangeListener(bucketLayoutListener!!)
    }

    private fun cancelUpdateHeightRunnable() {
        updateHeightRunnable?.let {
            mProContentView?.removeCallbacks(it)
        }
    }

    private fun initBucketLayoutListener() {
        if (bucketLayoutListener == null) {
            bucketLayoutListener =
                View.OnLayoutChangeListener { v, left, top, right, bottom, oldLeft, oldTop, oldRight, oldBottom ->
                    val bucketHeight = bottom - top
                    val oldBucketHeight = oldBottom - oldTop
                    // Only a real change of height does any work, for example from 400 to 360 px;
                    // a layout pass that moves the view but keeps its height is ignored.
                    if (bucketHeight != oldBucketHeight && isRoadBarShown()) {
                        if (NavLogger.PRO_NAV.isDebugEnabled()) {
                            NavLogger.PRO_NAV.debug(logTag, "onLayoutChange: updateRoadConditionHeight:${bucketHeight}")
                        }
                        submitUpdateRoadHeightRunnable()
                    }
                }
        }
    }

    /**
     * True only when the road-condition item is present in the bucket and reports itself visible.
     */
    private fun isRoadBarShown(): Boolean {
        val view: RoadConditionBucketView? =
            getItem(116, RoadConditionBucketView::class.java)
        return view != null && view.isRoadConditionVisible()
    }

    private fun removeBucketLayoutListener() {
        if (NavLogger.PRO_NAV.isDebugEnabled()) {
            NavLogger.PRO_NAV.debug(logTag, "removeBucketLayoutListener: ")
        }
        val bucketView = mProContentView ?: return
        val listener = bucketLayoutListener ?: return
        bucketView.removeOnLayoutChangeListener(listener)
    }

    private fun submitUpdateRoadHeightRunnable() {
        if (!isRoadBarShown()) {
            if (NavLogger.PRO_NAV.isDebugEnabled()) {
                NavLogger.PRO_NAV.debug(logTag, "submitUpdateRoadHeightRunnable: not show road bar")
            }
            return
        }

        // The first call creates the runnable; on later calls the earlier pending post is removed,
        // so a burst of layout changes collapses into a single update on the view's message queue.
        if (updateHeightRunnable == null) {
            updateHeightRunnable = Runnable { updateRoadConditionHeight() }
        } else {
            cancelUpdateHeightRunnable()
        }

        mProContentView?.post(updateHeightRunnable!!)
    }

    /**
     * The visibility check is repeated here because the road bar may have been hidden between
     * posting and running.
     */
    private fun updateRoadConditionHeight() {
        val bucketView = mProContentView
        if (bucketView == null || !isRoadBarShown()) {
            if (NavLogger.PRO_NAV.isDebugEnabled()) {
                NavLogger.PRO_NAV.debug(logTag, "updateRoadConditionHeight:mPriorityBucket null: ${isRoadBarShown()}")
            }
            return
        }

        val tempHeight = mPriorityBucket?.let {
            // Starts from the content view's inner height and subtracts each visible child's
            // measured height plus its vertical margins.
            var height = bucketView.height - bucketView.paddingTop - bucketView.paddingBottom
            if (NavLogger.PRO_NAV.isDebugEnabled()) {
                NavLogger.PRO_NAV.debug(logTag, "updateRoadConditionHeight--1: $height")
            }
            val count = mPriorityBucket!!.childCount
            for (index in 0 until count) {
                val view = mPriorityBucket!!.getChildAt(index)
                // GONE children take no space in the layout, so they are skipped.
                if (view.visibility == View.GONE) {
                    if (NavLogger.PRO_NAV.isDebugEnabled()) {
                        NavLogger.PRO_NAV.debug(logTag, "updateRoadConditionHeight: $view")
                    }
                    continue
                } else {
                    val tag = view.tag
                    if (NavLogger.PRO_NAV.isDebugEnabled()) {
                        NavLogger.PRO_NAV.debug(logTag, "updateRoadConditionHeight tag: $tag, childCount:$count")
                    }

                    // Children tagged as the spacer or as the road-condition view are left out of
                    // the subtraction, so the space they occupy counts as available.
                    if (tag is String && (tag == "spaceView" || tag == "RGDashBoardRoadConditionView")
                    ) {
                        // the spacer and the road condition view itself take no height away
                    } else {
                        val viewHeight: Int = view.measuredHeight
                        val marginHeight: Int =
                            (view.layoutParams as ViewGroup.MarginLayoutParams).run {
                                topMargin + bottomMargin
                            }

                        // Worked example: inner height 600, one child of 120 with margins 8 and 8,
                        // another of 80 with no margins, so 600 - 136 - 80 = 384.
                        height -= viewHeight + marginHeight
                    }
                }
            }

            height
        } ?: return
        // The navi_dimens_5dp dimension is taken off the computed free height before it is
        // applied.
        val height = tempHeight - JarUtils.getResources()
            .getDimensionPixelSize(R.dimen.navi_dimens_5dp)
        if (NavLogger.PRO_NAV.isDebugEnabled()) {
            NavLogger.PRO_NAV.debug(logTag, "updateRoadConditionHeight--2: ${height}")
        }
        getItem(116, RoadConditionBucketView::class.java)?.run {
            setRoadConditionHeight(height)
        }
    }
}
