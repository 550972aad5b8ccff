/*
 * Shows a consent screen whose text comes either from the bundled privacy string or from the TITLE
 * and CONTENT extras set by openTips; onCreate picks the path by whether TITLE is present. Every
 * 《…》 title in the text becomes a colored ClickableSpan. Tapping one opens the collection list
 * screen or the web policy page. The agree button records consent through PrivacyPolicyManager and
 * MobSDK, then initializes Utils and finishes. Back presses are swallowed, so the buttons are the
 * only way to leave.
 */
package com.car.portal.policy;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.blankj.utilcode.util.Utils;
import com.car.portal.R;
import com.car.portal.activity.CollectInfoListActivity;
import com.car.portal.activity.PrivacyPolicyWebActivity;
import com.car.portal.activity.base.RetriveBaseactivity2;
import com.car.portal.application.CarApplication;
import com.car.portal.databinding.AcitityAgreeDialogBinding;
import com.car.portal.util.AgreeTextScroller;
import com.mob.MobSDK;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class InfoAgreeAty extends RetriveBaseactivity2 {



    /**
     * View binding for the screen; it is set in onCreate before either init method reads it.
     */
    AcitityAgreeDialogBinding binding;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        try {
            // Any exception from the orientation request is ignored, so a rejected request cannot
            // stop the screen from being built.
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        } catch (Exception ignored) {
        }

        binding = AcitityAgreeDialogBinding.inflate(LayoutInflater.from(this));

        setContentView(binding.getRoot());

        // Only the presence of TITLE chooses the tips path; CONTENT is read without a check and
        // may be null there.
        if (getIntent() != null && getIntent().hasExtra("TITLE")) {
            String title = getIntent().getStringExtra("TITLE");
            String content = getIntent().getStringExtra("CONTENT");
            initPermissions(title, content);
        } else {
            initView();
        }
    }

    /**
     * Left empty so the back key cannot dismiss the screen; the screen only closes through the
     * finish call in the agree handler.
     */
    @Override
    public void onBackPressed() {
        //Nothing to do ...
    }

    private void initView() {
        binding.txtTitle.setText("服务协议和隐私政策");
        // Default text comes from R.string.privacy_agree_content, and the title is fixed.
        String initialContent = getString(R.string.privacy_agree_content);
        initAgreeSpannable(binding.txtContent, initialContent);
        AgreeTextScroller.cap(binding.svContent, 0.7f);
        binding.btnRefuse.setOnClickListener(v -> PrivacyPolicyManager.getInstance());
        binding.btnAgree.setOnClickListener(v -> {
            // Consent is stored with PrivacyPolicyManager and reported to MobSDK. Only then is
            // Utils given the Application, so that initialization here always follows the agree
            // tap.
            PrivacyPolicyManager.getInstance().setPrivacyCheck(InfoAgreeAty.this);
            PrivacyPolicyManager.getInstance().setPolicyAgree(true);
            MobSDK.submitPolicyGrantResult(true);
            Utils.init((Application) getApplicationContext());
            PrivacyPolicyManager.getInstance();
            InfoAgreeAty.this.finish();
        });
    }

    /**
     * Same wiring as initView, but the title and body are the caller's strings.
     */
    private void initPermissions(String title, String content) {
        binding.txtTitle.setText(title);
        initAgreeSpannable(binding.txtContent, content);
        AgreeTextScroller.cap(binding.svContent, 0.7f);
        binding.btnRefuse.setOnClickListener(v -> PrivacyPolicyManager.getInstance());
        binding.btnAgree.setOnClickListener(v -> {
            PrivacyPolicyManager.getInstance().setPrivacyCheck(InfoAgreeAty.this);
            PrivacyPolicyManager.getInstance().setPolicyAgree(true);
            MobSDK.submitPolicyGrantResult(true);
            Utils.init((Application) getApplicationContext());
            PrivacyPolicyManager.getInstance();
            InfoAgreeAty.this.finish();
        });
    }

    /**
     * Builds a spannable copy of the text and marks each 《…》 match with a color span and a
     * ProtocolSpan. The spans carry the bracket-free name.
     */
    private void initAgreeSpannable(TextView txtAgreeContent, String content) {
        // 创建一个可以更改属性的 string 对象
        SpannableStringBuilder agreeSpannableStr = new SpannableStringBuilder();
        agreeSpannableStr.append(content);

        // The lazy group stops at the first closing bracket and needs at least one character, so
        // 《》 alone is not matched.
        String regex = "《(.+?)》";
        Pattern pattern = Pattern.compile(regex);
        Matcher matcher = pattern.matcher(content);
        while (matcher.find()) {
            String value = matcher.group(0);
            String protocolName = matcher.group(1);
            // Offsets are taken from the match position in the plain string. For example, in "读《服务协议》" the
            // match "《服务协议》" has length 6, so startIndex is 1 and endIndex is 7.
            int startIndex = matcher.start();
            int endIndex = startIndex + value.length();
            ForegroundColorSpan greenForegroundSpan = new ForegroundColorSpan(ContextCompat.getColor(CarApplication.getInstance(), R.color.colorPrimary));
            agreeSpannableStr.setSpan(greenForegroundSpan, startIndex, endIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            agreeSpannableStr.setSpan(new ProtocolSpan(protocolName), startIndex, endIndex,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }

        // LinkMovementMethod is what delivers taps to ClickableSpans; without it the spans are
        // only colored.
        txtAgreeContent.setMovementMethod(LinkMovementMethod.getInstance());
        txtAgreeContent.setText(agreeSpannableStr);
    }

    /**
     * Inner class so onClick can start activities from the enclosing screen.
     */
    public class ProtocolSpan extends ClickableSpan {

        private final String protocolName;

        public ProtocolSpan(String protocolName) {
            super();
            this.protocolName = protocolName;
        }

        @Override
        public void onClick(View widget) {
            // The name "个人信息收集清单" opens CollectInfoListActivity. Every other name opens the web
            // page, with pageType "service" for "服务协议" and "privacy" for all other names.
            if ("个人信息收集清单".equals(protocolName)) {
                startActivity(new Intent(InfoAgreeAty.this, CollectInfoListActivity.class));
            } else {
                Intent intent = new Intent(InfoAgreeAty.this, PrivacyPolicyWebActivity.class);
                intent.putExtra("pageType", "服务协议".equals(protocolName) ? "service" : "privacy");
                startActivity(intent);
            }
        }

        @Override
        public void updateDrawState(TextPaint ds) {
            super.updateDrawState(ds);
            // Replaces ClickableSpan's default link color with colorPrimary and removes the
            // default underline.
            ds.setColor(ContextCompat.getColor(CarApplication.getInstance(), R.color.colorPrimary));
            ds.setUnderlineText(false);
        }
    }

    /**
     * No extras are added, so onCreate takes the default initView path.
     */
    public static void openPolicy(Context context) {
        Intent intent = new Intent(context, InfoAgreeAty.class);
        context.startActivity(intent);
    }

    public static void openTips(Context context, String title, String content) {
        Intent intent = new Intent(context, InfoAgreeAty.class);
        intent.putExtra("TITLE", title);
        intent.putExtra("CONTENT", content);
        context.startActivity(intent);
    }
}
