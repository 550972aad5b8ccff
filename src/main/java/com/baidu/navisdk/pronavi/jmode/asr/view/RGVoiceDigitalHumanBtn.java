/*
 * Voice button variant whose images belong to the current digital human, looked up through
 * TtsManager by getMDigitalHumanId and a resource key. It uses a packaged background that depends
 * only on the wakeup state, a static png path and an animated webp path returned as a file URI. No
 * gif is used, and day or night makes no difference.
 */
package com.baidu.navisdk.pronavi.jmode.asr.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;

import com.baidu.navisdk.comapi.tts.TtsManager;
import com.baidu.navisdk.embed.R;

/**
 * 类描述: J模式 语音按钮-数字人
 */
public final class RGVoiceDigitalHumanBtn extends RGVoiceBaseBtn {

    public RGVoiceDigitalHumanBtn(Context context) {
        super(context);
    }

    public RGVoiceDigitalHumanBtn(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RGVoiceDigitalHumanBtn(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public int getLayoutId() {
        return R.layout.bnav_voice_btn_digital_human;
    }

    @Override
    public String getName() {
        return "RGVoiceDigitalHumanBtn";
    }

    @Override
    public int getBgResId(boolean isWakeup, boolean isDay) {
        // isDay is ignored; only the wakeup state picks the drawable.
        return isWakeup ? R.drawable.bnav_ic_digital_human_btn_bg_wakeup : R.drawable.bnav_ic_digital_human_btn_bg_unwakeup;
    }

    @Override
    public String getPngUrl(boolean isWakeup, boolean isDay) {
        return TtsManager.Companion.getInstance().getDigitalHumanResPath(getMDigitalHumanId(), "search_icon_png");
    }

    @Override
    public String getGifUrl(boolean isWakeup, boolean isDay) {
        return null;
    }

    @Override
    public String getAnimUrl(boolean isWakeup, boolean isDay) {
        String animUrl = TtsManager.Companion.getInstance().getDigitalHumanResPath(getMDigitalHumanId(), "search_icon_webp");
        if (!TextUtils.isEmpty(animUrl)){
            animUrl = "file://" + animUrl;
        }

        return animUrl;
    }


    @Override
    public int getLocalRes() {
        // 数字人没有本地资源
        return 0;
    }

}
