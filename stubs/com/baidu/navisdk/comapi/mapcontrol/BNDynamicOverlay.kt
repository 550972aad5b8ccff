// Stand-in for the navigation SDK's dynamic map overlay (BNDynamicOverlay): bubble sets by key,
// which are shown, which focused, and the click listeners.
package com.baidu.navisdk.comapi.mapcontrol

import com.baidu.navisdk.api.common.data.BubbleData
import com.baidu.nplatform.comapi.MapItem
import java.util.concurrent.CopyOnWriteArrayList

class BNDynamicOverlay {
    interface OnClickListener {
        fun onClicked(key: Int, id: Int, sid: String?, mapItem: MapItem)
    }

    private val listeners = CopyOnWriteArrayList<OnClickListener>()
    private val dataSets = HashMap<Int, List<BubbleData?>>()
    private val shown = HashSet<Int>()
    private val focused = HashMap<Int, MutableSet<String>>()

    fun addClickedListener(listener: OnClickListener) {
        listeners.addIfAbsent(listener)
    }

    fun removeClickedListener(listener: OnClickListener) {
        listeners.remove(listener)
    }

    fun setDataSet(key: Int, data: List<BubbleData?>) {
        dataSets[key] = ArrayList(data)
    }

    fun clear(key: Int) {
        dataSets.remove(key)
        shown.remove(key)
        focused.remove(key)
    }

    fun showAll(key: Int) {
        shown.add(key)
    }

    fun hideAll(key: Int) {
        shown.remove(key)
    }

    fun cancelFocusAll(key: Int) {
        focused.remove(key)
    }

    fun cancelFocusAllBySid(key: Int) = cancelFocusAll(key)

    fun focusBySid(key: Int, type: Int, sids: Array<String>) {
        focused.getOrPut(key) { HashSet() }.addAll(sids)
    }

    /** Focuses the key's items of the event ids; type 0 focuses none of them. */
    fun focus(key: Int, type: Int, ids: LongArray?, extra: android.os.Bundle?) {
        if (type == 0) focused.remove(key) else focused.getOrPut(key) { HashSet() }.addAll((ids ?: LongArray(0)).map { it.toString() })
    }

    /** Shows (1) or hides (0) the key's items. */
    fun show(key: Int, type: Int, ids: LongArray?, extra: android.os.Bundle?) {
        if (type == 0) shown.remove(key) else shown.add(key)
    }

    fun cancelFocusIds(key: Int, id: Long) {
        focused[key]?.remove(id.toString())
    }

    fun focusIds(key: Int, id: Int) {
        val sids = dataSets[key].orEmpty().filter { it?.id == id }.mapNotNull { it?.sid }
        focused.getOrPut(key) { HashSet() }.addAll(sids)
    }
}
