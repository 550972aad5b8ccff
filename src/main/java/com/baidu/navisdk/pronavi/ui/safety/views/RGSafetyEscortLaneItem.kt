/*
 * Shows one lane option as an image above a text label, inflated into this vertical, centred
 * LinearLayout. XML attributes can preset the image and the text at construction. After that,
 * callers set the label size and content and switch the selected look.
 */
package com.baidu.navisdk.pronavi.ui.safety.views

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.baidu.navisdk.embed.R
import com.baidu.navisdk.ui.util.ViewUtils2

class RGSafetyEscortLaneItem @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    private lateinit var laneImage: ImageView
    private lateinit var laneText: TextView

    init {
        orientation = VERTICAL
        gravity = Gravity.CENTER

        // Inflation must come first, because the findViewById calls below look up the children it
        // adds.
        ViewUtils2.inflate(context, R.layout.nsdk_layout_safety_escort_item, this, true)
        laneImage = findViewById(R.id.bn_safety_escort_item_img)
        laneText = findViewById(R.id.bn_safety_escort_item_title)

        attrs?.let {
            val typedArray = context.obtainStyledAttributes(it, R.styleable.RGSafetyEscortLaneItem)

            // A missing image attribute gives 0, which setLaneImage ignores, so the image from the
            // layout stays.
            val imageResId = typedArray.getResourceId(
                R.styleable.RGSafetyEscortLaneItem_escort_lane_image, 0
            )
            val text = typedArray.getString(
                R.styleable.RGSafetyEscortLaneItem_escort_lane_text
            )

            setLaneImage(imageResId)
            setLaneText(text)

            // Recycled only after both values have been read and applied.
            typedArray.recycle()
        }
    }

    /**
     * size is passed to TextView.setTextSize as its unit argument and textSize as the value.
     */
    fun setLaneTextSize(size: Int, textSize: Float) {
        laneText.setTextSize(size, textSize)
    }

    fun setLaneImage(res: Int) {
        if (res != 0) {
            ViewUtils2.setImageResource(laneImage, res)
        }
    }

    /**
     * Selection is shown only by styling: the background drawable and the label colour change
     * together.
     */
    fun setLaneItemSelected(selected: Boolean) {
        if (selected) {
            ViewUtils2.setBackgroundResource(this, R.drawable.bn_safety_escort_panel_lane_item_selected_bg)
            ViewUtils2.setTextColor(laneText, R.color.bn_safety_escort_setting_panel_blue_color)
        } else {
            ViewUtils2.setBackgroundResource(this, R.drawable.bn_safety_escort_panel_lane_item_bg)
            ViewUtils2.setTextColor(laneText, R.color.bnav_common_card_title_color)
        }
    }

    fun setLaneText(text: String?) {
        laneText.text = text
    }
}
