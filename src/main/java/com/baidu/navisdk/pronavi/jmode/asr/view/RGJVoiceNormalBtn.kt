/*
 * Supplies the assistant button's animation URL from cloud config and returns 0 or null for the
 * background, static image, gif and local resource. With no gif URL, the base class takes its
 * animated-URL path while the animation is allowed, and otherwise shows its bundled fallback icon.
 */
package com.baidu.navisdk.pronavi.jmode.asr.view

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet

import com.baidu.navisdk.embed.R
import com.baidu.navisdk.module.cloudconfig.CloudConfigManager

class RGJVoiceNormalBtn : RGVoiceBaseBtn {
    constructor(context: Context?) : super(context) {}
    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs) {}
    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {}

    override fun getName(): String {
        return "RGJVoiceNormalBtn"
    }

    override fun getBgResId(isWakeUp: Boolean, isLight: Boolean): Int {
        return 0
    }

    override fun getAnimUrl(isWakeUp: Boolean, isLight: Boolean): String? {
        val url = if (isWakeUp) {
            getWakeupUrl(isLight)
        } else {
            getUnwakeupUrl(isLight)
        }
        // 如果响应的动画图片，则不请求，显示本地的gif图。
        if (url != null && url.endsWith(".gif")) {
            return "res:///" + if (isWakeUp) {
                if (isLight) {
                    R.drawable.bnav_ic_xiaodu_wakeup
                } else {
                    R.drawable.bnav_ic_xiaodu_wakeup_dark
                }
            } else {
                if (isLight) {
                    R.drawable.bnav_ic_xiaodu_unwakeup
                } else {
                    R.drawable.bnav_ic_xiaodu_unwakeup_dark
                }
            }
        }
        return url
    }

    override fun getPngUrl(isWakeUp: Boolean, isLight: Boolean): String? {
        return null
    }

    override fun getGifUrl(isWakeUp: Boolean, isLight: Boolean): String? {
        return null
    }

    override fun getLocalRes(): Int {
        return 0
    }

    override fun getLayoutId(): Int {
        return R.layout.bnav_voice_btn_digital_human
    }

    /**
     * In dark mode the dark key is tried first. An empty value, or light mode, falls back to the
     * generic key, and the result is null when neither key is set.
     */
    private fun getUnwakeupUrl(isLight: Boolean): String? {
        val bigUrl = if (!isLight) CloudConfigManager.getInstance().getString("xd_unwakeup_dark_url", null) else null
        return if (TextUtils.isEmpty(bigUrl)) CloudConfigManager.getInstance().getString("xd_unwakeup_url", null) else bigUrl
    }

    private fun getWakeupUrl(isLight: Boolean): String? {
        val bigUrl = if (!isLight) CloudConfigManager.getInstance().getString("xd_wakeup_dark_url", null) else null
        return if (TextUtils.isEmpty(bigUrl)) CloudConfigManager.getInstance().getString("xd_wakeup_url", null) else bigUrl
    }
}
