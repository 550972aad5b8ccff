/*
 * Clips an image view to a rounded rectangle whose four corner radii come from XML attributes. The
 * constructor reads the radii once, and onDraw builds a clip path from them on each draw before
 * the image draws inside it.
 */
package com.baidu.navisdk.ui.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Path
import android.util.AttributeSet

import androidx.appcompat.widget.AppCompatImageView

import com.baidu.navisdk.embed.R

import kotlin.math.max

class CircleImageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatImageView(context, attrs, defStyleAttr) {
    private var radius = 0
    private var leftTopRadius = 0
    private var rightTopRadius = 0
    private var leftBottomRadius = 0
    private var rightBottomRadius = 0

    init {
        val array = context.obtainStyledAttributes(attrs, R.styleable.CircleImageView)
        radius = array.getDimensionPixelOffset(R.styleable.CircleImageView_allRadius, 0)
        leftTopRadius = array.getDimensionPixelOffset(R.styleable.CircleImageView_leftTopRadius, 0)
        rightTopRadius = array.getDimensionPixelOffset(R.styleable.CircleImageView_rightTopRadius, 0)
        leftBottomRadius = array.getDimensionPixelOffset(R.styleable.CircleImageView_leftBottomRadius, 0)
        rightBottomRadius = array.getDimensionPixelOffset(R.styleable.CircleImageView_rightBottomRadius, 0)
        // allRadius fills only the corners left at 0, so a per-corner value wins. For example,
        // allRadius 8 with leftTopRadius 16 gives corners of 16, 8, 8 and 8.
        if (radius != 0) {
            if (leftTopRadius == 0) {
                leftTopRadius = radius
            }
            if (rightTopRadius == 0) {
                rightTopRadius = radius
            }
            if (leftBottomRadius == 0) {
                leftBottomRadius = radius
            }
            if (rightBottomRadius == 0) {
                rightBottomRadius = radius
            }
        }
        array.recycle()
    }

    override fun onDraw(canvas: Canvas?) {
        // w and h are the room the corners need on each axis. With radii 16, 8, 8 and 8, w = 16 +
        // 8 = 24 and h = 16 + 8 = 24, so a 100 by 60 view is clipped while a view 20 pixels wide
        // draws unclipped.
        val w = max(leftTopRadius, leftBottomRadius) + max(rightTopRadius, rightBottomRadius)
        val h = max(leftTopRadius, rightTopRadius) + max(leftBottomRadius, rightBottomRadius)
        if (width > w && height > h) {
            // The path runs clockwise from the end of the top-left corner. Each corner is a
            // quadratic curve whose control point is the view's real corner, so a radius of 0
            // leaves that corner sharp.
            val path = Path()
            path.moveTo(leftTopRadius.toFloat(), 0f)
            path.lineTo(width - rightTopRadius.toFloat(), 0f)
            path.quadTo(width.toFloat(), 0f, width.toFloat(), rightTopRadius.toFloat())
            path.lineTo(width.toFloat(), height - rightBottomRadius.toFloat())
            path.quadTo(width.toFloat(), height.toFloat(), width - rightBottomRadius.toFloat(), height.toFloat())
            path.lineTo(leftBottomRadius.toFloat(), height.toFloat())
            path.quadTo(0f, height.toFloat(), 0f, height - leftBottomRadius.toFloat())
            path.lineTo(0f, leftTopRadius.toFloat())
            path.quadTo(0f, 0f, leftTopRadius.toFloat(), 0f)
            canvas!!.clipPath(path)
        }
        // super.onDraw runs after clipPath, so the image is drawn only inside the path.
        super.onDraw(canvas)
    }
}
