/*
 * Lets the user download a blank template as PDF or DOCX, upload a photo of the filled-in
 * document, and view or cancel an existing submission. An upload goes through four steps: the
 * image launcher, a confirmation dialog, an upload to the file server, and a second request that
 * submits the returned file id. onPostCreate loads the current record into companyProtocolFileVo,
 * and myClick later reads it to decide whether tapping the status line offers cancellation. Every
 * network callback first checks binding and the activity state, because onDestroy nulls binding
 * and a reply can still arrive afterwards.
 */
package com.car.portal.activity;

import android.app.DownloadManager;
import android.content.Context;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.View;

import androidx.activity.result.ActivityResultLauncher;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import contract.ImagePickContract;

import com.alibaba.fastjson2.JSONException;
import com.alibaba.fastjson2.JSONObject;
import com.blankj.utilcode.util.GsonUtils;
import com.car.portal.R;
import com.car.portal.activity.reviecer.CompleteReceiver;
import com.car.portal.databinding.ActivityApplyCommonSealBinding;
import com.car.portal.dialog.ConfirmDialog;
import com.car.portal.dialog.ImageConfirmDialog;
import com.car.portal.entity.BaseEntity;
import com.car.portal.entity.FileUploadVo;
import com.car.portal.entity.company.CompanyProtocolFileVo;
import com.car.portal.http.HttpCallBack;
import com.car.portal.service.UserService;
import com.car.portal.util.Base64Util;
import com.car.portal.util.ColorImageUtils;
import com.car.portal.util.DownLoadUtil;
import com.car.portal.util.EdgeToEdgeHelper;
import com.car.portal.util.ImageLoadUtils;
import com.car.portal.util.ToastUtil;
import com.car.portal.view.LoadingDialog;
import com.google.android.material.snackbar.Snackbar;
import com.google.gson.reflect.TypeToken;

import java.io.IOException;
import java.io.InputStream;
import java.util.HashMap;
import java.util.Map;

public class ApplyCommonSealActivity extends AppCompatActivity {
    ActivityApplyCommonSealBinding binding;
    LoadingDialog loadingDialog;
    private CompanyProtocolFileVo companyProtocolFileVo;
    /**
     * Runs when the picker returns, and does nothing if the uri is null. The image is decoded with
     * sampling and kept in currentBitmap so onDestroy can recycle it. It is then turned into a
     * white-backed preview and, separately, a compressed bitmap for upload. Nothing is sent until
     * the user taps confirm in the dialog.
     */
    ActivityResultLauncher<String> launcher = registerForActivityResult(new ImagePickContract(), uri -> {
        if (uri != null) {
            try (InputStream in = getContentResolver().openInputStream(uri)) {
                ImageConfirmDialog imageDialog = new ImageConfirmDialog(ApplyCommonSealActivity.this);
                Bitmap bitmap = ImageLoadUtils.decodeStreamSampled(in);
                currentBitmap = bitmap;
                // 创建白底
                Bitmap outputBitmap = bitmap.copy(Bitmap.Config.ARGB_8888, true);
                Canvas canvas = new Canvas(outputBitmap);
                canvas.drawColor(Color.WHITE);
                canvas.drawBitmap(bitmap, 0f, 0f, null);

                // The compressed bitmap is built before the dialog opens, so the confirm handler
                // captures a ready value and does no image work at click time.
                Bitmap lastBitmap = ImageLoadUtils.compressScaleDoing(bitmap, 100);
                imageDialog.setImgBackground(new BitmapDrawable(getResources(), outputBitmap));
                imageDialog.updateAndShow("请确认", "上面是你所选择的授权文件吗（照片），请必要清楚完整，方正，不反光，端正不扭曲。", "确认", "取消", view -> {
                    imageDialog.dismiss();
                    Bitmap.CompressFormat compressFormat = Bitmap.CompressFormat.JPEG;
                    // The bitmap is encoded as JPEG base64, and the same format's name goes into
                    // fileType, so the two fields always agree.
                    String base64Note = Base64Util.imgToBase64String(lastBitmap, compressFormat);
                    Map<String, Object> map = new HashMap<>();
                    map.put("base64", base64Note);
                    map.put("fileType", compressFormat.name());
                    map.put("bizCode", "57");
                    loadingDialog = new LoadingDialog(ApplyCommonSealActivity.this);
                    loadingDialog.show();
                    // The upload reply carries a FileUploadVo. Only when its result is 1 is a
                    // second request sent, which submits that fileId under the same bizCode.
                    UserService.getUserService().uploadToFileServer(map, new HttpCallBack() {
                        @Override
                        public void onError(Object... args) {
                            if (loadingDialog != null) {
                                loadingDialog.dismiss();
                            }
                            processErrorResult(args[0].toString());
                        }

                        @Override
                        public void onSuccess(Object... args) {
                            // The callback can arrive after the screen is closed. Returning early
                            // keeps it from touching the nulled binding or showing a snackbar on a
                            // finishing activity.
                            if (binding == null || isFinishing() || isDestroyed()) {
                                return;
                            }
                            BaseEntity<FileUploadVo> response = GsonUtils.fromJson(args[0].toString(), new TypeToken<BaseEntity<FileUploadVo>>() {
                            }.getType());
                            if (response.getResult() == 1) {
                                // 提交
                                Map<String, Object> map = new HashMap<>();
                                map.put("bizCode", "57");
                                map.put("fileId", response.getData().getFileId());
                                UserService.getUserService().submitSignatureFile(map, new HttpCallBack() {
                                    @Override
                                    public void onError(Object... args) {
                                        if (loadingDialog != null) {
                                            loadingDialog.dismiss();
                                        }
                                        processErrorResult(args[0].toString());
                                    }

                                    @Override
                                    public void onSuccess(Object... args) {
                                        if (binding == null || isFinishing() || isDestroyed()) {
                                            return;
                                        }
                                        BaseEntity<Object> response = GsonUtils.fromJson(args[0].toString(), new TypeToken<BaseEntity<Object>>() {
                                        }.getType());
                                        // On result 1 the server message appears in a one-button
                                        // dialog. Any other result shows the same message in a
                                        // short snackbar.
                                        if (response.getResult() == 1) {
                                            ConfirmDialog confirmDialog = new ConfirmDialog(ApplyCommonSealActivity.this);
                                            confirmDialog.updateAndShow("操作结果", response.getMessage(), "确定", null, view -> {
                                                confirmDialog.dismiss();
                                            }, null);
                                        } else {
                                            Snackbar.make(binding.txtApplyUpload, response.getMessage(), Snackbar.LENGTH_SHORT).show();
                                        }
                                    }
                                });
                            } else {
                                // The upload succeeded at the HTTP level but the server reported a
                                // result other than 1, so its message is shown and no submit
                                // request is made.
                                Snackbar.make(binding.txtApplyUpload, response.getMessage(), Snackbar.LENGTH_LONG).show();
                            }
                            // This dismisses the loading dialog as soon as the upload reply has
                            // been handled, whatever its result. Any submit request that follows
                            // therefore runs with no loading dialog on screen.
                            if (loadingDialog != null) {
                                loadingDialog.dismiss();
                            }
                        }
                    });

                }, view -> {
                    imageDialog.dismiss();
                });
            } catch (IOException e) {
                // If opening or reading the image fails, an existing loading dialog is dismissed
                // and the user is told with a toast.
                if (loadingDialog != null) {
                    loadingDialog.dismiss();
                }
                ToastUtil.show("图片读取失败，请重新选择");
            }
        }
    });
    public CompleteReceiver completeReceiver;
    private Bitmap currentBitmap;

    /**
     * Single click handler that onCreate binds through binding.setClickListener; it branches on
     * view id. The upload view opens the picker only when the protocol switch is checked. The
     * status view offers cancellation only when the loaded record has status 2. Both template
     * views go through startTemplateDownload.
     */
    private void myClick(View view) {
        if (view.getId() == R.id.txt_other_e_contract) {
            Snackbar.make(binding.txtOtherEContract, "接入中……", Snackbar.LENGTH_SHORT).show();
            finish();
        } else if (view.getId() == R.id.txt_apply_upload) {
            if (binding.swProtocol.isChecked()) {
                launcher.launch("image/*");
            } else {
                Snackbar.make(binding.txtApplyUpload, "请勾选『已阅读』再上传", Snackbar.LENGTH_SHORT).show();
            }
        } else if (view.getId() == R.id.sw_protocol) {
            // toggling the switch needs no action here
        } else if (view.getId() == R.id.txt_share) {
            String targetFileName = "commonSealTemplate.pdf";
            startTemplateDownload(targetFileName);
        } else if (view.getId() == R.id.txt_share_doc) {
            String targetFileName = "commonSealTemplate.docx";
            startTemplateDownload(targetFileName);
        } else if (view.getId() == R.id.txt_status) {
            if (companyProtocolFileVo != null && companyProtocolFileVo.getStatus() == 2) {
                showCancelDialog();
            } else {
                Snackbar.make(binding.txtStatus, "请上传申请书", Snackbar.LENGTH_SHORT).show();
            }
        }
    }

    private void showCancelDialog() {
        // Confirmation uses a snackbar action, and only tapping "作废" sends the cancel request,
        // with null parameters. On result 1 the status line is hidden; the server message is shown
        // whatever the result.
        Snackbar.make(binding.txtStatus, "是否作废电子盖章", Snackbar.LENGTH_LONG).setAction("作废", view -> {
            UserService.getUserService().cancelSignatureFile(null, new HttpCallBack() {
                @Override
                public void onError(Object... args) {
                    // Network errors show the first callback argument as a toast; binding is not
                    // touched here.
                    ToastUtil.show(args[0].toString());
                }

                @Override
                public void onSuccess(Object... args) {
                    if (binding == null || isFinishing() || isDestroyed()) {
                        return;
                    }
                    BaseEntity<Object> response = GsonUtils.fromJson(args[0].toString(), new TypeToken<BaseEntity<Object>>() {
                    }.getType());
                    if (response.getResult() == 1) {
                        binding.txtStatus.setVisibility(View.GONE);
                    }
                    Snackbar.make(binding.txtStatus, response.getMessage(), Snackbar.LENGTH_SHORT).show();
                }
            });
        }).setActionTextColor(ColorImageUtils.getColor(this, R.color.green)).show();
    }

    /**
     * Parses an error body as JSON and shows its message and overMsg fields separated by a space.
     * A missing key counts as empty, and if both are empty nothing is shown. For example,
     * {"message":"x"} shows "x ". A body that is not JSON is shown raw with a file-size note
     * appended.
     */
    final void processErrorResult(String request) {
        if (binding == null || isFinishing() || isDestroyed()) {
            return;
        }
        try {
            JSONObject response = JSONObject.parseObject(request);
            String message = response.containsKey("message") ? response.getString("message") : "";
            String overMessage = response.containsKey("overMsg") ? response.getString("overMsg") : "";
            if (TextUtils.isEmpty(message) && TextUtils.isEmpty(overMessage)) {
                return;
            }
            Snackbar.make(binding.txtApplyUpload, String.format("%s %s", message, overMessage), Snackbar.LENGTH_SHORT).show();
        } catch (JSONException e) {
            Snackbar.make(binding.txtApplyUpload, String.format("%s\n文件过大", request), Snackbar.LENGTH_SHORT).show();
        }
    }

    /**
     * Unregisters any earlier receiver before creating a new one, so only one receiver listens for
     * the completion broadcast. The IllegalArgumentException is swallowed because the receiver
     * created in onCreate was never registered. Repeated taps therefore replace the receiver
     * rather than stacking new ones.
     */
    private void startTemplateDownload(String targetFileName) {
        if (completeReceiver != null) {
            try {
                unregisterReceiver(completeReceiver);
            } catch (IllegalArgumentException e) {
                // receiver was not registered
            }
            completeReceiver = null;
        }
        completeReceiver = new CompleteReceiver(this);
        completeReceiver.setTargetFileName(targetFileName);
        // From API 33 the registerReceiver overload takes an explicit export flag.
        // RECEIVER_EXPORTED lets the completion broadcast, which comes from the system download
        // manager, reach this receiver.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            registerReceiver(completeReceiver, new IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE), Context.RECEIVER_EXPORTED);
        } else {
            registerReceiver(completeReceiver, new IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE));
        }

        ToastUtil.show("开始下载……");
        // For example, "commonSealTemplate.pdf" gives host +
        // "/customer/file/commonSealTemplate.pdf". The same name is also used as the local file
        // name.
        String url = UserService.getUserService().getHost() + "/customer/file/" + targetFileName;
        long downLoadId = DownLoadUtil.downLoadPDF(this, url, targetFileName);
        // The id returned for the download is handed to the receiver only after the download has
        // been enqueued.
        completeReceiver.setDownLoadId(downLoadId);
    }

    /**
     * Installs the layout's toolbar as the action bar and shows the up arrow. The up arrow works
     * through onOptionsItemSelected, which finishes the activity.
     */
    public void inittooler(String title) {
        Toolbar toolbar = findViewById(R.id.toolbar);
        toolbar.setTitle(title);
        setSupportActionBar(toolbar);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityApplyCommonSealBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        EdgeToEdgeHelper.apply(this, binding.getRoot());
        binding.setClickListener(this::myClick);
        inittooler("电子合同签章");
        // This receiver is created but not registered. startTemplateDownload unregisters and
        // replaces it before every download.
        completeReceiver = new CompleteReceiver(this);
    }

    @Override
    public void onPostCreate(@Nullable Bundle savedInstanceState) {
        // The status request starts only after onCreate has bound the views. On result 1 with
        // data, the status text is set from the description. For any status other than 2, the end
        // compound drawable (index 2 of start, top, end, bottom) is removed, so the end icon stays
        // only when cancellation is possible. The line is made visible only if it ends up with
        // text.
        super.onPostCreate(savedInstanceState);
        UserService.getUserService().findSignatureFile(new HttpCallBack() {
            @Override
            public void onError(Object... args) {
                super.onError(args);
            }

            @Override
            public void onSuccess(Object... args) {
                if (binding == null || isFinishing() || isDestroyed()) {
                    return;
                }
                BaseEntity<CompanyProtocolFileVo> response = GsonUtils.fromJson(args[0].toString(), new TypeToken<BaseEntity<CompanyProtocolFileVo>>() {
                }.getType());
                if (response.getResult() == 1) {
                    companyProtocolFileVo = response.getData();
                    if (companyProtocolFileVo != null) {
                        binding.txtStatus.setText(companyProtocolFileVo.getDescription());
                        if (companyProtocolFileVo.getStatus() != 2) {
                            Drawable[] drawables = binding.txtStatus.getCompoundDrawablesRelative();
                            binding.txtStatus.setCompoundDrawablesRelative(drawables[0], drawables[1], null, drawables[3]);
                        }
                    }
                    if (!TextUtils.isEmpty(binding.txtStatus.getText())) {
                        binding.txtStatus.setVisibility(View.VISIBLE);
                    }
                }
            }
        });
    }

    @Override
    public void onDestroy() {
        // Recycles the picked bitmap and nulls binding so late callbacks stop at their guard. It
        // also unregisters the launcher and the download receiver; all of this happens before
        // super.onDestroy.
        if (completeReceiver != null) {
            try {
                unregisterReceiver(completeReceiver);
            } catch (IllegalArgumentException e) {
                // receiver was not registered
            }
            completeReceiver = null;
        }
        if (currentBitmap != null && !currentBitmap.isRecycled()) {
            currentBitmap.recycle();
            currentBitmap = null;
        }
        binding = null;
        launcher.unregister();
        super.onDestroy();
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        // Only the home item closes the screen, but true is returned for every item, so every menu
        // event is consumed here.
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        return true;
    }
}
