// Stand-in for the navigation SDK's UGC event detail panel (UgcPanel): it loads the event given by
// tag and bundle (the listener hears it loaded, and cleared when the panel goes) and shows it as a
// view in the parent. No UGC server here, so the panel shows the event's tag.
package com.baidu.navisdk.ugc.external

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.ViewGroup
import android.widget.TextView
import com.baidu.navisdk.comapi.ugc.UgcBound
import com.baidu.navisdk.comapi.ugc.UgcListener
import com.baidu.navisdk.ugc.UgcCallbacks

class UgcPanel(activity: Activity, private val parent: ViewGroup?, private val callback: UgcCallbacks.UgcPanelCallback) {
    private val view = TextView(activity)
    private var listener: UgcListener? = null
    private var data: Bundle? = null

    val isShowing get() = view.parent != null

    fun setListener(listener: UgcListener?) {
        this.listener = listener
    }

    fun load(tag: String?, bundle: Bundle?) {
        data = bundle
        view.text = tag
        listener?.onLoadDataDone(bundle, UgcBound(bundle))
    }

    fun show() {
        if (!isShowing) parent?.addView(view)
    }

    fun hide() {
        parent?.removeView(view)
    }

    fun onPause() {}

    fun onResume() {}

    /** The panel starts no other screens, so no result is its own. */
    fun canHandle(requestCode: Int) = false

    fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {}

    fun release() {
        hide()
        listener?.onLoadDataCleared(data)
        listener = null
    }

    fun destroy() = release()
}
