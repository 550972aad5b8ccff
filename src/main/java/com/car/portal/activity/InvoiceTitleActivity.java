/*
 * Manages the user's invoice titles: lists them, opens an editor to add or change one, and deletes
 * one after confirmation. initData fetches the list into the adapter. A successful delete, or an
 * editor returning RESULT_OK, brings changes in by calling initData again rather than patching the
 * list. onCreate creates the adapter and service before initData and attaches the row listener
 * afterwards, and the empty view doubles as an add button.
 */
package com.car.portal.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;

import com.afollestad.materialdialogs.MaterialDialog;
import com.blankj.utilcode.util.GsonUtils;
import com.car.portal.R;
import com.car.portal.activity.base.RetriveBaseactivity;
import com.car.portal.adapter.InvoiceTitleAdapter;
import com.car.portal.application.CarApplication;
import com.car.portal.databinding.ActivityInvoiceTitleBinding;
import com.car.portal.entity.BaseEntity;
import com.car.portal.entity.InvoiceTitleEntity;
import com.car.portal.entity.PageEntity;
import com.car.portal.http.HttpCallBack;
import com.car.portal.service.DriverService;
import com.car.portal.util.Click;
import com.car.portal.util.ToastUtil;
import com.google.gson.reflect.TypeToken;

import java.util.HashMap;
import java.util.List;

public class InvoiceTitleActivity extends RetriveBaseactivity {
    private static final int REQUEST_CODE_ADD = 1001;
    private static final int REQUEST_CODE_UPDATE = 1004;
    private ActivityInvoiceTitleBinding binding;
    private InvoiceTitleAdapter invoiceTitleAdapter;
    private DriverService driverService;

    private void deleteInvoice(InvoiceTitleEntity item) {
        HashMap<String, Object> data = new HashMap<>();
        // The delete call sends the id of the single title confirmed in the dialog.
        data.put("ids", item.getId());
        driverService.delInvoice(data, new HttpCallBack() {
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
                // Expects the raw JSON reply in t[0]; the reply is parsed into the untyped
                // wrapper, since only result and message are read.
                if (t == null) return;
                BaseEntity result = GsonUtils.fromJson(t[0].toString(), new TypeToken<BaseEntity>() {
                }.getType());
                // On success the server message is shown and the whole list is refetched, rather
                // than the item being removed locally.
                if (result != null && result.getResult() == 1) {
                    if (!isFinishing()) {
                        ToastUtil.show(result.getMessage());
                        initData();
                    }
                } else {
                    if (result != null && !isFinishing()) {
                        ToastUtil.show(result.getMessage());
                    }
                }
            }
        });
    }

    @Override
    public boolean onSupportNavigateUp() {
        return false;
    }

    private void initAdapterListener() {
        // One listener serves every row, dispatching on the id of the clicked child view: add a
        // new title, delete after confirmation, or edit the tapped row.
        invoiceTitleAdapter.setImageClick((v, item) -> {
            int id = v.getId();
            if (id == R.id.img_add) {
                Intent intent = new Intent(CarApplication.getInstance(), InvoiceTitleAddActivity.class);
                startActivityForResult(intent, REQUEST_CODE_ADD);
            } else if (id == R.id.img_del) {
                showDeleteDialog(item);
            } else if (id == R.id.ll_item) {
                Intent intent = new Intent(CarApplication.getInstance(), InvoiceTitleAddActivity.class);
                Bundle bundle = new Bundle();
                // The tapped entity travels to the editor as a Parcelable under "invoice_data",
                // launched with REQUEST_CODE_UPDATE; the other launches use REQUEST_CODE_ADD.
                bundle.putParcelable("invoice_data", item);
                intent.putExtras(bundle);
                startActivityForResult(intent, REQUEST_CODE_UPDATE);
            }
        });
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
                if (t == null) return;
                BaseEntity<List<InvoiceTitleEntity>> result = GsonUtils.fromJson(t[0].toString(), new TypeToken<BaseEntity<List<InvoiceTitleEntity>>>() {
                }.getType());
                if (result != null && result.getResult() == 1) {
                    // Results are applied only while the screen is not finishing, so a late reply
                    // does not refill a closing list.
                    if (!isFinishing()) {
                        invoiceTitleAdapter.setData(result.getData());
                        invoiceTitleAdapter.notifyDataSetChanged();
                    }
                } else {
                    if (result != null && !isFinishing()) {
                        ToastUtil.show(result.getMessage());
                    }
                }
            }
        });
    }

    private void initToolbar() {
        Toolbar toolbar = binding.tool.toolbar;
        toolbar.setTitle("发票抬头");
        setSupportActionBar(toolbar);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
        }

        // The empty view set in onCreate also acts as an add button while the list has no titles.
        binding.empty.setOnClickListener(v -> {
            Intent intent = new Intent(CarApplication.getInstance(), InvoiceTitleAddActivity.class);
            startActivityForResult(intent, REQUEST_CODE_ADD);
        });
    }

    private void showDeleteDialog(InvoiceTitleEntity invoiceTitleEntity) {
        new MaterialDialog.Builder(this)
                .title("删除")
                .content("是否删除此发票抬头？")
                .contentColor(ContextCompat.getColor(this, R.color.title_black))
                .positiveText("删除")
                .negativeText("再考虑")
                .onPositive((dialog, which) -> {
                    // Returns early when Click.isFastClick() is true, so a quick second tap does
                    // not send a second delete.
                    if (Click.isFastClick()) return;
                    deleteInvoice(invoiceTitleEntity);
                })
                .show();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both add and edit results trigger a full reload; any other result code changes nothing.
        if (requestCode == REQUEST_CODE_ADD || requestCode == REQUEST_CODE_UPDATE) {
            if (resultCode == RESULT_OK) initData();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityInvoiceTitleBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // The list shows binding.empty whenever the adapter reports no items, including before the
        // first reply arrives.
        binding.listInvoice.setEmptyView(binding.empty);
        invoiceTitleAdapter = new InvoiceTitleAdapter(this);
        binding.listInvoice.setAdapter(invoiceTitleAdapter);
        initToolbar();
        driverService = new DriverService();
        // initData runs before initAdapterListener; the listener only handles taps, so loading
        // does not depend on it.
        initData();
        initAdapterListener();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        binding = null;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) { // 检查是否点击了返回按钮
            // Home returns result code 5 and closes the screen; other items fall through to the
            // superclass.
            setResult(5);
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
