/*
 * 保险发票：开票（选发票抬头和邮寄地址后提交申请）、开票须知、普票和专票的开票记录（网页）。
 */
package com.car.portal.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;

import com.car.portal.R;
import com.car.portal.activity.base.RetriveBaseactivity;
import com.car.portal.databinding.ActivityInsuranceInvoiceBinding;
import com.car.portal.entity.BaseEntity;
import com.car.portal.http.MyCallBack;
import com.car.portal.http.MyHttpUtil;
import com.car.portal.http.MyXUtil;
import com.car.portal.util.ToastUtil;

import java.util.HashMap;
import java.util.Map;

/**
 * The issue button opens the title-and-address picker for a result; the other three buttons each
 * open a web page in PrivacyPolicyWebActivity.
 */
public class InsuranceInvoiceActivity extends RetriveBaseactivity {
    /**
     * Matched in onActivityResult, so only a reply from the picker can lead to an invoice
     * application.
     */
    private static final int REQUEST_SELECT = 1;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityInsuranceInvoiceBinding binding = ActivityInsuranceInvoiceBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        Toolbar toolbar = binding.includedView.toolbar;
        toolbar.setTitle("保险发票");
        setSupportActionBar(toolbar);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) actionBar.setDisplayHomeAsUpEnabled(true);

        binding.invoiceIssue.setOnClickListener(v ->
                startActivityForResult(new Intent(this, InvoiceAddressSelectActivity.class), REQUEST_SELECT));
        binding.invoiceRule.setOnClickListener(v -> openPage("开票说明", "help/app/insuranceInvoiceRule.html"));
        binding.plainInvoiceHistory.setOnClickListener(v -> openPage("普通发票记录", "help/app/insuranceInvoicePlain.html"));
        binding.specialInvoiceHistory.setOnClickListener(v -> openPage("专用发票记录", "help/app/insuranceInvoiceSpecial.html"));
    }

    /**
     * pageNamePath is a relative path handed over with the title and the "other" page type; the
     * web screen decides how to load it.
     */
    private void openPage(String title, String pageNamePath) {
        Intent intent = new Intent(this, PrivacyPolicyWebActivity.class);
        intent.putExtra("pageType", "other");
        intent.putExtra("title", title);
        intent.putExtra("pageNamePath", pageNamePath);
        startActivity(intent);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The picker has to return RESULT_OK with a Bundle extra named "ids"; a cancel, a null
        // intent or a missing bundle ends here without any toast.
        if (requestCode != REQUEST_SELECT || resultCode != RESULT_OK || data == null || data.getBundleExtra("ids") == null) return;
        Bundle ids = data.getBundleExtra("ids");
        // Bundle.getLong returns 0 for an absent key, so a title or address that was never chosen
        // reads as 0 and fails this check, as does any negative id.
        if (ids.getLong("invoiceTitleId") <= 0 || ids.getLong("addressId") <= 0) {
            ToastUtil.show("请选择发票抬头和邮寄地址");
            return;
        }
        Map<String, Object> map = new HashMap<>();
        map.put("invoiceTitleId", ids.getLong("invoiceTitleId"));
        map.put("addressId", ids.getLong("addressId"));
        // The server's message is shown whatever result code comes back, and the screen itself
        // does not change after the application.
        MyXUtil.Post(new MyHttpUtil().getUrl(R.string.url_insurance_invoice_apply), map, new MyCallBack<BaseEntity>() {
            @Override
            public void onSuccess(BaseEntity result) {
                ToastUtil.show(result.getMessage());
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                // Network or parse failures show the throwable's message.
                ToastUtil.show(ex.getMessage());
            }
        });
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) finish();
        return true;
    }
}
