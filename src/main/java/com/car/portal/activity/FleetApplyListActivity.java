/*
 * Lists the pending applications to join the fleet whose id came in the intent extra "id". Tapping
 * a row stores its index in pos and opens a bottom sheet with two choices, reject or approve. The
 * choice opens a prompt for a required remark, and the reply goes to UserService. On success the
 * row is removed from both the list and the adapter. After at least one approval, leaving through
 * the toolbar Up button sets result code 100 for the caller.
 */
package com.car.portal.activity;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.MenuItem;
import android.widget.EditText;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.GridLayoutManager;

import com.car.portal.R;
import com.car.portal.activity.base.RetriveBaseactivity;
import com.car.portal.adapter.FleetApplyListAdapter;
import com.car.portal.databinding.ActivityFleetApplyListBinding;
import com.car.portal.dialog.PayChannelDialog;
import com.car.portal.entity.ApplySeletEntity;
import com.car.portal.entity.BaseEntity;
import com.car.portal.entity.OrderValid;
import com.car.portal.entity.PayChannels;
import com.car.portal.http.HttpCallBack;
import com.car.portal.service.UserService;
import com.car.portal.util.StringUtil;
import com.car.portal.util.ToastUtil;

import java.util.ArrayList;
import java.util.List;

public class FleetApplyListActivity extends RetriveBaseactivity {

    private ActivityFleetApplyListBinding binding;
    /**
     * -1 when the "id" extra is missing; it is sent to the server unchanged.
     */
    private int MotorcadeId;
    /**
     * Null until the first successful load; after that the same instance is cleared and refilled,
     * and showDialog's success handler removes rows from it.
     */
    private List<ApplySeletEntity> seletEntityList;
    private FleetApplyListAdapter fleetApplyListAdapter;
    /**
     * The index of the row last tapped; the reply callback resets it to -1.
     */
    private int pos = -1;

    /**
     * Set only when an approval (status 1) succeeds, and read when the screen is closed with the
     * Up button.
     */
    private boolean isApply = false;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityFleetApplyListBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        MotorcadeId = getIntent().getIntExtra("id", -1);
        initView();
        initdata();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    private void initView() {
        Toolbar toolbar = binding.includedView.toolbar;
        toolbar.setTitle("申请列表");
        setSupportActionBar(toolbar);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
        }

        fleetApplyListAdapter = new FleetApplyListAdapter();
        fleetApplyListAdapter.setOnItemClickListener((adapter, view, position) -> {
            pos = position;
            initBottomDialog(position);
        });
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 1);
        binding.recyDriverList.addItemDecoration(new DividerItemDecoration(FleetApplyListActivity.this, DividerItemDecoration.VERTICAL));
        binding.recyDriverList.setLayoutManager(gridLayoutManager);
        binding.recyDriverList.setAdapter(fleetApplyListAdapter);

    }

    public void initdata() {
        // A success reply is expected to carry the application list in objects[0]; errors and
        // failures leave the list as it was.
        UserService.getUserService().motorcadeApplySelet(MotorcadeId, new HttpCallBack() {
            @Override
            public void onError(Object... objects) {
                super.onError(objects);
            }

            @Override
            public void onFail(int i, String s, boolean b) {
                super.onFail(i, s, b);
            }

            @Override
            public void onSuccess(Object... objects) {
                if (seletEntityList != null) {
                    seletEntityList.clear();
                } else {
                    seletEntityList = new ArrayList<>();
                }
                List<ApplySeletEntity> seletEntities = (List<ApplySeletEntity>) objects[0];
                seletEntityList.addAll(seletEntities);
                // The adapter gets the same list instance that this activity later removes rows
                // from.
                fleetApplyListAdapter.setList(seletEntityList);

            }
        });
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            // 关闭当前Activity
            if (isApply) {
                // Only the Up button path sets result code 100, and only after at least one
                // approval.
                this.setResult(100);
            }
            this.finish();
        }

        return true;
    }

    private void initBottomDialog(int position) {
        // Does nothing until the list has loaded with at least one entry. The sheet reuses the
        // payment-channel dialog, with channel strings as codes: "14" for reject and "15" for
        // approve.
        if (seletEntityList != null && seletEntityList.size() > 0) {
            OrderValid payChannelBean = new OrderValid();
            List<PayChannels> list = new ArrayList<>();
            list.add(new PayChannels("14", "拒绝", -1, true));
            list.add(new PayChannels("15", "同意", -1, true));
            payChannelBean.setPayChannels(list);
            PayChannelDialog payChannelDialog = new PayChannelDialog(FleetApplyListActivity.this, R.style.dialog_bottom_full, payChannelBean);
            payChannelDialog.setPayChannelListener(index -> {
                payChannelDialog.dismiss();
                // The tapped index leads to the option's channel string, which is parsed to pick
                // the case; for example, index 0 gives "14", which maps to status 2.
                int code = Integer.parseInt(payChannelBean.getPayChannels().get(index).getChannel());
                switch (code) {
                    case 14: {
                        showDialog(seletEntityList.get(position).id, 2);
                        break;
                    }
                    case 15: {
                        showDialog(seletEntityList.get(position).id, 1);
                        break;
                    }
                }
            });
            payChannelDialog.show();
        }

    }

    /**
     * Prompts for a remark and sends the reply with the given status, where 1 approves and 2
     * rejects.
     */
    public void showDialog(int motorcadeApplyId, int status) {
        EditText et = new EditText(this);
        // 输入框最多显示一行
        et.setMaxLines(1);
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("请输入申请回复备注").setView(et).setPositiveButton("确定", new DialogInterface.OnClickListener() {
            @Override

            public void onClick(DialogInterface dialog, int which) {
                // Input made only of whitespace counts as empty and is refused with a toast; the
                // remark is sent untrimmed.
                if(!StringUtil.isNullOrEmpty(et.getText().toString().trim())){
                    UserService.getUserService().motorcadeApplyReply(motorcadeApplyId, status, et.getText().toString(), new HttpCallBack() {
                        @Override
                        public void onError(Object... objects) {
                            super.onError(objects);
                        }

                        @Override
                        public void onFail(int i, String s, boolean b) {
                            super.onFail(i, s, b);
                        }

                        @Override
                        public void onSuccess(Object... objects) {
                            BaseEntity result = ( BaseEntity) objects[0];
                            ToastUtil.show(result.getMessage());
                            // The row removed is the one whose id matches the reply that was sent.
                            int index = -1;
                            for (int i = 0; i < seletEntityList.size(); i++) {
                                if (seletEntityList.get(i).id == motorcadeApplyId) {
                                    index = i;
                                    break;
                                }
                            }
                            if (index >= 0) {
                                seletEntityList.remove(index);
                                fleetApplyListAdapter.removeAt(index);
                            }
                            pos = -1;
                            // Only an approval marks the screen as changed for the caller.
                            if(status == 1){
                                isApply = true;
                            }
                        }
                    });
                }else {
                    ToastUtil.show("申请回复备注必填！");
                }
            }
        }).setNegativeButton("取消", null).show();

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Drops the view binding reference once the activity is destroyed.
        binding = null;
    }
}
