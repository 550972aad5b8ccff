/*
 * A card view that sets its own drawable background, inflates the fee card layout into itself, and
 * keeps references to its title, estimated-fee and real-fee text views.
 */
package com.baidu.navisdk.module.navifeedback.ugcfee.ui

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.RelativeLayout
import android.widget.TextView
import com.baidu.navisdk.embed.R

class BNaviResultUgcFeeCardView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = -1) :
    RelativeLayout(context, attrs, defStyle) {


    private var titleView: TextView? = null
    private var estimateFeeView: TextView? = null
    private var realFeeView: TextView? = null

    /**
     * All three views are looked up once, right after inflation.
     */
    init {
        setBackgroundResource(R.drawable.bnav_bg_ugc_fee_card)
        LayoutInflater.from(context).inflate(R.layout.bnav_ugc_fee_card_layout, this, true)
        titleView = findViewById(R.id.tv_title)
        estimateFeeView = findViewById(R.id.tv_estimate_fee)
        realFeeView = findViewById(R.id.tv_real_fee)
    }
}
