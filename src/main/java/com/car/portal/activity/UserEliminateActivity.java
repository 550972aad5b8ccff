/*
 * First step of account deletion: it shows the saved user's phone, a hotline button and a consent
 * checkbox whose label contains a tappable agreement title. The title is found by regex and given
 * a color span and a ProtoClickableSpan that opens the deletion-notice web page. The next button
 * opens the reason screen only while the checkbox is ticked.
 */
package com.car.portal.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;

import com.blankj.utilcode.util.ToastUtils;
import com.car.portal.R;
import com.car.portal.activity.base.RetriveBaseactivity;
import com.car.portal.databinding.ActivityEliminateUserBinding;
import com.car.portal.service.UserService;
import com.car.portal.util.Click;
import com.car.portal.util.StringUtil;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class UserEliminateActivity extends RetriveBaseactivity {
    private ActivityEliminateUserBinding binding;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = ActivityEliminateUserBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        initTooler();
        initView();

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        binding = null;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
        }

        return true;
    }


    private void initTooler() {
        // The toolbar is looked up by id rather than taken from the binding.
        Toolbar toolbar = findViewById(R.id.toolbar);
        toolbar.setTitle("账户注销");

        setSupportActionBar(toolbar);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null)
            actionBar.setDisplayHomeAsUpEnabled(true);
    }

    private void initView() {
        String phone = UserService.getUserService().getSavedUser().getPhone();
        // With no saved phone the line is hidden rather than showing an empty number.
        if (StringUtil.isNullOrEmpty(phone)) {
            binding.tvPhone.setVisibility(View.GONE);
        } else {
            binding.tvPhone.setVisibility(View.VISIBLE);
            binding.tvPhone.setText(String.format("您将注销%s的货主账号", UserService.getUserService().getSavedUser().getPhone()));
        }
        getAgreeSpannable(binding.txtBoxOk);
        binding.tvCal.setOnClickListener(v->{
            // ACTION_DIAL only fills the number into the dialer; the user still has to place the
            // call.
            Intent dial= new Intent(Intent.ACTION_DIAL,Uri.parse("tel:400-000-0000"));
            dial.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(dial);
        });

        binding.btnNext.setOnClickListener(v->{

            // Stops here, with a toast, until the consent box is ticked.
            if (!checkedAgree())
                return;

            //进入下一步
            startActivity(new Intent(this, EliminateReasonActivity.class));

        });
    }

    /**
     * 检查协议是否同意
     */
    private boolean checkedAgree() {
        //选择同意协议的不显示
        if (binding.boxOk.isChecked()) {
            return true;
        }
        // Shown only when the box is unticked, telling the user to read and accept the terms.
        ToastUtils.showShort("请阅读并勾选接受协议条款");
        return false;
    }

    /**
     * 生成协议文本的样式
     */
    private void getAgreeSpannable(TextView tvText) {
        // 创建一个 SpannableStringBuilder对象
        SpannableStringBuilder builder = new SpannableStringBuilder();

        String source = "已阅读并同意《示例货主平台账户注销须知》";
        builder.append(source);

        //正则匹配规则
        String regex_1 = "《(.+?)》";
        Pattern pattern = Pattern.compile(regex_1);
        Matcher matcher_1 = pattern.matcher(source);
        int index = 0;

        //找出后获取其中的每一个值
        while (matcher_1.find()) {
            // index starts at 1 for the first match and is passed to that match's span.
            index++;
            String agreement_1 = matcher_1.group(0);
            ForegroundColorSpan span = new ForegroundColorSpan(ContextCompat.getColor(this, R.color.colorPrimary));
            // Span bounds come from indexOf, the first occurrence of the match text: here 《 sits
            // at offset 6 and the title is 14 characters long, so both spans cover 6 to 20.
            builder.setSpan(span, source.indexOf(agreement_1), source.indexOf(agreement_1) + agreement_1.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            ProtoClickableSpan protoClickableSpan = new ProtoClickableSpan(index);
            builder.setSpan(protoClickableSpan, source.indexOf(agreement_1), source.indexOf(agreement_1) + agreement_1.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }

        // Without LinkMovementMethod the TextView would not deliver taps to the ClickableSpan.
        tvText.setMovementMethod(LinkMovementMethod.getInstance());
        tvText.setText(builder);
    }

    public class ProtoClickableSpan extends ClickableSpan {
        private int index;

        /**
         * 传入索引标记
         */
        public ProtoClickableSpan(int index) {
            this.index = index;
        }

        @Override
        public void onClick(@NonNull View textView) {

            if (Click.isFastClick()) return;

            // Every span opens the same page with pageType "eliminate", whatever its index.
            Intent intent = new Intent(UserEliminateActivity.this, PrivacyPolicyWebActivity.class);
            intent.putExtra("pageType", "eliminate");
            startActivity(intent);
        }

        @Override
        public void updateDrawState(@NonNull TextPaint ds) {
            super.updateDrawState(ds);
            // Draws the link in the primary color with no underline, replacing the default link
            // style.
            ds.setColor(ContextCompat.getColor(UserEliminateActivity.this, R.color.colorPrimary));
            //是否下划线
            ds.setUnderlineText(false);
        }
    }
}
