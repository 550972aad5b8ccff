/*
 * Shows a row of route-guidance lane icons inside a frame whose bottom-right corner is clipped
 * round. updateImageView takes lane type codes plus LaneLineData and picks the largest icon tier
 * whose row fits the current width. It then fills the inflated row container with one item view
 * per lane and a divider between neighbours. Item and divider views live in SparseArrays keyed by
 * position and are reused across updates until clearCache drops them. Recommended lanes get
 * looping alpha fades on the icon and a gradient cover, while onSizeChanged rebuilds the clip path
 * used by dispatchDraw and reports the new size.
 */
package com.baidu.navisdk.pronavi.ui.lane

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Path
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.util.SparseArray
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import android.view.animation.DecelerateInterpolator
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout

import com.baidu.navisdk.api.common.data.laneline.LaneLineData
import com.baidu.navisdk.comapi.setting.BNSettingManager
import com.baidu.navisdk.embed.R
import com.baidu.navisdk.module.cloudconfig.CloudConfigManager2
import com.baidu.navisdk.ui.routeguide.control.CommonNotifyBuilder
import com.baidu.navisdk.ui.routeguide.model.LaneIconUtils
import com.baidu.navisdk.ui.routeguide.subview.util.LaneDrawableUtils
import com.baidu.navisdk.ui.util.ViewUtils2
import com.baidu.navisdk.util.common.LogUtil
import com.baidu.navisdk.util.common.NavLogger
import com.baidu.navisdk.util.common.ScreenUtil
import com.baidu.navisdk.util.jar.JarUtils

/**
 * Open so subclasses can override the dimension getters and divider drawable; the fit calculation
 * in getDisplayLaneCount reads those overrides too.
 */
open class RG3DLaneLineView(var mContext: Context, attrs: AttributeSet? = null, defStyle: Int = 0) :
    FrameLayout(mContext, attrs, defStyle) {

    var TAG: String = "RG3DLaneLineView"
    /**
     * Stays empty until the first onSizeChanged, and dispatchDraw clips only once it holds a
     * shape.
     */
    var clipPath: Path = Path()
    /**
     * Corner radius in pixels for the single rounded corner built by updateClipPath.
     */
    var radius: Float = ViewUtils2.getDimension(R.dimen.navi_dimens_20dp).toFloat()
    /**
     * Icon size tiers, tried in this order by getLaneLineImageSize from largest to smallest; -1
     * stands for no width yet.
     */
    val LANE_IMAGE_BIG = 0
    val LANE_IMAGE_MEDIUM = 1
    val LANE_IMAGE_SMALL = 2
    /**
     * Item views keyed by lane position, created lazily and reused so updates don't re-inflate the
     * item layout.
     */
    private var laneViewCache: SparseArray<ViewGroup>? = null
    private var dividerViewCache: SparseArray<ImageView>? = null
    private var laneLineView: ViewGroup? = null
    /**
     * Last width from onSizeChanged, read by getDisplayLaneCount when width reports 0.
     */
    private var oldWidth = 0
    var mOnSizeChangeCallback: SizeChangeCallback? = null
    private var currentLaneImageSize = LANE_IMAGE_BIG

    init {
        initViews()
    }

    /**
     * Receives each new size from onSizeChanged after the clip path has been rebuilt.
     */
    interface SizeChangeCallback {
        fun onContainerSizeChanged(width: Int, height: Int)
    }

    /**
     * Rebuilds the row from list, one lane type code per lane; lineItems is read by the same
     * index, so it needs at least as many entries. When list, the row view or the line items are
     * missing, it only logs.
     */
    fun updateImageView(list: ArrayList<Int>?, laneLineData: LaneLineData?) {
        val lineItems = laneLineData?.getLineItems()
        if (mContext != null) {
            val laneView = laneLineView
            if (laneView != null && list != null && lineItems != null) {
                // Detaching first matters, because cached views are added again below and a view
                // that still has a parent can't be added.
                laneView.removeAllViews()
                var size = list.size
                // Before the first layout pass width is 0, so the tier is -1 and the row is left
                // empty.
                currentLaneImageSize = getLaneLineImageSize(size)
                val logger = NavLogger.PRO_NAV
                if (logger.isEnabled()) {
                    logger.log(TAG, "updateImageView -> list = " + list.size)
                }
                // a negative size means the view has no width yet
                if (currentLaneImageSize < 0) {
                    size = 0
                }
                for (i in 0 until size) {
                    val intValue: Int = list[i]
                    var itemImage: Drawable?
                    if (intValue == 99) {
                        itemImage = getErrorColorDrawable()
                        if (logger.isEnabled()) {
                            logger.log(TAG, "get error drawble")
                        }
                    } else {
                        itemImage = ViewUtils2.getDrawableByType(intValue)
                        // With data type 1, lanes that LaneIconUtils marks as mirror lanes get
                        // their icon flipped by LaneDrawableUtils.
                        if ((laneLineData?.getType() ?: 0) == 1 && LaneIconUtils.isMirrorLane(intValue)) {
                            itemImage = LaneDrawableUtils.mirror(itemImage)
                        }
                    }
                    if (logger.isEnabled()) {
                        logger.log(TAG, "updateImageView: " + intValue + "，" + itemImage)
                    }
                    // When the cloud config switch equals 1, the recommend flags of this lane and
                    // the next are cleared, so no item starts the fade loop; the guard keeps i + 1
                    // below size.
                    if (CloudConfigManager2.getInstance().config.laneAnimSwitch == 1) {
                        if (LogUtil.LOGGABLE) {
                            LogUtil.e(TAG, "云控关闭车道线动画")
                        }
                        lineItems[i]?.bRecommend = false
                        if (i < size - 1) {
                            lineItems[i + 1]?.bRecommend = false
                        }
                    }
                    val generateLaneLineView = generateLaneLineView(
                        i, itemImage, size, lineItems[i]?.bRecommend ?: false, currentLaneImageSize
                    )
                    if (logger.isEnabled()) {
                        logger.log(TAG, "updateImageView end: " + i + "，" + generateLaneLineView)
                    }
                    // Row order is item, divider, item, …, item, so n lanes get n - 1 dividers,
                    // which is what getDisplayLaneCount budgets for.
                    laneLineView!!.addView(generateLaneLineView)
                    if (i < size - 1) {
                        val dividerView = getDividerView(i)
                        laneLineView!!.addView(dividerView)
                    }
                }
                // Measures the row against the current width and height right away, but only once
                // lanes were added and a width exists.
                if (size > 0 && width > 0 && laneLineView != null) {
                    measureChild(
                        laneLineView,
                        View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
                        View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY)
                    )
                    return
                }
                return
            }
        }
        val logger = NavLogger.PRO_NAV
        if (logger.isEnabled()) {
            logger.log(
                TAG,
                "updateImageView -> mContext = " + mContext + ", mLaneLineView = " + laneLineView + " list= " + list +
                    ", rgLineItemList = " + lineItems
            )
        }
    }

    /**
     * Traces the outline clockwise from the top-left origin: straight top and right edges, a
     * quarter arc at the bottom-right, then straight bottom and left edges, so only that corner is
     * rounded. Example: width 300, height 120 and radius 20 place the arc in the oval 260..300 by
     * 80..120, sweeping from (300, 100) to (280, 120).
     */
    open fun updateClipPath(width: Float, height: Float) {
        clipPath.reset()
        clipPath.lineTo(width, 0.0f)
        clipPath.lineTo(width, height - radius)
        val diameter = 2 * radius
        clipPath.arcTo(width - diameter, height - diameter, width, height, 0.0f, 90.0f, true)
        clipPath.lineTo(0.0f, height)
        clipPath.lineTo(0.0f, 0.0f)
    }

    /**
     * Both caches start empty. The lane layout is inflated into this frame, and its row root
     * becomes laneLineView.
     */
    private fun initViews() {
        laneViewCache = SparseArray()
        dividerViewCache = SparseArray()
        val context = mContext
        if (context == null) {
            val logger = NavLogger.PRO_NAV
            if (logger.isEnabled()) {
                logger.log(TAG, "initViews: mContext is null")
            }
            return
        }
        JarUtils.inflate(context, R.layout.nsdk_layout_3d_lane_line, this, true)
        laneLineView = findViewById<ViewGroup>(R.id.bnav_rg_3d_lane_line_root_view)
        val layoutParams = laneLineView?.layoutParams as FrameLayout.LayoutParams?
        if (layoutParams != null) {
            layoutParams.gravity = Gravity.CENTER_HORIZONTAL
        }
        val logger = NavLogger.PRO_NAV
        if (logger.isEnabled()) {
            logger.log(TAG, "initViews: mLaneLineView hashCode:" + laneLineView?.hashCode())
        }
    }

    /**
     * Returns how many lanes of the given tier fit across the container, or 0 when no width is
     * known.
     */
    private fun getDisplayLaneCount(type: Int): Int {
        val logger = NavLogger.PRO_NAV
        if (logger.isEnabled()) {
            logger.log(
                TAG,
                "getDisplayLaneCount: containerWidth= " + width + ", mOldWidth = " + oldWidth + ", type = " + type
            )
        }
        val containerWidth: Int = if (width == 0) {
            oldWidth
        } else {
            width
        }
        if (containerWidth > 0) {
            val laneIconWidth = getLaneIconWidth(type)
            val laneHorizontalMargin = getLaneHorizontalMargin(type)
            val laneDivideViewWidth = getLaneDivideViewWidth()
            if (logger.isEnabled()) {
                logger.log(
                    TAG,
                    "getDisplayLaneCount: laneIconWidth= " + laneIconWidth + ", divideWidth = " + laneDivideViewWidth +
                        ", horizonMargin = " + laneHorizontalMargin
                )
            }
            // n icons with their margins plus n - 1 dividers fit when n * (icon + 2 * margin) + (n
            // - 1) * divider <= width, and solving for n gives this. Example: width 300, icon 66,
            // margin 12 and divider 3 give 303 / 93 = 3 lanes.
            val count = (containerWidth + laneDivideViewWidth) /
                (laneIconWidth + laneDivideViewWidth + laneHorizontalMargin * 2)
            if (logger.isEnabled()) {
                logger.log(TAG, "getDisplayLaneCount: return " + count)
            }
            return count
        }
        if (logger.isEnabled()) {
            logger.log(TAG, "getDisplayLaneCount: containerWidth is 0")
        }
        return 0
    }

    /**
     * Returns the cached item view for index, inflating and caching it on first use. It then
     * applies the tier's sizes, the icon and the recommend effect.
     */
    private fun generateLaneLineView(
        index: Int,
        drawable: Drawable?,
        size: Int,
        isRecommend: Boolean,
        laneImageSize: Int
    ): ViewGroup {
        val logger = NavLogger.PRO_NAV
        if (logger.isEnabled()) {
            logger.log(TAG, "generateLaneLineView1: " + index + "," + drawable + "," + size + ", " + isRecommend)
        }
        val laneIconWidth = getLaneIconWidth(laneImageSize)
        val laneImageHeight = getLaneImageHeight(laneImageSize)
        getLaneViewContainerHeight()
        val laneItemContainerWidth = getLaneItemContainerWidth(laneImageSize)
        if (laneViewCache == null) {
            laneViewCache = SparseArray()
        }
        var laneView: ViewGroup? = laneViewCache!!.get(index)
        if (logger.isEnabled()) {
            logger.log(
                TAG,
                "generateLaneLineView2: " + laneView + "," + laneIconWidth + "," + laneImageHeight + "," +
                    laneItemContainerWidth
            )
        }
        val imageView: ImageView
        val coverView: ImageView
        if (laneView == null) {
            laneView = JarUtils.inflate(mContext, R.layout.nsdk_layout_lane_line_item, null) as ViewGroup
            imageView = laneView.findViewById<ImageView>(R.id.line_imageview)
            coverView = laneView.findViewById<ImageView>(R.id.line_coverview)
            val imageParams = RelativeLayout.LayoutParams(laneIconWidth, laneImageHeight)
            val containerParams = LinearLayout.LayoutParams(laneItemContainerWidth, ViewGroup.LayoutParams.MATCH_PARENT)
            imageParams.addRule(RelativeLayout.CENTER_IN_PARENT)
            imageView.layoutParams = imageParams
            laneView.layoutParams = containerParams
            // the tag holds the icon width the view was laid out for
            laneView.tag = laneIconWidth
            laneViewCache!!.put(index, laneView)
        } else {
            imageView = laneView.findViewById(R.id.line_imageview)
            coverView = laneView.findViewById(R.id.line_coverview)
            // Only a tier change alters the icon width, so the sizes are rewritten only when the
            // stored width differs.
            if (laneView.tag as Int != laneIconWidth) {
                laneView.tag = laneIconWidth
                val containerParams = laneView.layoutParams as LinearLayout.LayoutParams
                containerParams.width = laneItemContainerWidth
                laneView.layoutParams = containerParams
                val imageParams = imageView.layoutParams as RelativeLayout.LayoutParams
                imageParams.width = laneIconWidth
                imageParams.height = laneImageHeight
                imageView.layoutParams = imageParams
            }
        }
        // A cached view may still run a fade loop from an earlier update, so clearing comes before
        // the recommend state is applied again.
        coverView.animation?.setAnimationListener(null)
        imageView.animation?.setAnimationListener(null)
        coverView.clearAnimation()
        imageView.clearAnimation()
        imageView.setImageDrawable(drawable)
        val gradientDrawable = GradientDrawable(
            GradientDrawable.Orientation.TOP_BOTTOM,
            intArrayOf(Color.parseColor("#00FFFFFF"), Color.parseColor("#260162FF"), Color.parseColor("#FF0162FF"))
        )
        if (logger.isEnabled()) {
            logger.log(
                TAG,
                "车道线推荐:" + isRecommend + ", 工程模式设置：" + BNSettingManager.isLaneLineDebugEnabled()
            )
        }
        // Non-recommended lanes hide the cover unless the lane line debug setting is on. Otherwise
        // the icon pulses between 1.0 and 0.2 alpha and the cover between 1.0 and 0.6.
        if (!isRecommend && !BNSettingManager.isLaneLineDebugEnabled()) {
            coverView.visibility = View.GONE
        } else {
            startFadeLoop(imageView, 1.0f, 0.2f)
            startFadeLoop(coverView, 1.0f, 0.6f)
            coverView.visibility = View.VISIBLE
        }
        coverView.setImageDrawable(gradientDrawable)
        return laneView
    }

    /**
     * Returns the divider for a gap index, creating it once with the divider drawable; a reused
     * divider keeps the drawable it was created with.
     */
    private fun getDividerView(index: Int): ImageView {
        if (dividerViewCache == null) {
            dividerViewCache = SparseArray()
        }
        var imageView: ImageView? = dividerViewCache!!.get(index)
        if (imageView == null) {
            imageView = ImageView(mContext)
            val layoutParams = LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            layoutParams.gravity = Gravity.CENTER_VERTICAL
            imageView.layoutParams = layoutParams
            imageView.scaleType = ImageView.ScaleType.FIT_XY
            imageView.setImageDrawable(getDividerDrawable())
            dividerViewCache!!.put(index, imageView)
        }
        return imageView
    }

    /**
     * Builds a pair of opposite fades whose end listeners start each other on the view, so the
     * alpha keeps swinging between from and to.
     */
    fun startFadeLoop(view: View, from: Float, to: Float) {
        val forwardFade = createAlphaAnimation(from, to)
        val reverseFade = createAlphaAnimation(to, from)
        view.animation = forwardFade
        view.animation = reverseFade
        forwardFade.setAnimationListener(LoopAnimationListener(view, reverseFade))
        reverseFade.setAnimationListener(ReverseAnimationListener(view, forwardFade))
    }

    /**
     * Each leg of startFadeLoop lasts 440 ms on a decelerating curve.
     */
    fun createAlphaAnimation(from: Float, to: Float): Animation {
        val animation: Animation = AlphaAnimation(from, to)
        animation.interpolator = DecelerateInterpolator()
        animation.duration = 440L
        return animation
    }

    /**
     * Drops the cached views, and the next update recreates them lazily. Views already in the row
     * stay there until updateImageView removes them.
     */
    fun clearCache() {
        laneViewCache?.clear()
        dividerViewCache?.clear()
        laneViewCache = null
        dividerViewCache = null
    }

    /**
     * Picks the largest tier whose fit count covers size. Example: 5 lanes where big fits 3 and
     * medium fits 5 give medium. Small is taken even when it can't fit them all, and a zero width
     * gives -1.
     */
    private fun getLaneLineImageSize(size: Int): Int {
        if (LogUtil.LOGGABLE) {
            LogUtil.e(
                TAG,
                "getLaneLineImageSize -> isOrientationPortrait: " + CommonNotifyBuilder.getInstance().isPortrait()
            )
        }
        val laneImageSize: Int
        if (width == 0) {
            laneImageSize = -1
        } else if (getDisplayLaneCount(LANE_IMAGE_BIG) >= size) {
            laneImageSize = LANE_IMAGE_BIG
        } else if (getDisplayLaneCount(LANE_IMAGE_MEDIUM) >= size) {
            laneImageSize = LANE_IMAGE_MEDIUM
        } else {
            getDisplayLaneCount(LANE_IMAGE_SMALL)
            laneImageSize = LANE_IMAGE_SMALL
        }
        if (LogUtil.LOGGABLE) {
            LogUtil.e(TAG, "getLaneLineImageSize -> laneImageSize: " + laneImageSize)
        }
        return laneImageSize
    }

    private fun getErrorColorDrawable(): ColorDrawable {
        return ColorDrawable(5149694)
    }

    /**
     * One dp in pixels, the divider width the fit calculation assumes.
     */
    private fun getLaneDivideViewWidth(): Int {
        return ScreenUtil.getInstance().dip2px(1)
    }

    /**
     * Landscape uses shorter medium and small icons than portrait; the big tier is the same in
     * both.
     */
    open fun getLaneImageHeight(laneImageSize: Int): Int {
        if (CommonNotifyBuilder.getInstance().isPortrait()) {
            if (laneImageSize == LANE_IMAGE_BIG) {
                return JarUtils.getResources().getDimensionPixelOffset(R.dimen.navi_dimens_28dp)
            }
            if (laneImageSize == LANE_IMAGE_MEDIUM) {
                return JarUtils.getResources().getDimensionPixelOffset(R.dimen.navi_dimens_21dp)
            }
            return JarUtils.getResources().getDimensionPixelOffset(R.dimen.navi_dimens_15dp)
        }
        if (laneImageSize == LANE_IMAGE_BIG) {
            return JarUtils.getResources().getDimensionPixelOffset(R.dimen.navi_dimens_28dp)
        }
        if (laneImageSize == LANE_IMAGE_MEDIUM) {
            return JarUtils.getResources().getDimensionPixelOffset(R.dimen.navi_dimens_18dp)
        }
        return JarUtils.getResources().getDimensionPixelOffset(R.dimen.navi_dimens_12dp)
    }

    /**
     * Applied on each side of the icon, so it counts twice in both the item width and the fit
     * count.
     */
    open fun getLaneHorizontalMargin(laneImageSize: Int): Int {
        if (laneImageSize == LANE_IMAGE_BIG) {
            return JarUtils.getResources().getDimensionPixelOffset(R.dimen.navi_dimens_4dp)
        }
        if (laneImageSize == LANE_IMAGE_MEDIUM) {
            return JarUtils.getResources().getDimensionPixelOffset(R.dimen.navi_dimens_3dp)
        }
        return JarUtils.getResources().getDimensionPixelOffset(R.dimen.navi_dimens_2dp)
    }

    /**
     * Clips the children to the path from updateClipPath; before the first size change the path is
     * empty and drawing is unclipped.
     */
    public override fun dispatchDraw(canvas: Canvas?) {
        if (!clipPath.isEmpty && canvas != null) {
            canvas.clipPath(clipPath)
        }
        super.dispatchDraw(canvas)
    }

    /**
     * Portrait gives medium and small icons more width than landscape; the big tier matches in
     * both.
     */
    open fun getLaneIconWidth(laneImageSize: Int): Int {
        if (CommonNotifyBuilder.getInstance().isPortrait()) {
            if (laneImageSize == LANE_IMAGE_BIG) {
                return JarUtils.getResources().getDimensionPixelOffset(R.dimen.navi_dimens_22dp)
            }
            if (laneImageSize == LANE_IMAGE_MEDIUM) {
                return JarUtils.getResources().getDimensionPixelOffset(R.dimen.navi_dimens_17dp)
            }
            return JarUtils.getResources().getDimensionPixelOffset(R.dimen.navi_dimens_12dp)
        }
        if (laneImageSize == LANE_IMAGE_BIG) {
            return JarUtils.getResources().getDimensionPixelOffset(R.dimen.navi_dimens_22dp)
        }
        if (laneImageSize == LANE_IMAGE_MEDIUM) {
            return JarUtils.getResources().getDimensionPixelOffset(R.dimen.navi_dimens_15dp)
        }
        return JarUtils.getResources().getDimensionPixelOffset(R.dimen.navi_dimens_10dp)
    }

    /**
     * Matches the per-lane term of getDisplayLaneCount, so overrides of icon width or margin keep
     * the layout and the fit count in step.
     */
    open fun getLaneItemContainerWidth(laneImageSize: Int): Int {
        return getLaneIconWidth(laneImageSize) + getLaneHorizontalMargin(laneImageSize) * 2
    }

    /**
     * Falls back to a plain colour drawable if the resource can't be loaded.
     */
    open fun getDividerDrawable(): Drawable {
        return try {
            JarUtils.getResources().getDrawable(R.drawable.nsdk_3d_ic_lane_dotted_line)
        } catch (th: Throwable) {
            ColorDrawable(Color.parseColor("#cc77797A"))
        }
    }

    /**
     * Nothing in this class uses the returned height; generateLaneLineView calls it and ignores
     * the value.
     */
    open fun getLaneViewContainerHeight(): Int {
        return JarUtils.getResources().getDimensionPixelOffset(R.dimen.navi_dimens_39dp)
    }

    /**
     * The clip path and oldWidth are updated before the callback runs, so code triggered from the
     * callback already sees them.
     */
    public override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        val logger = NavLogger.PRO_NAV
        if (logger.isEnabled()) {
            logger.log(TAG, "onSizeChange== width:" + width + ", height:" + height)
        }
        updateClipPath(w.toFloat(), h.toFloat())
        oldWidth = w
        mOnSizeChangeCallback?.onContainerSizeChanged(w, h)
    }

    /** Starts the paired animation on the view when this one ends, so the two loop. */
    class ReverseAnimationListener(private val targetView: View, private val nextAnimation: Animation) :
        Animation.AnimationListener {

        override fun onAnimationEnd(animation: Animation) {
            targetView.startAnimation(nextAnimation)
        }

        /**
         * Repeat and start need no action here; the loop advances only through onAnimationEnd.
         */
        override fun onAnimationRepeat(animation: Animation) {
        }

        override fun onAnimationStart(animation: Animation) {
        }
    }

    /** Starts the paired animation on the view when this one ends, so the two loop. */
    class LoopAnimationListener(private val targetView: View, private val nextAnimation: Animation) :
        Animation.AnimationListener {

        override fun onAnimationEnd(animation: Animation) {
            targetView.startAnimation(nextAnimation)
        }

        /**
         * Repeat and start need no action here, as in ReverseAnimationListener.
         */
        override fun onAnimationRepeat(animation: Animation) {
        }

        override fun onAnimationStart(animation: Animation) {
        }
    }
}
