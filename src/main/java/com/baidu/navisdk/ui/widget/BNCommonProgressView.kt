/*
 * Draws a horizontal capsule-shaped progress bar: a rounded background band, and over it a rounded
 * fill that starts at the left edge and is curProgress times the view width wide. onSizeChanged
 * must run before any draw, because it sets the width, height, corner radius and background rect
 * that drawContent reads. Each area is either a solid paint color or a horizontal LinearGradient,
 * rebuilt on every draw from the stored color array when that area's gradient flag is set. The
 * background band covers the fraction of the view height given by the bgPaintWidth attribute and
 * is centred vertically.
 */
package com.baidu.navisdk.ui.widget

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.RectF
import android.graphics.Shader
import android.util.AttributeSet
import android.view.View

import com.baidu.navisdk.embed.R
import com.baidu.navisdk.ui.util.ViewUtils2
import com.baidu.navisdk.util.common.NavLogger

/**
 * 自定义进度条View:
 *  1.背景区域宽度参考R.styleable.B4NavCommonProgress
 *  2.背景区域、进度条区域均支持纯色和渐变色
 */
class BNCommonProgressView @JvmOverloads constructor(
        context: Context, val attrs: AttributeSet? = null, val defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    private var mContentPaint: Paint? = null
    private var mBackgroundPaint: Paint? = null
    private var mBackgroundRectF: RectF? = null

    private var viewWidth = 0f
    private var viewHeight = 0f
    private var mRadius = 10f

    /**
     * Fraction of the full width that is filled, clamped to 0..1, so 1.4 becomes 1 and -0.2
     * becomes 0; every assignment requests a redraw.
     */
    var curProgress: Float = 0.3f
        set(value) {
            field = when {
                value > 1 -> 1f
                value < 0 -> 0f
                else -> value
            }
            invalidate()
        }

    private var bgArrayColor = intArrayOf(Color.parseColor("#00FFFFFF"), Color.parseColor("#00FFFFFF"))
    private var contentArrayColor = intArrayOf(Color.BLUE, Color.YELLOW)
    /**
     * Fraction of the view height that the background band covers; 1 fills the whole height.
     */
    private var bgPaintWidth: Float = 1f
    /**
     * Which of these flags is set depends on which setter overload was called last for that area.
     */
    private var useGradientBgColor = false
    private var useGradientContentColor = false

    init {
        init()
    }

    /**
     * 设置背景进度条区域纯色
     */
    fun setBackGroundPaintColor(color: Int) {
        // The color setters do not invalidate, so a new color appears on the next redraw.
        mBackgroundPaint?.color = color
        mBackgroundPaint?.shader = null
        useGradientBgColor = false
    }

    /**
     * 设置进度条内容区纯色
     */
    fun setContentPaintColor(color: Int) {
        mContentPaint?.color = color
        mContentPaint?.shader = null
        useGradientContentColor = false
    }

    /**
     * 设置背景进度条区域渐变色
     */
    fun setBackGroundPaintColor(colors: IntArray) {
        // LinearGradient needs at least two colors; with fewer, the draw throws and onDraw only
        // logs it.
        bgArrayColor = colors
        useGradientBgColor = true
    }

    /**
     * 设置进度条内容区渐变色
     */
    fun setContentPaintColor(colors: IntArray) {
        contentArrayColor = colors
        useGradientContentColor = true
    }


    private fun drawContent(canvas: Canvas) {
        if (useGradientBgColor) {
            val bgShader = LinearGradient(
                    0f,
                    0f,
                    viewWidth,
                    0f,
                    bgArrayColor,
                    null,
                    Shader.TileMode.CLAMP
            )
            mBackgroundPaint?.shader = bgShader
        }
        // The !! calls throw if onSizeChanged has not yet created the rect, and onDraw catches
        // that.
        canvas.drawRoundRect(mBackgroundRectF!!, mRadius, mRadius, mBackgroundPaint!!)
        if (useGradientContentColor) {
            // The content gradient spans only the filled width, so the whole color range is always
            // visible; with width 200 and progress 0.5 it runs from x 0 to 100.
            val curProgressRectShader = LinearGradient(
                    0f,
                    0f,
                    curProgress * viewWidth,
                    0f,
                    contentArrayColor,
                    null,
                    Shader.TileMode.CLAMP
            )
            mContentPaint?.shader = curProgressRectShader
        }
        // At progress 0 this rect has zero width and nothing of the fill shows.
        val curProgressRectF = RectF(0f, 0f, curProgress * viewWidth, viewHeight)
        canvas.drawRoundRect(curProgressRectF, mRadius, mRadius, mContentPaint!!)
    }

    @SuppressLint("CustomViewStyleable")
    private fun init() {
        // paintWidth
        val typed = context.obtainStyledAttributes(attrs, R.styleable.B4NavCommonProgress)
        val index = R.styleable.B4NavCommonProgress_bgPaintWidth
        if (typed.hasValue(index)) {
            // When the attribute is absent, the field keeps its default of 1, which means a
            // full-height band.
            bgPaintWidth = typed.getFloat (index, 1f)
        }
        typed.recycle()

        // 使用软件绘制层
        setLayerType(View.LAYER_TYPE_SOFTWARE, null)
        mBackgroundPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            color = ViewUtils2.getColor(R.color.bnav_park_tip_left_bg_color)
        }

        mContentPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            color = ViewUtils2.getColor(R.color.bnav_park_tip_left_bg_progress_color)
        }
    }

    /**
     * Any exception from drawing, such as a missing rect before the first size change, is logged
     * and the frame is left without the bar.
     */
    public override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        try {
            drawContent(canvas)
        } catch (e: Exception) {
            NavLogger.COMMON_UI.d("BNCommonProgressView, draw exception: ${e.localizedMessage}")
        }
    }

    public override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        viewWidth = measuredWidth.toFloat()
        viewHeight = measuredHeight.toFloat()
        // A radius of half the height gives semicircular ends; a height of 20 gives a radius of
        // 10.
        mRadius = viewHeight / 2f

        // 背景区域在垂直方向居中
        val heightMargin = (1 - bgPaintWidth) * viewHeight / 2

        // With height 20 and bgPaintWidth 0.6, the margin is 4 and the band runs from y 4 to y 16.
        mBackgroundRectF = RectF(
                0f,
                heightMargin,
                viewWidth,
                viewHeight * bgPaintWidth + heightMargin
        )
    }
}
