/*
 * A ConstraintLayout that inflates its banner layout into itself at construction and keeps the
 * right arrow view so callers can show or hide it.
 */
package com.baidu.navisdk.ui.widget.ugc

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.baidu.navisdk.embed.R
import com.baidu.navisdk.util.jar.JarUtils

/**
 * ugc上报修复banner容器
 */
class BNUgcReportFixBannerView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : ConstraintLayout(context, attrs) {

    var rightArrow: View

    init {
        var bannerView: View = JarUtils.inflate(context, R.layout.nsdk_ugc_report_fix_banner_layout, this)
        rightArrow = bannerView.findViewById(R.id.right_arrow)
    }

    fun setBannerClickListener(listener: OnClickListener) {
        // The listener is set on the banner itself, whether or not it is attached to a window.
        setOnClickListener(listener)
    }

    fun setRightArrowVisibility(visibility: Int) {
        rightArrow.setVisibility(visibility)
    }
}
