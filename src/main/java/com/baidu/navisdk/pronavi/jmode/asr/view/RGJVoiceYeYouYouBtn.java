/*
 * Voice button variant that takes its images from resource paths supplied by TtsManager instead of
 * packaged drawables. getPngUrl and getGifUrl choose a wakeup or non-wakeup key. At night they try
 * the dark variant first and fall back to the plain key when the dark path is empty. The
 * background, animation and local resource hooks all return 0 or null.
 */
package com.baidu.navisdk.pronavi.jmode.asr.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;

import com.baidu.navisdk.comapi.tts.TtsManager;
import com.baidu.navisdk.embed.R;

/**
 * 类描述: J模式 语音按钮-叶悠悠
 */
public final class RGJVoiceYeYouYouBtn extends RGVoiceBaseBtn {

    public RGJVoiceYeYouYouBtn(Context context) {
        super(context);
    }

    public RGJVoiceYeYouYouBtn(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RGJVoiceYeYouYouBtn(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public int getLayoutId() {
        return R.layout.bnav_voice_btn_yeyouyou;
    }

    @Override
    public String getName() {
        return "RGJVoiceYeYouYouBtn";
    }

    @Override
    public int getBgResId(boolean isWakeup, boolean isDay) {
        // Returns 0 in every state, which is never a valid Android resource id.
        return 0;
    }

    @Override
    public String getPngUrl(boolean isWakeup, boolean isDay) {
        String pathPng;

        if (isWakeup) {
            // In day mode the dark key is skipped by starting from null, which TextUtils.isEmpty
            // treats as empty, so the plain png_wakeup path is used. At night, an empty
            // png_wakeup_dark also ends at png_wakeup.
            pathPng = isDay ? null : TtsManager.Companion.getInstance().getResPath("png_wakeup_dark");
            if (TextUtils.isEmpty(pathPng)) {
                pathPng = TtsManager.Companion.getInstance().getResPath("png_wakeup");
            }
        } else {
            pathPng = isDay ? null : TtsManager.Companion.getInstance().getResPath("png_unwakeup_dark");
            if (TextUtils.isEmpty(pathPng)) {
                pathPng = TtsManager.Companion.getInstance().getResPath("png_unwakeup");
            }
        }
        // No check follows the fallback, so whatever the plain key yields is returned as it is.
        return pathPng;
    }

    @Override
    public String getGifUrl(boolean isWakeup, boolean isDay) {
        String pathGif;
        if (isWakeup) {
            // Follows the same dark-first, plain-fallback order as the png paths, using the gif
            // keys.
            pathGif = isDay ? null : TtsManager.Companion.getInstance().getResPath("gif_wakeup_dark");
            if (TextUtils.isEmpty(pathGif)) {
                pathGif = TtsManager.Companion.getInstance().getResPath("gif_wakeup");
            }
        } else {
            pathGif = isDay ? null : TtsManager.Companion.getInstance().getResPath("gif_unwakeup_dark");
            if (TextUtils.isEmpty(pathGif)) {
                pathGif = TtsManager.Companion.getInstance().getResPath("gif_unwakeup");
            }
        }
        return pathGif;
    }

    @Override
    public String getAnimUrl(boolean isWakeup, boolean isDay) {
        return null;
    }

    @Override
    public int getLocalRes() {
        return 0;
    }

}
