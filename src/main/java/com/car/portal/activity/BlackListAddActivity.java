/*
 * Shows a form for adding a blacklist entry or, when a positive "id" extra is passed, editing one:
 * onCreate picks the mode, and edit mode loads the entry and fills the form. Picked images join
 * imgItems flagged as uploading, and that flag turns the list into a queue. uploadNext takes the
 * first flagged item, decodes and compresses it on a worker thread, then calls doUpload on the UI
 * thread. Every upload success or failure calls uploadNext again until no flagged item is left.
 * submit refuses while any item is still uploading, then sends the file ids of uploaded images to
 * add or update. The loading dialog is driven by the wantLoading flag plus a posted
 * tryShowLoading.
 */
package com.car.portal.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Base64;
import android.view.MenuItem;
import android.widget.CheckBox;
import android.widget.GridLayout;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.GridLayoutManager;

import com.blankj.utilcode.util.GsonUtils;
import com.car.portal.activity.base.RetriveBaseactivity;
import com.car.portal.adapter.ImageGridAdapter;
import com.car.portal.databinding.ActivityBlackListAddBinding;
import com.car.portal.entity.BaseEntity;
import com.car.portal.entity.FileUploadVo;
import com.car.portal.entity.blacklist.BlackListEntity;
import com.car.portal.entity.blacklist.BlackListImgEntity;
import com.car.portal.http.HttpCallBack;
import com.car.portal.service.BlackListService;
import com.car.portal.service.UserService;
import com.car.portal.util.Click;
import com.car.portal.util.ImageLoadUtils;
import com.car.portal.util.ToastUtil;
import com.car.portal.view.LoadingDialog;
import com.google.gson.reflect.TypeToken;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class BlackListAddActivity extends RetriveBaseactivity {

    /**
     * Created lazily by tryShowLoading on first use and reused after that.
     */
    private LoadingDialog loadingDialog;

    /**
     * Set in onCreate and cleared in onDestroy, which is why updateImgTitle checks it for null.
     */
    private ActivityBlackListAddBinding binding;

    /**
     * Backs the image grid and also serves as the upload queue: items with uploading set are
     * pending. It holds at most 20 entries, enforced in onImgPicked.
     */
    private final List<ImageGridAdapter.ImageItem> imgItems = new ArrayList<>();
    private ImageGridAdapter imgAdapter;
    /**
     * Index i matches BlackListEntity.TAG_OPTIONS[i]; fillForm and submit both rely on this order,
     * which initTags creates.
     */
    private final List<CheckBox> tagBoxes = new ArrayList<>();

    /**
     * Null means add mode; otherwise it holds the positive id read from the intent in onCreate.
     */
    private Long editId;

    /**
     * Lets a tryShowLoading that was posted earlier skip showing the dialog if dismissLoading ran
     * before it.
     */
    private boolean wantLoading;
    /**
     * Blocks a second submit while a request is in flight; every submit callback resets it.
     */
    private boolean submitting;

    private static final String BIZ_CODE = "55";

    /**
     * Registered as a field initializer so it exists before the activity starts, as AndroidX
     * requires. It returns the chosen content Uris to onImgPicked.
     */
    private final ActivityResultLauncher<String> pickImgLauncher = registerForActivityResult(
            new ActivityResultContracts.GetMultipleContents(),
            BlackListAddActivity.this::onImgPicked);

    /**
     * 回填表单（编辑模式）
     */
    private void fillForm(BlackListEntity ent) {
        binding.editCarNum.setText(ent.getCarNum());
        binding.editTel.setText(ent.getTel());
        binding.editDriverName.setText(ent.getDriverName());
        if (ent.getScore() != null) {
            binding.ratingBarAdd.setRating(ent.getScore());
        }
        if (ent.getTags() != null) {
            // Assumes tagBoxes is already filled; onCreate runs initView, and so initTags, before
            // loadDetail can reach this.
            for (int i = 0; i < BlackListEntity.TAG_OPTIONS.length; i++) {
                tagBoxes.get(i).setChecked(ent.getTags().contains(BlackListEntity.TAG_OPTIONS[i]));
            }
        }
        binding.editDescription.setText(ent.getDescription());
        // Only a share status of exactly 1 checks the switch; null or any other value leaves it
        // off.
        binding.switchShare.setChecked(ent.getShareStatus() != null && ent.getShareStatus() == 1);
        if (ent.getImgs() != null) {
            for (BlackListImgEntity img : ent.getImgs()) {
                // Existing images arrive with a file id and are not flagged as uploading, so the
                // queue skips them and submit still sends their ids.
                imgItems.add(new ImageGridAdapter.ImageItem(img.getFileId(), img.getUrl()));
            }
            imgAdapter.notifyDataSetChanged();
        }
        updateImgTitle();
    }

    /**
     * 初始化原因标签（每个标签一个复选框）
     */
    private void initTags() {
        for (String tag : BlackListEntity.TAG_OPTIONS) {
            CheckBox cb = new CheckBox(this);
            cb.setText(tag);
            cb.setTextSize(13f);
            // 将复选框放入均分列组
            GridLayout.LayoutParams lp = new GridLayout.LayoutParams();
            // A zero width with column weight 1 makes the tag columns share the grid width
            // equally.
            lp.width = 0;
            lp.height = GridLayout.LayoutParams.WRAP_CONTENT;
            lp.columnSpec = GridLayout.spec(GridLayout.UNDEFINED, 1f);
            cb.setLayoutParams(lp);
            binding.layoutTags.addView(cb);
            tagBoxes.add(cb);
        }
    }

    private void initToolbar() {
        Toolbar toolbar = binding.includedView.toolbar;
        // Relies on editId being set first, which onCreate does before calling this.
        toolbar.setTitle(editId == null ? "添加黑名单" : "编辑黑名单");
        setSupportActionBar(toolbar);
        ActionBar supportActionBar = getSupportActionBar();
        if (supportActionBar != null) supportActionBar.setDisplayHomeAsUpEnabled(true);
    }

    private void initView() {
        // 评分变化 → 实时文案
        binding.ratingBarAdd.setOnRatingBarChangeListener((rb, rating, fromUser) -> {
            // The rating is truncated, so 3.5 stars shows SCORE_DESC[3], and anything below 1
            // shows the placeholder text.
            int r = (int) rating;
            binding.tvScoreDescAdd.setText(r >= 1 ? BlackListEntity.SCORE_DESC[r] : "请选择星级");
        });
        initTags();
        // 备注字数统计
        binding.editDescription.addTextChangedListener(new TextWatcher() {
            public void beforeTextChanged(CharSequence s, int st, int c, int a) {
            }

            public void onTextChanged(CharSequence s, int st, int b, int c) {
            }

            public void afterTextChanged(Editable s) {
                // Display only; it shows the current length against 500 and does not change the
                // text.
                binding.tvDescCount.setText(s.length() + "/500");
            }
        });
        imgAdapter = new ImageGridAdapter(imgItems);
        imgAdapter.setOnAddClickListener(() -> {
            // Taps that Click.isFastClick treats as rapid repeats are ignored, so the picker opens
            // once.
            if (!Click.isFastClick()) pickImgLauncher.launch("image/*");
        });
        imgAdapter.setOnDeleteClickListener(pos -> {
            // A negative position means there is nothing to remove.
            if (pos < 0) return;
            if (pos < imgItems.size()) {
                // Removing an item while it uploads is allowed; the upload callbacks check
                // imgItems.contains and skip items that are gone.
                imgItems.remove(pos);
                imgAdapter.notifyDataSetChanged();
                updateImgTitle();
            }
        });
        // Four images per row.
        binding.recyclerImgs.setLayoutManager(new GridLayoutManager(this, 4));
        binding.recyclerImgs.setAdapter(imgAdapter);

        binding.btnSubmit.setOnClickListener(v -> {
            if (!Click.isFastClick()) submit();
        });
    }

    private void loadDetail() {
        showLoading();
        BlackListService.getBlackListService().detail(editId, new HttpCallBack(this) {
            @Override
            public void onError(Object... obj) {
                super.onError(obj);
                dismissLoading();
                // In edit mode a failed load leaves nothing to edit, so the screen closes.
                finish();
            }

            @Override
            public void onFail(int statusCode, String errMsg, boolean requestSuccess) {
                super.onFail(statusCode, errMsg, requestSuccess);
                dismissLoading();
                finish();
            }

            @Override
            public void onSuccess(Object... obj) {
                dismissLoading();
                // The service hands the parsed entity back as the first callback argument; a null
                // entity also closes the screen.
                BlackListEntity ent = (BlackListEntity) obj[0];
                if (ent == null) {
                    finish();
                    return;
                }
                fillForm(ent);
            }
        });
    }

    /**
     * 选图回调：超出 20 张上限的部分截断，新图片加入上传队列
     */
    private void onImgPicked(List<Uri> uris) {
        if (uris == null || uris.isEmpty()) return;
        // Example: with 17 images and 5 picked, remain is 3, so the first 3 Uris are kept and the
        // toast says 3 more can be added.
        int remain = 20 - imgItems.size();
        if (remain <= 0) {
            ToastUtil.show("凭证图片最多20张");
            return;
        }
        List<Uri> picked = uris.size() > remain ? uris.subList(0, remain) : uris;
        if (uris.size() > remain) {
            ToastUtil.show("最多还能添加" + remain + "张图片");
        }
        boolean busy = false;
        for (ImageGridAdapter.ImageItem i : imgItems) {
            if (i.uploading) busy = true;
        }
        for (Uri uri : picked) {
            ImageGridAdapter.ImageItem item = new ImageGridAdapter.ImageItem(uri);
            // Flags the new item for the queue and keeps submit blocked until it has a file id.
            item.uploading = true;
            imgItems.add(item);
        }
        imgAdapter.notifyDataSetChanged();
        // A running queue picks up the new items itself.
        if (!busy) uploadNext();
    }

    /**
     * 隐藏加载提示
     */
    private void dismissLoading() {
        // Clearing the flag first also cancels a posted show that has not run yet.
        wantLoading = false;
        if (loadingDialog != null && loadingDialog.isShowing()) loadingDialog.dismiss();
    }

    /**
     * 单张图片上传（入参：需要上传的那张图片条目）
     */
    private void doUpload(ImageGridAdapter.ImageItem item, String base64) {
        Map<String, Object> reqMap = new HashMap<>();
        reqMap.put("base64", base64);
        // Every upload is labelled JPEG, matching the bytes compressProofToBytes produces for
        // uploadNext.
        reqMap.put("fileType", Bitmap.CompressFormat.JPEG.name());
        reqMap.put("bizCode", BIZ_CODE);
        UserService.getUserService().uploadToFileServer(reqMap, new HttpCallBack(this) {
            @Override
            public void onError(Object... obj) {
                super.onError(obj);
                onUploadFailed(item, "图片上传失败");
            }

            @Override
            public void onFail(int statusCode, String errMsg, boolean requestSuccess) {
                super.onFail(statusCode, errMsg, requestSuccess);
                onUploadFailed(item, TextUtils.isEmpty(errMsg) ? "图片上传失败" : errMsg);
            }

            @Override
            public void onSuccess(Object... obj) {
                // 该条目已被用户移除，跳过本次结果，继续传下一张
                if (!imgItems.contains(item)) {
                    uploadNext();
                    return;
                }

                BaseEntity<FileUploadVo> be = GsonUtils.fromJson(obj[0].toString(),
                        new TypeToken<BaseEntity<FileUploadVo>>() {
                        }.getType());
                // Success needs a parsed body whose result equals 1 and which carries data;
                // anything else counts as a failure and the item is dropped.
                if (be == null || be.getResult() != 1 || be.getData() == null) {
                    onUploadFailed(item, be == null ? "图片上传失败" : be.getMessage());
                    return;
                }

                // Storing the file id and clearing uploading lets uploadNext move past this item
                // and lets submit include it.
                item.fileId = be.getData().getFileId();
                item.uploading = false;
                imgAdapter.notifyDataSetChanged();
                updateImgTitle();

                // 继续上传队列中的下一张
                uploadNext();
            }
        });
    }

    public static void startAdd(Activity activity, int requestCode) {
        // A null caller is ignored.
        if (activity == null) return;
        Intent intent = new Intent(activity, BlackListAddActivity.class);
        activity.startActivityForResult(intent, requestCode);
    }

    public static void startEdit(Activity activity, long id, int requestCode) {
        if (activity == null) return;
        Intent intent = new Intent(activity, BlackListAddActivity.class);
        // Read back in onCreate; an id of 0 or less opens the screen in add mode.
        intent.putExtra("id", id);
        activity.startActivityForResult(intent, requestCode);
    }

    private void submit() {
        if (submitting) return;

        // 车牌：去空白 + 大写
        String carNum = binding.editCarNum.getText().toString().replaceAll("[\\s\\u00A0\\u3000]+", "").toUpperCase();
        String tel = binding.editTel.getText().toString().replaceAll("[\\s\\u00A0\\u3000]+", "");
        String driverName = binding.editDriverName.getText().toString().replaceAll("[\\s\\u00A0\\u3000]+", "");
        // At least one of car number or phone must remain after the cleanup.
        if (TextUtils.isEmpty(carNum) && TextUtils.isEmpty(tel)) {
            ToastUtil.show("车牌号和手机号至少填写一个");
            return;
        }

        // Truncated the same way as the star description, so fractional ratings below 1 are
        // rejected.
        int score = (int) binding.ratingBarAdd.getRating();
        if (score < 1) {
            ToastUtil.show("请选择风险星级");
            return;
        }
        for (ImageGridAdapter.ImageItem img : imgItems) {
            if (img.uploading) {
                ToastUtil.show("图片上传中，请稍候");
                return;
            }
        }

        // Only images that have a server file id are sent.
        List<Long> fileIds = new ArrayList<>();
        for (ImageGridAdapter.ImageItem img : imgItems) {
            if (img.fileId != null) fileIds.add(img.fileId);
        }
        List<String> tags = new ArrayList<>();
        for (int i = 0; i < tagBoxes.size(); i++) {
            if (tagBoxes.get(i).isChecked()) tags.add(BlackListEntity.TAG_OPTIONS[i]);
        }

        Map<String, Object> req = new HashMap<>();
        req.put("carNum", carNum);
        req.put("tel", tel);
        req.put("driverName", driverName);
        req.put("score", score);
        req.put("tags", tags);
        // Internal spaces in the description are kept; only leading and trailing whitespace is
        // trimmed.
        req.put("description", binding.editDescription.getText().toString().trim());
        req.put("fileIds", fileIds);
        req.put("shareStatus", binding.switchShare.isChecked() ? 1 : 0);

        // Set before the request starts so a quick second tap returns early at the top of submit.
        submitting = true;
        showLoading();
        HttpCallBack callback = new HttpCallBack(this) {
            @Override
            public void onError(Object... obj) {
                super.onError(obj);
                dismissLoading();
                submitting = false;
            }

            @Override
            public void onFail(int statusCode, String errMsg, boolean requestSuccess) {
                super.onFail(statusCode, errMsg, requestSuccess);
                dismissLoading();
                submitting = false;
            }

            @Override
            public void onSuccess(Object... obj) {
                dismissLoading();
                submitting = false;
                ToastUtil.show(editId == null ? "添加成功" : "更新成功");
                // Tells the caller that started this screen through startAdd or startEdit that
                // data changed.
                setResult(RESULT_OK);
                finish();
            }
        };
        if (editId == null) {
            BlackListService.getBlackListService().add(req, callback);
        } else {
            // The id is sent only for updates; add requests never carry it.
            req.put("id", editId);
            BlackListService.getBlackListService().update(req, callback);
        }
    }

    /**
     * 真正显示加载框：由 post 调度，仅在仍需显示且 Activity 未结束时显示
     */
    private void tryShowLoading() {
        // Stops if the loading request was withdrawn or the activity is closing, because showing a
        // dialog then would attach it to a dead window.
        if (!wantLoading || isFinishing() || isDestroyed()) return;
        if (loadingDialog == null) loadingDialog = new LoadingDialog(this);
        if (!loadingDialog.isShowing()) loadingDialog.show();
    }

    private void updateImgTitle() {
        if (binding != null) binding.tvImgTitle.setText("凭证图片（" + imgItems.size() + "/20）");
    }

    /**
     * 从待上传队列中逐张上传
     */
    private void uploadNext() {
        ImageGridAdapter.ImageItem target = null;
        // Takes the first flagged item in list order, so images upload in grid order.
        for (ImageGridAdapter.ImageItem i : imgItems) {
            if (i.uploading) {
                target = i;
                break;
            }
        }
        if (target == null) return;
        final ImageGridAdapter.ImageItem next = target;

        Uri local = next.localUri;
        // Decoding and compressing run off the UI thread; only the result is passed back.
        new Thread(() -> {
            try {
                Bitmap bmp;
                try (InputStream is = getContentResolver().openInputStream(local)) {
                    // A content provider may return a null stream; that case, like a failed
                    // decode, is reported as a read failure.
                    bmp = is == null ? null : ImageLoadUtils.decodeStreamSampled(is);
                }
                if (bmp == null) {
                    runOnUiThread(() -> onUploadFailed(next, "图片读取失败"));
                    return;
                }
                // 在子线程压缩图片并转为 Base64
                String base64 = Base64.encodeToString(
                        ImageLoadUtils.compressProofToBytes(bmp, 90, 1280), Base64.NO_WRAP);
                // Back on the UI thread because imgItems and the adapter may only be touched
                // there.
                runOnUiThread(() -> {
                    // Activity 正在结束或用户已删除该条时不再上传，继续下一张
                    if (isFinishing() || !imgItems.contains(next)) {
                        uploadNext();
                        return;
                    }
                    doUpload(next, base64);
                });
            } catch (Exception e) {
                // Any exception while reading or compressing is reported as a read failure for
                // this item.
                runOnUiThread(() -> onUploadFailed(next, "图片读取失败"));
            }
        }).start();
    }

    /**
     * 上传失败 → 移除失败图片并继续下一张（入参：触发本次失败的那张图片）
     */
    private void onUploadFailed(ImageGridAdapter.ImageItem item, String msg) {
        // Once the activity is finishing, the queue stops here.
        if (isFinishing()) return;
        // 条目若已被用户删除，什么也不做，只继续后续队列
        if (!imgItems.contains(item)) {
            uploadNext();
            return;
        }
        // Dropping the failed item is what lets the queue move on; if it stayed flagged,
        // uploadNext would pick it again.
        imgItems.remove(item);
        imgAdapter.notifyDataSetChanged();
        updateImgTitle();
        ToastUtil.show(msg);
        uploadNext();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityBlackListAddBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // A missing extra gives 0, which selects add mode.
        long id = getIntent().getLongExtra("id", 0);
        editId = id > 0 ? id : null;
        initToolbar();
        // initView must run before loadDetail because fillForm uses tagBoxes and imgAdapter, which
        // initView creates.
        initView();
        if (editId != null) loadDetail();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Released here so updateImgTitle does nothing after destruction.
        binding = null;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Up navigation closes the screen; every menu item is reported as handled.
        if (item.getItemId() == android.R.id.home) finish();
        return true;
    }

    /**
     * 显示加载提示
     */
    private void showLoading() {
        wantLoading = true;
        if (loadingDialog != null && loadingDialog.isShowing()) return;
        // Shows the dialog later through the decor view's queue; tryShowLoading checks again that
        // the dialog is still wanted and the activity is alive.
        getWindow().getDecorView().post(this::tryShowLoading);
    }

}
