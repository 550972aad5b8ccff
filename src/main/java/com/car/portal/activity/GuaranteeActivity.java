/*
 * Runs the company certification screen: the user picks a guarantor by phone number, chooses a
 * company address and submits both with the form text as an application. onCreate inflates the
 * view binding, attaches one shared click listener to four views, then loads any existing company
 * record to prefill the form. A guarantor lookup fills userVoEntity, and the address picker or a
 * coordinate lookup fills addressEntity. Submitting reads both fields plus the form text. Every
 * network callback returns early once binding is null or the activity is finishing, so this state
 * is only changed while the views still exist.
 */
package com.car.portal.activity;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.InputType;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;

import com.afollestad.materialdialogs.MaterialDialog;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.car.portal.R;
import com.car.portal.activity.base.RetriveBaseactivity;
import com.car.portal.databinding.ActivityGuaranteeBinding;
import com.car.portal.dialog.CallDialog;
import com.car.portal.entity.Company;
import com.car.portal.entity.GoodsDetailListEntity;
import com.car.portal.entity.LatestDetailedAddressEntity;
import com.car.portal.entity.LocationInfoDto;
import com.car.portal.fragment.deliver.SearchLocationFragment;
import com.car.portal.http.HttpCallBack;
import com.car.portal.service.UserService;
import com.car.portal.util.Click;
import com.car.portal.util.StringUtil;
import com.car.portal.util.ToastUtil;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

/**
 * description:单位认证界面
 */
public class GuaranteeActivity extends RetriveBaseactivity implements SearchLocationFragment.OnDialogListener {
    /**
     * Set in onCreate and set to null in onDestroy; callbacks treat null as "screen gone" and
     * stop.
     */
    private ActivityGuaranteeBinding binding;

    private static final String TAG = "GuaranteeActivity";
    /**
     * Kept as a field only so onDestroy can dismiss a dialog that is still open.
     */
    MaterialDialog guaranteeDialog;
    /**
     * Guarantor returned by the last successful lookup; it stays null until then, and submitting
     * is refused while it is null.
     */
    private GoodsDetailListEntity.DataEntity.UserVoEntity userVoEntity;
    private SearchLocationFragment searchLocationFragment;
    /**
     * Chosen company address. initdata creates it from the company record, and the picker
     * callbacks replace or fill it. Submitting requires it to be non-null with a non-empty
     * address, and its code is sent as cityCode.
     */
    private GoodsDetailListEntity.DataEntity.RoutesEntity.StartEndEntity addressEntity;
    private Company companyInfo;


    /**
     * One listener shared by all clickable views; it branches on the clicked view's id.
     */
    private final View.OnClickListener listener = new View.OnClickListener() {

        @Override
        public void onClick(View view) {
            int id = view.getId();
            //查找
            if (id == R.id.ll_guarantee_info || id == R.id.ll_guarantee_search) {
                // Both the search row and the shown guarantor row open this dialog, so tapping the
                // guarantor again lets the user replace them. Input is limited to 11 characters of
                // phone type.
                guaranteeDialog = new MaterialDialog.Builder(GuaranteeActivity.this)
                        .content("请输入担保人电话号码")
                        .widgetColorRes(R.color.colorPrimary)
                        .inputRangeRes(0, 11, R.color.colorAccent)
                        .inputType(InputType.TYPE_CLASS_PHONE)
                        .input("电话号码", null, new MaterialDialog.InputCallback() {
                            @Override
                            public void onInput(MaterialDialog dialog, CharSequence input) {
                                // Only a non-empty value that passes StringUtil.isPhone starts a
                                // lookup; the other cases just show a toast.
                                if (StringUtil.isNullOrEmpty(input.toString())) {
                                    ToastUtil.show("电话号码不能为空。");
                                } else if (!StringUtil.isPhone(input.toString())) {
                                    ToastUtil.show("电话号码输入有误。");
                                } else {
                                    findGuarantorInfo("" + input);
                                }
                            }
                        }).positiveText("查找").negativeText("取消")
                        .show();

                //搜索单位地址
            } else if (id == R.id.ll_company_address) {
                // The keyboard is hidden first so it does not stay over the picker dialog.
                hideInput();
                // If an address was chosen before, the picker reopens with it; otherwise it gets
                // empty names, 0.0 coordinates and zero codes.
                if (addressEntity != null) {
                    searchLocationFragment = SearchLocationFragment.newInstance(
                            addressEntity.getProvinceName(), addressEntity.getCityName(),
                            addressEntity.getCountyName(), addressEntity.getAddress(),
                            addressEntity.getLatitude(), addressEntity.getLongitude(),
                            "start1", addressEntity.getCode(), addressEntity.getLocationType(),
                            true, "单位地址");
                } else {
                    searchLocationFragment = SearchLocationFragment.newInstance("", "", "",
                            "", 0.0, 0.0,
                            "start1", 0, 0,
                            true, "单位地址");
                }
                // The listener must be set before show so the picker's result reaches
                // onSearchClickStart here.
                searchLocationFragment.setDialogListener(GuaranteeActivity.this);
                searchLocationFragment.show(getSupportFragmentManager(), TAG);


              //提交审核信息
            } else if (id == R.id.company_info_update) {
                // The checks run in order (guarantor, guarantor phone, then company name and
                // address); the first one that fails shows a toast and returns without sending
                // anything.
                if (userVoEntity == null) {
                    ToastUtil.show("请添加担保人");
                    return;
                } else if (StringUtil.isNullOrEmpty(userVoEntity.getTel())
                        && StringUtil.isPhone(userVoEntity.getTel())) {
                    ToastUtil.show("担保人电话号码有误，请检查重新输入");
                    return;
                } else if (StringUtil.isNullOrEmpty(binding.etCompanyName.getText().toString())
                        || addressEntity == null
                        || StringUtil.isNullOrEmpty(addressEntity.getAddress())) {
                    ToastUtil.show("单位名称，单位地址必填！");
                    return;
                }
                guarantorApply();
            }
        }
    };


    /*
    获取担保人信息
     */
    private void findGuarantorInfo(String tel) {
        // The lookup sends a single "tel" key holding the validated number.
        Map<String, Object> userDataMap = new HashMap<>();
        userDataMap.put("tel", tel);
        UserService.getUserService().findGuarantorInfo(userDataMap, new HttpCallBack() {
            @Override
            public void onSuccess(Object... object) {
                if (binding == null || isFinishing() || isDestroyed()) return;/*停止操作*/
                // Assumes the first callback argument is the guarantor entity.
                userVoEntity = (GoodsDetailListEntity.DataEntity.UserVoEntity) object[0];
                // The search row is swapped for the info row, which then shows the found
                // guarantor's avatar, name and phone.
                binding.llGuaranteeSearch.setVisibility(View.GONE);
                binding.llGuaranteeInfo.setVisibility(View.VISIBLE);
                if (!StringUtil.isNullOrEmpty(userVoEntity.getPersonImage())) {
                    // The avatar URL is the image server prefix joined to the relative path in the
                    // entity; an empty path shows the launcher icon instead.
                    String imgUrl = UserService.getUserService().getImgServer() + userVoEntity.getPersonImage();
                    Glide.with(GuaranteeActivity.this).load(imgUrl).apply(new RequestOptions().placeholder(R.drawable.ic_launcher))
                            .into(binding.headImg);
                } else {
                    binding.headImg.setImageResource(R.drawable.ic_launcher);
                }
                binding.tvGuarantorName.setText(userVoEntity.getCname());
                binding.tvGuarantorPhone.setText(userVoEntity.getTel());
            }

            @Override
            public void onFail(int status, String info, boolean isUnKnowError) {
                // The teardown guard runs before super.onFail, so nothing at all happens after
                // destruction.
                if (binding == null || isFinishing() || isDestroyed()) return;/*停止操作*/
                super.onFail(status, info, isUnKnowError);
                binding.ivSearch.setVisibility(View.VISIBLE);
            }
        });
    }


    /**
     * Only called after the listener's checks pass, so userVoEntity and addressEntity are non-null
     * here. The address sent is the displayed text, while cityCode comes from addressEntity.
     */
    private void guarantorApply() {
        Map<String, Object> userDataMap = new HashMap<>();
        userDataMap.put("approvalTel", userVoEntity.getTel());
        userDataMap.put("name", binding.etCompanyName.getText().toString());
        userDataMap.put("alias", binding.etCompanyAbbreviate.getText().toString());
        userDataMap.put("address", binding.tvCompanyAddresas.getText().toString());
        userDataMap.put("decs", binding.etCompanyAudit.getText().toString());
        userDataMap.put("cityCode", addressEntity.getCode());
        UserService.getUserService().guarantorApply(userDataMap, new HttpCallBack() {
            @Override
            public void onSuccess(Object... object) {
                if (binding == null || isFinishing() || isDestroyed()) return;/*停止操作*/
                Log.e(TAG, Arrays.toString(object));
                // The button is disabled after success so the same application cannot be submitted
                // twice from this screen.
                binding.companyInfoUpdate.setText("已申请");
                binding.companyInfoUpdate.setEnabled(false);
                // Opens the dial prompt with whatever number tvPhone currently shows.
                showCall(binding.tvPhone.getText().toString(), "申请成功");

            }

            @Override
            public void onFail(int status, String info, boolean isUnKnowError) {
                super.onFail(status, info, isUnKnowError);
            }

        });
    }


    /**
     * Prefills the form from the user's existing company record, if the server returns one.
     */
    private void initdata() {
        UserService.getUserService().findCompany(new HttpCallBack(this) {
            @Override
            public void onSuccess(Object... object) {
                if (binding == null || isFinishing() || isDestroyed()) return;/*停止操作*/
                if (object != null && object.length > 0) {
                    companyInfo = (Company) object[0];
                    // A name containing "自动生成" is not shown, so the name field stays empty and the
                    // user must type one.
                    if (!companyInfo.getName().contains("自动生成")) {
                        binding.etCompanyName.setText(companyInfo.getName());
                    }
                    binding.tvCompanyAddresas.setText(companyInfo.getAddress());
                    binding.etCompanyAudit.setText(companyInfo.getDecs());
                    binding.etCompanyAbbreviate.setText(companyInfo.getAlias());
                    // An addressEntity the user has already picked is reused rather than replaced.
                    if (addressEntity == null) {
                        addressEntity = new GoodsDetailListEntity.DataEntity.RoutesEntity.StartEndEntity();
                    }
                    // Code and address are copied only when both are present. For example, a
                    // record with cityCode 0 leaves the entity without an address, and submitting
                    // is then refused.
                    if (companyInfo.getCityCode() != 0 && !StringUtil.isNullOrEmpty(companyInfo.getAddress())) {
                        addressEntity.setCode(companyInfo.getCityCode());
                        addressEntity.setAddress(companyInfo.getAddress());
                    }
                }
            }

            @Override
            public void onFail(int status, String info, boolean isUnKnowError) {
                super.onFail(status, info, isUnKnowError);
            }
        });
    }


    /**
     * The toolbar becomes the action bar; its up arrow is handled in onOptionsItemSelected.
     */
    private void inittooler() {
        Toolbar toolbar = findViewById(R.id.toolbar);
        toolbar.setTitle("单位认证");
        setSupportActionBar(toolbar);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
        }
    }


    /**
     * 拨打电话弹窗
     */
    private void showCall(String callNum, String assignSuccess) {
        // Shows a dialog whose button opens the dialer. Click.isFastClick drops repeated taps, and
        // ACTION_DIAL only fills in the number without placing the call.
        CallDialog callDialog = new CallDialog(this);
        callDialog.update(assignSuccess, "等待担保人同意，可提醒担保人！", "拨　号", view -> {
            if (Click.isFastClick()) {
                return;
            }
            Intent call = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + callNum));
            call.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(call);
        });
        callDialog.show();
    }

    /**
     * Looks up the region for a coordinate pair, then updates both the displayed address and
     * addressEntity. A null input shows the toast instead.
     */
    public void findLocationInfo(LatestDetailedAddressEntity latestData) {
        if (latestData != null && !(latestData.getLng() <= 0) && !(latestData.getLng() <= 0)) {
            UserService.getUserService().findLocationInfo(latestData.getLat(), latestData.getLng(), new HttpCallBack() {
                @Override
                public void onError(Object... object) {
                    super.onError(object);
                    ToastUtil.show(Arrays.toString(object));
                }

                @Override
                public void onSuccess(Object... object) {
                    if (binding == null || isFinishing() || isDestroyed()) return;/*停止操作*/
                    LocationInfoDto locationInfo = (LocationInfoDto) object[0];
                    // When the province and city names are equal the name is shown once. For
                    // example, province "X" with city "X" gives "X", while "X" with "Y" gives "X
                    // Y". The county name (or a space if it is null) and the detail address
                    // follow.
                    String provinceCity = locationInfo.getProvinceName().equals(locationInfo.getCityName()) ?
                            locationInfo.getCityName()
                            : (locationInfo.getProvinceName() + " " + locationInfo.getCityName());
                    binding.tvCompanyAddresas.setText(String.format("%s%s", provinceCity + (locationInfo.getCounName() != null ? locationInfo.getCounName() : " "),
                            latestData.getAddress_details()));
                    if (addressEntity == null) {
                        addressEntity = new GoodsDetailListEntity.DataEntity.RoutesEntity.StartEndEntity();
                    }
                    // Empty details are stored as "" so the submit check rejects them.
                    if (!StringUtil.isNullOrEmpty(latestData.getAddress_details())) {
                        addressEntity.setAddress(latestData.getAddress_details());
                    } else {
                        addressEntity.setAddress("");
                    }
                    addressEntity.setProvinceName(locationInfo.getProvinceName());
                    addressEntity.setCityName(locationInfo.getCityName());
                    addressEntity.setCountyName(locationInfo.getCounName());
                    // The county code is used when it is non-zero; a county code of 0 falls back
                    // to the city code.
                    if (locationInfo.getCounCode() != 0) {
                        addressEntity.setCode(locationInfo.getCounCode());
                    } else {
                        addressEntity.setCode(locationInfo.getCityCode());
                    }
                    addressEntity.setLatitude(latestData.getLat());
                    addressEntity.setLongitude(latestData.getLng());
                }
            });
        } else {
            ToastUtil.show("详细地址选择错误，请重新选择");
        }
    }

    public void hideInput() {
        InputMethodManager capInm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        // peekDecorView may return null when no window decor exists yet, so the hide call is
        // skipped in that case.
        View sourceView = getWindow().peekDecorView();
        if (null != sourceView) {
            capInm.hideSoftInputFromWindow(sourceView.getWindowToken(), 0);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding is inflated before anything reads its views; initdata runs last so its
        // callback finds every view ready.
        binding = ActivityGuaranteeBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        inittooler();
        binding.llGuaranteeInfo.setOnClickListener(listener);
        binding.llGuaranteeSearch.setOnClickListener(listener);
        binding.llCompanyAddress.setOnClickListener(listener);
        binding.companyInfoUpdate.setOnClickListener(listener);
        initdata();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Dismissing the dialog here keeps it from outliving the activity window.
        if (guaranteeDialog != null) {
            guaranteeDialog.dismiss();
        }
        // Callbacks that arrive later see the null binding and return without touching views.
        binding = null;/*view都置空，防止onDestroy后调用到view等*/
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        // Returns true for every item, so all menu selections count as handled; only home closes
        // the screen.
        return true;
    }

    @Override
    public void onSearchClickStart(LatestDetailedAddressEntity addressData, boolean njPosition, String addressTitle) {
        // When njPosition is true, the picker already supplied region names and a code, so a new
        // addressEntity is built directly. Otherwise the region is fetched by coordinates in
        // findLocationInfo. The display text follows the same province and city rule used there.
        if (njPosition) {
            addressEntity = new GoodsDetailListEntity.DataEntity.RoutesEntity.StartEndEntity();
            addressEntity.setAddress(addressData.getAddress_details());
            addressEntity.setLatitude(addressData.getLat());
            addressEntity.setLongitude(addressData.getLng());
            addressEntity.setProvinceName(addressData.getProvice());
            addressEntity.setCityName(addressData.getCity());
            addressEntity.setCountyName(addressData.getCoun());
            addressEntity.setCode(addressData.getCode());
            String provinceCity = addressData.getProvice().equals(addressData.getCity()) ?
                    addressData.getCity()
                    : (addressData.getProvice() + " " + addressData.getCity());
            binding.tvCompanyAddresas.setText(String.format("%s%s", provinceCity + (addressData.getCoun() != null ? addressData.getCoun() : " "),
                    addressData.getAddress_details()));
        } else {
            findLocationInfo(addressData);
        }
    }

    /**
     * The end-point callback does nothing on this screen.
     */
    @Override
    public void onSearchClickEnd(LatestDetailedAddressEntity addressData, boolean njPosition, String addressTitle) {

    }
}
