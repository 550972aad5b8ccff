// Stand-in for the navigation SDK's button list popup view (RGNaviPlayView): one text button per
// item, tagged with the item's tag; a click goes to the listener.
package com.baidu.navisdk.pronavi.ui.buttoncollect.naviplay

import android.content.Context
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.baidu.navisdk.embed.R
import com.baidu.navisdk.pronavi.ui.buttoncollect.data.ButtonCollectData
import com.baidu.navisdk.util.jar.JarUtils

class RGNaviPlayView(context: Context) : LinearLayout(context) {
    /** The map type buttons' listener. */
    interface NaviPlayListener {
        fun onMultiMapSwitchClick(btnData: ButtonCollectData, clickView: View)
    }

    /** The play mode buttons' listener. */
    interface OnNaviPlayClickListener {
        fun onNaviPlayItemClick(btnData: ButtonCollectData, view: View)
    }

    private var listener: NaviPlayListener? = null
    private var playListener: OnNaviPlayClickListener? = null

    fun setData(items: ArrayList<*>?, screenType: Int) {
        removeAllViews()
        items?.filterIsInstance<ButtonCollectData>()?.forEach { data ->
            val btn = TextView(context)
            btn.text = data.getTitle()
            btn.tag = data.getTag()
            btn.setOnClickListener {
                listener?.onMultiMapSwitchClick(data, it)
                playListener?.onNaviPlayItemClick(data, it)
            }
            addView(btn, LayoutParams(LayoutParams.MATCH_PARENT, itemHeight()))
        }
    }

    fun setOnClickListener(listener: NaviPlayListener) {
        this.listener = listener
    }

    fun setOnClickListener(listener: OnNaviPlayClickListener) {
        playListener = listener
    }

    fun getContentHeight(count: Int) = count * itemHeight()

    private fun itemHeight() = JarUtils.getResources().getDimensionPixelSize(R.dimen.nsdk_rg_icar_land_btn_size)
}
