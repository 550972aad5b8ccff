/*
 * Shows one goods application that a driver sent, found by the applyId intent extra, and lets the
 * user agree to it or refuse it. onCreate inflates the binding and opens a progress dialog, then
 * initData fetches the application. Its success handler turns the driver and goods maps into
 * entities and passes them to setData, which fills the views and uses applystate to choose between
 * the buttons and the state text. Agree and decline each confirm in a dialog, then call
 * processApplyDeals with stateTodo 1 or 2 through AgreeCallback or DeclineCallback. Those
 * callbacks read the package-visible binding and must cope with it being nulled in onDestroy.
 */
package com.car.portal.activity;

import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;

import com.afollestad.materialdialogs.MaterialDialog;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.car.portal.R;
import com.car.portal.activity.base.RetriveBaseactivity;
import com.car.portal.databinding.ActivityOpenMessageBinding;
import com.car.portal.entity.ApplyDealsEntity;
import com.car.portal.entity.Goods;
import com.car.portal.entity.PortalDriver;
import com.car.portal.http.HttpCallBack;
import com.car.portal.service.DriverService;
import com.car.portal.service.UserService;
import com.car.portal.util.BaseUtil;
import com.car.portal.util.Click;
import com.car.portal.util.LinkMapToObjectUtil;
import com.car.portal.util.StringUtil;
import com.google.gson.internal.LinkedTreeMap;

import java.util.HashMap;
import java.util.Map;

/**
 * 收到的货物申请界面
 */
public class OpenMessageActivity extends RetriveBaseactivity {
    /**
     * Progress dialog made by showLoading(true), kept so showLoading(false) and onDestroy can
     * dismiss it.
     */
    MaterialDialog dialog;
    /**
     * The confirmation dialogs are kept so onDestroy can dismiss one that is still showing when
     * the activity closes.
     */
    MaterialDialog refuseDialog;
    MaterialDialog agreeDialog;
    String applyId;
    /**
     * Stays -1 until the application loads; setData treats 0 as still pending, with the agree and
     * decline buttons shown, and any other value as already handled, with the state text shown.
     */
    int applystate = -1;

    /**
     * Package-private so AgreeCallback and DeclineCallback can update the views; it is null after
     * onDestroy, and those callbacks check for that.
     */
    ActivityOpenMessageBinding binding;

    private void initData() {
        applyId = getIntent().getStringExtra("applyId");
        // Without an applyId no request is sent and no view is filled.
        if (TextUtils.isEmpty(applyId)) {
            showLoading(false);
            return;
        }
        UserService.getUserService().applyDealsById(applyId, new HttpCallBack(getApplicationContext()) {
            @Override
            public void onError(Object... objects) {
                super.onError(objects);
                showLoading(false);
            }

            @Override
            public void onSuccess(Object... objects) {
                showLoading(false);
                // A null result leaves the views as the layout defines them.
                if (objects == null || binding == null) return;
                ApplyDealsEntity applyDealsEntity = (ApplyDealsEntity) objects[0];
                PortalDriver driver = new PortalDriver();
                Goods goods = new Goods();
                // Stored before setData, which reads it to choose between the buttons and the
                // state text.
                applystate = applyDealsEntity.getState();
                // The entity exposes goods and driver as Gson's untyped LinkedTreeMap;
                // LinkMapToObjectUtil copies their entries into new Goods and PortalDriver objects
                // for display.
                LinkedTreeMap goodsMap = (LinkedTreeMap) applyDealsEntity.getGoods();
                LinkedTreeMap driverMap = (LinkedTreeMap) applyDealsEntity.getDriver();
                LinkMapToObjectUtil.getObject(goodsMap, goods);
                LinkMapToObjectUtil.getObject(driverMap, driver);
                setData(driver, goods);
            }
        });
    }

    private void initToolbar() {
        Toolbar toolbar = binding.includedView.toolbar;
        toolbar.setTitle("货物申请");
        setSupportActionBar(toolbar);

        ActionBar actionBar = getSupportActionBar();
        if (null != actionBar) {
            actionBar.setDisplayHomeAsUpEnabled(true);
        }
    }

    private void onAgreeClick() {
        // Ignores repeated taps so a second confirmation dialog is not stacked on the first.
        if (Click.isFastClick()) return;
        agreeDialog = new MaterialDialog.Builder(this).content("是否同意该司机接单？")
                .contentColor(ContextCompat.getColor(OpenMessageActivity.this, R.color.title_black))
                .positiveText("同意")
                .negativeText("取消")
                .onPositive((dialog, which) -> {

                    Map<String, Object> changeMap = new HashMap<>();
                    // stateTodo 1 asks the server to accept the application; onDeclineClick sends
                    // 2 for the same applyId.
                    changeMap.put("stateTodo", 1);
                    changeMap.put("applyId", applyId);
                    // AgreeCallback gets the activity itself because it changes views through its
                    // binding.
                    UserService.getUserService().processApplyDeals(changeMap, new AgreeCallback(OpenMessageActivity.this, OpenMessageActivity.this.getApplicationContext()));
                }).show();
    }

    private void onDeclineClick() {
        if (Click.isFastClick()) return;
        refuseDialog = new MaterialDialog.Builder(this)
                .content("是否拒绝该司机接单？")
                .contentColor(ContextCompat.getColor(OpenMessageActivity.this, R.color.title_black))
                .positiveText("确定拒绝")
                .negativeText("取消")
                .onPositive((dialog, which) -> {

                    Map<String, Object> changeMap = new HashMap<>();
                    changeMap.put("stateTodo", 2);
                    changeMap.put("applyId", applyId);
                    UserService.getUserService().processApplyDeals(changeMap, new DeclineCallback(OpenMessageActivity.this, OpenMessageActivity.this.getApplicationContext()));

                }).show();
    }

    private void setData(PortalDriver driver, Goods goods) {
        // While applystate is still -1 the layout's default visibility is left as it is.
        if (applystate != -1) {
            if (applystate == 0) {
                binding.lineBottomBtn.setVisibility(View.VISIBLE);
                binding.textMessageState.setVisibility(View.GONE);
            } else {
                binding.lineBottomBtn.setVisibility(View.GONE);
                binding.textMessageState.setVisibility(View.VISIBLE);
            }
        }

        DriverService driverService = new DriverService();
        // A null or empty image path falls back to the launcher icon. Otherwise the path is
        // appended to the image server base, and the icon serves as placeholder while the image
        // loads.
        if (driver.getPersonalImage() == null || "".equals(driver.getPersonalImage())) {
            Glide.with(OpenMessageActivity.this.getApplicationContext())
                    .load(R.drawable.ic_launcher).into(binding.driverHeader);
        } else {
            String url = driverService.getImgServer() + driver.getPersonalImage();
            Glide.with(OpenMessageActivity.this.getApplicationContext())
                    .load(url).apply(new RequestOptions().placeholder(R.drawable.ic_launcher))
                    .into(binding.driverHeader);
        }
        binding.textDriverName.setText(driver.getName());
        // Wrapped in <u> so the number shows underlined as a tappable item; the tag itself is not
        // part of the displayed text.
        binding.textDriverPhone.setText(Html.fromHtml("<u>" + driver.getPhones() + "</u>"));
        binding.textDriverAddress.setText(driver.getNowLocation());
        // Route shown as start and end address joined by a hyphen, e.g. "A-B".
        binding.textGoodAddress.setText(String.format("%s-%s", goods.getStart_address(), goods.getEnd_address()));
        binding.textMessageTitle.setText("申请货物交易");
        // Car summary built from plate, length in metres and body type, each part skipped when
        // empty or not positive; with only a body type set, the text is just that body type.
        String carMessage = "";
        if (!StringUtil.isNullOrEmpty(driver.getCarId())) {
            carMessage = driver.getCarId() + " ";
        }
        if (driver.getLength() > 0)
            carMessage = carMessage + driver.getLength() + "米 ";
        if (!StringUtil.isNullOrEmpty(driver.getBodyTypeStr())) {
            carMessage = carMessage + driver.getBodyTypeStr();
        }
        binding.textCarSituation.setText(carMessage);
        binding.textMessageContent.setText(goods.getDetail());
    }

    private void setupClickListeners() {
        binding.btnMessageDecline.setOnClickListener(v -> onDeclineClick());
        binding.btnMessageAgree.setOnClickListener(v -> onAgreeClick());
        binding.relatMessage.setOnClickListener(v -> {
            // Dials only when phone text is present; toString drops the underline span, so the
            // plain number is passed on.
            if (!"".contentEquals(binding.textDriverPhone.getText().toString())) {
                BaseUtil.diallPhone(getApplicationContext(), binding.textDriverPhone.getText().toString());
            }
        });
    }

    private void showLoading(boolean show) {
        if (show) {
            // Each call with true builds a new dialog and overwrites the reference, so only the
            // latest one can be dismissed later.
            dialog = new MaterialDialog.Builder(OpenMessageActivity.this)
                    .content("请稍后...")
                    .progress(true, 0).show();
        } else if (dialog != null) {
            dialog.dismiss();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityOpenMessageBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // Shown before the request so that initData's callbacks can hide it.
        showLoading(true);

        initToolbar();
        initData();
        setupClickListeners();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Dismissing here stops dialogs from outliving the window; binding is cleared last so late
        // HTTP callbacks see null and return.
        if (dialog != null) dialog.dismiss();
        if (refuseDialog != null) refuseDialog.dismiss();
        if (agreeDialog != null) agreeDialog.dismiss();
        binding = null;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Returns true for every item, so no menu selection reaches the superclass.
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        return true;
    }
}
