// Stand-in for the navigation SDK's voice names (Tts): the listener, the spoken text and the
// manager, the last being the one TtsManager.
package com.baidu.navisdk.comapi.tts

class Tts {
    interface TtsListener {
        fun onTtsStart(model: TtsModel) {}

        fun onTtsEnd(model: TtsModel) {}
    }

    class TtsModel(private val text: String?) {
        fun getText(): String? = text
    }

    class TtsManager {
        companion object {
            @JvmStatic
            fun getInstance(): com.baidu.navisdk.comapi.tts.TtsManager = com.baidu.navisdk.comapi.tts.TtsManager.getInstance()
        }
    }
}
