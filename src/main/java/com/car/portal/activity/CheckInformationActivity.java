/*
 * Shows the signed-in user's profile and verification screen and starts each verification or
 * binding flow. onCreate parses the driver JSON from the intent, or fetches the driver when that
 * yields null. It then sets up the toolbar, checks location permission (which gates initData),
 * queries the verification flags for the status labels and wires the click listeners. Child
 * screens launched for a result feed onActivityResult. There, a driver screen returning code 5
 * triggers a face check, and a successful face screen triggers an ID card check; each gap sets
 * faceOrLiveness and opens showMessageDialog, which routes to the right screen. Dialogs held
 * through WeakReference fields are dismissed in onDestroy, and the static activityRef lets
 * finishActivity close the live instance.
 */
package com.car.portal.activity;

import android.annotation.TargetApi;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.text.InputType;
import android.util.Log;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;

import com.afollestad.materialdialogs.MaterialDialog;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.LogUtils;
import com.car.portal.R;
import com.car.portal.activity.base.RetriveBaseactivity;
import com.car.portal.databinding.ActivityCheckInformationBinding;
import com.car.portal.dialog.ConfirmDialog;
import com.car.portal.entity.BaseEntity;
import com.car.portal.entity.Company;
import com.car.portal.entity.CompanyStatus;
import com.car.portal.entity.GuarantorApplyCountEntity;
import com.car.portal.entity.PortalDriver;
import com.car.portal.entity.User;
import com.car.portal.entity.company.DriverCompanyBindVo;
import com.car.portal.http.HttpCallBack;
import com.car.portal.http.MyCallBack;
import com.car.portal.http.MyHttpUtil;
import com.car.portal.http.MyXUtil;
import com.car.portal.permission.PermissionRequester;
import com.car.portal.service.DriverService;
import com.car.portal.service.UserService;
import com.car.portal.service.UserService2;
import com.car.portal.util.Click;
import com.car.portal.util.FaceUtil;
import com.car.portal.util.LinkMapToObjectUtil;
import com.car.portal.util.MyPermissionUtil;
import com.car.portal.util.StringUtil;
import com.car.portal.util.ToastUtil;
import com.car.portal.widget.UnitAttestationTypeDialog;
import com.google.android.material.snackbar.Snackbar;
import com.google.gson.internal.LinkedTreeMap;
import com.google.gson.reflect.TypeToken;
import com.tencent.mmkv.MMKV;
import com.trello.rxlifecycle3.android.ActivityEvent;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Back and home both finish with result code 5, the same code this screen waits for from the
 * driver screens it launches with REQUEST_CODE.
 */
public class CheckInformationActivity extends RetriveBaseactivity {

    /**
     * onRequestPermissionsResult uses this code to tell the location request apart; a result with
     * any other code is treated as a camera request.
     */
    private static final int LOCATION_PERMISSION_CODE = 2001;
    private MyHttpUtil httpUtil;
    ActivityCheckInformationBinding binding;
    /**
     * These dialogs are held weakly so the activity does not keep them alive, while onDestroy can
     * still dismiss whichever ones are showing.
     */
    WeakReference<MaterialDialog> queryDialog;

    WeakReference<MaterialDialog> queryFaileDialog;

    WeakReference<MaterialDialog> tipsDialog;

    WeakReference<MaterialDialog> queryFaileDialog2;

    /**
     * Rebuilt on every tap of the join-company row; each tap replaces the previous reference.
     */
    MaterialDialog companyDialog;
    /**
     * Comes from the intent, from loadDriverInfo, or from the JSON a driver screen returns with
     * code 5. handleDriverCheck serializes it for DriverAuthActivity.
     */
    PortalDriver driver;
    /**
     * Shared by DriverAuthActivity and DriverInformActivity, so onActivityResult handles both the
     * same way whenever they return code 5.
     */
    private final int REQUEST_CODE = 1001;
    private final int GUARANTEE_CODE = 1003;
    private static final int POST_ADDRESS = 1004;
    private static final int INVOICE_TITLE = 1005;
    /**
     * 人脸页面
     */
    private final int FACE_CODE = 1002;
    private WeakReference<UnitAttestationTypeDialog> unitAttestationTypeDialog;
    /**
     * Static but weak, so other code can close this screen through finishActivity without holding
     * the activity in memory. It is set in onCreate and cleared in onDestroy.
     */
    private static WeakReference<CheckInformationActivity> activityRef;
    /**
     * 0  人脸和身份证都未认证,1 人脸认证,2 身份认证
     */
    private int faceOrLiveness = 0;
    private ConfirmDialog userWarnDialog;
    private WeakReference<Dialog> warnDialog;
    /**
     * Stays null until findBindDriver answers; handleBindDriver reads only the first entry.
     */
    private List<DriverCompanyBindVo> driverCompanyBindVoList;
    /**
     * Holds the referrer-binding subscription so onDestroy can dispose it if the request is still
     * pending.
     */
    final CompositeDisposable compositeDisposable = new CompositeDisposable();

    /**
     * 申请加入公司
     */
    final void JoinCompany(String companyId, String toUid, String phone, String name) {
        // Reads the httpUtil field, which only getCompany assigns; the dialog chain that leads
        // here always starts in getCompany.
        String url = httpUtil.getUrl(R.string.url_applyJoinCompany);
        Map<String, String> map = new HashMap<>();
        map.put("companyId", companyId);
        map.put("toUid", toUid);
        map.put("phone", phone);
        map.put("name", name);
        // Posts the four values as form fields. A result of 1 means the request was sent, and any
        // other result shows the server's message.
        MyXUtil.Post(url, map, new MyCallBack<BaseEntity>() {
            @Override
            public void onSuccess(BaseEntity result) {
                Log.d("JoinResult", result.getResult() + "");
                if (result.getResult() == 1) {
                    ToastUtil.show("申请发送成功");
                } else {
                    ToastUtil.show(result.getMessage());
                }
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                // Network failures are only logged, so the user sees no feedback in that case.
                Log.d("JoinError", ex.toString());
            }
        });
    }

    /**
     * 检查并请求定位权限
     */
    private void checkAndRequestLocationPermission() {
        // checkPermission returns the permissions still missing. An empty array means all are
        // granted, so initData runs at once; otherwise it runs from onRequestPermissionsResult, so
        // it runs exactly once on either path.
        String[] checkPermission = MyPermissionUtil.checkPermission(this, MyPermissionUtil.permissionTeamLocation());
        if (checkPermission.length == 0) {
            initData();
            return;
        }
        PermissionRequester.request(this, checkPermission, LOCATION_PERMISSION_CODE);
    }

    /**
     * 页面跳转
     */
    private void faceAuth() {
        // Started for a result with FACE_CODE, so a RESULT_OK return leads onActivityResult to
        // check the ID card next.
        startActivityForResult(new Intent(this, FaceLivenessExpActivity.class), FACE_CODE);
    }

    private void findGuarantorApplyCount() {
        // A count of 3 sets the label to "3个申请"; zero or less clears it. This runs again when the
        // guarantee screen returns canceled.
        UserService.getUserService().findGuarantorApplyCount(null, new HttpCallBack() {
            @Override
            public void onSuccess(Object... data) {
                GuarantorApplyCountEntity guarantorApplyCountEntity = (GuarantorApplyCountEntity) data[0];
                int untreatedCount = guarantorApplyCountEntity.getUntreatedCount();
                if (untreatedCount > 0) {
                    binding.tvApplyNumber.setText(String.format("%s个申请", untreatedCount));
                } else {
                    binding.tvApplyNumber.setText("");
                }
            }

        });
    }

    /**
     * 关闭页面
     */
    public static void finishActivity() {
        // Does nothing when no instance has been created or the last one has already been
        // destroyed.
        if (activityRef != null && activityRef.get() != null) {
            activityRef.get().finish();
        }
    }


    /**
     * 根据分公司电话获取分公司是否存在
     */
    private void getCompany(String phone) {
        // Replaces the shared httpUtil field that JoinCompany later reads to build its URL.
        httpUtil = new MyHttpUtil();
        // The phone goes into the query string as typed; showJoinCompanyDialog has already
        // rejected empty or badly formed numbers.
        String url = httpUtil.getUrl(R.string.url_findCompanyByPhone) + "?phone=" + phone;
        Log.d("CompanyUrl", url);
        MyXUtil.Post(url, null, new MyCallBack<BaseEntity<Object>>() {
            @Override
            public void onSuccess(BaseEntity result) {
                // A result of 1 means the company exists. Its data arrives as a LinkedTreeMap, and
                // LinkMapToObjectUtil copies it into a Company.
                if (result.getResult() == 1) {
                    final Company company = new Company();
                    LinkMapToObjectUtil.getObject((LinkedTreeMap<String, Object>) result.getData(), company);
                    // This is a two-step confirmation. The first dialog shows the company name,
                    // its positive button opens the warning dialog, and only the warning's confirm
                    // sends JoinCompany.
                    queryDialog = new WeakReference<>(new MaterialDialog.Builder(CheckInformationActivity.this)
                            .title("查找成功")
                            .iconRes(R.drawable.ic_launcher)
                            .content(company.getName())
                            .contentColorRes(R.color.black)
                            .positiveText("申请")
                            .negativeText("取消")
                            .onPositive((j_dialog, j_which) -> {
                                tipsDialog = new WeakReference<>(new MaterialDialog.Builder(CheckInformationActivity.this)
                                        .title("警告")
                                        .iconRes(R.drawable.ic_warning)
                                        .content("此功能请谨慎操作，您的公司资料会被另一公司代替，您的所有发货记录不会保留，所有发布中的货源会下架，您的财务数据保留，请确认是否继续进行，此操作部分不可逆！")
                                        .positiveText("确认")
                                        .negativeText("取消")
                                        .onPositive((g_dialog, g_which) -> {
                                            //申请
                                            JoinCompany(company.getId().toString(), company.getDuration().toString(), phone, company.getAlias());
                                        })
                                        .show());
                            })
                            .show());
                } else {
                    // Any result other than 1 is shown as company not found.
                    queryFaileDialog = new WeakReference<>(new MaterialDialog.Builder(CheckInformationActivity.this)
                            .title("查询失败")
                            .iconRes(R.drawable.ic_launcher)
                            .content("未查找到该公司，请确认公司电话是否输入正确！")
                            .positiveText("确认")
                            .show());
                }

            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                Log.e("CompanyError", ex.toString());
                // Request failures get their own weak reference so onDestroy can dismiss this
                // dialog separately from the not-found one.
                queryFaileDialog2 = new WeakReference<>(new MaterialDialog.Builder(CheckInformationActivity.this)
                        .title("查询失败")
                        .iconRes(R.drawable.ic_launcher)
                        .content("该用户未加入公司")
                        .positiveText("确认")
                        .show());
            }
        });
    }

    private void handleBindDriver() {
        // A tap does nothing before findBindDriver has answered or when the user has no bindings.
        if (driverCompanyBindVoList == null || driverCompanyBindVoList.isEmpty()) {
            return;
        }
        Intent intent = new Intent(this, BindDriverActivity.class);
        Bundle bundle = new Bundle();
        // Only the first binding is passed, wrapped in a Bundle stored under the "bundle" extra.
        bundle.putParcelable("bindDriver", driverCompanyBindVoList.get(0));
        intent.putExtra("bundle", bundle);
        startActivity(intent);
    }

    private void handleDriverCheck() {
        //企业司机认证
        Intent h_intent = new Intent(this, DriverAuthActivity.class);
        String driverJson = GsonUtils.toJson(driver);
        h_intent.putExtra("driver_json", driverJson);
        // Returning with code 5 makes onActivityResult check whether face verification is still
        // missing.
        startActivityForResult(h_intent, REQUEST_CODE);
    }

    private void handleDriverInfo() {
        Intent i_intent = new Intent(this, DriverInformActivity.class);
        startActivityForResult(i_intent, REQUEST_CODE);
    }

    /**
     * 处理推荐人绑定
     */
    private void handleReferrerBinding() {
        // Without a saved user, tapping the referrer row has no effect.
        User user = UserService.getUserService().getSavedUser();
        if (user == null) {
            return;
        }
        // A null, empty or "999" value means no referrer is bound. Any other value counts as bound
        // and cannot be changed from here.
        if (user.getInvtier() == null || "".equals(user.getInvtier()) || "999".equals(user.getInvtier())) {
            new MaterialDialog.Builder(this)
                    .title("提示（可选）")
                    .content("检测到您未绑定推荐人，是否绑定推荐人电话号码？")
                    .contentColor(ContextCompat.getColor(this, R.color.title_black))
                    .positiveText("我要输入")
                    .negativeText("取消")
                    .onPositive((dialog, which) -> new MaterialDialog.Builder(CheckInformationActivity.this)
                            .title("绑定推荐人")
                            .iconRes(R.drawable.ic_launcher)
                            .content("请输入推荐人手机号码")
                            .widgetColorRes(R.color.colorPrimary)
                            .inputRangeRes(0, 11, R.color.light_red)
                            .inputType(InputType.TYPE_CLASS_PHONE)
                            .input("电话号码", null, (d_dialog, input) -> {
                                // Rejects empty input, a user whose own phone is missing, and the
                                // user's own number. Only other input reaches the server lookup.
                                if (input.toString().isEmpty()
                                        || user.getPhone() == null
                                        || "".equals(user.getPhone())
                                        || input.toString().equals(user.getPhone())) {
                                    ToastUtil.show("不能绑定自己为推荐人或你的手机号没有填写");
                                    return;
                                }
                                referrer(input.toString());
                            })
                            .positiveText("查找")
                            .show())
                    .show();

        } else {
            // Masks the middle four of eleven digits, so "12345678901" becomes "123****8901"; a
            // value with no eleven-digit run is shown unchanged.
            binding.txtReferrerBinding.setText(user.getInvtier().replaceAll("(\\d{3})\\d{4}(\\d{4})", "$1****$2"));
            Snackbar.make(binding.txtReferrerBinding, "已绑定推荐人,不能更改", Snackbar.LENGTH_SHORT).show();
        }
    }

    private void initData() {
        FaceUtil.ensureInitReady(5000);
        findGuarantorApplyCount();
        // 查看是否绑定了司机
        UserService2.getUserService().findBindDriver(new MyCallBack<Object>() {
            @Override
            public void onError(Throwable ex, boolean isOnCallback) {

            }

            @Override
            public void onSuccess(Object result) {
                // The TypeToken keeps the generic list type, so the data field is parsed into
                // DriverCompanyBindVo objects rather than maps.
                BaseEntity<List<DriverCompanyBindVo>> fromJson = GsonUtils.fromJson(result.toString(), new TypeToken<BaseEntity<List<DriverCompanyBindVo>>>() {
                }.getType());
                driverCompanyBindVoList = fromJson.getData();
                // The bind-driver entry is shown only when at least one binding exists.
                binding.txtBindDriver.setVisibility(driverCompanyBindVoList == null || driverCompanyBindVoList.isEmpty() ? View.GONE : View.VISIBLE);
            }
        });
        User user = UserService.getUserService().getSavedUser();
        if (user == null) {
            return;
        }
        // Uses the same unbound rule as handleReferrerBinding, so only a real referrer is shown,
        // masked the same way.
        if (user.getInvtier() != null && !"".equals(user.getInvtier()) && !"999".equals(user.getInvtier())) {
            binding.txtReferrerBinding.setText(user.getInvtier().replaceAll("(\\d{3})\\d{4}(\\d{4})", "$1****$2"));
        }
    }

    private void initToolbar() {
        Toolbar toolbar = binding.includedView.toolbar;
        toolbar.setTitle("我的资料[认证]");
        setSupportActionBar(toolbar);
        ActionBar supportActionBar = getSupportActionBar();
        if (supportActionBar != null) {
            // The up arrow sends android.R.id.home, which onOptionsItemSelected turns into result
            // 5 and finish.
            supportActionBar.setDisplayHomeAsUpEnabled(true);
        }
    }

    /**
     * 获取司机信息的接口
     */
    private void loadDriverInfo() {
        DriverService.getDriverService().getUserInfo(new HttpCallBack(getApplicationContext()) {

            @Override
            public void onSuccess(Object... data) {
                // Only stores the driver; no view is refreshed here.
                driver = (PortalDriver) data[0];
            }

        });
    }

    /**
     * 查询用户认证状态
     */
    private void queryCompanyStatus() {
        UserService.getUserService().queryCompanyStatus(new HttpCallBack() {
            @Override
            public void onFail(int statusCode, String code, boolean isReback) {
                super.onFail(statusCode, code, isReback);

            }

            @Override
            public void onSuccess(Object... data) {
                BaseEntity<CompanyStatus> baseEntity = (BaseEntity<CompanyStatus>) data[0];
                CompanyStatus status = baseEntity.getData();
                // The ID and phone label needs all three flags, front, back and phone, to be true;
                // any single false shows 未认证.
                binding.txtIdPhoneStatus.setText(status.idCard && status.idCardBack && status.phone
                        ? "已认证" : "未认证");
                binding.txtFaceStatus.setText(status.face ? "已认证" : "未认证");
                binding.txtOtherStatus.setText(status.companyCertificate ? "已认证" : "未认证");
                binding.txtCompanyStatus.setText(status.companyInfo ? "已认证" : "未认证");
            }
        });
    }

    private void setupListeners() {
        binding.driverCheck.setOnClickListener(v -> handleDriverCheck());
        binding.driverServiceDescription.setOnClickListener(view -> startActivity(new Intent(this, ServiceDescriptionActivity.class)));
        binding.companyInfo.setOnClickListener(view -> {
            //单位认证
            showUnitAttestationDialog();
        });
        binding.driverInfo.setOnClickListener(view -> handleDriverInfo());
        binding.driverPassword.setOnClickListener(view -> {
            //密码管理
            startActivity(new Intent(this, UpdataPassListActivity.class));
        });
        binding.jionConpany.setOnClickListener(view -> {
            //加入公司号码
            showJoinCompanyDialog();

        });
        binding.trunkFace.setOnClickListener(view -> {
            //人脸识别
            faceAuth();
        });
        binding.trunkFaceCheck.setOnClickListener(view -> startActivity(new Intent(this, FaceDetectExpActivity.class)));
        binding.imgCheckJoin.setOnClickListener(view -> {
            //申请加入公司
            startActivity(new Intent(this, JoinCompanyListActivity.class));
        });
        // Of these three result codes, only GUARANTEE_CODE returning RESULT_CANCELED is acted on
        // in onActivityResult.
        binding.llGuarantee.setOnClickListener(view -> startActivityForResult(new Intent(this, MyGuaranteePeopleActivity.class), GUARANTEE_CODE));
        binding.llPostAddress.setOnClickListener(view -> startActivityForResult(new Intent(this, PostAddressActivity.class), POST_ADDRESS));
        binding.llInvoiceTitle.setOnClickListener(view -> startActivityForResult(new Intent(this, InvoiceTitleActivity.class), INVOICE_TITLE));
        binding.txtInvoice.setOnClickListener(view -> startActivity(new Intent(this, ApplyCommonSealActivity.class)));
        binding.txtBindDriver.setOnClickListener(view -> handleBindDriver());
        binding.driverBindingReferrer.setOnClickListener(view -> handleReferrerBinding());
    }

    private void showJoinCompanyDialog() {
        companyDialog = new MaterialDialog.Builder(CheckInformationActivity.this)
                .title("请输入公司联系人电话号码")
                .iconRes(R.drawable.ic_launcher)
                .content("输入公司联系人号码后点击确认，会查询公司是否存在\n注意：加入公司后，与公司的所有人互相共享资源。")
                .backgroundColorRes(R.color.back)
                .widgetColorRes(R.color.colorPrimary)
                .inputRangeRes(0, 11, R.color.black)
                .inputType(InputType.TYPE_CLASS_PHONE)
                .input("电话号码", null, (dialog, input) -> {
                    // The empty check runs before the format check so each case gets its own
                    // message; only numbers passing both reach getCompany.
                    if (StringUtil.isNullOrEmpty(input.toString())) {
                        ToastUtil.show("电话号码不能为空。");
                        return;
                    }
                    if (!StringUtil.isPhone(input.toString())) {
                        ToastUtil.show("电话号码输入有误。");
                        return;
                    }
                    getCompany(input.toString());
                })
                .positiveText("查找")
                .negativeText("取消")
                .show();
    }

    /**
     * 消息弹窗
     */
    private void showMessageDialog(String title, String content) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle(title)
                .setMessage(content)
                .setPositiveButton("确认", (dialog, which) -> {
                    // A fast repeat tap returns before the dialog is dismissed, so only the first
                    // tap dismisses and navigates.
                    if (Click.isFastClick()) {
                        return;
                    }
                    dialog.dismiss();
                    Intent intent = null;
                    // faceOrLiveness is set by the caller just before this dialog opens. Value 1
                    // opens the liveness screen, 2 opens the driver information screen, and 0 only
                    // dismisses.
                    if (faceOrLiveness == 1) {
                        // 人脸
                        intent = new Intent(this, FaceLivenessExpActivity.class);
                    } else if (faceOrLiveness == 2) {
                        // 身份证
                        intent = new Intent(this, DriverInformActivity.class);
                    }
                    if (intent != null) {
                        startActivity(intent);
                    }
                })
                .setNegativeButton("跳过", (dialog, which) -> dialog.dismiss());
        // Kept weakly so onDestroy can dismiss it if it is still showing.
        warnDialog = new WeakReference<>(builder.show());
    }

    /**
     * 单位认证
     */
    private void showUnitAttestationDialog() {
        // Reuses the dialog fragment while the weak reference still holds it, and creates a new
        // one once it has been cleared or collected.
        if (unitAttestationTypeDialog == null || unitAttestationTypeDialog.get() == null) {
            unitAttestationTypeDialog = new WeakReference<>(new UnitAttestationTypeDialog());
        }
        unitAttestationTypeDialog.get().show(getSupportFragmentManager(), "CheckInformationActivity");
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Code 5 from a driver screen may carry updated driver JSON, which replaces the current
        // driver before the status check.
        if (requestCode == REQUEST_CODE && resultCode == 5) {
            if (data != null && data.getExtras() != null) {
                String driverJson = data.getStringExtra("driver_json");
                driver = GsonUtils.fromJson(driverJson, PortalDriver.class);
            }

            UserService.getUserService().queryUserStatus(null, new HttpCallBack(getApplicationContext()) {
                @Override
                public void onSuccess(Object... datas) {
                    Map<String, Object> m = (Map<String, Object>) datas[0];
                    // 是否完成人脸认证
                    if (m.get("face") == null || !(boolean) m.get("face")) {
                        faceOrLiveness = 1;
                        showMessageDialog("人脸识别提示", "人脸识别尚未认证，是否跳转进行人脸认证？");
                    }
                }

                @Override
                public void onError(Object... data) {
                    super.onError(data);
                }
            });
        } else if (requestCode == FACE_CODE && resultCode == RESULT_OK) {
            // After a successful face screen the ID card flag is checked next. If the query fails,
            // a failure dialog opens with faceOrLiveness left as it was, so its confirm button
            // navigates by that earlier value.
            UserService.getUserService().queryUserStatus(null, new HttpCallBack(getApplicationContext()) {
                @Override
                public void onError(Object... datas) {
                    super.onError(datas);
                    showMessageDialog("识别结果", "人脸识别失败");
                }

                @Override
                public void onSuccess(Object... datas) {
                    Map<String, Object> m = (Map<String, Object>) datas[0];
                    // 是否完成身份证识别
                    if (m.get("idCard") == null || !(boolean) m.get("idCard")) {
                        faceOrLiveness = 2;
                        showMessageDialog("资料缺少提示", "账号尚未提交身份证，是否跳转进行上传身份证");
                    }
                }
            });

        } else if (requestCode == GUARANTEE_CODE && resultCode == RESULT_CANCELED) {
            // Refreshes the pending-application label after the guarantee screen closes.
            findGuarantorApplyCount();

        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityCheckInformationBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        String driver_json_original = getIntent().getStringExtra("driver_json");
        // When the intent has no usable driver JSON this yields null, and the driver is fetched
        // from the server instead.
        driver = GsonUtils.fromJson(driver_json_original, PortalDriver.class);
        if (driver == null) {
            //未获取到司机资料
            loadDriverInfo();
        }
        initToolbar();
        // initData is not called directly here; it runs only through the permission path, either
        // at once or after the user answers.
        checkAndRequestLocationPermission();
        queryCompanyStatus();
        // Published after the binding is set, so finishActivity always targets a fully built
        // screen.
        activityRef = new WeakReference<>(this);
        setupListeners();
    }

    @Override
    public void onDestroy() {
        // Each dialog still alive is dismissed and its reference cleared, so no window stays
        // attached to the destroyed activity.
        if (unitAttestationTypeDialog != null && unitAttestationTypeDialog.get() != null) {
            unitAttestationTypeDialog.get().dismiss();
            unitAttestationTypeDialog = null;
        }

        if (warnDialog != null && warnDialog.get() != null) {
            warnDialog.get().dismiss();
            warnDialog = null;
        }

        if (tipsDialog != null && tipsDialog.get() != null) {
            tipsDialog.get().dismiss();
            tipsDialog = null;
        }
        if (queryDialog != null && queryDialog.get() != null) {
            queryDialog.get().dismiss();
            queryDialog = null;
        }
        if (queryFaileDialog != null && queryFaileDialog.get() != null) {
            queryFaileDialog.get().dismiss();
            queryFaileDialog = null;
        }
        if (queryFaileDialog2 != null && queryFaileDialog2.get() != null) {
            queryFaileDialog2.get().dismiss();
            queryFaileDialog2 = null;
        }
        // Clears the static reference so a later finishActivity does nothing instead of finishing
        // a dead instance.
        activityRef = null;

        if (userWarnDialog != null) {
            userWarnDialog.dismiss();
            userWarnDialog = null;
        }
        // Cancels any pending referrer binding so its subscriber no longer touches the views.
        compositeDisposable.dispose();
        super.onDestroy();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // Consumes the back key so the caller always gets result 5 instead of the default
            // canceled result.
            setResult(5);
            finish();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                // The toolbar's up button follows the same exit path as the back key.
                setResult(5);
                finish();
                break;
            default:
                return super.onOptionsItemSelected(item);
        }
        return true;
    }

    @TargetApi(23)
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == LOCATION_PERMISSION_CODE) {
            // Data loads whatever the user chose. The loop returns on the first granted entry, so
            // the toast appears only when nothing was granted, including an empty result array.
            initData();
            for (int i = 0; i < grantResults.length; i++) {
                if (grantResults[i] == PackageManager.PERMISSION_GRANTED) {
                    return;
                }
            }
            ToastUtil.show("未授予定位权限，部分功能可能受限");
        } else {
            // Any other request code is treated as a camera request. The toast appears when none
            // was granted, and also when grantResults is empty.
            for (int i : grantResults) {
                if (i == PackageManager.PERMISSION_GRANTED) {
                    return;
                }
            }
            ToastUtil.show("您禁止了访问相机的权限，请前往设置-应用列表-权限中打开！");
        }
    }

    /**
     * 推荐人绑定过程
     */
    public void referrer(String phone) {
        MyHttpUtil httpUtil = new MyHttpUtil();
        Map<String, String> map = new HashMap<>();
        map.put("phone", phone);
        String url = httpUtil.getUrl(R.string.url_findUserByPhone);
        Log.d("ReferrerUrl", url);
        // Looks the referrer up by phone. A result of 1 carries the user as a LinkedTreeMap, which
        // is copied into a User.
        MyXUtil.Post(url, map, new MyCallBack<BaseEntity<Object>>() {
            @Override
            public void onSuccess(BaseEntity result) {
                if (result.getResult() == 1) {
                    final User user = new User();
                    LinkMapToObjectUtil.getObject((LinkedTreeMap<String, Object>) result.getData(), user);
                    // Only a user whose auth value is exactly 1 can be bound; null or any other
                    // value stops here.
                    if (user.getAuth() == null || user.getAuth() != 1) {
                        ToastUtil.show("该用户未通过审核，无法绑定");
                        return;
                    }
                    new MaterialDialog.Builder(CheckInformationActivity.this)
                            .title("查找成功")
                            .iconRes(R.drawable.ic_launcher)
                            .content(user.getCname() + "\n" + phone)
                            .contentColorRes(R.color.black)
                            .positiveText("设置Ta为推荐人")
                            .negativeText("取消")
                            .onPositive((j_dialog, j_which) -> {
                                // Captures the phone and the uid in an array so the Observable
                                // lambda can read both values.
                                final String[] bindIds = new String[]{phone, String.valueOf(user.getUid())};
                                // Wraps the callback-style post in an Observable. A result of 1
                                // emits the phone and completes; any other result emits nothing,
                                // and the stream stays open until the activity pauses.
                                compositeDisposable.add(Observable.<String>create(emitter -> {
                                    MyHttpUtil httpUtil1 = new MyHttpUtil();
                                    String url1 = httpUtil1.getUrl(R.string.url_bindbyphone);
                                    Map<String, String> reg = new HashMap<>();
                                    reg.put("invtierPhone", bindIds[0]);
                                    reg.put("invtierUid", bindIds[1]);

                                    MyXUtil.Post(url1, reg, new MyCallBack<BaseEntity<String>>() {
                                        @Override
                                        public void onSuccess(BaseEntity<String> result) {
                                            if (result.getResult() == 1) {
                                                ToastUtil.show(result.getMessage());
                                                emitter.onNext(phone);
                                                emitter.onComplete();
                                            }
                                        }

                                        @Override
                                        public void onError(Throwable ex, boolean isOnCallback) {
                                            ToastUtil.show(ex.getMessage() != null ? ex.getMessage() : ex.toString());
                                            emitter.onError(ex);
                                        }
                                    });
                                }).subscribeOn(Schedulers.io())
                                        .compose(CheckInformationActivity.this.<String>bindUntilEvent(ActivityEvent.PAUSE))
                                        .doOnError(e -> LogUtils.e(e.getMessage()))
                                        .observeOn(AndroidSchedulers.mainThread())
                                        .subscribe(inv -> {
                                            // Runs on the main thread. It masks the phone for the
                                            // label and writes the referrer into both the user
                                            // held by UserService and the MMKV "user" entry, so
                                            // later reads see it as bound.
                                            binding.txtReferrerBinding.setText(inv.replaceAll("(\\d{3})\\d{4}(\\d{4})", "$1****$2"));
                                            User currentUser = UserService.getUserService().getSavedUser();
                                            if (currentUser != null) {
                                                currentUser.setInvtier(inv);
                                                UserService.getUserService().saveLoginUser(currentUser);
                                                MMKV.defaultMMKV().putString("user", GsonUtils.toJson(currentUser));
                                            }
                                        }, error -> LogUtils.e("ReferrerError", error.getMessage())));
                            }).show();
                } else {
                    new MaterialDialog.Builder(CheckInformationActivity.this)
                            .title("查询失败")
                            .iconRes(R.drawable.ic_launcher)
                            .content("未查找到该用户，请确认手机号是否输入正确！")
                            .positiveText("确认")
                            .show();

                }
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                /*查找失败，请稍后重试*/
                Log.e("ReferrerError", ex.toString());
                new MaterialDialog.Builder(CheckInformationActivity.this)
                        .title("查询失败")
                        .iconRes(R.drawable.ic_launcher)
                        .content("网络异常，请稍后重试")
                        .positiveText("确认")
                        .show();
            }
        });
    }

    public void requestPermissions(int requestCode, String permissions_one, String permissions_two) {
        // 两个权限都未授予时，最多只请求一次
        try {
            int resultOne = this.checkSelfPermission(permissions_one);
            int resultTwo = this.checkSelfPermission(permissions_two);
            // This branch runs only when both permissions are still missing.
            if (resultOne != PackageManager.PERMISSION_GRANTED && resultTwo != PackageManager.PERMISSION_GRANTED) {
                int number = MMKV.defaultMMKV().getInt("CAMERA_NUMBER_CIRA", 0);
                // The MMKV counter persists across launches, so once one request has been made
                // this method never asks again.
                if (number < 1) {
                    PermissionRequester.request(this, new String[]{permissions_one, permissions_two}, requestCode);
                    MMKV.defaultMMKV().putInt("CAMERA_NUMBER_CIRA", number + 1);
                }
            }
        } catch (Exception ignored) {
        }
    }
}
