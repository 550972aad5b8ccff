/*
 * Finance hub screen whose five rows each open a separate screen. onCreate inflates the binding,
 * wires every row to onClick and sets up a toolbar with an up arrow. onClick picks the target
 * activity by view id, and any id that is not listed does nothing.
 */
package com.car.portal.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;

import com.car.portal.R;
import com.car.portal.activity.base.RetriveBaseactivity;
import com.car.portal.databinding.ActivityStatisticsBinding;

public class StatisticsActivity extends RetriveBaseactivity implements View.OnClickListener {
    private ActivityStatisticsBinding binding;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityStatisticsBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        initClickListeners();
        initToolbar();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Dropping the binding releases the view references once the activity is gone.
        this.binding = null;
    }

    /**
     *  点击事件
     */
    @Override
    public void onClick(View v) {
        // Each matching id opens its screen; ids with no branch fall through and are ignored.
        int id = v.getId();
        if (id == R.id.line_center_money){
            //佣金中心
            startActivity(new Intent(this, CommissionActivity.class));
        }else if (id == R.id.line_inter_phone){
            //网络电话
            startActivity(new Intent(this, NetPhoneActivity.class));
        }else if (id == R.id.line_orders){
            //订单中心
            startActivity(new Intent(this, OrdersActivity.class));
        }else if (id == R.id.line_phone){
            //通话中心
            startActivity(new Intent(this, CallsActivity.class));
        }else if (id == R.id.line_money){
            //资金中心
            startActivity(new Intent(this, MoneyActivity.class));
        }
    }

    /**
     *  绑定点击事件
     */
    private void initClickListeners() {
        // A row added to the layout needs both a line here and a branch in onClick.
        binding.lineOrders.setOnClickListener(this::onClick);
        binding.lineMoney.setOnClickListener(this::onClick);
        binding.lineCenterMoney.setOnClickListener(this::onClick);
        binding.linePhone.setOnClickListener(this::onClick);
        binding.lineInterPhone.setOnClickListener(this::onClick);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The up arrow closes the screen. true is returned for every item, so no item reaches the
        // superclass handler.
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        return true;
    }

    private void initToolbar() {
        // The toolbar comes from the included layout; setDisplayHomeAsUpEnabled shows the arrow
        // that onOptionsItemSelected handles.
        Toolbar toolbar = binding.includeView.toolbar;
        toolbar.setTitle("财务管理");
        setSupportActionBar(toolbar);
        ActionBar supportActionBar = getSupportActionBar();
        if (supportActionBar != null) {
            supportActionBar.setDisplayHomeAsUpEnabled(true);
        }
    }
}
