/*
 * 一份合同：显示合同要点（双方、车辆、货物、运费、线路、日期），点"合同日期"一行进入
 * AgreementEditActivity 修改。合同号来自列表（"id"）。
 */
package com.car.portal.activity;

import android.content.Intent;
import android.os.Bundle;

import com.car.portal.activity.base.RetriveBaseactivity;
import com.car.portal.databinding.ActivityAgreementItemBinding;
import com.car.portal.entity.ContractDTO;
import com.car.portal.http.HttpCallBack;
import com.car.portal.service.ContractService;

/**
 * Contract detail screen. The id arrives as an int extra and is kept as a String. It is used both
 * to fetch the contract on each resume and to open the editor.
 */
public class AgreementItemActivity extends RetriveBaseactivity {
    private ActivityAgreementItemBinding binding;
    private String id;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityAgreementItemBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.baseTitleView.setTitle("合同详情");
        // A missing extra gives the id "0".
        id = String.valueOf(getIntent().getIntExtra("id", 0));
        // Only the contract-date row opens the editor, and it passes the id as a String extra
        // rather than the int it arrived as.
        binding.txtAgreementData.setOnClickListener(v -> {
            Intent intent = new Intent(this, AgreementEditActivity.class);
            intent.putExtra("id", id);
            startActivity(intent);
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Fetching in onResume rather than onCreate refreshes the fields when the user returns
        // from AgreementEditActivity.
        ContractService.getContractService().getOneAgreementInfo(id, new HttpCallBack(this) {
            @Override
            public void onSuccess(Object... o) {
                // HttpCallBack delivers its results as varargs. Anything other than a ContractDTO
                // in the first slot is ignored, and so is a response that arrives after destroy.
                if (binding == null || o.length == 0 || !(o[0] instanceof ContractDTO)) return;
                ContractDTO c = (ContractDTO) o[0];
                binding.txtCustomerName.setText(c.getBossName());
                binding.txtClient.setText(c.getCompany());
                binding.txtManufactorContact.setText(c.getBossMobile());
                binding.txtDriverName.setText(c.getDriverName());
                binding.txtCarrier.setText(c.getLogis_company());
                binding.txtLicenseNum.setText(c.getCarID());
                binding.txtDriverTel.setText(c.getDriverFamilyTel());
                binding.txtDriverMoblie.setText(c.getDriverMobile());
                binding.txtGoodsName.setText(c.getGoodName());
                binding.txtAllCount.setText(c.getTotalValueN());
                binding.txtCrossPay.setText(c.getOverLoadExes());
                binding.txtAllFreight.setText(c.getTotalExesN());
                binding.txtAdvancePay.setText(c.getPrepaidExesN());
                binding.txtDefaultPay.setText(c.getOddExesN());
                binding.txtCost.setText(c.getAmount());
                binding.txtStartingPoint.setText(c.getStartAddress());
                binding.txtTargetLocation.setText(c.getTargetAddress());
                binding.txtStartDate.setText(c.getStartDate());
                binding.txtArriveDate.setText(c.getExpiryDatetime());
                binding.txtAgreementData.setText(c.getContractDate());
                binding.txtMessagePay.setText(String.valueOf(c.getInforAmount()));
                binding.txtAccommodation.setText(c.getAttachDesc());
                binding.txtCourt.setText(c.getCourt());
                binding.txtContractingPlace.setText(c.getCourtCity());
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clearing binding makes the resume callback drop responses that come in after the screen
        // is gone.
        binding = null;
    }
}
