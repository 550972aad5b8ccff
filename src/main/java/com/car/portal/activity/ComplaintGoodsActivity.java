/*
 * Builds a complaint form where the user ticks complaint categories, writes a note and attaches up
 * to three photos before sending the complaint to the server. Each photo slot goes through the
 * same chain: takeImage checks or requests permissions, gainImageTypeGeneral opens CameraActivity
 * with an output path, onActivityResult routes the result to uploadAttach, and callBack handles
 * the upload reply. Each uploaded file's server path is appended to attatchId and saved to MMKV
 * under "back_receipt_filePath". submitComplaint sends attatchId as the attachment list and
 * removes that key once the complaint succeeds. The static mImgId and mFilePath carry the current
 * slot and local file from the tap to the upload callback.
 */
package com.car.portal.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.widget.CheckBox;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.LogUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.car.portal.R;
import com.car.portal.activity.base.RetriveBaseactivity;
import com.car.portal.databinding.ActivityComplaintBinding;
import com.car.portal.entity.BaseEntity;
import com.car.portal.http.HttpCallBack;
import com.car.portal.service.DriverService;
import com.car.portal.service.GoodsService;
import com.car.portal.util.Base64Util;
import com.car.portal.util.BaseUtil;
import com.car.portal.util.Click;
import com.car.portal.util.PermissionUtil;
import com.car.portal.util.StringUtil;
import com.car.portal.util.ToastUtil;
import com.car.portal.view.LoadingDialog;
import com.gamerole.orcameralib.CameraActivity;
import com.google.gson.reflect.TypeToken;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;
import com.tencent.mmkv.MMKV;

import java.io.File;
import java.io.IOException;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

public class ComplaintGoodsActivity extends RetriveBaseactivity {
    //本类中的常量
    private static final int LICENSE_CODE = 11001;

    /**
     * One request code per photo slot, so onActivityResult can tell which of the three image views
     * the camera result belongs to.
     */
    private static final int REQUEST_CODE_MAIN_0 = 11002;
    private static final int REQUEST_CODE_MAIN_1 = 11003;
    private static final int REQUEST_CODE_MAIN_2 = 11004;

    private ActivityComplaintBinding binding;
    private final List<CheckBox> checkBoxList = new ArrayList<>();

    /**
     * Upload request body built by uploadAttach; callBack clears it after every reply so a later
     * upload starts from a new map.
     */
    private Map<String, Object> params;
    /**
     * Where CameraActivity writes the photo; it is set before launching the camera and nulled once
     * an upload is sent or succeeds, so uploadAttach ignores a result without a pending path.
     */
    private Uri uriFilePath;
    private LoadingDialog loadingDialog;
    /**
     * Static, so it keeps the local path of the last photo sent for upload until callBack loads it
     * into the matching image view.
     */
    private static String mFilePath;
    /**
     * Server paths of the attachments uploaded on this form, in upload order; submitComplaint
     * sends it.
     */
    private List<String> attatchId;

    /**
     * Filled from the launching Intent in initData; submitComplaint uses goodsId or goodsOrderId
     * to choose dataId and bizType, and sessionByUid as the complaint target.
     */
    int goodsId;
    int goodsOrderId;
    int orderId;
    int sessionByUid;
    private GoodsService goodsService;

    /**
     * Slot (0 to 2) of the photo being taken; callBack switches on it to pick which image view
     * shows the uploaded picture.
     */
    private static int mImgId;

    private EditFocusHandler myHandler;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        //视图绑定
        binding = ActivityComplaintBinding.inflate(getLayoutInflater());
        View view = binding.getRoot();
        setContentView(view);
        initToolbar();
        initData();

        setupClickListeners();

        // Created after initData registers the touch listener that uses it; this is safe only
        // because a touch can arrive no earlier than after onCreate returns.
        myHandler = new EditFocusHandler(this);

    }


    /**
     * 初始化工具栏
     */
    private void initToolbar() {
        Toolbar toolbar = binding.includedView.toolbar;

        toolbar.setTitle("投诉");
        setSupportActionBar(toolbar);

        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);  // 设置返回键
        }
    }


    /**
     * 初始化数据：传入参数的提取和设置
     */
    @SuppressLint("ClickableViewAccessibility")
    private void initData() {


        checkBoxList.add(binding.checkComplaint1);
        checkBoxList.add(binding.checkComplaint2);
        checkBoxList.add(binding.checkComplaint3);
        checkBoxList.add(binding.checkComplaint4);
        checkBoxList.add(binding.checkComplaint5);
        checkBoxList.add(binding.checkComplaint6);
        checkBoxList.add(binding.checkComplaint7);

        goodsService = new GoodsService();
        //从 传递过来的信息提取
        Intent intent = getIntent();
        goodsId = intent.getIntExtra("goodsId", 0);
        String sessionUid = intent.getStringExtra("sessionByUid");
        // Without the extra, sessionByUid stays 0; a non-numeric string would make
        // Integer.parseInt throw NumberFormatException.
        if (!StringUtil.isNullOrEmpty(sessionUid)) {
            sessionByUid = Integer.parseInt(sessionUid);
        }
        goodsOrderId = intent.getIntExtra("goodsOrderId", 0);

        //监听键盘
        binding.editExtra.setOnTouchListener((view, motionEvent) -> {
            // Only the finger-up event schedules the scroll, and returning false lets the EditText
            // still handle the touch itself (cursor, keyboard).
            if (motionEvent.getAction() == MotionEvent.ACTION_UP) {
                Message msg = Message.obtain();
                msg.what = 1;
                // The 500 ms delay gives the soft keyboard time to open before EditFocusHandler
                // scrolls to the bottom.
                myHandler.sendMessageDelayed(msg, 500);
            }
            return false;
        });
    }

    /**
     * 设置点击事件监听器
     */
    private void setupClickListeners() {

        //文字部分点击
        binding.textComplaint1.setOnClickListener(v -> isCheck(binding.checkComplaint1));
        binding.textComplaint2.setOnClickListener(v -> isCheck(binding.checkComplaint2));
        binding.textComplaint3.setOnClickListener(v -> isCheck(binding.checkComplaint3));
        binding.textComplaint4.setOnClickListener(v -> isCheck(binding.checkComplaint4));
        binding.textComplaint5.setOnClickListener(v -> isCheck(binding.checkComplaint5));
        binding.textComplaint6.setOnClickListener(v -> isCheck(binding.checkComplaint6));

        //false表示不启用，true才启用
        binding.checkComplaint5.setOnClickListener(v -> setStart(!binding.checkComplaint5.isChecked()));
        binding.textComplaint7.setOnClickListener(v -> isCheck(binding.checkComplaint7));

        // takeImage also writes mImgId at its end, so the slot is recorded whether or not a
        // permission dialog was needed.
        binding.complaintImg0.setOnClickListener(view -> {
            takeImage(0);
            mImgId = 0;
        });
        binding.complaintImg1.setOnClickListener(view -> {
            takeImage(1);
            mImgId = 1;
        });
        binding.complaintImg2.setOnClickListener(view -> {
            takeImage(2);
            mImgId = 2;
        });

        //点击 提交。发起投诉

        binding.btnSum.setOnClickListener(view -> submitComplaint());
    }

    /**
     * 提交投诉请求
     */
    private void submitComplaint() {
        // Drops rapid repeat taps so the same complaint is not posted twice.
        if (Click.isFastClick()) {
            return;
        }
        // getCheckSum returns an empty string when no box is ticked, which stops the submit here.
        if (StringUtil.isNullOrEmpty(getCheckSum())) {
            ToastUtil.show("请选择一种投诉类别");
            return;
        }

        // Every non-empty getCheckSum result ends with a comma, so this branch always runs once
        // the check above passes; it only trims the trailing comma, e.g. "0,20," becomes "0,20".
        if (getCheckSum().endsWith(",")) {
            String options = getCheckSum().substring(0, getCheckSum().length() - 1);
            Map<String, Object> params = new HashMap<>();
            // Only the photos uploaded on this form are attached; with none, "attachment" is sent
            // as null.
            params.put("attachment", attatchId);

            // Goods id takes priority over order id; with neither set, the complaint is sent as
            // bizType 3 with dataId 0.
            if (goodsId > 0) {
                params.put("dataId", goodsId);
                params.put("bizType", 1);
            } else if (goodsOrderId > 0) {
                params.put("dataId", goodsOrderId);
                params.put("bizType", 2);
            } else {
                params.put("dataId", 0);
                params.put("bizType", 3);
            }

            params.put("targetUid", sessionByUid);
            params.put("options", options);
            params.put("memo", binding.editExtra.getText().toString());

            // The server reply is read as a BaseEntity; only result 1 clears the stored
            // attachments and closes the screen, while the server message is shown in every case.
            goodsService.complain(params, new HttpCallBack(this) {
                @Override
                public void onSuccess(Object... objects) {

                    //See[com.car.portal.entity.BaseEntity]
                    BaseEntity<com.car.portal.entity.Message> baseEntity = GsonUtils.fromJson(objects[0].toString(), new TypeToken<BaseEntity<com.car.portal.entity.Message>>() {
                    }.getType());
                    if (baseEntity.getResult() == 1) {
                        //MMKV清空保存的数据
                        MMKV.defaultMMKV().remove("back_receipt_filePath");

                        finish();
                    }
                    ToastUtil.show(baseEntity.getMessage());
                }
            });
        }
    }

    //点击图片框
    private void takeImage(int imageNo) {
        // With the permission group already granted the camera opens at once; otherwise it opens
        // only from onGranted, and a denial just falls back to the library default.
        if (XXPermissions.isGranted(this, PermissionUtil.permissionTeamCS())) {
            gainImageTypeGeneral(imageNo);
        } else {
            //申请对应权限
            XXPermissions.with(this)
                    .permission(PermissionUtil.permissionTeamCS())
                    .request(new OnPermissionCallback() {
                        @Override
                        public void onDenied(List<String> permissions, boolean never) {
                            OnPermissionCallback.super.onDenied(permissions, never);
                        }

                        @Override
                        public void onGranted(List<String> permissions, boolean all) {
                            gainImageTypeGeneral(imageNo);
                        }
                    });
        }
        mImgId = imageNo;
    }

    //获取权限后执行
    private void gainImageTypeGeneral(int imageNo) {
        // A new output path is taken for every shot, and uploadAttach later reads the photo from
        // this same path.
        uriFilePath = getImageCropUri();//获取用于保存裁剪图片的URI
        Intent intent = new Intent(ComplaintGoodsActivity.this, CameraActivity.class);
        intent.putExtra("outputFilePath", uriFilePath.getPath());
        intent.putExtra("contentType", "general");

        // Any slot number other than 0 to 2 launches nothing.
        switch (imageNo) {
            case 0:
                startActivityForResult(intent, REQUEST_CODE_MAIN_0);
                break;
            case 1:
                startActivityForResult(intent, REQUEST_CODE_MAIN_1);
                break;
            case 2:
                startActivityForResult(intent, REQUEST_CODE_MAIN_2);
                break;
            default:
                break;
        }
    }
    /**
     * 设置选中状态
     */
    private void isCheck(CheckBox checkBox) {
        // Tapping a ticked box unticks it; if that box is checkComplaint5, the other boxes are
        // re-enabled first. checkComplaint5 works as an exclusive choice: while it is ticked, the
        // others stay disabled and cleared.
        if (checkBox.isChecked()) {
            if (checkBox == binding.checkComplaint5) {
                setStart(true);
            }
            checkBox.setChecked(false);
        } else {
            if (checkBox == binding.checkComplaint5) {
                setStart(false);
            }
            // An unticked box is ticked only while checkComplaint5 is not ticked, so the labels
            // cannot add another category alongside it.
            if (!binding.checkComplaint5.isChecked()) {
                checkBox.setChecked(true);
            }
        }
    }

    /**
     * 设置其他CheckBox是否可启用
     */
    private void setStart(boolean bo) {
        // checkComplaint5 is left out on purpose, because it is the box that drives this switch.
        binding.checkComplaint1.setEnabled(bo);
        binding.checkComplaint2.setEnabled(bo);
        binding.checkComplaint3.setEnabled(bo);
        binding.checkComplaint4.setEnabled(bo);
        binding.checkComplaint6.setEnabled(bo);
        binding.checkComplaint7.setEnabled(bo);
        // Disabling also clears the other boxes, so getCheckSum can then report only
        // checkComplaint5.
        if (!bo) {
            binding.checkComplaint1.setChecked(false);
            binding.checkComplaint2.setChecked(false);
            binding.checkComplaint3.setChecked(false);
            binding.checkComplaint4.setChecked(false);
            binding.checkComplaint6.setChecked(false);
            binding.checkComplaint7.setChecked(false);
        }
    }

    private String getCheckSum() {
        StringBuilder optionsStr = new StringBuilder();
        // Each ticked box adds ten times its index in checkBoxList plus a comma; e.g. ticking the
        // first and third boxes gives "0,20,", and checkComplaint5 alone gives "40,".
        for (int i = 0; i < checkBoxList.size(); i++) {
            if (checkBoxList.get(i).isChecked()) {
                optionsStr.append(10 * i).append(",");
            }
        }
        return optionsStr.toString();
    }

    private void uploadAttach(int requestCode, int resultCode, Intent data, int id) {
        // Ignores other request codes and cancelled or failed camera results.
        if ((requestCode != REQUEST_CODE_MAIN_0 && requestCode != REQUEST_CODE_MAIN_1 && requestCode != REQUEST_CODE_MAIN_2) || resultCode != RESULT_OK) {
            return;
        }

        final String contentType = data.getStringExtra("contentType");
        // A null uriFilePath means no photo is waiting, for example because it was already sent,
        // so nothing is uploaded twice.
        if (contentType == null || contentType.isEmpty() || uriFilePath == null) {
            return;
        }

        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog(this);
        }
        loadingDialog.show();

        File img = new File(uriFilePath.getPath());
        // Kept before any compression replaces img, so the image view later shows the original
        // file and the extension comes from it.
        mFilePath = uriFilePath.getPath();
        if (img.length() > 0) {
            String base64 = "";
            // Files over 1048576 bytes (1 MB) are compressed into a "cache_" file first; if that
            // throws, base64 stays empty, no upload request is sent and the loading dialog closes.
            if (img.length() > 1048576) {  //大于1M的图片采用压缩
                try {
                    img = BaseUtil.compressImage(img.getPath(), "cache_" + img.getName());  //新生成的图片文件
                    //转成Base64字符串
                    base64 = Base64Util.imgToBase64String(img.getPath());
                } catch (IOException e) {
                    loadingDialog.dismiss();
                    loadingDialog = null;
                    ToastUtil.show("图片缓存失败，请在权限管理设置读写权限");
                    LogUtils.e("IMAGESIZE", img.getName() + "压缩失败：" + e.getMessage());
                }
            } else {
                //转成Base64字符串
                base64 = Base64Util.imgToBase64String(img.getPath());
            }

            // The request goes out only when encoding produced text; callBack then handles the
            // reply and closes the loading dialog.
            if (!StringUtil.isNullOrEmpty(base64)) {
                params = new HashMap<>();
                params.put("action", 0);
                params.put("contentBase64", base64);
                params.put("bizType", 29);
                params.put("type", StringUtil.getFileExtName(mFilePath));// 获取图片的后缀名
                params.put("uid", DriverService.getDriverService().getSavedUser().getUid());
                // Nulled before sending so a repeated result for the same shot cannot upload it
                // again.
                uriFilePath = null;
                DriverService.getDriverService().updateComplaintAttach(params, callBack);
            }
        } else {
            // 图片本身不存在了，删除缓存文件记录
            img.delete();
            // An empty or missing photo file produces no upload, and any leftover request body is
            // cleared.
            if (params != null) {
                params.clear();
            }
        }
    }

    /**
     * Creates the list on first use, so callBack can append without a null check.
     */
    private List<String> getAttatchId() {
        if (attatchId == null) {

            attatchId = new LinkedList<>();
        }
        return attatchId;
    }

    /**
     * Shared by every photo upload; each branch closes and nulls the loading dialog so
     * uploadAttach creates a new one next time.
     */
    private final HttpCallBack callBack = new HttpCallBack(this) {
        @Override
        public void onError(Object... objects) {
            super.onError(objects);
            if (loadingDialog != null) {
                loadingDialog.dismiss();
                loadingDialog = null;
            }
            ToastUtil.show(objects[0].toString());
            Log.i("有错误", "onError: " + Arrays.toString(objects));
        }

        @Override
        public void onFail(int status, String state, boolean localFile) {
            if (loadingDialog != null) {
                loadingDialog.dismiss();
                loadingDialog = null;
            }
            super.onFail(status, state, localFile);
            ToastUtil.show("附件上传失败：" + state);
            // Status -2 is left out of the log, though the failure toast still shows.
            if (status != -2) {
                Log.i("上传失败了", "onFail: " + state);
            }
        }

        @Override
        public void onSuccess(Object... objects) {
            // binding is nulled in onDestroy, so a reply arriving after the screen closed is
            // dropped before touching any views.
            if (binding == null || isFinishing() || isDestroyed()) {
                return;
            }
            if (loadingDialog != null) {
                loadingDialog.dismiss();
                loadingDialog = null;
            }
            //See[com.car.portal.entity.BaseEntity]
            BaseEntity<Object> baseEntity = GsonUtils.fromJson(objects[0].toString(), new TypeToken<BaseEntity<Object>>() {
            }.getType());
            if (baseEntity != null) {
                if (baseEntity.getResult() == 1) {
                    // On success the data is expected to be a map holding "absolutePath", the
                    // server path used later as the attachment id.
                    Map<String, String> map = (Map<String, String>) baseEntity.getData();
                    getAttatchId().add(map.get("absolutePath"));
                    // The whole list is saved again after each upload, so the stored JSON always
                    // matches every photo uploaded so far.
                    MMKV.defaultMMKV().putString("back_receipt_filePath", GsonUtils.toJson(getAttatchId()));
                    if (params != null) {
                        params.clear();
                    }
                    ToastUtil.show("附件上传成功");
                    uriFilePath = null;
                    // Loads the uploaded photo into its slot and reveals the next slot, so photos
                    // are added in order 0, 1, 2 and slot 2 reveals nothing.
                    switch (mImgId) {
                        case 0:
                            Glide.with(ComplaintGoodsActivity.this).load(mFilePath).apply(new RequestOptions().placeholder(R.mipmap.ic_launcher)).into(binding.complaintImg0);
                            binding.complaintImg1.setVisibility(View.VISIBLE);

                            break;
                        case 1:
                            Glide.with(ComplaintGoodsActivity.this).load(mFilePath).apply(new RequestOptions().placeholder(R.mipmap.ic_launcher)).into(binding.complaintImg1);
                            binding.complaintImg2.setVisibility(View.VISIBLE);

                            break;
                        case 2:
                            Glide.with(ComplaintGoodsActivity.this).load(mFilePath).apply(new RequestOptions().placeholder(R.mipmap.ic_launcher)).into(binding.complaintImg2);

                            break;
                        default:
                            break;
                    }
                } else {
                    ToastUtil.show("附件上传失败");
                }
            }
            if (params != null) {
                params.clear();
            }
        }
    };

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Maps each request code to its slot and hands the result to uploadAttach, which checks
        // the code and result again.
        switch (requestCode) {
            case REQUEST_CODE_MAIN_0:
                uploadAttach(requestCode, resultCode, data, 0);

                break;
            case REQUEST_CODE_MAIN_1:
                uploadAttach(requestCode, resultCode, data, 1);

                break;
            case REQUEST_CODE_MAIN_2:
                uploadAttach(requestCode, resultCode, data, 2);
                break;
            default:
                break;
        }
    }

    /**
     * @param requestCode 请求码
     * @param permissions 权限集合
     * @param grantResults 结果集合
     * */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // 11001 is LICENSE_CODE; camera is checked at index 0 and storage at index 1, and each
        // denial shows its own message and stops.
        if (requestCode == 11001) {
            if (grantResults.length > 0 && grantResults[0] != PackageManager.PERMISSION_GRANTED) {
                ToastUtil.show("您禁止了本-货满车-访问相机的权限，请前往设置-应用列表-权限中打开！");
                return;
            }
            if (grantResults.length > 1 && grantResults[1] != PackageManager.PERMISSION_GRANTED) {
                ToastUtil.show("您禁止本APP\"存储\"权限，在手机设置-应用列表-权限打开！");
                return;
            }
            // Repeats the gainImageTypeGeneral launch, using the slot stored in mImgId.
            uriFilePath = getImageCropUri();
            Intent intent = new Intent(ComplaintGoodsActivity.this, CameraActivity.class);
            intent.putExtra("outputFilePath", uriFilePath.getPath());
            intent.putExtra("contentType", "general");

            switch (mImgId) {
                case 0:
                    startActivityForResult(intent, REQUEST_CODE_MAIN_0);
                    break;
                case 1:
                    startActivityForResult(intent, REQUEST_CODE_MAIN_1);
                    break;
                case 2:
                    startActivityForResult(intent, REQUEST_CODE_MAIN_2);
                    break;
                default:
                    break;
            }
        }
    }

    @Override
    public void onDestroy() {
        // The dialog is closed before the window goes away, and pending messages are removed so
        // EditFocusHandler never runs against a null binding.
        if (loadingDialog != null) {
            loadingDialog.dismiss();
            loadingDialog = null;
        }
        if (myHandler != null) {
            myHandler.removeMessages(1);
            myHandler.removeCallbacksAndMessages(null);
        }
        // 清除View绑定
        binding = null;
        super.onDestroy();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Only the toolbar back arrow closes the screen, but true is returned for every item, so
        // other items are treated as handled too.
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        return true;
    }

    /**
     * 监听软键盘布局
     * <p>
     * 点击输入框后滚动到底部，并让EditText获取焦点
     */

    public static class EditFocusHandler extends Handler {
        /**
         * Holds the activity weakly so a delayed message does not keep a closed screen in memory.
         */
        WeakReference<ComplaintGoodsActivity> weakReference = null;
        ComplaintGoodsActivity activity;

        public EditFocusHandler(ComplaintGoodsActivity activity) {
            weakReference = new WeakReference<>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // Message handling stops if the activity has already been collected.
            activity = weakReference.get();
            if (activity == null) {
                return;
            }
            switch (msg.what) {
                case 1:
                    //自动滚动到底部，传递给xml中的scrollView布局常量 = 130
                    activity.binding.scroComplaint.fullScroll(View.FOCUS_DOWN);
                    activity.binding.editExtra.setFocusable(true);
                    activity.binding.editExtra.setFocusableInTouchMode(true);
                    activity.binding.editExtra.requestFocus();

                    break;
                default:
                    break;
            }
        }
    }
}
