/*
 * Inflates a layout with a back icon and a title text into this view, styles both from XML
 * attributes, and offers setters for the same properties. Inflation must come before initView, and
 * initView before setViewProperty, because the attribute code writes to the views that the lookup
 * finds.
 */
package com.baidu.navisdk.ui.widget

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import com.baidu.navisdk.embed.R

class BNTitleBar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : BNRelativeLayout(context, attrs, defStyleAttr) {
    /**
     * Both views stay null until initView runs, and every later access uses a safe call, so a
     * layout missing either id turns the matching calls into no-ops.
     */
    private var backIcon: ImageView? = null
    private var title: TextView? = null

    // Maps the title_textVisibility enum index to a View visibility value
    private val visibilityFlags = intArrayOf(View.VISIBLE, View.INVISIBLE, View.GONE)

    init {
        // attachToRoot is true, so the children belong to this layout and findViewById on this
        // view finds them.
        LayoutInflater.from(context).inflate(R.layout.bnav_layout_title_bar, this, true)
        initView()
        setViewProperty(context, attrs)
    }

    private fun setViewProperty(context: Context, attrs: AttributeSet?) {
        // With no attributes, as when the view is built in code, the layout's own defaults are
        // kept.
        if (attrs == null) return

        val typeArray = context.obtainStyledAttributes(attrs, R.styleable.BNTitleBar)

        if (typeArray.hasValue(R.styleable.BNTitleBar_back_drawable)) {
            val resId = typeArray.getResourceId(R.styleable.BNTitleBar_back_drawable, -1)
            if (resId != -1) {
                backIcon?.setImageResource(resId)
            }
        }

        if (typeArray.hasValue(R.styleable.BNTitleBar_back_paddingHorizontal)) {
            val padding = typeArray.getDimensionPixelSize(
                R.styleable.BNTitleBar_back_paddingHorizontal,
                0
            )
            // A padding of 0 counts the same as a missing value, so an explicit 0dp leaves the
            // icon's existing padding alone.
            if (padding != 0) {
                backIcon?.setPadding(padding, 0, padding, 0)
            }
        }

        if (typeArray.hasValue(R.styleable.BNTitleBar_title_text)) {
            val text = typeArray.getString(R.styleable.BNTitleBar_title_text)
            if (!text.isNullOrEmpty()) {
                title?.text = text
            }
        }

        if (typeArray.hasValue(R.styleable.BNTitleBar_title_textSize)) {
            val size =
                typeArray.getDimensionPixelSize(R.styleable.BNTitleBar_title_textSize, 0)
            if (size != 0) {
                // The size is already read in pixels, so it is set in COMPLEX_UNIT_PX to avoid
                // scaling it a second time.
                title?.setTextSize(TypedValue.COMPLEX_UNIT_PX, size.toFloat())
            }
        }

        if (typeArray.hasValue(R.styleable.BNTitleBar_title_textColor)) {
            val color = typeArray.getColor(R.styleable.BNTitleBar_title_textColor, 0)
            // A color of 0 (transparent black) is treated as unset and skipped.
            if (color != 0) {
                title?.setTextColor(color)
            }
        }

        if (typeArray.hasValue(R.styleable.BNTitleBar_title_textVisibility)) {
            val visibility =
                typeArray.getInt(R.styleable.BNTitleBar_title_textVisibility, -1)
            if (visibility != -1) {
                // The enum index selects from visibilityFlags, so an index of 2 gives View.GONE.
                title?.visibility = visibilityFlags[visibility]
            }
        }

        typeArray.recycle()
    }

    private fun initView() {
        backIcon = findViewById(R.id.back_btn)
        title = findViewById(R.id.title)
    }

    fun setBackDrawable(drawable: Drawable?) {
        backIcon?.setImageDrawable(drawable)
    }

    fun setBackDrawable(resId: Int) {
        backIcon?.setImageResource(resId)
    }

    fun setTitleText(text: String?) {
        // Null or empty text hides the title with GONE so it takes no space, and any other text
        // shows it again.
        title?.visibility = if (text.isNullOrEmpty()) View.GONE else View.VISIBLE
        title?.text = text
    }

    fun setTitleText(resId: Int) {
        title?.setText(resId)
    }

    fun setTitleTextSize(unit: Int, size: Float) {
        title?.setTextSize(unit, size)
    }

    fun setTitleTextColor(color: Int) {
        title?.setTextColor(color)
    }

    fun setTitleVisibility(visibility: Int) {
        title?.visibility = visibility
    }


    fun setBackClickListener(listener: OnClickListener?) {
        backIcon?.setOnClickListener(listener)
    }
}
