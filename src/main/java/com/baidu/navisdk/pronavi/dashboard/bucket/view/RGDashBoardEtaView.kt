/*
 * Frame layout that inflates the dashboard ETA layout and shows arrival time, remaining time and
 * remaining distance from a DestEtaInfo. On each update, all three strings are measured with a
 * bold paint at the arrival text's size. The remaining-time container is hidden unless every
 * string is narrower than a third of the details layout's width. The three texts are set in either
 * case.
 */
package com.baidu.navisdk.pronavi.dashboard.bucket.view

import android.content.Context
import android.graphics.Typeface
import android.text.TextPaint
import android.util.AttributeSet
import android.view.View
import android.widget.TextView
import com.baidu.navisdk.embed.R
import com.baidu.navisdk.pronavi.data.DestEtaInfo
import com.baidu.navisdk.ui.util.ViewUtils2
import com.baidu.navisdk.ui.widget.BNFrameLayout
import com.baidu.navisdk.util.common.NavLogger

class RGDashBoardEtaView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : BNFrameLayout(context, attrs, defStyleAttr) {

    /**
     * Its width sets the fit limit; before layout the width is 0, each slot is 0, no string fits,
     * and the container is hidden.
     */
    private var detailsLayout: View? = null
    private var arriveTimeView: TextView? = null
    private var remainTimeView: TextView? = null
    private var remainDistView: TextView? = null
    private var remainTimeContainer: View? = null

    init {
        this.inflateView()
    }

    private fun findViews() {
        detailsLayout = findViewById(R.id.bnav_rg_dash_board_eta_details_layout)
        arriveTimeView = findViewById(R.id.bnav_rg_dash_board_toolbox_arrive_time)
        remainTimeView = findViewById(R.id.bnav_rg_dash_board_toolbox_remain_time)
        remainTimeContainer = findViewById(R.id.bnav_rg_dash_board_toolbox_remain_time_container)
        remainDistView = findViewById(R.id.bnav_rg_dash_board_toolbox_remain_dist)
    }

    /**
     * A null info is logged and leaves the texts unchanged; if any child view is missing, the
     * method also returns without changes.
     */
    fun updateDestinationEtaInfo(destEtaInfo: DestEtaInfo?) {
        if (destEtaInfo == null) {
            if (NavLogger.PRO_NAV.isErrorEnabled()) {
                NavLogger.PRO_NAV.error("RGDashBoardEtaView", "updateDestinationEtaInfo: destEtaInfo == null ")
            }
            return
        }
        val arrive = arriveTimeView
        val eta = remainTimeView
        val remain = remainDistView
        val container = remainTimeContainer
        if (arrive == null || eta == null || remain == null || container == null) {
            return
        }

        // The remaining-time container is shown only when all three texts fit in a third of the layout width
        if (!isTextFitting(
                arrive.textSize,
                destEtaInfo.getArriveTime(),
                detailsLayout!!.width / 3
            )
        ) {
            container.visibility = View.GONE
        } else {
            if (!isTextFitting(
                    arrive.textSize,
                    destEtaInfo.getRemainTime(),
                    detailsLayout!!.width / 3
                )
            ) {
                container.visibility = View.GONE
            } else {
                if (!isTextFitting(
                        arrive.textSize,
                        destEtaInfo.getRemainDist(),
                        detailsLayout!!.width / 3
                    )
                ) {
                    container.visibility = View.GONE
                } else {
                    container.visibility = View.VISIBLE
                }
            }
        }
        // Texts are assigned even when the container is hidden, so they are current once it is
        // shown again.
        arrive.text = destEtaInfo.getArriveTime()
        eta.text = destEtaInfo.getRemainTime()
        remain.text = destEtaInfo.getRemainDist()
    }

    /**
     * Builds a fresh bold TextPaint on each call and compares with strict less-than on the
     * truncated width: a string measuring 120.7 px counts as 120, which fits a 121 px slot but not
     * a 120 px slot. A null size keeps the paint's default size.
     */
    private fun isTextFitting(textSize: Float?, str: String, width: Int): Boolean {
        return TextPaint().apply {
            textSize?.let { this.textSize = it }
            typeface = Typeface.defaultFromStyle(Typeface.BOLD)
        }.measureText(str).toInt() < width
    }

    /**
     * Attaches the inflated layout to this view; findViews runs only after inflation, because the
     * child views do not exist before it.
     */
    fun inflateView() {
        ViewUtils2.inflate(
            context,
            R.layout.nsdk_layout_rg_dash_board_eta_view, this, true
        )
        findViews()
    }

}
