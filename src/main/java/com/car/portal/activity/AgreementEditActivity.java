/*
 * Edits one contract identified by the "id" intent extra. onCreate inflates the layout, caches the
 * form fields and requests the contract; the success callback stores it in contractDTO and fills
 * the form. Saving copies every field back into that same object, converts it to JSON and sends it
 * to the edit request. A successful save returns RESULT_OK and closes the screen. contractDTO is
 * the only shared state, and saving is refused until the load callback has set it.
 */
package com.car.portal.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.Switch;
import android.widget.Toast;

import com.alibaba.fastjson2.JSONObject;
import com.car.portal.R;
import com.car.portal.activity.base.RetriveBaseactivity2;
import com.car.portal.databinding.ActivityAgreementEditBinding;
import com.car.portal.entity.ContractDTO;
import com.car.portal.http.HttpCallBack;
import com.car.portal.service.ContractService;
import com.car.portal.util.LogUtils;

public class AgreementEditActivity extends RetriveBaseactivity2 {

    private ActivityAgreementEditBinding binding;

    /**
     * Taken from the launching intent and passed unchecked to the load request.
     */
    private String id;
    /**
     * Stays null until the load succeeds with a non-null result. collectData then writes into this
     * same object, so fields the form never shows, such as the id, reach the save request
     * unchanged.
     */
    private ContractDTO contractDTO;

    private EditText editBossName, editCompany, editBossMobile, editDriverName, editBforShortName,
                     editDriverLicense, editDriverFamilyTel, editDriverMobile, editGoodName,
                     editAmount, editOverLoadExes, editStartAddress, editTargetAddress,
                     editStartDate, editExpiryDatetime, editContractDate, editCourt, editCourtCity;
    private Switch swCollectPay;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityAgreementEditBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        binding.baseTitleView.setTitle("编辑合同");
        binding.baseTitleView.setTitleColor(getResources().getColor(android.R.color.black));

        // Must be read before loadContractData, because the request is built from it.
        id = getIntent().getStringExtra("id");
        // Runs before the load starts so that every field is already looked up when the callback
        // calls fillForm; otherwise setText would be called on null.
        initEditTexts();
        loadContractData();

        // The button works at once, even before the data arrives; saveContract guards that case
        // with its null check.
        binding.btnSave.setOnClickListener(v -> saveContract());
    }

    private void initEditTexts() {
        // 初始化所有编辑框
        View root = binding.getRoot();
        editBossName = root.findViewById(R.id.edit_boss_name);
        editCompany = root.findViewById(R.id.edit_company);
        editBossMobile = root.findViewById(R.id.edit_boss_mobile);
        editDriverName = root.findViewById(R.id.edit_driver_name);
        editBforShortName = root.findViewById(R.id.edit_bfor_short_name);
        editDriverLicense = root.findViewById(R.id.edit_driver_license);
        editDriverFamilyTel = root.findViewById(R.id.edit_driver_family_tel);
        editDriverMobile = root.findViewById(R.id.edit_driver_mobile);
        editGoodName = root.findViewById(R.id.edit_good_name);
        editAmount = root.findViewById(R.id.edit_amount);
        editOverLoadExes = root.findViewById(R.id.edit_over_load_exes);
        editStartAddress = root.findViewById(R.id.edit_start_address);
        editTargetAddress = root.findViewById(R.id.edit_target_address);
        editStartDate = root.findViewById(R.id.edit_start_date);
        editExpiryDatetime = root.findViewById(R.id.edit_expiry_datetime);
        editContractDate = root.findViewById(R.id.edit_contract_date);
        editCourt = root.findViewById(R.id.edit_court);
        editCourtCity = root.findViewById(R.id.edit_court_city);
        swCollectPay = root.findViewById(R.id.sw_collect_pay);     // 开关
    }

    private void loadContractData() {
        ContractService.getContractService().getOneAgreementInfo(id, new HttpCallBack(this) {
            @Override
            public void onSuccess(Object... o) {
                // An empty or null result leaves contractDTO null and the form blank, and a later
                // save only shows the "not loaded" toast.
                if (o.length > 0 && o[0] != null) {
                    contractDTO = (ContractDTO) o[0];
                    fillForm(contractDTO);
                }
            }

            @Override
            public void onFail(int i, String s, boolean isNetWorkError) {
                super.onFail(i, s, isNetWorkError);
                Toast.makeText(AgreementEditActivity.this, "合同数据加载失败", Toast.LENGTH_SHORT).show();
                // Closes the editor when loading fails, so the user cannot edit a form that has no
                // contract behind it.
                finish();
            }
        });
    }

    private void fillForm(ContractDTO dto) {
        // 手工映射字段
        editBossName.setText(dto.getBossName());
        editCompany.setText(dto.getCompany());
        editBossMobile.setText(dto.getBossMobile());
        editDriverName.setText(dto.getDriverName());
        editBforShortName.setText(dto.getBforShortName());
        editDriverLicense.setText(dto.getDriverLicense());
        editDriverFamilyTel.setText(dto.getDriverFamilyTel());
        editDriverMobile.setText(dto.getDriverMobile());
        editGoodName.setText(dto.getGoodName());
        editAmount.setText(dto.getAmount());
        editOverLoadExes.setText(dto.getOverLoadExes());
        editStartAddress.setText(dto.getStartAddress());
        editTargetAddress.setText(dto.getTargetAddress());
        editStartDate.setText(dto.getStartDate());
        editExpiryDatetime.setText(dto.getExpiryDatetime());
        editContractDate.setText(dto.getContractDate());
        editCourt.setText(dto.getCourt());
        editCourtCity.setText(dto.getCourtCity());
        // Only the value 1 shows as checked. Because collectData writes back only 1 or 0, any
        // other stored value, for example 2, becomes 0 after a save.
        swCollectPay.setChecked(dto.getIs_freight_collect_pay() == 1);
    }

    private ContractDTO collectData() {
        // Not a copy: edits go straight into the loaded object. If a save fails, they stay in
        // contractDTO and are sent again on the next attempt.
        ContractDTO dto = contractDTO;
        dto.setBossName(getEditText(editBossName));
        dto.setCompany(getEditText(editCompany));
        dto.setBossMobile(getEditText(editBossMobile));
        dto.setDriverName(getEditText(editDriverName));
        dto.setBforShortName(getEditText(editBforShortName));
        dto.setDriverLicense(getEditText(editDriverLicense));
        dto.setDriverFamilyTel(getEditText(editDriverFamilyTel));
        dto.setDriverMobile(getEditText(editDriverMobile));
        dto.setGoodName(getEditText(editGoodName));
        dto.setAmount(getEditText(editAmount));
        dto.setOverLoadExes(getEditText(editOverLoadExes));
        dto.setStartAddress(getEditText(editStartAddress));
        dto.setTargetAddress(getEditText(editTargetAddress));
        dto.setStartDate(getEditText(editStartDate));
        dto.setExpiryDatetime(getEditText(editExpiryDatetime));
        dto.setContractDate(getEditText(editContractDate));
        dto.setCourt(getEditText(editCourt));
        dto.setCourtCity(getEditText(editCourtCity));
        dto.setIs_freight_collect_pay(swCollectPay.isChecked() ? 1 : 0);
        return dto;
    }

    private String getEditText(EditText editText) {
        CharSequence s = editText.getText();
        // Null text becomes "", so no setter ever gets null, and surrounding spaces are dropped: "
        // 13800 " is stored as "13800".
        return s == null ? "" : s.toString().trim();
    }

    private void saveContract() {
        if (contractDTO == null) {
            Toast.makeText(this, "合同数据未加载", Toast.LENGTH_SHORT).show();
            return;
        }
        ContractDTO dto = collectData();
        // Serialises the whole object, including fields not on the form, so the server gets the
        // full record and not just the edited values.
        JSONObject jsonObject = JSONObject.from(dto);

        // 打印日志
        LogUtils.i("AgreementEdit", "保存合同ID：" + dto.getId());

        // 发起修改请求
        ContractService.getContractService().editContract(jsonObject, new HttpCallBack(this) {
            @Override
            public void onSuccess(Object... o) {
                Toast.makeText(AgreementEditActivity.this, "保存成功", Toast.LENGTH_SHORT).show();
                // Lets the activity that opened this screen tell a successful save apart from a
                // cancel.
                setResult(RESULT_OK);
                finish();
            }

            @Override
            public void onFail(int i, String s, boolean isNetWorkError) {
                super.onFail(i, s, isNetWorkError);
                // The screen stays open with the user's input kept, so the save can be tried
                // again; s is the failure text from the callback.
                Toast.makeText(AgreementEditActivity.this, "保存失败：" + s, Toast.LENGTH_SHORT).show();
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Drops the binding reference once the view hierarchy is destroyed.
        binding = null;
    }
}
