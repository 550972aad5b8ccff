// Stand-in for the navigation SDK's voice manager (TtsManager): no voice packet is installed here,
// so no resource path is known and J mode is off; it keeps the listeners the guidance registers.
package com.baidu.navisdk.comapi.tts

import java.util.concurrent.CopyOnWriteArrayList

class TtsManager private constructor() {
    companion object {
        private val instance = TtsManager()

        @JvmStatic
        fun getInstance(): TtsManager = instance
    }

    private val listeners = CopyOnWriteArrayList<Tts.TtsListener>()
    private val resPaths = HashMap<String, String>()

    val isJMode: Boolean = false

    fun getResPath(key: String): String? = resPaths[key]

    fun getDigitalHumanResPath(id: String?, key: String): String? = resPaths["$id/$key"]

    fun addListener(listener: Tts.TtsListener) {
        listeners.addIfAbsent(listener)
    }

    fun removeListener(listener: Tts.TtsListener) {
        listeners.remove(listener)
    }

    /** The J-mode message bar's single listener: replaces the previous one, null removes it. */
    private var single: Tts.TtsListener? = null

    fun setTtsListener(listener: Tts.TtsListener?) {
        single?.let { listeners.remove(it) }
        single = listener
        listener?.let { listeners.addIfAbsent(it) }
    }
}
