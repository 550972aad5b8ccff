/*
 * Lets the user pick one or two goods screenshots, copies each into the external cache, shows a
 * preview, and uploads them with a chosen fleet-only time window. All picks go through one
 * ActivityResultLauncher, and pickRequestCode tells the shared callback which slot the image
 * fills. Minute chips and MINUTE_OPTIONS are matched by index, and selectedMinutes holds the
 * choice. submit checks the first file and the saved user, compresses large files, and posts a
 * multipart request through MyXUtil while a LoadingDialog is shown.
 */
package com.car.portal.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.widget.Toolbar;

import com.bumptech.glide.Glide;
import com.car.portal.R;
import com.car.portal.activity.base.RetriveBaseactivity;
import com.car.portal.databinding.ActivityForwardGoodsBinding;
import com.car.portal.entity.BaseEntity;
import com.car.portal.entity.User;
import com.car.portal.http.MyCallBack;
import com.car.portal.http.MyHttpUtil;
import com.car.portal.http.MyXUtil;
import com.car.portal.service.UserService;
import com.car.portal.util.BaseUtil;
import com.car.portal.util.ToastUtil;
import com.car.portal.view.LoadingDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.HashMap;
import java.util.Map;

/**
 * 转发货源（截图发货）页面
 * 选择1~2张货源截图上传，服务端识别后生成发货单并优先发布到车队，
 * 设定分钟内无人接单则发布到全域。
 */
public class ForwardGoodsActivity extends RetriveBaseactivity {
    /**
     * Slot identifiers stored in pickRequestCode; they are only compared in the result callback
     * and never passed to the system.
     */
    private static final int PICK_FIRST  = 1001;
    private static final int PICK_SECOND = 1002;
    /**
     * Read in parallel with the chip ids in initMinuteChips, so the order must match chip_min_10
     * through chip_min_60.
     */
    private static final int[] MINUTE_OPTIONS = {10, 20, 30, 40, 50, 60};
    private ActivityForwardGoodsBinding binding;
    /**
     * Cache copies rather than the picked Uris; firstFile is required for upload and secondFile is
     * optional. submit may replace either with a compressed copy.
     */
    private File firstFile;
    private File secondFile;
    private int pickRequestCode;
    private LoadingDialog loadingDialog;
    private final MyHttpUtil myHttpUtil = new MyHttpUtil(); // 获取上传接口地址
    /**
     * Equals MINUTE_OPTIONS[2], so the 30-minute chip is drawn as selected when the screen first
     * appears.
     */
    private int selectedMinutes = 30; // 默认30分钟

    /**
     * Registered in a field initializer so registration happens before the activity starts, as the
     * Activity Result API requires.
     */
    private final ActivityResultLauncher<Intent> pickLauncher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(), result -> {
                if (result.getResultCode() == RESULT_OK && result.getData() != null) {
                    Uri uri = result.getData().getData();
                    if (uri == null) {
                        ToastUtil.show("未选择图片");
                        return;
                    }
                    // The slot comes from pickRequestCode set in startPick. Picking the same slot
                    // again overwrites the same cache file name, so picking the first slot twice
                    // leaves one forward_goods_1.jpg holding the latest image.
                    if (pickRequestCode == PICK_FIRST) {
                        // If the copy fails, firstFile becomes null and submit will ask for a
                        // first screenshot again.
                        firstFile = takePickedFile(uri, "forward_goods_1.jpg");
                        if (firstFile != null) {
                            Glide.with(this).load(firstFile).fitCenter().into(binding.imgForward1);
                            binding.txtForwardTip.setText("已选择第1张，第二张可选");
                        }
                    }else if (pickRequestCode == PICK_SECOND) {
                        secondFile = takePickedFile(uri, "forward_goods_2.jpg");
                        if (secondFile != null) {
                            Glide.with(this).load(secondFile).fitCenter().into(binding.imgForward2);
                        }
                    }
                }

            });
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityForwardGoodsBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        initToolbar();
        initMinuteChips();
        // 选图
        binding.imgForward1.setOnClickListener(v -> startPick(PICK_FIRST));
        binding.imgForward2.setOnClickListener(v -> startPick(PICK_SECOND));
        // 发货
        binding.btnForwardSubmit.setOnClickListener(v -> submit());
    }

    private void initToolbar() {
        Toolbar toolbar = binding.includedView.toolbar;
        toolbar.setTitle("转发货源（截图发货）");
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        toolbar.setNavigationOnClickListener(v -> finish());
    }

    private void initMinuteChips() {
        int[] chipIds = {R.id.chip_min_10, R.id.chip_min_20, R.id.chip_min_30,
                R.id.chip_min_40, R.id.chip_min_50, R.id.chip_min_60};
        for (int i = 0; i < chipIds.length; i++) {
            final int minutes = MINUTE_OPTIONS[i];
            // Each listener captures its own minutes value from the loop, so tapping the third
            // chip sets 30.
            findViewById(chipIds[i]).setOnClickListener(v -> {
                selectedMinutes = minutes;
                refreshMinuteChips(chipIds);
            });
        }
        refreshMinuteChips(chipIds);
    }

    private void refreshMinuteChips(int[] chipIds) {
        for (int i = 0; i < chipIds.length; i++) {
            TextView tv = findViewById(chipIds[i]);
            boolean isSelected = MINUTE_OPTIONS[i] == selectedMinutes;
            tv.setBackgroundResource(isSelected ? R.drawable.checkbox_type_select_yes : R.drawable.checkbox_type_select_no);
            // Unselected chips use the opaque grey ARGB value 0xFF999999.
            tv.setTextColor(isSelected ? getResources().getColor(R.color.white) : 0xFF999999);
        }
        // The description is rebuilt with the current minutes; choosing 40, for example, makes it
        // say 40 minutes before release to all.
        binding.txtForwardDesc.setText("上传货源截图（1~2张），系统识别后自动生成发货单，并优先发布到您组建的车队；"
                + selectedMinutes + "分钟内车队没有人接单，将自动发布到全域。识别完成后会推送通知，无需等待。");
    }

    private void startPick(int code) {
        pickRequestCode = code;
        Intent intent = new Intent(Intent.ACTION_PICK);
        intent.setType("image/*");
        pickLauncher.launch(intent);
    }

    /**
     * 复制 uri 到 cache 目录并返回文件
     */
    private File takePickedFile(Uri uri, String name) {
        try {
            // Files go into screenshot_goods under the external cache directory, which is created
            // on first use.
            File dir = new File(getExternalCacheDir(), "screenshot_goods");
            if (!dir.exists()) {
                dir.mkdirs();
            }
            File file = new File(dir, name);
            try (InputStream in = getContentResolver().openInputStream(uri)) {
                if (in == null) {
                    ToastUtil.show("图片读取失败");
                    return null;
                }
                try (OutputStream out = new FileOutputStream(file)) {
                    byte[] buf = new byte[8192];
                    int len;
                    // Copies in 8 KB chunks until read reports no more bytes; try-with-resources
                    // closes both streams even when copying throws.
                    while ((len = in.read(buf)) > 0) {
                        out.write(buf, 0, len);
                    }
                }
            }
            return file;
        } catch (Exception e) {
            ToastUtil.show("图片读取失败");
            return null;
        }
    }

    // 校验截图并上传
    private void submit() {
        // A missing, deleted or zero-length first file stops the upload before any other work.
        if (firstFile == null || !firstFile.exists() || firstFile.length() == 0) {
            ToastUtil.show("请先选择第一张货源截图");
            return;
        }
        User userInfo = UserService.getUserService().getSavedUser();
        if (userInfo == null) { ToastUtil.show("请先登录"); return; }
        try {
            // 1048576 bytes is 1 MiB. Only files above that size are replaced by
            // BaseUtil.compressImage output, and an IOException cancels the whole submit with
            // nothing sent.
            if (firstFile.length() > 1048576L) {
                firstFile = BaseUtil.compressImage(firstFile.getPath(), "cache_" + firstFile.getName());
            }
            if (secondFile != null && secondFile.exists() && secondFile.length() > 1048576L) {
                secondFile = BaseUtil.compressImage(secondFile.getPath(), "cache_" + secondFile.getName());
            }
        } catch (IOException e) {
            ToastUtil.show("图片压缩失败，请重试");
            return;
        }
        // 从 string resource 读取上传地址，拼接用户 Id
        String uploadUrl = myHttpUtil.getUrl(R.string.url_forwardGoodsUpload) + userInfo.getUid();
        Map<String, Object> params = new HashMap<>();
        params.put("file1", firstFile);
        // file2 is sent only when a second screenshot exists; fleetMinutes is sent as a string,
        // for example "30".
        if (secondFile != null && secondFile.exists()) {
            params.put("file2", secondFile);
        }
        params.put("fleetMinutes", String.valueOf(selectedMinutes));
        // One LoadingDialog is created on first submit and reused afterwards.
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog(this);
        }
        loadingDialog.show();
        MyXUtil.UpLoadFile(uploadUrl, params, new MyCallBack<BaseEntity<String>>() {
            @Override
            public void onSuccess(BaseEntity<String> result) {
                dismissLoading();
                // Only result 1 closes the screen. Otherwise the server message is shown, with a
                // generic text when the message is empty.
                if (result.getResult() == 1) {
                    ToastUtil.show("上传成功，识别完成后将通知您");
                    finish();
                } else {
                    ToastUtil.show(TextUtils.isEmpty(result.getMessage()) ? "上传失败，请稍后重试" : result.getMessage());
                }
            }

            @Override
            public void onError(Throwable ex, boolean isCallbackError) {
                dismissLoading();
                ToastUtil.show("上传失败，请检查网络后重试");
            }

        });
    }

    private void dismissLoading() {
        // Upload callbacks can arrive after the user has left, so dismiss is skipped once the
        // activity is finishing or destroyed.
        if (loadingDialog != null && loadingDialog.isShowing() && !isFinishing() && !isDestroyed()) {
            loadingDialog.dismiss();
        }
    }

}
