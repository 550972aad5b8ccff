/*
 * Consent dialog shown by SplashActivity on every start: the service agreement and privacy policy
 * text with agree and refuse buttons. Agreeing records the consent through PrivacyPolicyManager
 * and calls the listener's accept; refusing calls refuse. The listener dismisses the dialog.
 */
package com.car.portal.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.view.LayoutInflater;

import com.car.portal.R;
import com.car.portal.databinding.DialogAgreeBinding;
import com.car.portal.policy.PrivacyPolicyManager;

public class PrivacyDialog extends Dialog {

    public interface AgreeListener {
        void accept();

        void refuse();
    }

    private final DialogAgreeBinding binding;
    private AgreeListener agreeListener;

    public PrivacyDialog(Activity activity) {
        super(activity, R.style.dialog);
        binding = DialogAgreeBinding.inflate(LayoutInflater.from(activity));
        setContentView(binding.getRoot());
        setCancelable(false);
        setCanceledOnTouchOutside(false);
        binding.txtTitle.setText("服务协议和隐私政策");
        binding.txtContent.setText(activity.getString(R.string.privacy_agree_content));
        binding.btnAgree.setOnClickListener(v -> {
            PrivacyPolicyManager.getInstance().setPrivacyCheck(getContext());
            PrivacyPolicyManager.getInstance().setPolicyAgree(true);
            if (agreeListener != null) agreeListener.accept();
        });
        binding.btnRefuse.setOnClickListener(v -> {
            if (agreeListener != null) agreeListener.refuse();
        });
    }

    public void setAgreeListener(AgreeListener agreeListener) {
        this.agreeListener = agreeListener;
    }
}
