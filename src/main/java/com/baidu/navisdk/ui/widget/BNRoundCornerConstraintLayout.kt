/*
 * Clips its own drawing and all its children to a rounded rectangle whose radius comes from the
 * corner_radiuss attribute or from setRadius. On API 28 and above, the canvas is clipped to the
 * rounded path. Below that, content is drawn into an offscreen layer and the path is then painted
 * with a DST_IN paint, which keeps only the pixels inside it. Both draw and dispatchDraw take this
 * route, and the rectangle is set in onSizeChanged, so it is empty before the first layout.
 */
package com.baidu.navisdk.ui.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.RectF
import android.os.Build
import android.util.AttributeSet

import androidx.constraintlayout.widget.ConstraintLayout

import com.baidu.navisdk.embed.R

open class BNRoundCornerConstraintLayout @JvmOverloads constructor(
        context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val mPaint: Paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private var mRadius = 0f
    private val mPath = Path()
    private val mRectF = RectF()

    init {
        // DST_IN keeps destination pixels only where the source path is painted, so everything
        // outside the rounded rect becomes transparent.
        mPaint.xfermode = PorterDuffXfermode(PorterDuff.Mode.DST_IN)
        val typedArray = context.obtainStyledAttributes(
                attrs, R.styleable.BNRoundCornerConstraintLayout)
        // The default of 0 gives square corners.
        mRadius = typedArray.getDimension(
                R.styleable.BNRoundCornerConstraintLayout_corner_radiuss, 0f)
        typedArray.recycle()
    }

    private fun dispatchDraw27(canvas: Canvas) {
        // The layer is bounded by mRectF, so the mask only affects this view's own area.
        canvas.saveLayer(mRectF, null, Canvas.ALL_SAVE_FLAG)
        super.dispatchDraw(canvas)
        canvas.drawPath(genPath(), mPaint)
        canvas.restore()
    }

    private fun dispatchDraw28(canvas: Canvas) {
        canvas.save()
        canvas.clipPath(genPath())
        super.dispatchDraw(canvas)
        canvas.restore()
    }

    private fun draw27(canvas: Canvas) {
        canvas.saveLayer(mRectF, null, Canvas.ALL_SAVE_FLAG)
        super.draw(canvas)
        canvas.drawPath(genPath(), mPaint)
        canvas.restore()
    }

    private fun draw28(canvas: Canvas) {
        canvas.save()
        canvas.clipPath(genPath())
        super.draw(canvas)
        canvas.restore()
    }

    private fun genPath(): Path {
        // The same Path is reused on every call, so it must be reset or the rounded rectangles
        // would accumulate.
        mPath.reset()
        mPath.addRoundRect(mRectF, mRadius, mRadius, Path.Direction.CW)
        return mPath
    }

    public override fun dispatchDraw(canvas: Canvas) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            dispatchDraw28(canvas)
        } else {
            dispatchDraw27(canvas)
        }
    }

    override fun draw(canvas: Canvas) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            draw28(canvas)
        } else {
            draw27(canvas)
        }
    }

    public override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        mRectF.set(0f, 0f, w.toFloat(), h.toFloat())
    }

    fun setRadius(radius: Float) {
        mRadius = radius
        // postInvalidate lets the radius be changed from a non-UI thread.
        postInvalidate()
    }
}
