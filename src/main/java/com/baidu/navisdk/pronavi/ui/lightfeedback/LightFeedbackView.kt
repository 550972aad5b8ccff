/*
 * A notification card with a title, up to three buttons and a close control, inflated into itself
 * during construction. bind copies a LightFeedbackModel into the views and wires clicks to
 * onClickListener. The close area reports onClose, and each button's frame reports its index and
 * model. applyLayoutMode rescales button width, padding and text sizes for landscape only,
 * choosing a small or large set of dimensions.
 */
package com.baidu.navisdk.pronavi.ui.lightfeedback

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.baidu.navisdk.embed.R
import com.baidu.navisdk.ui.util.ViewUtils2
import com.baidu.navisdk.util.common.NavLogger

/**
 * @Description: 轻量级反馈视图
 */
class LightFeedbackView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Implemented by the owner and assigned to onClickListener; every callback reads the current
     * listener at click time.
     */
    interface ActionListener {
        fun onClose()

        fun onButtonClick(index: Int, buttonModel: ButtonModel)
    }

    /**
     * The lazy lookups resolve on first use, which comes after init has inflated the layout into
     * this view.
     */
    private val title by lazy { findViewById<TextView>(R.id.title) }
    private val button1 by lazy { findViewById<TextView>(R.id.button1) }
    private val button2 by lazy { findViewById<TextView>(R.id.button2) }
    private val button3 by lazy { findViewById<TextView>(R.id.button3) }
    private val flButton1 by lazy { findViewById<FrameLayout>(R.id.fl_button1) }
    private val flButton2 by lazy { findViewById<FrameLayout>(R.id.fl_button2) }
    private val flButton3 by lazy { findViewById<FrameLayout>(R.id.fl_button3) }
    private val flClose by lazy { findViewById<FrameLayout>(R.id.fl_close) }
    private val ivClose by lazy { findViewById<ImageView>(R.id.iv_close) }

    /**
     * Position i in buttons pairs with position i in flButtons; bind and the sizing helpers rely
     * on this shared order.
     */
    private val buttons by lazy { listOf(button1, button2, button3) }
    private val flButtons by lazy { listOf(flButton1, flButton2, flButton3) }

    init {
        ViewUtils2.inflate(context, R.layout.nsdk_layout_light_feedback_view, this, true)
        ViewUtils2.setBackgroundResource(this, R.drawable.nsdk_nav_notification_gradient_blue_bg)
    }

    var onClickListener: ActionListener? = null

    fun bind(model: LightFeedbackModel) {
        if (NavLogger.UGC.isOpen()) {
            NavLogger.UGC.e("LightFeedbackView", "[update] $model")
        }
        title.text = model.title
        // Models beyond the third are dropped by getOrNull. Slots without a model are hidden, so
        // bind shows as many slots as the model has buttons, up to three.
        for (i in model.buttons.size until flButtons.size) {
            buttons[i].visibility = GONE
            flButtons[i].visibility = GONE
        }
        model.buttons.forEachIndexed { index, btnModel ->
            buttons.getOrNull(index)?.let {
                bindButton(it, btnModel)
            }
            flButtons.getOrNull(index)?.let { bindFlButton(it, index, btnModel) }
        }
        flClose.setOnClickListener { onClickListener?.onClose() }
        // The close icon and title colour are applied again on every bind, not only at
        // construction.
        ViewUtils2.setImageResource(ivClose, R.drawable.bnav_ugc_main_card_close_icon)
        ViewUtils2.setTextColor(title, R.color.nsdk_rg_light_notification_title)
    }

    fun applyLayoutMode(layoutMode: Int, isPortrait: Boolean) {
        // Portrait leaves the current dimensions untouched. In landscape, layoutMode 2 picks the
        // small set, and any other value, such as 1, picks the large set.
        if (isPortrait) {
            return
        }
        if (layoutMode == 2) {
            applySmallDimens()
            return
        }
        applyLargeDimens()
    }

    private fun applyLargeDimens() {
        setButtonWidth(ViewUtils2.getDimensionPixelSize(R.dimen.navi_dimens_60dp))
        // getDimension yields pixels, hence the pixel unit used with setTextSize.
        setButtonTextSize(ViewUtils2.getDimension(R.dimen.navi_dimens_14dp).toFloat())
        setButtonPadding(ViewUtils2.getDimensionPixelSize(R.dimen.navi_dimens_4dp))
        title.setTextSize(
            TypedValue.COMPLEX_UNIT_PX,
            ViewUtils2.getDimension(R.dimen.navi_dimens_17dp).toFloat()
        )
    }

    private fun applySmallDimens() {
        setButtonWidth(ViewUtils2.getDimensionPixelSize(R.dimen.navi_dimens_56dp))
        setButtonTextSize(ViewUtils2.getDimension(R.dimen.navi_dimens_13dp).toFloat())
        setButtonPadding(ViewUtils2.getDimensionPixelSize(R.dimen.navi_dimens_3dp))
        title.setTextSize(
            TypedValue.COMPLEX_UNIT_PX,
            ViewUtils2.getDimension(R.dimen.navi_dimens_15dp).toFloat()
        )
    }

    private fun setButtonPadding(padding: Int) {
        flButtons.forEach {
            it.setPadding(padding, padding, padding, padding)
        }
    }

    private fun setButtonWidth(width: Int) {
        buttons.forEach {
            // The existing params are changed in place and then assigned back, which makes the
            // view request a new layout with the new width.
            it.layoutParams = it.layoutParams.apply {
                this.width = width
            }
        }
    }

    private fun setButtonTextSize(textSize: Float) {
        buttons.forEach { it.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize) }
    }

    private fun bindButton(btn: TextView, btnModel: ButtonModel) {
        btn.visibility = VISIBLE
        btn.text = btnModel.text
        ViewUtils2.setBackgroundResource(btn, R.drawable.nsdk_light_notification_button_bg)
    }

    private fun bindFlButton(flBtn: FrameLayout, index: Int, btnModel: ButtonModel) {
        flBtn.visibility = VISIBLE
        // Clicks are taken by the surrounding FrameLayout, not the TextView, and the lambda
        // captures the index and model from the bind that set it.
        flBtn.setOnClickListener { onClickListener?.onButtonClick(index, btnModel) }
    }
}
