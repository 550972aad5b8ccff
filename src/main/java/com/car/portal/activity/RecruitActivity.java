/*
 * Collects a driver-recruitment posting from text fields and requires every field except the
 * detail to be non-empty. The fields are sent as a parameter map to UserService, and the page
 * closes when the server returns a message. The licence type is chosen from a single-column picker
 * over a fixed list of licence classes instead of being typed. The picker's custom confirm button
 * calls returnData, which fires the selection callback that writes the choice into the field. The
 * keyboard is hidden before the picker opens.
 */
package com.car.portal.activity;

import android.content.Context;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;

import com.bigkoo.pickerview.view.OptionsPickerView;
import com.car.portal.R;
import com.car.portal.activity.base.RetriveBaseactivity;
import com.car.portal.databinding.ActivityRecruitBinding;
import com.car.portal.http.HttpCallBack;
import com.car.portal.service.UserService;
import com.car.portal.util.StringUtil;
import com.car.portal.util.ToastUtil;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;

/**
 * 司机招聘页面
 */
public class RecruitActivity extends RetriveBaseactivity {
    private ActivityRecruitBinding binding;
    /**
     * The picker's selected row index maps straight into this array through drivingList, so order
     * matters.
     */
    private final String[] drivingLicenseList = {"A1", "A2", "A3", "B1", "B2", "C1", "C2", "C3", "C4", "D", "E", "F",
            "M", "N", "P"};
    /**
     * Rebuilt every time the picker opens. The lambdas below read this field to dismiss it, and
     * they only run after build has assigned it.
     */
    private OptionsPickerView pvNoLinkOptions;
    private List<String> drivingList;
    private InputMethodManager imm;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // 使用ViewBinding初始化布局
        binding = ActivityRecruitBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // 初始化数据和视图
        initData();
        initToolbar();
        setupClickListeners();
    }

    private void initData() {
        // A fixed-size list view backed by the array, which is enough for the picker's read-only
        // use.
        drivingList = Arrays.asList(drivingLicenseList);
        imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
    }

    private void initToolbar() {
        Toolbar toolbar = binding.includedView.toolbar;
        toolbar.setTitle("司机招聘");
        setSupportActionBar(toolbar);

        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
        }
    }


    //返回键
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            // The toolbar's up arrow simply finishes; the entered form is not kept.
            case android.R.id.home:
                finish();
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    private void setupClickListeners() {
        // 保存按钮
        binding.btnSave.setOnClickListener(v -> handleSave());

        // 驾照类型选择
        binding.reLicenseType.setOnClickListener(v -> showPickWindow());
    }

    private void handleSave() {
        String title = binding.reTitle.getText().toString().trim();
        String salary = binding.reSalary.getText().toString().trim();
        String licenseType = binding.reLicenseType.getText().toString().trim();
        String detail = binding.reDetail.getText().toString().trim();
        String carLong = binding.reCarLong.getText().toString().trim();
        String carType = binding.reCarType.getText().toString().trim();
        String goods = binding.reGoods.getText().toString().trim();
        String driverAge = binding.reDriverAge.getText().toString().trim();
        String route = binding.reRoute.getText().toString().trim();
        String recruitmentNum = binding.reRecruitmentNum.getText().toString().trim();

        // 详情可不填
        if (!isInputComplete(title, salary, licenseType, carLong, carType, goods, driverAge, route,
                recruitmentNum)) {
            ToastUtil.show("请填写完整的招聘信息");
            return;
        }

        Map<String,Object> paramMap=new HashMap<>();

        paramMap.put("title",title);
        paramMap.put("salary",salary);
        paramMap.put("drivingLicense",licenseType);
        paramMap.put("detail",detail);
        paramMap.put("carLong",carLong);
        paramMap.put("carType",carType);
        paramMap.put("goods",goods);
        paramMap.put("driverAge",driverAge);
        paramMap.put("route",route);
        paramMap.put("recruitmentNum",recruitmentNum);
        // Only onSuccess is overridden, so failures fall to the inherited HttpCallBack handling
        // built with the application context.
        UserService.getUserService().publishRecruitmentInformation(paramMap, new HttpCallBack(getApplicationContext()) {
            @Override
            public void onSuccess(Object... data) {
                Object object = data[0];
                // The page closes only when the first returned value is non-null, and that value's
                // text is shown as the toast.
                if(object!=null){
                    ToastUtil.show(object.toString());
                    finish();
                }
            }
        });
    }

    /**
     * Returns false at the first null or empty value, and true when every value is filled or no
     * values are given.
     */
    private boolean isInputComplete(String... inputs) {
        for (String input : inputs) {
            if (StringUtil.isNullOrEmpty(input)) {
                return false;
            }
        }
        return true;
    }

    private void showPickWindow() {
        // 隐藏键盘
        if (imm != null) {
            // Uses the decor view's window token so the keyboard hides no matter which field has
            // focus.
            imm.hideSoftInputFromWindow(getWindow().getDecorView().getWindowToken(), 0);
        }

        pvNoLinkOptions = new OptionsPickerBuilder(this,
                (options1, options2, options3, v) -> {
                    // options1 is the row in the only column; options2 and options3 are unused
                    // because only one list is set.
                    String tx = drivingList.get(options1);
                    binding.reLicenseType.setText(tx);
                    pvNoLinkOptions.dismiss();
                })
                .setContentTextSize(20)
                .setLineSpacingMultiplier(2.5f)
                .setLayoutRes(R.layout.item_optionspicker, v -> {
                    TextView tvSubmit = v.findViewById(R.id.tv_submit);
                    tvSubmit.setText(R.string.commit);
                    tvSubmit.setOnClickListener(view -> pvNoLinkOptions.returnData());
                })
                .build();

        // Only the first column is filled, giving a one-column, non-linked picker.
        pvNoLinkOptions.setNPicker(drivingList, null, null);
        pvNoLinkOptions.show();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Dropped on destroy so the destroyed activity's view hierarchy is no longer referenced.
        binding=null;
    }
}
