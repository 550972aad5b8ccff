/*
 * Shows the user's saved receiving addresses and routes add, edit and delete actions. initData
 * asks DriverService.findAddressList for the list, parses the JSON reply and hands the rows to
 * AddressListAdapter. binding.empty stands in for the list when it has no rows, and tapping it
 * opens the add screen. Add and edit open PostAddressAddActivity with REQUEST_CODE_ADD or
 * REQUEST_CODE_UPDATE, and onActivityResult reloads the list when that screen returns RESULT_OK.
 * Deletes go through a confirm dialog, call delPostAddress and reload on success. onCreate must
 * create the adapter before initData runs, because the reply callback writes into it.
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
import com.car.portal.adapter.AddressListAdapter;
import com.car.portal.application.CarApplication;
import com.car.portal.databinding.ActivityPostAddressBinding;
import com.car.portal.entity.AddressEntity;
import com.car.portal.entity.BaseEntity;
import com.car.portal.entity.PageEntity;
import com.car.portal.http.HttpCallBack;
import com.car.portal.service.DriverService;
import com.car.portal.util.Click;
import com.car.portal.util.ToastUtil;
import com.google.gson.reflect.TypeToken;

import java.util.HashMap;
import java.util.List;

public class PostAddressActivity extends RetriveBaseactivity {

    /**
     * Created once in onCreate; every reload replaces its data with the full list from the server
     * rather than appending to it.
     */
    private AddressListAdapter postAddressAdapter;

    //region Override

    /**
     * Base on : 页面初始化时获取数据
     */
    final void initData() {
        // The request carries one "page" entry holding the PageEntity built with 50 and 0,
        // serialized to a JSON string.
        HashMap<String, Object> paramers = new HashMap<>();
        PageEntity pageEntity = new PageEntity(50,0);
        paramers.put("page", GsonUtils.toJson(pageEntity));
        DriverService.getDriverService().findAddressList(paramers, new HttpCallBack() {

            @Override
            public void onError(Object... paramers) {
                super.onError(paramers);
            }

            @Override
            public void onFail(int state, String message, boolean isNetError) {
                super.onFail(state, message, isNetError);
            }

            @SuppressWarnings("unchecked")
            @Override
            public void onSuccess(Object... paramers) {
                // paramers[0] is read as JSON shaped as BaseEntity<List<AddressEntity>>; only a
                // result of exactly 1 counts as success and replaces the adapter rows, any other
                // parsed reply shows its message, and isFinishing() keeps both branches from
                // touching a closing screen.
                if (paramers != null) {
                    BaseEntity<List<AddressEntity>> baseEntity = GsonUtils.fromJson(paramers[0].toString(),
                            new TypeToken<BaseEntity<List<AddressEntity>>>() {
                            }.getType());
                    if (baseEntity != null && baseEntity.getResult() != null
                            && baseEntity.getResult() == 1 && !isFinishing()) {
                        List<AddressEntity> data = baseEntity.getData();
                        postAddressAdapter.setData(data);
                        postAddressAdapter.notifyDataSetChanged();
                    } else if (baseEntity != null && !isFinishing()){
                        ToastUtil.show(baseEntity.getMessage());
                    }
                }
            }
        });
    }

    /**
     * Base on : 设置标题
     */
    private void inittooler() {
        Toolbar toolbar = binding.includedView.toolbar;
        toolbar.setTitle("收货地址");
        setSupportActionBar(toolbar);
        ActionBar supportActionBar = getSupportActionBar();
        if (supportActionBar != null) {
            supportActionBar.setDisplayHomeAsUpEnabled(true);
        }
        // The empty view doubles as an add button, opening the edit screen with REQUEST_CODE_ADD
        // so a saved address triggers a reload.
        binding.empty.setOnClickListener(view -> startActivityForResult(new Intent(CarApplication.getInstance(), PostAddressAddActivity.class), REQUEST_CODE_ADD));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // PostAddressAddActivity sets RESULT_OK only after a successful add, update or delete; any
        // other result, such as the 5 sent from its home button, leaves the list as it was.
        if((requestCode== REQUEST_CODE_ADD || requestCode==REQUEST_CODE_UPDATE ) && resultCode == RESULT_OK){
            initData();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityPostAddressBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // With the empty view attached, the list shows binding.empty whenever the adapter holds no
        // rows, including before the first reply arrives.
        binding.listAddress.setEmptyView(binding.empty);
        postAddressAdapter = new AddressListAdapter(this);
        binding.listAddress.setAdapter(postAddressAdapter);
        inittooler();
        // Must follow adapter creation, since the success callback calls setData on
        // postAddressAdapter.
        initData();
        // One handler serves every row; the tapped view's id picks the action and entity is that
        // row's address.
        postAddressAdapter.setImageClick((view, entity) -> {
            int id = view.getId();
            if (id == R.id.img_add) {
                startActivityForResult(new Intent(CarApplication.getInstance(), PostAddressAddActivity.class), REQUEST_CODE_ADD);
            } else if (id == R.id.img_del) {
                new MaterialDialog.Builder(this).title("删除")
                        .content("是否删除此收货地址？")
                        .contentColor(ContextCompat.getColor(this,R.color.title_black)).positiveText("删除").negativeText("再考虑")

                        .onPositive((dialog, which) -> {
                            //删除
                            if (Click.isFastClick())
                                return;
                            HashMap<String, Object> paramers = new HashMap<>();
                            // The id is sent as a string built from the entity's numeric id.
                            paramers.put("id", "" + entity.getId());
                            DriverService.getDriverService().delPostAddress(paramers, new HttpCallBack() {

                                @Override
                                public void onError(Object... paramers) {
                                    super.onError(paramers);
                                }

                                @Override
                                public void onFail(int state, String message, boolean isNetError) {
                                    super.onFail(state, message, isNetError);
                                }

                                @Override
                                public void onSuccess(Object... paramers) {
                                    if (paramers != null) {
                                        BaseEntity baseEntity = GsonUtils.fromJson(paramers[0].toString(),
                                                new TypeToken<BaseEntity>() {
                                                }.getType());
                                        if (baseEntity != null && baseEntity.getResult() != null
                                                && baseEntity.getResult() == 1 && !isFinishing()) {
                                            // 成功
                                            ToastUtil.show(baseEntity.getMessage());
                                            // After a confirmed delete the whole list is fetched
                                            // again instead of removing the row locally.
                                            initData();
                                        } else if((baseEntity != null) && !isFinishing()){
                                            ToastUtil.show(baseEntity.getMessage());
                                        }
                                    }
                                }
                            });
                        }).show();
            } else if (id == R.id.ll_item) {
                // Edit address
                Intent intent = new Intent(CarApplication.getInstance(), PostAddressAddActivity.class);
                Bundle bundle = new Bundle();
                // "address_data" is the key PostAddressAddActivity checks to switch into edit mode
                // with this address.
                bundle.putParcelable("address_data", entity);
                intent.putExtras(bundle);
                startActivityForResult(intent, REQUEST_CODE_UPDATE);
            }
        });
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                // Returns result code 5 and closes; every item returns true, so none is passed on
                // to the superclass.
                setResult(5);
                finish();
                break;
        }
        return true;
    }

    //endregion

    /**
     * 修改地址请求码
     */
    private static final int REQUEST_CODE_UPDATE = 1004;

    /**
     * 新增地址请求码
     */
    private static final int REQUEST_CODE_ADD = 1001;

    /**
     * 新增提交错误返回结果
     */
    private static final int REULT_CODE_ADD_ERROR = 1003;

    /**
     * 新增提交正常返回结果
     */
    private static final int REULT_CODE_ADD_OK = 1002;



    @Override
    public boolean onSupportNavigateUp() {
        // The Up arrow first reaches onOptionsItemSelected, whose android.R.id.home case consumes
        // it, so this method does not drive navigation.
        return false;
    }

    /**
     * Assigned in onCreate before any view access; every view in this screen is reached through
     * it.
     */
    private ActivityPostAddressBinding binding;
}
