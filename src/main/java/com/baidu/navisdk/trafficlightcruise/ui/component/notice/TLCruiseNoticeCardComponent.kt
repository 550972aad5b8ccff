/*
 * Shows a searching notice card with an animated GIF chosen by day or night style. The card is
 * hidden when style, width and height are all compact, or when cruise data marks the notice
 * invisible. updateVisibility applies both checks on view creation and configuration change, then
 * reloads the GIF. onUpdateStyle reloads the GIF when the style switches.
 */
package com.baidu.navisdk.trafficlightcruise.ui.component.notice

import android.content.res.Configuration
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import com.baidu.navisdk.cruise.ui.component.CruiseComponent
import com.baidu.navisdk.embed.R
import com.baidu.navisdk.trafficlightcruise.model.TrafficLightModel
import com.baidu.navisdk.trafficlightcruise.ui.TLCruiseContext
import com.baidu.navisdk.ui.util.ViewUtils2
import com.bumptech.glide.Glide

class TLCruiseNoticeCardComponent(context: TLCruiseContext) : CruiseComponent<TLCruiseContext>(context) {

    private var gifImageView: ImageView? = null
    /**
     * Starts true so the card shows until cruise data says otherwise.
     */
    private var isCardVisible = true

    // 白天模式gif图URL
    private val dayGifUrl =
        "https://navi-cdn.example/base/online/20230406141653/route_exploring_day@3x.gif"

    // 黑夜模式gif图URL
    private val nightGifUrl =
        "https://navi-cdn.example/base/online/20230406164553/route_exploring_night@3x.gif"

    override fun createRootView(index: Int, parent: View?): ViewGroup? {
        val itemView =  parent?.findViewById<ViewGroup>(R.id.bnav_tlc_searching_card_ly)
        rootView = itemView
        // rootView is assigned here so visibility updates act on the card found in parent.
        gifImageView = itemView?.findViewById(R.id.searching_gif)
        return itemView
    }

    override fun onViewCreated() {
        super.onViewCreated()
        updateVisibility()
    }
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        updateVisibility()
    }

    private fun updateVisibility() {
        if (context.isCompactStyle() && context.isCompactWidth() && context.isCompactHeight() || !isCardVisible) {
            rootView?.visibility = View.GONE
        } else {
            rootView?.visibility = View.VISIBLE
        }

        // The GIF is loaded only when both the Android context and the image view exist.
        if (getPageContext().getAndroidContext() != null && gifImageView != null) {
            loadNoticeGif(ViewUtils2.isDayStyle())
        }
    }

    private fun loadNoticeGif(isDayMode: Boolean) {
        if (isDayMode) {
            gifImageView?.let {
                // If the GIF fails to load, Glide shows the static route-search drawable instead.
                Glide.with(getPageContext().getAndroidContext()).load(dayGifUrl).error(R.drawable.nsdk_drawable_common_ic_route_search).into(it)
            }
        } else {
            gifImageView?.let {
                Glide.with(getPageContext().getAndroidContext()).load(nightGifUrl).error(R.drawable.nsdk_drawable_common_ic_route_search).into(it)
            }
        }
    }

    override fun onUpdateStyle(isDayMode: Boolean) {
        super.onUpdateStyle(isDayMode)
        loadNoticeGif(isDayMode)
    }

    override fun onCreate() {
        super.onCreate()
        context.getComponent(TrafficLightModel::class.java)?.getCruiseData()?.observe(this) { cruiseData ->
            isCardVisible = cruiseData.isNoticeVisible()
            // Sets visibility from the flag and the same compact-layout check as updateVisibility,
            // without reloading the GIF.
            rootView?.visibility = if (isCardVisible && !(context.isCompactStyle() && context.isCompactWidth() && context.isCompactHeight())) View.VISIBLE else View.GONE
        }
    }

    override fun getComponentName(): String {
        return "CruiseNoticeCardComponent"
    }
}
