/*
 * Shows a form for creating or editing one insured party, either a person or a company, and
 * submits it through InsuranceService. When the launching intent carries a PersonEntity extra, the
 * form is prefilled and submission sends an update with that record's id; otherwise it sends an
 * add. The type field is set from the entity or from a bottom sheet choice. It decides which of
 * the two cards is visible and which inputs are checked and copied into the request map. On a
 * successful reply the server message is toasted and the screen closes.
 */
package com.car.portal.activity;

import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;

import com.car.portal.R;
import com.car.portal.activity.base.RetriveBaseactivity;
import com.car.portal.databinding.ActivityInsurePersonAddBinding;
import com.car.portal.dialog.PayChannelDialog;
import com.car.portal.entity.BaseEntity;
import com.car.portal.entity.InsuredPersonEntity;
import com.car.portal.entity.OrderValid;
import com.car.portal.entity.PayChannels;
import com.car.portal.http.HttpCallBack;
import com.car.portal.service.InsuranceService;
import com.car.portal.util.Click;
import com.car.portal.util.StringUtil;
import com.car.portal.util.ToastUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class InsurePersonAddActivity extends RetriveBaseactivity {

    private ActivityInsurePersonAddBinding binding;
    private InsuranceService insuranceService;
    private InsuredPersonEntity insuredPersonEntity;
    /**
     * Party kind sent as the request's type value and used to pick the visible card: 0 for a
     * person, 1 for a company. It stays 0 for a new entry until the bottom sheet picks company.
     */
    private int type = 0; //0 个人 1 公司

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityInsurePersonAddBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        insuranceService = new InsuranceService(this);
        // The presence of this extra switches the screen into edit mode. initTitle and initView
        // both test insuredPersonEntity, so it must be read before they run.
        if (getIntent().hasExtra("PersonEntity")) {
            insuredPersonEntity = getIntent().getParcelableExtra("PersonEntity");
        }
        // Both calls read binding, so they must come after the inflate above.
        initTitle();
        initView();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        binding = null;
    }

    public void initTitle() {
        Toolbar toolbar = binding.includedView.toolbar;
        // A null entity means add mode and a non-null one means edit mode, so the title follows
        // the same test used later to choose between add and modify.
        if (insuredPersonEntity == null) toolbar.setTitle("新增投保人");
        else toolbar.setTitle("修改投保人信息");
        setSupportActionBar(toolbar);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
        }
    }

    private void initView() {
        if (insuredPersonEntity != null) {
            // In edit mode the stored type decides which card is filled; any value other than 1 is
            // shown as a person.
            type = insuredPersonEntity.getType();
            if (type == 1) {
                binding.editType.setText("公司");
                binding.cvCompany.setVisibility(View.VISIBLE);
                binding.cvPersonal.setVisibility(View.GONE);
                binding.editCompanyAddress.setText(insuredPersonEntity.getAddress());
                binding.editCompanyPhone.setText(insuredPersonEntity.getTel());
                // The company credit code and the person's ID number share the entity's number
                // field, so both branches read getNumber into different inputs.
                binding.editCompanyCode.setText(insuredPersonEntity.getNumber());
                // Only the company card has a contact name input, filled from linkName.
                binding.editCompanyConnect.setText(insuredPersonEntity.getLinkName());
                binding.editCompanyName.setText(insuredPersonEntity.getName());
            } else {
                binding.editType.setText("个人");
                binding.cvCompany.setVisibility(View.GONE);
                binding.cvPersonal.setVisibility(View.VISIBLE);
                binding.editPersonalAddress.setText(insuredPersonEntity.getAddress());
                binding.editPersonalPhone.setText(insuredPersonEntity.getTel());
                binding.editPersonalSfz.setText(insuredPersonEntity.getNumber());
                binding.editPersonalName.setText(insuredPersonEntity.getName());
            }
        } else {
            // A new entry defaults to the personal type, matching the initial type of 0. Only the
            // company card is hidden here, and the personal card keeps the visibility the layout
            // gives it.
            binding.editType.setText("个人");
            binding.cvCompany.setVisibility(View.GONE);
        }
        binding.editType.setOnClickListener(view -> {
            initBottomDialog();
        });
        binding.btnInsurePerson.setOnClickListener(view -> {
            // Stops here when Click.isFastClick() reports true, before any validation or request.
            if (Click.isFastClick()) return;
            if (StringUtil.isNullOrEmpty(binding.editType.getText().toString())) {
                ToastUtil.show("被保人类型必选，请选择！");
                return;
            }
            Map<String, Object> map = new HashMap<>();
            // type goes into every request, and both add and modify send it.
            map.put("type", type);
            // Inputs are checked in order, and the first empty one shows its toast and returns
            // without sending anything. For example, a company with a name but no address stops at
            // the address check, and the phone is never looked at.
            if (type == 1) {
                if (StringUtil.isNullOrEmpty(binding.editCompanyName.getText().toString())) {
                    ToastUtil.show("被保公司名称为必填，请输入！");
                    return;
                }
                if (StringUtil.isNullOrEmpty(binding.editCompanyAddress.getText().toString())) {
                    ToastUtil.show("被保联系人地址为必填，请输入！");
                    return;
                }
                if (StringUtil.isNullOrEmpty(binding.editCompanyPhone.getText().toString())) {
                    ToastUtil.show("被保联系人电话为必填，请输入！");
                    return;
                }
                if (StringUtil.isNullOrEmpty(binding.editCompanyConnect.getText().toString())) {
                    ToastUtil.show("被保联系人为必填，请输入！");
                    return;
                }
                if (StringUtil.isNullOrEmpty(binding.editCompanyCode.getText().toString())) {
                    ToastUtil.show("被保公司信用代码为必填，请输入！");
                    return;
                }
                // Values are copied only after every check passes. The company map carries name,
                // address, tel, number and linkName.
                map.put("name", binding.editCompanyName.getText().toString());
                map.put("address", binding.editCompanyAddress.getText().toString());
                map.put("tel", binding.editCompanyPhone.getText().toString());
                map.put("number", binding.editCompanyCode.getText().toString());
                map.put("linkName", binding.editCompanyConnect.getText().toString());
            } else {
                if (StringUtil.isNullOrEmpty(binding.editPersonalName.getText().toString())) {
                    ToastUtil.show("被保人名字为必填，请输入！");
                    return;
                }
                if (StringUtil.isNullOrEmpty(binding.editPersonalAddress.getText().toString())) {
                    ToastUtil.show("被保人地址为必填，请输入！");
                    return;
                }
                if (StringUtil.isNullOrEmpty(binding.editPersonalPhone.getText().toString())) {
                    ToastUtil.show("被保人手机号为必填，请输入！");
                    return;
                }
                if (StringUtil.isNullOrEmpty(binding.editPersonalSfz.getText().toString())) {
                    ToastUtil.show("被保人证件号为必填，请输入！");
                    return;
                }
                // The personal map has the same keys minus linkName, and number holds the ID
                // number here.
                map.put("name", binding.editPersonalName.getText().toString());
                map.put("address", binding.editPersonalAddress.getText().toString());
                map.put("tel", binding.editPersonalPhone.getText().toString());
                map.put("number", binding.editPersonalSfz.getText().toString());
            }
            // Only edit mode adds the record's id, which is what distinguishes the update request
            // from the add request.
            if (insuredPersonEntity == null) {
                addPerson(map);
            } else {
                map.put("id", insuredPersonEntity.getId());
                modifyPerson(map);
            }
        });
    }

    /**
     * Sends the map as an update. On success the first callback argument is cast to BaseEntity,
     * and its message is toasted before the screen closes. Error and failure go to HttpCallBack's
     * own handling, and the form stays open.
     */
    private void modifyPerson(Map<String, Object> map) {
        insuranceService.insuredPersonModify(map, new HttpCallBack() {
            @Override
            public void onSuccess(Object... datas) {
                BaseEntity baseEntity = (BaseEntity) datas[0];
                ToastUtil.show(baseEntity.getMessage());
                finish();
            }

            @Override
            public void onError(Object... datas) {
                super.onError(datas);
            }

            @Override
            public void onFail(int httpStatus, String msg, boolean internetAvailable) {
                super.onFail(httpStatus, msg, internetAvailable);
            }
        });
    }

    /**
     * Sends the map, which has no id, as a new record. Success is handled like modifyPerson: toast
     * the message, then close.
     */
    private void addPerson(Map<String, Object> map) {
        insuranceService.insuredPersonAdd(map, new HttpCallBack() {
            @Override
            public void onSuccess(Object... datas) {
                BaseEntity baseEntity = (BaseEntity) datas[0];
                ToastUtil.show(baseEntity.getMessage());
                finish();
            }

            @Override
            public void onError(Object... datas) {
                super.onError(datas);
            }

            @Override
            public void onFail(int httpStatus, String msg, boolean internetAvailable) {
                super.onFail(httpStatus, msg, internetAvailable);
            }
        });
    }

    /**
     * The toolbar's up arrow closes the screen. Every item, home or not, is reported as handled by
     * returning true.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int itemId = item.getItemId();
        if (itemId == android.R.id.home) {
            finish();
        }
        return true;
    }

    /**
     * Reuses PayChannelDialog as a two-item chooser for the party type. The channel strings only
     * serve to identify the choice: 19 maps to company (type 1) and 20 to person (type 0).
     */
    private void initBottomDialog() {
        OrderValid orderValid = new OrderValid();
        List<PayChannels> payChannels = new ArrayList<>();
        payChannels.add(new PayChannels("19", "公司", -1, true));
        payChannels.add(new PayChannels("20", "个人", -1, true));
        orderValid.setPayChannels(payChannels);
        PayChannelDialog dialog = new PayChannelDialog(this, R.style.dialog_bottom_full, orderValid);
        // position indexes the list built above, and the chosen entry's channel string is parsed
        // back to an int for the switch. Switching type only changes which card shows; the hidden
        // card's inputs keep their text but are not sent, because submission reads only the card
        // for the current type.
        dialog.setPayChannelListener((position) -> {
            dialog.dismiss();
            PayChannels mayChannels = orderValid.getPayChannels().get(position);
            switch (Integer.parseInt(mayChannels.getChannel())) {
                case 19:
                    binding.editType.setText(mayChannels.getChannelName());
                    type = 1;
                    binding.cvCompany.setVisibility(View.VISIBLE);
                    binding.cvPersonal.setVisibility(View.GONE);
                    break;
                case 20:
                    binding.editType.setText(mayChannels.getChannelName());
                    type = 0;
                    binding.cvCompany.setVisibility(View.GONE);
                    binding.cvPersonal.setVisibility(View.VISIBLE);
                    break;
                default:
                    break;
            }
        });

        dialog.show();
    }
}
