/*
 * Lets the user pick one invoice title and one postal address from two server-loaded lists, then
 * returns both ids to the caller. onCreate builds the adapters, toolbar and service, and initData
 * then sends two independent requests. Each request fills its list and preselects the entry the
 * server flags as default, and tapping a row overrides that choice. The chosen ids live in
 * addressId and invoiceTitleId, which the OK buttons pack into the result. Adding a title or
 * address opens another screen, and a RESULT_OK from it runs initData again so the new entry
 * appears.
 */
package com.car.portal.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;

import com.blankj.utilcode.util.GsonUtils;
import com.car.portal.R;
import com.car.portal.activity.base.RetriveBaseactivity;
import com.car.portal.adapter.AddressListAdapter;
import com.car.portal.adapter.InvoiceTitleAdapter;
import com.car.portal.databinding.ActivityInvoiceAddressSelectBinding;
import com.car.portal.entity.AddressEntity;
import com.car.portal.entity.BaseEntity;
import com.car.portal.entity.InvoiceTitleEntity;
import com.car.portal.entity.PageEntity;
import com.car.portal.http.HttpCallBack;
import com.car.portal.service.DriverService;
import com.car.portal.util.ToastUtil;
import com.google.gson.reflect.TypeToken;

import java.util.HashMap;
import java.util.List;

public class InvoiceAddressSelectActivity extends RetriveBaseactivity {
    private static final int REQUEST_CODE_ADD = 1001;
    private static final int REQUEST_CODE_UPDATE = 1004;
    private ActivityInvoiceAddressSelectBinding binding;
    private InvoiceTitleAdapter invoiceTitleAdapter;
    private AddressListAdapter postAddressAdapter;
    private DriverService driverService;
    /**
     * Id of the chosen address. It stays 0 until a server default arrives or a row is tapped, and
     * 0 is what the caller then receives.
     */
    private long addressId;
    private long invoiceTitleId;

    private void initAdapter() {
        invoiceTitleAdapter = new InvoiceTitleAdapter(this, true);
        postAddressAdapter = new AddressListAdapter(this, true);
        binding.listInvoice.setAdapter(invoiceTitleAdapter);
        binding.listAddress.setAdapter(postAddressAdapter);
        // Tapping a row makes it the only selected title: every item's isDefault is cleared, the
        // tapped one is set to 1, and the list is redrawn so only it is highlighted. The flag
        // change is local and is not sent to the server.
        invoiceTitleAdapter.setImageClick(((v, item) -> {
            if (v.getId() == R.id.ll_item) {
                binding.txtSelectInvoiceTitle.setText(item.getCompanyName());
                invoiceTitleId = item.getId();
                for (InvoiceTitleEntity value : invoiceTitleAdapter.getData()) {
                    value.setIsDefault(0);
                }
                item.setIsDefault(1);
                invoiceTitleAdapter.notifyDataSetChanged();
            }
        }));

        // Same single-selection scheme for addresses, using defaultReceiver; the header shows the
        // receiver name and phone separated by a space.
        postAddressAdapter.setImageClick(((v, item) -> {
            if (v.getId() == R.id.ll_item) {
                binding.txtSelectAddressTitle.setText(String.format("%s %s", item.getReceiverName(), item.getReceiverPhone()));
                addressId = item.getId();

                for (AddressEntity value : postAddressAdapter.getData()) {
                    value.setDefaultReceiver(0);
                }
                item.setDefaultReceiver(1);
                postAddressAdapter.notifyDataSetChanged();


            }
        }));
    }

    private void initData() {
        HashMap<String, Object> data = new HashMap<>();
        PageEntity pageEntity = new PageEntity(50, 0);
        data.put("page", pageEntity);
        driverService.findInvoiceTitleList(data, new HttpCallBack() {
            @Override
            public void onError(Object... t) {
                super.onError(t);
            }

            @Override
            public void onFail(int code, String errMsg, boolean data) {
                super.onFail(code, errMsg, data);

            }

            @Override
            public void onSuccess(Object... t) {
                // Ignores replies that arrive once the activity is finishing or destroyed, so a
                // closing screen's views are not updated.
                if (t == null || isFinishing() || binding == null) return;
                // t[0] holds the raw JSON reply, parsed into the generic wrapper; only result == 1
                // counts as success, and any other result shows the server message.
                BaseEntity<List<InvoiceTitleEntity>> result = GsonUtils.fromJson(t[0].toString(), new TypeToken<BaseEntity<List<InvoiceTitleEntity>>>() {
                }.getType());
                if (result != null && result.getResult() == 1) {
                    invoiceTitleAdapter.setData(result.getData());
                    // The first entry with isDefault == 1 becomes the preselection and the loop
                    // stops there. If none is flagged, invoiceTitleId and the header keep their
                    // previous values.
                    for (InvoiceTitleEntity datum : result.getData()) {
                        if (datum.getIsDefault() == 1) {
                            binding.txtSelectInvoiceTitle.setText(datum.getCompanyName());
                            invoiceTitleId = datum.getId();
                            break;
                        }
                    }
                    invoiceTitleAdapter.notifyDataSetChanged();
                } else {
                    if (result != null) {
                        ToastUtil.show(result.getMessage());
                    }
                }
            }
        });
        // Sent right after the title request and with the same map. The two callbacks touch
        // separate adapters and fields, so their arrival order does not matter.
        driverService.findAddressList(data, new HttpCallBack() {
            @Override
            public void onError(Object... t) {
                super.onError(t);
            }

            @Override
            public void onFail(int code, String errMsg, boolean data) {
                super.onFail(code, errMsg, data);

            }

            @Override
            public void onSuccess(Object... t) {
                if (t == null || isFinishing() || binding == null) return;
                BaseEntity<List<AddressEntity>> result = GsonUtils.fromJson(t[0].toString(), new TypeToken<BaseEntity<List<AddressEntity>>>() {
                }.getType());
                if (result != null && result.getResult() == 1) {
                    postAddressAdapter.setData(result.getData());
                    // A reload replaces the adapter data with server objects, so rows tapped
                    // earlier lose their local highlight and the server default is preselected
                    // again.
                    for (AddressEntity datum : result.getData()) {
                        if (datum.getDefaultReceiver() == 1) {
                            binding.txtSelectAddressTitle.setText(datum.getReceiverName() + " " + datum.getReceiverPhone());
                            addressId = datum.getId();
                            break;
                        }
                    }
                    postAddressAdapter.notifyDataSetChanged();
                } else {
                    if (result != null) {
                        ToastUtil.show(result.getMessage());
                    }
                }
            }
        });
    }

    private void initToolBar() {
        // 获取 Toolbar
        Toolbar toolbar = binding.toolbar;

        // 设置标题
        toolbar.setTitle("收货地址&发票抬头");

        // 设置 Toolbar 为 Activity 的 ActionBar
        setSupportActionBar(toolbar);

        // 启用导航按钮
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
        }
    }

    private void setupClickListeners() {
        binding.btnOk.setOnClickListener(listener);
        binding.btnOK.setOnClickListener(listener);
        binding.txtInvoiceAdd.setOnClickListener(listener);
        binding.txtAddressAdd.setOnClickListener(listener);
    }

    private final View.OnClickListener listener = v -> {
        int id = v.getId();
        if (id == R.id.btn_OK || id == R.id.btn_ok) {
            // The launching intent is reused as the result. The ids go in a nested bundle under
            // "ids", e.g. addressId 12 with invoiceTitleId 0 when no title was picked.
            Intent intent = getIntent();
            Bundle idBundle = new Bundle();
            idBundle.putLong("addressId", addressId);
            idBundle.putLong("invoiceTitleId", invoiceTitleId);
            intent.putExtra("ids", idBundle);
            setResult(RESULT_OK, intent);
            finish();
        } else if (id == R.id.txt_address_add) {
            // 添加收货地址
            Intent intent = new Intent(this, PostAddressActivity.class);
            // Both add screens use REQUEST_CODE_ADD, so onActivityResult reloads both lists
            // whichever screen returned.
            startActivityForResult(intent, REQUEST_CODE_ADD);
        } else if (id == R.id.txt_invoice_add) {
            // 添加发票抬头
            Intent intent = new Intent(this, InvoiceTitleActivity.class);
            startActivityForResult(intent, REQUEST_CODE_ADD);
        }
    };

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any OK result refetches both lists through initData; other result codes leave the lists
        // and selection as they are.
        if (requestCode == REQUEST_CODE_ADD || requestCode == REQUEST_CODE_UPDATE) {
            if (resultCode == RESULT_OK) initData();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityInvoiceAddressSelectBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // Adapters must exist before initData, whose callbacks write into them, and driverService
        // must be created before that call.
        initAdapter();
        initToolBar();
        driverService = new DriverService();
        initData();
        setupClickListeners();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        binding = null;
    }

    @Override
    public boolean onSupportNavigateUp() {
        return false;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) { // 检查是否点击了返回按钮
            // The back arrow returns result code 5 without the ids bundle, so the caller can tell
            // it apart from RESULT_OK.
            setResult(5);
            finish();
        }
        // Every menu item is reported as handled, home or not.
        return true;
    }
}
