/*
 * Shows one insurance policy record, fetched by its orderInsuranceId, and offers actions on it:
 * viewing or downloading the policy PDF, applying for surrender, reporting a claim by phone, or
 * insuring again. onCreate reads the id and calls initData, whose callback stores the record in
 * detailsEntity and calls initView. initView fills the fields and picks which controls are visible
 * from the record's state; SurrenderCallback later replaces detailsEntity and redraws the same
 * way. The view, share and phone handlers check detailsEntity first, so tapping them before the
 * record arrives does nothing or shows a wait message. The share link owns one CompleteReceiver
 * and one download id: it registers the receiver, then startDownload enqueues a DownloadManager
 * job and hands the id and target file to the receiver, and unregisterCompleteReceiver drops the
 * receiver on failure or destroy.
 */
package com.car.portal.activity;

import android.app.DownloadManager;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Paint;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;

import com.car.portal.R;
import com.car.portal.activity.base.RetriveBaseactivity;
import com.car.portal.activity.reviecer.CompleteReceiver;
import com.car.portal.databinding.ActivityRecordDetailsBinding;
import com.car.portal.dialog.CallDialog;
import com.car.portal.dialog.ConfirmDialog;
import com.car.portal.entity.InsuranceRecordDetailsEntity;
import com.car.portal.http.HttpCallBack;
import com.car.portal.service.InsuranceService;
import com.car.portal.service.UserService;
import com.car.portal.util.Click;
import com.car.portal.util.FileNameUtils;
import com.car.portal.util.LogUtils;
import com.car.portal.util.StringUtil;
import com.car.portal.util.ToastUtil;
import com.car.portal.util.UrlUtils;
import com.google.android.material.snackbar.Snackbar;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

public class InsuranceRecordDetailsActivity extends RetriveBaseactivity {
    private ActivityRecordDetailsBinding binding;
    /**
     * Created on the first surrender tap and reused for later taps.
     */
    private ConfirmDialog userWarnDialog;
    private InsuranceService insuranceService;
    /**
     * Package-visible so SurrenderCallback can replace it after a surrender; it stays null until
     * the detail request succeeds.
     */
    InsuranceRecordDetailsEntity detailsEntity;
    private static final String TAG = "InsuranceRecordDetailsActivity";
    private long orderInsuranceId;
    private String insurance_number;
    /**
     * Zero means no job is being tracked; the share handler removes a non-zero job before starting
     * another and resets this to zero.
     */
    private long downLoadId; // 下载任务ID，用于取消下载

    //下载广播
    public CompleteReceiver completeReceiver;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityRecordDetailsBinding.inflate(getLayoutInflater());
        View view = binding.getRoot();
        setContentView(view);
        this.insuranceService = new InsuranceService(this);
        // The id may have been put as an int or a long; an int lookup of a long extra yields the
        // default 0, so a zero result falls back to the long lookup. A real id of 0 ends as 0
        // either way.
        orderInsuranceId = getIntent().getIntExtra("orderInsuranceId",0);
        if (orderInsuranceId == 0){
            orderInsuranceId = getIntent().getLongExtra("orderInsuranceId",0);
        }
        // 添加下划线
        binding.txtElectronic.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
        binding.txtElectronicShare.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
        initTitle();
        initData();
        initListener();
    }

    //展示拨打电话弹出框
    private void showCall(String tell, String name){
        CallDialog phoneDialog = new CallDialog(this);
        phoneDialog.update(name, tell, "拨　号", v->{
            // A fast repeated tap is ignored so the dialer is not opened twice.
            if(Click.isFastClick()){
                return;
            }
            // ACTION_DIAL only opens the dialer with the number filled in; the user still places
            // the call.
            Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + tell));
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            this.startActivity(intent);
        });
        phoneDialog.show();
    }

    /**
     * 启动下载任务
     */
    private void startDownload(String downloadUrl, String fileName) {
        // Precondition: completeReceiver must already be set by the share handler, because it
        // receives the id and file after enqueue.
        try {
            // 1. 解析下载地址
            Uri downloadUri = Uri.parse(downloadUrl);

            // 2. 创建下载请求
            DownloadManager.Request request = new DownloadManager.Request(downloadUri);
            // Both mobile and Wi-Fi are allowed, and roaming too, so the job does not wait for a
            // particular network.
            request.setAllowedNetworkTypes(DownloadManager.Request.NETWORK_MOBILE | DownloadManager.Request.NETWORK_WIFI);
            request.setAllowedOverRoaming(true);

            // 3. 设置应用专属目录
            File destDir = new File(getExternalFilesDir(Environment.DIRECTORY_DOCUMENTS), "insurance_pdfs");
            // The folder lives in app-specific external storage, and is created on first use
            // before the destination Uri points into it.
            if (!destDir.exists()) destDir.mkdirs();
            File destFile = new File(destDir, fileName);

            // 4. 设置目标路径
            Uri fileUri = Uri.fromFile(destFile);
            request.setDestinationUri(fileUri);

            // 5. 设置通知（显示下载进度）
            request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)
                    .setTitle("正在下载电子保单")
                    .setDescription(fileName);

            // 6. 开始下载并获取ID
            DownloadManager downloadManager = (DownloadManager) getSystemService(Context.DOWNLOAD_SERVICE);
            // The returned id is kept so a later share tap can remove this job and so the receiver
            // can match its completion broadcast.
            downLoadId = downloadManager.enqueue(request);

            //设置当前的下载对象,打开的文件路径，后续需要用
            completeReceiver.setDownLoadId(downLoadId);
            completeReceiver.setTargetFile(destFile);

            ToastUtil.show("开始下载：" + fileName);

        } catch (Exception e) {
            LogUtils.e(TAG, "下载启动失败", e);
            Snackbar.make(binding.txtElectronicShare, "下载失败：" + e.getMessage(), Snackbar.LENGTH_SHORT).show();
            // 关键：下载启动失败时，立即注销广播
            unregisterCompleteReceiver();
        }
    }


    public void initData() {
        Map<String,Object> params = new HashMap<>();

        params.put("orderInsuranceId",orderInsuranceId);
        LogUtils.i("","1当前线程 "+Thread.currentThread().getId());
        insuranceService.getInsuranceRecordDetail(params, new HttpCallBack() {
            @Override
            public void onError(Object... arguments) {
                super.onError(arguments);
            }

            @Override
            public void onSuccess(Object... objects) {
                LogUtils.i("","2当前线程 "+Thread.currentThread().getId());
                // The first callback argument is cast straight to the entity type; initView then
                // redraws from the stored field.
                InsuranceRecordDetailsEntity entity = (InsuranceRecordDetailsEntity) objects[0];
                detailsEntity = entity;
                initView();
            }
        });
    }

    public void initListener() {
        binding.txtElectronic.setOnClickListener(v->{
            if (detailsEntity == null) {
                return;
            }
            Intent intent = new Intent(this, ElectronicInsuranceActivity.class);
            // The policyFile address is preferred, and policy_pdf is used only when policyFile is
            // empty; the share handler picks its address the same way.
            intent.putExtra("pdf_url",TextUtils.isEmpty(detailsEntity.getPolicyFile())?  detailsEntity.getPolicy_pdf():detailsEntity.getPolicyFile());
            intent.putExtra("title","电子保单");
            intent.putExtra("insurance_number",detailsEntity.getPolicy_no());
            intent.putExtra("carId",detailsEntity.getCar_no());
            startActivity(intent);
        });

        binding.txtElectronicShare.setOnClickListener(v -> {
            // 校验保险单数据
            if (detailsEntity == null) {
                Snackbar.make(v, "数据加载中，请稍后再试", Snackbar.LENGTH_SHORT).show();
                return;
            }

            // 获取PDF下载地址
            String pdfUrl = TextUtils.isEmpty(detailsEntity.getPolicyFile())
                    ? detailsEntity.getPolicy_pdf()
                    : detailsEntity.getPolicyFile();

            if (TextUtils.isEmpty(pdfUrl)) {
                Snackbar.make(v, "电子保单地址不存在", Snackbar.LENGTH_SHORT).show();
                return;
            }

            // 生成安全的下载文件名
            String rawFileName = String.format("%s_%s_%s.pdf",
                    detailsEntity.getCar_no(),
                    detailsEntity.getInsuranceCompany(),
                    detailsEntity.getPolicy_no());
            String fileName = FileNameUtils.sanitizeFileName(rawFileName);

            // 初始化广播接收器
            if (completeReceiver == null) {
                // With a receiver already present, the earlier download is removed instead, so
                // only the newest job is tracked.
                completeReceiver = new CompleteReceiver(this);
            } else {
                // 取消旧的下载任务
                if (downLoadId != 0) {
                    DownloadManager dm = (DownloadManager) getSystemService(Context.DOWNLOAD_SERVICE);
                    dm.remove(downLoadId);
                    downLoadId = 0;
                }
            }

            // 注册下载完成广播（处理重复注册）
            try {
                IntentFilter intentFilter = new IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE);
                // The overload with an export flag is used only from API 33, where that overload
                // and flag exist; the receiver is then marked exported, as the download provider
                // that sends the broadcast is another app.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    registerReceiver(completeReceiver, intentFilter, RECEIVER_EXPORTED);
                } else {
                    registerReceiver(completeReceiver, intentFilter);
                }
            } catch (IllegalArgumentException e) {
                LogUtils.e(TAG, "广播已注册，无需重复注册", e);
            }

            // 拼接完整下载地址（适配相对路径）
            if(!pdfUrl.startsWith("http")){
                pdfUrl = UrlUtils.combineHostAndPath(UserService.getUserService().getHost(), pdfUrl);
            }

            // 启动下载
            startDownload(pdfUrl, fileName);
        });

        //点击退保按钮
        binding.btnSurrender.setOnClickListener(v->{
            if (userWarnDialog == null) {
                userWarnDialog = new ConfirmDialog(this);
            }
            userWarnDialog.updateAndShow("退保提示","确认是否申请此单退保？","确认退保","考虑一下"
            ,view -> {
                        userWarnDialog.dismiss();
                        // The callback writes the returned record back into this activity and
                        // redraws it.
                        insuranceService.surrenderApply(detailsEntity.getGoodsOInsuranceId(),new SurrenderCallback(this,this));
            }, view -> userWarnDialog.dismiss());

        });


        binding.btnPhonecheck.setOnClickListener(v->{
            if (detailsEntity!=null){
                //如果状态是6，立即报案
                if (detailsEntity.getState() == 6){
                    showCall(detailsEntity.getInsuranceNum(),"我要报案");
                }else if(detailsEntity.getState() == 8 || detailsEntity.getState() == 9 ){
                    //如果状态是8/9，再次投保
                    Intent intent = new Intent(this, GoodsOrderInsureDetailsActivity.class);
                    intent.putExtra("insuranceDetailsId", detailsEntity.getInsuranceTypeId());
                    intent.putExtra("goodsOrderId", detailsEntity.getGoodsOrderId());
                    intent.putExtra("type", 1);
                    startActivity(intent);
                }
            }
        });

    }

    public void initTitle() {
        Toolbar toolbar = findViewById(R.id.toolbar);
        toolbar.setTitle("保单详情");
        setSupportActionBar(toolbar); // 设置Toolbar为 Activity 的 ActionBar

        // 显示 Toolbar 上的返回按钮
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
        }
    }

    public void initView(){
        if (detailsEntity!=null){
            binding.txtInsureType.setText(detailsEntity.getProduct_name());
            binding.txtOutOrderNo.setText(detailsEntity.getPolicy_no());
            binding.txtInsuranceCompany.setText(String.format("由%s承保",detailsEntity.getInsuranceCompany()));
            binding.txtApplicant.setText(detailsEntity.getInsured_name());
            binding.txtRecognizee.setText(detailsEntity.getInsured_name());
            binding.txtCarNo.setText(detailsEntity.getCar_no());
            binding.txtCreateTime.setText(detailsEntity.getCreate_time());
            binding.txtDesc.setText(detailsEntity.getDesc());
            binding.txtGoodsName.setText(detailsEntity.getGoods_name());
            binding.txtPackType.setText(detailsEntity.getPack_type());
            binding.txtGoodsAmount.setText(detailsEntity.getGoods_amount());
            binding.txtDeparture.setText(detailsEntity.getDeparture());
            binding.txtDestination.setText(detailsEntity.getDestination());
            binding.txtFreightNo.setText(detailsEntity.getPolicy_no());
            binding.txtStartTime.setText(detailsEntity.getStart_time());
            binding.txtOutsideAmount.setText(String.format("¥%s",detailsEntity.getOutsideAmount()));
            binding.txtCoverage.setText(String.format("%s万",detailsEntity.getCoverage()));
            // The surrender button is hidden by default and shown again only for state 6 when
            // agent_type is not 1, so a redraw after surrender hides it unless the new state is
            // still 6.
            binding.btnSurrender.setVisibility(View.GONE);
            // CCIC records also show the two goods category rows.
            if(detailsEntity.getCom_code().equals("CCIC")){
                binding.llBigType.setVisibility(View.VISIBLE);
                binding.llSmallType.setVisibility(View.VISIBLE);
                binding.txtBigType.setText(detailsEntity.getGoodsType1Name());
                binding.txtSmallType.setText(detailsEntity.getGoodsType2Name());
            }
            // States 2 and 4 show the state text, while states 8 and 9 show the failure reason
            // (empty when none) and relabel the phone button to insure again; state 12 hides the
            // phone button.
            if (detailsEntity.getState() == 2 || detailsEntity.getState() == 4){
                binding.llInsuranceState.setVisibility(View.VISIBLE);
                binding.txtStateChar.setText(detailsEntity.getStateChar());
            } else if (detailsEntity.getState() == 6){
                // The clause PDF row appears only when policy_pdf is present.
                if (!StringUtil.isNullOrEmpty(detailsEntity.getPolicy_pdf())){
                    binding.llClausePdf.setVisibility(View.VISIBLE);
                }
                //agent_type为1时不展示退保按钮
                if(detailsEntity.getAgent_type() == 1){
                    binding.btnSurrender.setVisibility(View.GONE);
                }else{
                    binding.btnSurrender.setVisibility(View.VISIBLE);
                }
            }else if (detailsEntity.getState() == 8 || detailsEntity.getState() == 9){
                binding.llInsuranceState.setVisibility(View.VISIBLE);
                binding.txtStateChar.setText(StringUtil.isNullOrEmpty(detailsEntity.getFail_reason())?"":detailsEntity.getFail_reason());
                binding.btnPhonecheck.setText("再次投保");
            } else if (detailsEntity.getState() == 12) {
                binding.btnPhonecheck.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish(); // 点击返回按钮时关闭当前页面
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * 解注册下载完成广播（避免内存泄漏）
     */
    public void unregisterCompleteReceiver() {
        // The field is nulled even when the receiver was never registered, so the next share tap
        // takes the create branch.
        if (completeReceiver != null) {
            try {
                unregisterReceiver(completeReceiver);
            } catch (IllegalArgumentException e) {
                LogUtils.e(TAG, "广播未注册，无需注销", e);
            }
            completeReceiver = null;
        }
    }

    /**
     * 页面销毁时，注销广播
     */
    @Override
    public void onDestroy() {
        // 注销广播
        unregisterCompleteReceiver();

        // Unregistering runs before super.onDestroy so the receiver is removed while the activity
        // is still alive; binding is cleared afterwards.
        if (userWarnDialog!=null){
            userWarnDialog = null;
        }
        binding = null;
        super.onDestroy();
    }



}
