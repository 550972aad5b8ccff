// Stand-in for the navigation SDK's audio mode event (AudioModeBean): voice output opened or
// closed, its kind (2 Bluetooth call channel) and the audio mode wanted.
package com.baidu.navisdk.framework.message.bean

class AudioModeBean(private val open: Boolean, private val modeType: Int, private val audioMode: Int) {
    fun isOpen() = open
    fun modeType() = modeType
    fun audioMode() = audioMode
}
