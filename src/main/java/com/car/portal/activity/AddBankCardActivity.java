/*
 * Lets the user add a bank card, either by photographing it or by typing its number, then passes
 * the holder name, card number, card type and bank name to WriteBankCardinfoActivity. The photo
 * path first needs a holder name and camera/storage permissions. It then launches CameraActivity
 * with a file path from getImageCropUri. On RESULT_OK it Base64-encodes that file and sends it to
 * checkbankCardMatch for recognition. The typed path gets the type and bank locally through
 * BankCardUtil. imageUri is shared between the camera launch and onActivityResult, and onDestroy
 * nulls binding, so late callbacks check binding first.
 */
package com.car.portal.activity;

import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.PersistableBundle;
import android.view.MenuItem;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;

import com.afollestad.materialdialogs.MaterialDialog;
import com.car.portal.R;
import com.car.portal.activity.base.RetriveBaseactivity;
import com.car.portal.databinding.ActivityAddBankCardBinding;
import com.car.portal.dialog.ConfirmDialog;
import com.car.portal.http.HttpCallBack;
import com.car.portal.service.UserService;
import com.car.portal.util.BankCardUtil;
import com.car.portal.util.Base64Util;
import com.car.portal.util.PermissionUtil;
import com.car.portal.util.StringUtil;
import com.car.portal.util.ToastUtil;
import com.gamerole.orcameralib.CameraActivity;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;
import com.tencent.mmkv.MMKV;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 添加银行卡信息
 */
public class AddBankCardActivity extends RetriveBaseactivity implements View.OnClickListener {
    private ActivityAddBankCardBinding binding;

    /**
     * Set just before each camera launch and read back in onActivityResult to locate the captured
     * photo; it stays null until the first launch.
     */
    private Uri imageUri;

    private Dialog bottomDialog;
    List<String> itemList = new ArrayList<>();

    /**
     * Request code shared by all three camera launches; onActivityResult uploads a photo only for
     * this code.
     */
    private final int REQUEST_OLD_CONTRACT = 261;

    /**
     * Progress dialog shown while recognition runs; onDestroy also dismisses it so it does not
     * outlive the activity.
     */
    MaterialDialog dialog;

    /**
     * true builds and shows a new indeterminate progress dialog and stores it in dialog; false
     * dismisses the one last stored, if any.
     */
    private void onshow(boolean show) {
        if(show) {
            dialog = new MaterialDialog.Builder(this).title("识别中").content("请稍后...").progress(true, 0).show();
        } else if(dialog != null){
            dialog.dismiss();
        }
    }

    // 传图片识别
    private void addBase64(String path){
        onshow(true);
        // Reads the photo CameraActivity wrote at path and encodes it as Base64, sent under the
        // key bankCard.
        String img = Base64Util.imgToBase64String(path);
        Map<String, Object> map = new HashMap<>();
        map.put("bankCard", img);
        UserService.getUserService().checkbankCardMatch(map, new HttpCallBack(this) {
            @Override
            public void onError(Object... objects) {
                super.onError(objects);
                // Both failure callbacks hide the progress dialog; only onError adds its own
                // failure toast.
                onshow(false);
                ToastUtil.show("识别失败");
            }

            @Override
            public void onFail(int code, String errorMsg, boolean isNetWorkError) {
                super.onFail(code, errorMsg, isNetWorkError);
                onshow(false);
            }

            @Override
            public void onSuccess(Object... objects) {
                // The response can arrive after the activity is finishing or after onDestroy has
                // cleared binding, and the holder name read below needs binding.
                if (binding == null || isFinishing() || isDestroyed()) {
                    return;
                }
                onshow(false);
                Map<String, String> s = (Map<String, String>) objects[0];
                if (s != null ) {
                    Intent intent = new Intent(AddBankCardActivity.this, WriteBankCardinfoActivity.class);
                    // A missing or non-numeric bankCardType leaves 0, so a value like "abc"
                    // reaches the else branch and the user is asked to upload again.
                    int cardType = 0;
                    if (StringUtil.isNumeric(s.get("bankCardType"))) {
                        cardType = Integer.parseInt(s.get("bankCardType"));
                    }
                    // 1储蓄卡，2信用卡
                    if (cardType == 1) {
                        intent.putExtra("cardType","储蓄卡");
                    } else if (cardType == 2) {
                        intent.putExtra("cardType","信用卡");
                    } else {
                        ToastUtil.show("识别失败，请重新上传");
                        return;
                    }
                    // The holder name comes from the input field, not from recognition; finishing
                    // afterwards means back does not return here after a successful scan.
                    intent.putExtra("cardUser", binding.editUsername.getText().toString());
                    intent.putExtra("cardnum",s.get("bankCardNumber"));
                    intent.putExtra("bankName",s.get("bankName"));
                    startActivity(intent);
                    finish();
                }
            }
        });

    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // The first result is treated as the camera permission and the second as storage; the
        // camera opens only when neither of the reported results was denied.
        if (grantResults.length > 0 && grantResults[0] != PackageManager.PERMISSION_GRANTED) {
            ToastUtil.show("您禁止了访问相机的权限，请前往设置-应用列表-权限中打开！");
        } else if (grantResults.length > 1 && grantResults[1] != PackageManager.PERMISSION_GRANTED) {
            ToastUtil.show("您禁止了使用SD卡的权限，请前往设置-应用列表-权限中打开！");
        } else {
            //调用camera
            imageUri = getImageCropUri();
            Intent intent = new Intent(AddBankCardActivity.this, CameraActivity.class);
            intent.putExtra("outputFilePath", imageUri.getPath());
            // Only request code 258 starts the camera, so a grant for any other code does nothing
            // more.
            if (requestCode ==258) {
                intent.putExtra("contentType","bankCard");
                startActivityForResult(intent,REQUEST_OLD_CONTRACT);
            }
        }
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = ActivityAddBankCardBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());


        initToolbar();
        setupListeners();

    }

    private void initToolbar() {
        Toolbar toolbar = binding.includedView.toolbar;
        toolbar.setTitle("添加银行卡");
        setSupportActionBar(toolbar);

        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
        }
    }

    private void setupListeners() {
        binding.imgCamera.setOnClickListener(this);
        binding.buttonNext.setOnClickListener(this);
    }

    private void handleCameraClick() {
        String username = binding.editUsername.getText().toString();
        // A holder name is required before any permission prompt or camera launch; an empty field
        // only shows a toast.
        if (!username.isEmpty()) {
            if (XXPermissions.isGranted(this, PermissionUtil.permissionTeamCS())) {
                imageUri = getImageCropUri();
                Intent intent = new Intent(AddBankCardActivity.this, CameraActivity.class);
                intent.putExtra("outputFilePath", imageUri.getPath());
                intent.putExtra("contentType", "bankCard");
                startActivityForResult(intent, REQUEST_OLD_CONTRACT);
            } else {
                long nowTime = System.currentTimeMillis();
                // Time of the last explanation dialog; it defaults to 0 when never asked, so the
                // first tap always shows the dialog.
                long before = MMKV.defaultMMKV().getLong("camera_right_apply_time", 0);
                // 距上次申请超过两天才再次说明并申请权限
                if (nowTime - before > 1000 * 60 * 60 * 24 * 2) {
                    // The time is saved before the user chooses, so even pressing cancel starts
                    // the two-day wait.
                    MMKV.defaultMMKV().putLong("camera_right_apply_time", nowTime);
                    ConfirmDialog dialog = new ConfirmDialog(this);
                    dialog.updateAndShow("限权申请说明", "拍照需要【摄像头】权限，读取相片需要读取相册权限，请在下一步提示权限申请时【允许】，" +
                            "否则无法进行下一步操作。", "继续", "取消", (view) -> {
                        dialog.dismiss();
                        requestCameraPermissions();
                    }, (view) -> {
                        dialog.dismiss();
                    });
                } else {
                    ConfirmDialog dialog = new ConfirmDialog(this);
                    dialog.updateAndShow("操作说明", "由于用户上一次操作拒绝了权限申请，APP不能再次申请，你可以跳转到系统设置中打开『摄像头』或『存储读取』权限", "去设置", "取消", (view) -> {
                        dialog.dismiss();
                        XXPermissions.startPermissionActivity(this, PermissionUtil.permissionTeamCS());
                    }, (view) -> {
                        dialog.dismiss();
                    });
                }
            }
        } else {
            ToastUtil.show("请先输入持卡人名字");
        }
    }

    private void requestCameraPermissions() {
        XXPermissions.with(this).permission(PermissionUtil.permissionTeamCS()).request(new OnPermissionCallback() {
            @Override
            public void onGranted(List<String> permissions, boolean all) {
                //调用camera
                imageUri = getImageCropUri();
                Intent intent = new Intent(AddBankCardActivity.this, CameraActivity.class);
                intent.putExtra("outputFilePath", imageUri.getPath());
                intent.putExtra("contentType", "bankCard");
                // Uses the same request code as the other launches, so onActivityResult uploads
                // the photo the same way.
                startActivityForResult(intent, REQUEST_OLD_CONTRACT);
            }

            @Override
            public void onDenied(List<String> permissions, boolean never) {
                // Any denial, whether permanent or not, only shows this toast; the next tap
                // decides again through handleCameraClick.
                ToastUtil.show("获取权限失败，请到系统设置中自行打开，之后再进行操作。");
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled capture, or any resultCode other than RESULT_OK, uploads nothing.
        if (requestCode == REQUEST_OLD_CONTRACT && resultCode == RESULT_OK) {
            //拍照完成，上传识别
            if (imageUri != null) {
                addBase64(imageUri.getPath());
            }

        }
    }

    private void handleNextClick() {

        String username = binding.editUsername.getText().toString();
        if (!username.isEmpty()) {
            String cardnum = binding.editBanknum.getText().toString();
            // A number of 14 characters or fewer does nothing and shows no message; a 16-digit
            // number passes, and BankCardUtil derives the type and bank from it.
            if (!cardnum.isEmpty() && cardnum.length() > 14) {
                BankCardUtil bankCardUtil = new BankCardUtil(cardnum);
                String cardType = bankCardUtil.getCardType();
                String bankName = bankCardUtil.getBankName();
                Intent intent = new Intent(this, WriteBankCardinfoActivity.class);
                intent.putExtra("cardType", cardType);
                intent.putExtra("cardUser", binding.editUsername.getText().toString());
                intent.putExtra("cardnum", cardnum);
                intent.putExtra("bankName", bankName);
                // Unlike the scan path, this activity stays open, so back returns to the form.
                startActivity(intent);
            }
        } else {
            ToastUtil.show("请先输入持卡人名字");
        }
    }



    @Override
    public void onSaveInstanceState(@NonNull Bundle outState, @NonNull PersistableBundle outPersistentState) {
        super.onSaveInstanceState(outState, outPersistentState);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            // The toolbar up arrow enabled in initToolbar closes the screen.
            case android.R.id.home:
                finish();
                return true;
        }
        return super.onOptionsItemSelected(item);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cleared so a pending recognition callback sees null in its check and skips touching
        // views.
        binding = null;
        if (dialog != null) {
            dialog.dismiss();
        }
    }

    @Override
    public void onClick(View view) {
        // Routes both clickable views registered in setupListeners to their handlers.
        int id = view.getId();
        if (id == R.id.img_camera) {
            handleCameraClick();
        } else if (id == R.id.button_next) {
            handleNextClick();
        }
    }
}
