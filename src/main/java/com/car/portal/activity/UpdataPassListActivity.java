/*
 * Lets the user pick between changing the login password and setting a new payment password; the
 * payment path runs through three steps. First a camera permission check, then a face-match screen
 * opened for a result with request code FACECHECK, then a password-entry screen opened with
 * request code 20. onActivityResult chains these steps: a successful face match opens the password
 * screen, and the returned password is MD5-hashed and sent through DriverService. Leaving by the
 * up arrow or the back key returns result code 5 to the caller.
 */
package com.car.portal.activity;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.MenuItem;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.res.ResourcesCompat;

import com.afollestad.materialdialogs.MaterialDialog;
import com.car.portal.R;
import com.car.portal.activity.base.RetriveBaseactivity;
import com.car.portal.databinding.ActivityPassListBinding;
import com.car.portal.http.HttpCallBack;
import com.car.portal.service.DriverService;
import com.car.portal.util.Click;
import com.car.portal.util.ToastUtil;
import com.hjq.permissions.XXPermissions;

import java.util.HashMap;
import java.util.Map;

import org.xutils.common.util.MD5;

public class UpdataPassListActivity extends RetriveBaseactivity {
    /**
     * Sent as the "matchType" extra, so the face screen runs its forgotten-password matching mode.
     */
    private static final String FACE_MATCH_TYPE_FORGET = "Forget";
    private ActivityPassListBinding binding;
    private DriverService driverService;

    /**
     * Request code for the face check; the password-entry step uses the literal 20, so the two
     * results can be told apart in onActivityResult.
     */
    private static final int FACECHECK = 120;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityPassListBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        driverService = new DriverService();

        initdata();
        setupClickListeners();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            // Result code 5 is set before finishing, so the launching screen receives the same
            // code whether the user leaves here or through the back key.
            setResult(5);
            finish();
        }
        // Returns true for every item, so no menu selection ever reaches the superclass.
        return true;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Drops the binding after destroy so the view tree is no longer referenced from this
        // activity.
        binding = null;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            setResult(5);
            finish();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    private void initdata() {
        Toolbar toolbar = binding.includedView.toolbar;
        toolbar.setTitle("修改密码");
        setSupportActionBar(toolbar);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) actionBar.setDisplayHomeAsUpEnabled(true);

    }

    private void setupClickListeners() {
        binding.driverLoginPass.setOnClickListener(v -> {
            // Skips the tap when Click.isFastClick reports a fast click, so double taps don't open
            // the screen twice.
            if (Click.isFastClick()) return;
            startActivity(new Intent(this, ChangePassActivity.class));
        });

        binding.driverPayPass.setOnClickListener(v -> {
            if (Click.isFastClick()) return;
            handlePayPassClick();
        });
    }

    private void handlePayPassClick() {
        // When the camera is already granted the dialog opens at once; otherwise it opens from the
        // request callback, whatever allGranted reports.
        if (XXPermissions.isGranted(this, Manifest.permission.CAMERA)) {
            showFaceDetectDialog();
        } else {
            XXPermissions.with(this)
                    .permission(Manifest.permission.CAMERA)
                    .request((permissions, allGranted) -> showFaceDetectDialog());
        }
    }

    private void showFaceDetectDialog() {
        // Tapping outside does not close the dialog; the negative button finishes the whole
        // activity, not just the dialog.
        new MaterialDialog.Builder(this)
                .title("设置支付密码")
                .icon(ResourcesCompat.getDrawable(getResources(), R.drawable.ic_launcher_mini, null))
                .content("第一步：先通过“人脸识别”\n第二步：设置新的支付密码。")
                .positiveText("前往识别")
                .onPositive((dialog, which) -> {
                    if (Click.isFastClick()) return;
                    Intent intent = new Intent(this, FaceDetectExpActivity.class);
                    intent.putExtra("matchType", FACE_MATCH_TYPE_FORGET);
                    startActivityForResult(intent, FACECHECK);
                })
                .negativeText("取消")
                .canceledOnTouchOutside(false)
                .onNegative((dialog, which) -> finish())
                .show();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Proceeds only when the face screen returns WITHDRAWSLCODE, and then reads isone to tell
        // match from no match; any other result code is ignored.
        if (requestCode == FACECHECK && resultCode == FaceDetectExpActivity.WITHDRAWSLCODE) {
            boolean isone = data.getBooleanExtra("isone", false);
            if (isone) {
                Intent intent = new Intent(this, PasswordcheckActivity.class);
                intent.putExtra("title", "设置新支付密码");
                intent.putExtra("title_message", "请输入新的支付密码，完成支付密码修改");
                // type 1 together with the two title extras set up the password screen for
                // entering a new payment password; its result comes back under request code 20.
                intent.putExtra("type", 1);
                startActivityForResult(intent, 20);
            } else {
                ToastUtil.show("人脸认证失败！");
            }
        } else if (requestCode == 20 && resultCode == 1) {
                String newPass = data.getStringExtra("pwd");
                Map<String, Object> map = new HashMap<>();
                // The server receives only the uppercase MD5 hex of the entered password, never
                // the plain text.
                map.put("payPassWord", MD5.md5(newPass).toUpperCase());
                driverService.createPayPassword(map, new HttpCallBack(this) {
                    @Override
                    public void onSuccess(Object... datas) {
                        // Shows the first value handed to onSuccess as a toast, then closes this
                        // screen.
                        ToastUtil.show(datas[0] + "");
                        UpdataPassListActivity.this.finish();
                    }
                });

        }
    }
}
