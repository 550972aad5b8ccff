/*
 * Bottom sheet that asks whether the verification code should come by SMS or by voice call. One
 * shared click handler on the binding sends the cancel row to a plain dismiss and any other row to
 * choose, which reports 1 for the voice row and 0 otherwise.
 */
package com.car.portal.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;

import com.car.portal.R;
import com.car.portal.databinding.DialogViewTextcodePhoneBinding;

/**
 * 选择获取短信验证码或语音验证码：短信 0，语音 1
 */
public class PhoneVoiceCodeDialog extends Dialog {

    public interface PhoneSMSVoiceListener {
        void onCodeType(int codeType);
    }

    private PhoneSMSVoiceListener phoneSMSVoiceListener;

    public PhoneVoiceCodeDialog(Context context) {
        super(context, R.style.dialog);
        DialogViewTextcodePhoneBinding binding = DialogViewTextcodePhoneBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        if (getWindow() != null) {
            getWindow().setGravity(Gravity.BOTTOM);
        }
        // the binding puts its click listener on the three rows when it binds
        binding.setClickListener(v -> {
            if (v == binding.tvCancel) dismiss();
            else choose(v == binding.tvVoiceCode ? 1 : 0);
        });
    }

    /**
     * The dialog closes before the listener runs, and with no listener set the choice is silently
     * dropped.
     */
    private void choose(int codeType) {
        dismiss();
        if (phoneSMSVoiceListener != null) {
            phoneSMSVoiceListener.onCodeType(codeType);
        }
    }

    public void setPhoneSMSVoiceListener(PhoneSMSVoiceListener phoneSMSVoiceListener) {
        this.phoneSMSVoiceListener = phoneSMSVoiceListener;
    }
}
