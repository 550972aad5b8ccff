/*
 * Shows the chosen driver's name and phone. When the unbind button is confirmed, it sends the
 * driver's uid as the "id" of an unbind request and shows the server's message in a Snackbar. The
 * activity stays open after the request. The view binding is shared with the async callback, and
 * onDestroy clears it so a late reply does nothing.
 */
package com.car.portal.activity;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;

import com.blankj.utilcode.util.GsonUtils;
import com.car.portal.R;
import com.car.portal.databinding.ActivityBindDriverBinding;
import com.car.portal.dialog.ConfirmDialog;
import com.car.portal.entity.BaseEntity;
import com.car.portal.entity.company.DriverCompanyBindVo;
import com.car.portal.http.HttpCallBack;
import com.car.portal.service.UserService2;
import com.google.android.material.snackbar.Snackbar;
import com.google.gson.reflect.TypeToken;

import java.util.HashMap;
import java.util.Map;

/**
 * 发货司机解绑
 */
public class BindDriverActivity extends BaseActivity {

    /**
     * Set in onCreate and cleared in onDestroy; network callbacks treat null as meaning the screen
     * is gone.
     */
    private ActivityBindDriverBinding binding;

    /**
     * Driver record passed in by the caller; its uid is the only value sent to the server.
     */
    private DriverCompanyBindVo bindVo;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityBindDriverBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // Precondition: the starting intent carries a bundle extra named "bundle" holding a
        // parcelable under "bindDriver"; both are used here without null checks.
        Bundle bundle = getIntent().getBundleExtra("bundle");
        bindVo = bundle.getParcelable("bindDriver");
        binding.txtBindDriver.setText(String.format("司机: %s %s", bindVo.getDriverCname(), bindVo.getDriverTel()));
        // Every click wired through the layout binding arrives at myClick, which filters by view
        // id.
        binding.setClickListener(this::myClick);
        initTitle();
    }

    /**
     * 初始化标题
     */
    private void initTitle() {
        Toolbar tb = (Toolbar) findViewById(R.id.toolbar);
        tb.setTitle("发货司机解绑");
        setSupportActionBar(tb);
        ActionBar bar = getSupportActionBar();
        if (bar != null) {
            bar.setDisplayHomeAsUpEnabled(true);
        }

        // The toolbar arrow behaves like the system back key.
        tb.setNavigationOnClickListener((View.OnClickListener) v -> onBackPressed());
    }

    /**
     * 按钮点击事件
     */
    private void myClick(View v) {
        // Only the unbind button is handled; any other id routed here is ignored.
        if (v.getId() == R.id.unbind) {
            ConfirmDialog userWarnDialog = new ConfirmDialog(BindDriverActivity.this);
            userWarnDialog.updateAndShow("操作确认", "是否需要解绑发货司机", "确认", "取消",
                    new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // The dialog closes before the request is sent, so the reply is shown
                            // on the activity itself.
                            userWarnDialog.dismiss();
                            Map<String, Object> reqData = new HashMap<>();
                            reqData.put("id", bindVo.getDriverUid());
                            UserService2.getUserService().unBindDriver(reqData, new HttpCallBack() {

                                @Override
                                public void onError(Object... extra) {
                                    super.onError(extra);
                                }

                                @Override
                                public void onSuccess(Object... data) {
                                    // A reply that arrives after the user has left, or after
                                    // onDestroy cleared the binding, is dropped.
                                    if (binding == null ||
                                            isFinishing() || isDestroyed()) {
                                        return;
                                    }
                                    // The reply comes as raw JSON text in data[0] and is parsed
                                    // into a BaseEntity with a String payload; only its message is
                                    // shown, whatever the result code.
                                    BaseEntity baseEntity = GsonUtils.fromJson(data[0].toString(),
                                            new TypeToken<BaseEntity<String>>() {
                                            }.getType());
                                    Snackbar.make(binding.unbind, baseEntity.getMessage(),
                                            Snackbar.LENGTH_SHORT).show();
                                }
                            });
                        }
                    }, view -> userWarnDialog.dismiss());
        }
    }

    @Override
    public void onDestroy() {
        // Cleared before super.onDestroy so pending callbacks see null and return early.
        binding = null;
        super.onDestroy();
    }
}
