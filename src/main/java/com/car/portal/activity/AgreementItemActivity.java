/*
 * 一份合同：显示合同要点（双方、车辆、线路、金额），可进入 AgreementEditActivity 修改。
 * 合同号来自列表（"id"）。
 */
package com.car.portal.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.ScrollView;
import android.widget.TextView;

import com.car.portal.activity.base.RetriveBaseactivity;
import com.car.portal.databinding.ActivityAgreementItemBinding;
import com.car.portal.entity.ContractDTO;
import com.car.portal.http.HttpCallBack;
import com.car.portal.service.ContractService;

public class AgreementItemActivity extends RetriveBaseactivity {
    private static final int MENU_EDIT = 1;
    private String id;
    private TextView content;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityAgreementItemBinding binding = ActivityAgreementItemBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        id = String.valueOf(getIntent().getIntExtra("id", 0));
        content = new TextView(this);
        int pad = (int) (16 * getResources().getDisplayMetrics().density);
        content.setPadding(pad, pad, pad, pad);
        ScrollView scroll = new ScrollView(this);
        scroll.addView(content);
        ((android.view.ViewGroup) binding.getRoot()).addView(scroll);
    }

    @Override
    public void onResume() {
        super.onResume();
        ContractService.getContractService().getOneAgreementInfo(id, new HttpCallBack(this) {
            @Override
            public void onSuccess(Object... o) {
                if (o.length == 0 || !(o[0] instanceof ContractDTO)) return;
                ContractDTO c = (ContractDTO) o[0];
                content.setText(String.format("托运方：%s %s\n承运司机：%s %s\n车牌：%s\n线路：%s → %s\n货物：%s\n运费：%s\n合同日期：%s",
                        c.getBossName(), c.getBossMobile(), c.getDriverName(), c.getDriverMobile(), c.getCarID(),
                        c.getStartAddress(), c.getTargetAddress(), c.getGoodName(), c.getTotalExesN(), c.getContractDate()));
            }
        });
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        menu.add(0, MENU_EDIT, 0, "修改").setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == MENU_EDIT) {
            Intent intent = new Intent(this, AgreementEditActivity.class);
            intent.putExtra("id", id);
            startActivity(intent);
        } else if (item.getItemId() == android.R.id.home) {
            finish();
        }
        return true;
    }
}
