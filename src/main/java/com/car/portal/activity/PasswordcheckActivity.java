/*
 * Collects a numeric password on an in-app keypad and acts on it according to the type passed in
 * the launching intent. The keypad lives in a bottom sheet, and each digit key writes into
 * passEdit. When passEdit reports complete input, types 1–7 send the raw password back to the
 * caller and finish, with the type used as the result code. The forget link first gets camera
 * permission through PermissionRequestCallback, then shows a dialog that launches
 * FaceDetectExpActivity. If face matching succeeds, type becomes FACECHECK_FORGET, so the next
 * complete input is sent as a new payment password. isshowPass records whether the keypad sheet is
 * treated as open, and the back key reads it.
 */
package com.car.portal.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.afollestad.materialdialogs.MaterialDialog;
import com.car.portal.R;
import com.car.portal.activity.base.RetriveBaseactivity;
import com.car.portal.databinding.ActivityPasswordcheckBinding;
import com.car.portal.service.DriverService;
import com.car.portal.util.Click;
import com.car.portal.util.FaceUtil;
import com.car.portal.util.StringUtil;
import com.car.portal.util.ToastUtil;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.hjq.permissions.XXPermissions;

import java.util.HashMap;
import java.util.Map;

import org.xutils.common.util.MD5;

/**
 * 类描述：支付密码验证界面
 */
public class PasswordcheckActivity extends RetriveBaseactivity {

    /**
     * While true, the back key only hides the keypad sheet; once false, the next back press
     * finishes the activity.
     */
    boolean isshowPass = true;
    private ActivityPasswordcheckBinding binding;

    BottomSheetBehavior bottomSheetBehavior;

    private MaterialDialog forgetPWDDialog;

    /**
     * Holds the type that was active before onActivityResult switched to the forget flow.
     */
    int old_type;
    /**
     * Chooses what happens when input completes; it comes from the "type" intent extra and
     * defaults to 0, which matches no case, so complete input then does nothing.
     */
    private int type;
    private static final String FACE_MATCH_TYPE_FORGET = "Forget";

    /**
     * Types 1–7 are also the result codes sent back to the caller along with the password.
     */
    public static final int WithdrawalActivityNUM = 1;
    public static final int WithdrawalActivityOK = 2;
    public static final int ADDBANKCARD = 3;
    public static final int DELBANKCARD = 4;
    public static final int BALANCE_PAY = 5;
    public static final int INFOREFUND = 6;
    public static final int CONFRIM_RIGHT = 7;

    /**
     * Handled in onActivityResult: on success it switches type to WithdrawalActivityNUM.
     */
    private static final int FACECHECK = 120;

    /**
     * Also used as a type value; 121 lies outside 1–7, so it cannot clash with a type a caller
     * passes in.
     */
    private static final int FACECHECK_FORGET = 121;  //修改密码时所需的验证

    private void init() {
        String title = getIntent().getStringExtra("title");
        String title_message = getIntent().getStringExtra("title_message");
        type = getIntent().getIntExtra("type", 0);
        // Type 1 hides the forget-password entry.
        if (type == 1) {
            binding.rlForget.setVisibility(View.GONE);
        }
        binding.textTitle.setText(title);
        binding.textMessage.setText(title_message);

        // With skipCollapsed and hideable both set, the sheet moves between shown and hidden;
        // starting it collapsed keeps the keypad visible on open.
        bottomSheetBehavior = BottomSheetBehavior.from(binding.linePassBottom);
        bottomSheetBehavior.setSkipCollapsed(true);
        bottomSheetBehavior.setHideable(true);
        bottomSheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);

        // Called by passEdit with the entered digits once input is complete.
        binding.passEdit.setInputFinishListener(pwd -> {
            switch (type) {
                // Each of cases 1–7 puts the raw password in the "pwd" extra and uses the type as
                // the result code; for example, type 3 calls setResult(3, intent with pwd) and the
                // caller then gets resultCode 3.
                case WithdrawalActivityNUM:  //提现中验证
                    Intent intent_1 = new Intent();
                    intent_1.putExtra("pwd", pwd);
                    setResult(WithdrawalActivityNUM, intent_1);
                    finish();
                    break;
                case WithdrawalActivityOK: //提现中验证
                    Intent intent_2 = new Intent();
                    intent_2.putExtra("pwd", pwd);
                    setResult(WithdrawalActivityOK, intent_2);
                    finish();
                    break;
                case ADDBANKCARD: //添加银行卡中验证
                    Intent intent_3 = new Intent();
                    intent_3.putExtra("pwd", pwd);
                    setResult(ADDBANKCARD, intent_3);
                    finish();
                    break;
                case DELBANKCARD: //删除银行卡中验证
                    Intent intent_4 = new Intent();
                    intent_4.putExtra("pwd", pwd);
                    setResult(DELBANKCARD, intent_4);
                    finish();
                    break;
                case BALANCE_PAY:
                    Intent balance_pay_4 = new Intent();
                    balance_pay_4.putExtra("pwd", pwd);
                    setResult(BALANCE_PAY, balance_pay_4);
                    finish();
                    break;
                case INFOREFUND:
                    Intent inforefund_intent_4 = new Intent();
                    inforefund_intent_4.putExtra("pwd", pwd);
                    setResult(INFOREFUND, inforefund_intent_4);
                    finish();
                    break;
                case CONFRIM_RIGHT:
                    Intent confirm_right_intent_4 = new Intent();
                    confirm_right_intent_4.putExtra("pwd", pwd);
                    setResult(CONFRIM_RIGHT, confirm_right_intent_4);
                    finish();
                    break;
                case FACECHECK_FORGET:
                    // Empty input sends nothing; otherwise the upper-cased MD5 of the password
                    // goes out as payPassWord, and PayPasswordCallback also receives the raw
                    // password.
                    if (!StringUtil.isNullOrEmpty(pwd)) {
                        Map<String, Object> data = new HashMap<>();
                        data.put("payPassWord", MD5.md5(pwd).toUpperCase());
                        DriverService.getDriverService().createPayPassword(data, new PayPasswordCallback(this, this, pwd));
                    }
                    break;
            }
        });
    }

    private void initClickListeners() {
        binding.imgClose.setOnClickListener(v -> {
            // Click.isFastClick is used to drop repeated taps.
            if (Click.isFastClick()) return;
            finish();
        });

        binding.passEdit.setOnClickListener(v -> {
            // Tapping the input field reopens the keypad and marks it as shown for the back key.
            isshowPass = true;
            bottomSheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
        });

        binding.LineBom.setOnClickListener(v -> {
            isshowPass = false;
            bottomSheetBehavior.setState(BottomSheetBehavior.STATE_HIDDEN);
        });

        // Digit keys 0–9 each pass their number to passEdit.
        binding.textNum1.setOnClickListener(v -> binding.passEdit.inputPassword(1));

        binding.textNum2.setOnClickListener(v -> binding.passEdit.inputPassword(2));

        binding.textNum3.setOnClickListener(v -> binding.passEdit.inputPassword(3));

        binding.textNum4.setOnClickListener(v -> binding.passEdit.inputPassword(4));

        binding.textNum5.setOnClickListener(v -> binding.passEdit.inputPassword(5));

        binding.textNum6.setOnClickListener(v -> binding.passEdit.inputPassword(6));

        binding.textNum7.setOnClickListener(v -> binding.passEdit.inputPassword(7));

        binding.textNum8.setOnClickListener(v -> binding.passEdit.inputPassword(8));

        binding.textNum9.setOnClickListener(v -> binding.passEdit.inputPassword(9));

        binding.textNum0.setOnClickListener(v -> binding.passEdit.inputPassword(0));

        binding.textNumD.setOnClickListener(v -> binding.passEdit.deletePassword());

        binding.tvForget.setOnClickListener(view -> {
            if (Click.isFastClick()) return;
            // The camera is needed for the face check; if it is already granted the dialog opens
            // at once, otherwise it opens from PermissionRequestCallback after the grant, and a
            // denial does nothing.
            if (XXPermissions.isGranted(this, "android.permission.CAMERA")) {
                showForgetDialog();
            } else {
                XXPermissions
                        .with(this)
                        .permission("android.permission.CAMERA")
                        .request(new PermissionRequestCallback(this));
            }
        });
    }

    private void initFace() {
        FaceUtil.ensureInitReady(5000);
    }

    /**
     * Package-private so PermissionRequestCallback can call it; taps outside are ignored, so the
     * user must choose, and cancelling finishes the activity.
     */
    final void showForgetDialog() {
        forgetPWDDialog = new MaterialDialog.Builder(this)
                .title("设置支付密码")
                .icon(ContextCompat.getDrawable(this, R.drawable.ic_launcher_mini))
                .content("第一步：先通过“人脸识别”\n第二步：设置新的支付密码。")
                .positiveText("前往识别")
                .onPositive((dialog, which) -> {
                    Intent detectExpIntent = new Intent(this, FaceDetectExpActivity.class);
                    detectExpIntent.putExtra("matchType", FACE_MATCH_TYPE_FORGET);
                    // The result comes back to onActivityResult under request code 121.
                    startActivityForResult(detectExpIntent, FACECHECK_FORGET);
                })
                .negativeText("取消")
                .canceledOnTouchOutside(false)
                .onNegative((dialog, which) -> finish())
                .show();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // If the face screen closes without a result intent, nothing changes.
        if (data == null) return;

        boolean isone = data.getBooleanExtra("isone", false);
        // The FACECHECK branch also requires WITHDRAWSLCODE as the result code, while the
        // FACECHECK_FORGET branch checks only the request code.
        if (requestCode == FACECHECK && resultCode == FaceDetectExpActivity.WITHDRAWSLCODE) {
            if (isone) {
                //忘记密码跳转密码设置界面
                binding.passEdit.cleanInput();
                // From here on, complete input returns the password to the caller with result code
                // 1.
                type = WithdrawalActivityNUM;
                binding.rlForget.setVisibility(View.GONE);
                binding.textTitle.setText("设置新支付密码");
                binding.textMessage.setText("请输入新的支付密码，完成支付密码修改");
            } else {
                ToastUtil.show("人脸认证失败！");
            }
        } else if (requestCode == FACECHECK_FORGET) {
            if (isone) {
                binding.passEdit.cleanInput();
                // Switching to FACECHECK_FORGET sends the next complete input to createPayPassword
                // instead of back to the caller.
                old_type = type;
                type = FACECHECK_FORGET;
                binding.rlForget.setVisibility(View.GONE);
                binding.textTitle.setText("设置新支付密码");
                binding.textMessage.setText("请输入新的支付密码，完成支付密码修改");
            } else {
                ToastUtil.show("人脸认证失败！");
            }
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityPasswordcheckBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // init must run before initClickListeners, because the listeners use bottomSheetBehavior,
        // which init creates.
        initFace();
        init();
        initClickListeners();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        binding = null;

        if (forgetPWDDialog != null) {
            forgetPWDDialog.dismiss();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The first back press hides the keypad and the second finishes; super is not called for
        // back, so the default back handling does not run from here.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (isshowPass) {
                isshowPass = false;
                bottomSheetBehavior.setState(BottomSheetBehavior.STATE_HIDDEN);
            } else {
                finish();
            }
            return false;
        }
        return super.onKeyDown(keyCode, event);
    }
}
