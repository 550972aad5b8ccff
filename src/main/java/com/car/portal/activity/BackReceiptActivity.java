/*
 * Lets the user photograph a receipt, upload it to the server as Base64, and then submit a freight
 * payment order that refers to the uploaded receipt. The caller passes freight, payChannel and
 * goodsOrderId in a bundle. A camera activity returns a photo, which onActivityResult previews and
 * hands to saveHeaderImage. The upload stores the server path under back_receipt_filePath in MMKV,
 * and the local path is stored under back_receipt_filePath_local. orderFreightSet sends the server
 * path with the order and clears both keys once the server accepts it. Until then the keys outlive
 * the screen, so a photo from an earlier visit is shown again.
 */
package com.car.portal.activity;

import android.Manifest;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.LogUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.car.portal.R;
import com.car.portal.activity.base.RetriveBaseactivity;
import com.car.portal.application.CarApplication;
import com.car.portal.databinding.ActivityBackReceiptBinding;
import com.car.portal.dialog.ConfirmDialog;
import com.car.portal.entity.AppDto;
import com.car.portal.entity.BaseEntity;
import com.car.portal.entity.User;
import com.car.portal.entity.order.FreightDto;
import com.car.portal.http.HttpCallBack;
import com.car.portal.http.MyCallBack;
import com.car.portal.http.MyHttpUtil;
import com.car.portal.http.MyXUtil;
import com.car.portal.service.DriverService;
import com.car.portal.service.UserService;
import com.car.portal.util.Base64Util;
import com.car.portal.util.BaseUtil;
import com.car.portal.util.Click;
import com.car.portal.util.StringUtil;
import com.car.portal.util.ToastUtil;
import com.car.portal.view.LoadingDialog;
import com.gamerole.orcameralib.CameraActivity;
import com.google.gson.reflect.TypeToken;
import com.hjq.permissions.XXPermissions;
import com.tencent.mmkv.MMKV;

import io.reactivex.Observable;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.Map;

public class BackReceiptActivity extends RetriveBaseactivity {
    /**
     * Holds the upload subscription so that onDestroy can dispose of it if the screen closes while
     * an upload is still running.
     */
    private final CompositeDisposable compositeDisposable = new CompositeDisposable();
    private ActivityBackReceiptBinding binding;
    private int payChannel;
    private MyHttpUtil util;
    private int goodsOrderId;
    private LoadingDialog dialog;
    private DriverService driverService;
    private ConfirmDialog userWarnDialog;
    /**
     * Request body for the upload. It is rebuilt on each upload and cleared after the server
     * answers, so the background task and the network callback share it.
     */
    Map<String, Object> params;
    private File backReceiptImage;
    /**
     * 运输回单图片
     */
    private static final int REQUEST_CODE_BACK = 1001;
    /**
     * Output location given to the camera. onActivityResult reads it back, so it must be set
     * before the camera is started.
     */
    private Uri imageUri;

    private void initClickListeners() {
        binding.imgAccountCp.setOnClickListener(this::onViewClicked);
        binding.imgCompanyCp.setOnClickListener(this::onViewClicked);
        binding.btnPreservation.setOnClickListener(this::onViewClicked);
        binding.llUpload.setOnClickListener(this::onViewClicked);
    }

    /**
     * The launch intent must carry a bundle named "bundle" with freight, payChannel and
     * goodsOrderId, because b is used without a check.
     */
    private void initData() {
        Intent intent = getIntent();
        Bundle b = intent.getBundleExtra("bundle");
        binding.editFreight.setText(b.getString("freight"));
        payChannel = b.getInt("payChannel");
        goodsOrderId = b.getInt("goodsOrderId");

        // Restores the preview of a photo that was taken earlier and not yet submitted with an
        // order.
        if (MMKV.defaultMMKV().contains("back_receipt_filePath_local")) {
            String path = MMKV.defaultMMKV().getString("back_receipt_filePath_local", "");
            Glide.with(getApplicationContext()).load(path).apply(new RequestOptions().placeholder(R.drawable.ic_launcher)).into(binding.imgReceipt);
        }
    }

    private void onViewClicked(View view) {
        // Taps that Click.isFastClick reports are dropped, so one quick double press cannot start
        // two saves or two camera launches.
        if (!Click.isFastClick()) {
            int id = view.getId();
            if (id == R.id.btn_preservation) {
                //保存修改运费
                orderFreightSet();
            } else if (id == R.id.img_account_cp) {
                // Copies a fixed value to the clipboard so the user can paste it elsewhere, then
                // confirms with a toast.
                ClipboardManager cmb = (ClipboardManager) this.getSystemService(Context.CLIPBOARD_SERVICE);
                cmb.setPrimaryClip(ClipData.newPlainText("NO", "000000000000"));
                ToastUtil.show("复制成功:000000000000");

            } else if (id == R.id.img_company_cp) {
                ClipboardManager cmb = (ClipboardManager) this.getSystemService(Context.CLIPBOARD_SERVICE);
                cmb.setPrimaryClip(ClipData.newPlainText("NO", "示例公司"));
                ToastUtil.show("复制成功:示例公司");

            } else if (id == R.id.ll_upload) {
                //点击上传回单
                showBackReceiptUpload();
            }
        }
    }

    /**
     * Builds the payment order and posts it as JSON. It returns early with a toast when the
     * receipt number or the freight text is empty, and it returns silently when no user is saved.
     */
    private void orderFreightSet() {
        User user = UserService.getUserService().getSavedUser();
        if (user == null)
            return;
        if (StringUtil.isNullOrEmpty(binding.editReceipt.getText().toString())) {
            ToastUtil.show("请输入回单号");
            return;
        }
        String money = binding.editFreight.getText().toString();
        if (StringUtil.isNullOrEmpty(money)) {
            ToastUtil.show("运费不能为空，请返回检查");
            return;
        }
        else {
            // Removes any ¥ sign so that Double.parseDouble sees only the number.
            money = money.replace("¥", "");
        }
        // Converts the amount to whole cents with rounding. For example, 0.29 * 100 is
        // 28.999999999999996 in double; Math.round gives 29, where a plain cast would give 28.
        int cents = (int) Math.round(Double.parseDouble(money) * 100);//服务器传的是分校准，所以转下
        Map<String, Object> params = new HashMap<>();
        // The endpoint path ends with the saved user's uid.
        final String url = util.getUrl(R.string.union_order_pay) + user.getUid();
        AppDto app = new AppDto();
        app.setAppSysType(1);
        app.setOrderType(10);
        app.setPayChannel(payChannel);

        FreightDto freight = new FreightDto();
        freight.setFreightMoney(cents);//服务器传的是分校准，所以转下
        freight.setGoodsOrderId(goodsOrderId);
        freight.setReceiptNumber(binding.editReceipt.getText().toString());
        // Sends the server path that the last successful upload stored.
        freight.setElectronicReceipt(MMKV.defaultMMKV().getString("back_receipt_filePath",""));
        params.put("appDto", app);
        params.put("freightDto", freight);

        MyXUtil.PostJson(url, params, new MyCallBack<String>() {
            @Override
            public void onSuccess(String result) {
                Type type = new TypeToken<BaseEntity>() {
                }.getType();
                BaseEntity entity = GsonUtils.fromJson(result, type);
                // Result 1 means the order was accepted. Both stored paths are removed so the next
                // receipt starts fresh, and result code 21 is returned to the caller before the
                // screen closes.
                if (entity.getResult() == 1) {
                    ToastUtil.show(entity.getMessage());
                    Intent intent=new Intent();
                    MMKV.defaultMMKV().remove("back_receipt_filePath");
                    MMKV.defaultMMKV().remove("back_receipt_filePath_local");
                    setResult(21, intent);
                    finish();
                } else {
                    ToastUtil.show(entity.getMessage());
                }
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                // Network errors are logged and a toast is shown; the screen stays open.
                Log.i("EditFreightActivity.orderFreightSet error", String.valueOf(ex.getMessage()));
                ToastUtil.show("提交失败，请稍后重试");
            }
        });
    }

    /**
     * Uploads the photo at path on an IO thread while a loading dialog is shown. Files over
     * 1024*1024 bytes are first compressed into a cache copy; the Base64 content then goes to
     * saveInvoiceBackReceipt. The stream emits 1 only when the server returns result 1, and both
     * the success and the error handlers of subscribe dismiss the dialog.
     */
    private void saveHeaderImage(String path) {
        // Creates one dialog and reuses it for later uploads.
        if (dialog == null) {
            dialog = new LoadingDialog(BackReceiptActivity.this);
        }
        dialog.show();
        compositeDisposable.add(Observable.create((ObservableOnSubscribe<Integer>) emitter -> {
            String photoBase64;
            backReceiptImage = new File(path);
            // A missing or empty file has length 0 and skips the upload.
            if (backReceiptImage.length() > 0) {
                // For example, a 3,000,000-byte photo is over the 1,048,576-byte limit and is
                // compressed, while a 500,000-byte photo is encoded as it is.
                if (backReceiptImage.length() > 1024 * 1024) {
                    try {
                        backReceiptImage = BaseUtil.compressImage(path, "cache_" + backReceiptImage.getName());
                        photoBase64 = Base64Util.imgToBase64String(backReceiptImage.getPath());
                    } catch (IOException e) {
                        // onError ends the stream for the subscriber, whose toast then shows this
                        // message.
                        emitter.onError(new Throwable("图片缓存失败，请在权限管理设置读写权限"));
                        com.car.portal.util.LogUtils.e("IMAGESIZE", backReceiptImage.getName() + "压缩失败：" + e.getMessage());
                        photoBase64 = "";
                    }
                } else {
                    photoBase64 = Base64Util.imgToBase64String(path);
                }

                if (backReceiptImage != null) {
                    params = new HashMap<String, Object>();

                    //判断原来是否存在运输回单http临时地址
                    if (MMKV.defaultMMKV().contains("back_receipt_filePath")) {
                        params.put("action", 1);
                        params.put("origin", MMKV.defaultMMKV().getString("back_receipt_filePath", ""));
                    } else {
                        params.put("action", 0);
                    }
                    params.put("contentBase64", photoBase64);
                    params.put("bizType", "24");//上传运输回单
                    params.put("type", "jpg");
                    // The emitter finishes only inside this callback, so the stream stays open
                    // until the server answers.
                    driverService.saveInvoiceBackReceipt(params,
                            new HttpCallBack(BackReceiptActivity.this) {

                                @Override
                                public void onError(Object... objects) {
                                    emitter.onError(new Throwable(objects[0].toString()));
                                    Log.i("有错误", "onError: " + objects.toString());

                                }

                                @Override
                                public void onFail(int errcode, String errmsg, boolean finished) {
                                    emitter.onError(new Throwable(errmsg));
                                    // Error code -2 is not logged, but it still fails the stream.
                                    if (errcode != -2) {
                                        Log.i("上传失败了", "onFail: " + errmsg);
                                    }

                                }

                                @Override
                                public void onSuccess(Object... objects) {
                                    Type type = new TypeToken<BaseEntity>() {
                                    }.getType();
                                    BaseEntity entity = GsonUtils.fromJson(objects[0].toString(), type);
                                    if (entity != null) {
                                        if (entity.getResult() == 1) {
                                            Map<String, String> data = (Map<String, String>) entity.getData();
                                            // Stores the returned absolutePath; orderFreightSet
                                            // later sends it as the electronic receipt.
                                            MMKV.defaultMMKV().putString("back_receipt_filePath", data.get("absolutePath").toString());
                                            emitter.onNext(1);
                                            emitter.onComplete();
                                        } else {
                                            emitter.onError(new Throwable(entity.getMessage()));
                                        }
                                    } else {
                                        emitter.onError(new Throwable("上传失败"));
                                    }
                                    params.clear();
                                }
                            });
                }
                return;
            } else {
                params.clear();
            }
        }).compose(bindToLifecycle()).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).doOnError(item -> item.printStackTrace()).subscribe(item -> {
            if (dialog != null)
                dialog.dismiss();
            ToastUtil.show("上传回单成功");

        }, item -> {

            ToastUtil.show(item.getMessage());
            if (dialog != null)
                dialog.dismiss();
            LogUtils.e("IMAGESIZE", "压缩失败：" + item.getMessage());
        }));
    }

    /**
     * 拍摄回单照片，未获得相机权限时提示申请
     */
    private void showBackReceiptUpload() {
        // Without camera permission, the prompt is limited by a timestamp in MMKV: at most once
        // per 30 seconds in debug builds and once per 5 minutes otherwise. Inside that window the
        // user only sees a toast.
        if (!XXPermissions.isGranted(this, Manifest.permission.CAMERA)) {
            //请求拍摄照片权限
            long cameraLastTimeStamp = MMKV.defaultMMKV().getLong("CAMERA_NUMBER_DPF", 0);
            long currentStamp = System.currentTimeMillis();
            // For example, in a release build the window is 300,000 ms. A tap 200,000 ms after the
            // last prompt shows the toast; a tap at 400,000 ms shows the dialog again.
            if ((currentStamp - cameraLastTimeStamp) > (CarApplication.isDebug() ? 30 * 1000 : 5 * 60 * 1000)) {//测试的话30000是30秒提示一次，发布是一次权限申请5分钟后在弹窗提示一次
                userWarnDialog = new ConfirmDialog(BackReceiptActivity.this);
                userWarnDialog.updateAndShow(getString(R.string.txt_msg_21), "检测到您未开启摄像头权限，将无法进行拍照，是否开启", "开启", "关闭", v -> {
                    userWarnDialog.dismiss();
                    // When the system says a rationale should be shown, a hint pointing to the
                    // settings screen replaces the permission request.
                    if (shouldShowRequestPermissionRationale(Manifest.permission.CAMERA)) {

                        userWarnDialog = null;
                        userWarnDialog = new ConfirmDialog(BackReceiptActivity.this);
                        userWarnDialog.updateAndShow("您已设置相机权限不再提示，设置方法:我的》个性化设置》系统权限设置！", "知道了", R.drawable.cencel_button_selector, v1 -> {
                            userWarnDialog.dismiss();
                        });
                    } else {//点击开启权限按钮执行
                        XXPermissions.with(BackReceiptActivity.this)
                                .permission(Manifest.permission.CAMERA)
                                .request((permissions, all) -> {
                                    // Launches the camera the same way as the branch below, where
                                    // the permission is already held.
                                    imageUri = getImageCropUri();
                                    Intent intent = new Intent(BackReceiptActivity.this, CameraActivity.class);
                                    intent.putExtra("outputFilePath", imageUri.getPath());
                                    intent.putExtra("contentType", "general");
                                    startActivityForResult(intent, REQUEST_CODE_BACK);
                                });
                    }

                }, v -> {
                    userWarnDialog.dismiss();
                });
                // The timestamp is written when the dialog is shown, not when the user answers, so
                // the window starts even if the dialog is closed.
                MMKV.defaultMMKV().putLong("CAMERA_NUMBER_DPF", currentStamp);
            } else {
                ToastUtil.show("权限申请只执行一次，设置相机权限不再提示，设置方法:我的》个性化设置》系统权限设置！");
            }

        } else {
            imageUri = getImageCropUri();
            Intent intent = new Intent(this, CameraActivity.class);
            intent.putExtra("outputFilePath", imageUri.getPath());
            intent.putExtra("contentType", "general");
            startActivityForResult(intent, REQUEST_CODE_BACK);
        }
    }

    /**
     * Uses the toolbar as the action bar; its up arrow behaves like the back button.
     */
    public void initTitle() {
        Toolbar toolbar = findViewById(R.id.toolbar);
        toolbar.setTitle("银行回单");
        setSupportActionBar(toolbar);
        ActionBar ab = getSupportActionBar();
        if (ab != null) {
            ab.setDisplayHomeAsUpEnabled(true);
        }
        toolbar.setNavigationOnClickListener(v -> {
            onBackPressed();
        });
    }
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful capture for REQUEST_CODE_BACK is handled. It stores the local path,
        // shows the preview and starts the upload, relying on imageUri as it was set before the
        // camera was launched.
        if (requestCode == REQUEST_CODE_BACK && resultCode == RESULT_OK) {
            //运输回单
            MMKV.defaultMMKV().putString("back_receipt_filePath_local", imageUri.getPath());
            Glide.with(getApplicationContext()).load(imageUri.getPath()).apply(new RequestOptions().placeholder(R.drawable.ic_launcher)).into(binding.imgReceipt);
            saveHeaderImage(imageUri.getPath());

        }


    }

    /**
     * util and driverService are created before the click listeners are attached, so no click
     * handler can find them null.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityBackReceiptBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        initTitle();
        initData();
        util = new MyHttpUtil();
        driverService = new DriverService();
        getIntent().getIntExtra("orderId",0);
        initClickListeners();
    }

    @Override
    public void onDestroy() {
        // Disposing stops an upload still in progress from reaching its handlers after the binding
        // is released.
        compositeDisposable.dispose();
        binding = null;
        super.onDestroy();
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // Sets result code 21 on every focus change, so the caller gets 21 even when the user
        // leaves with back.
        setResult(21);
    }

}
