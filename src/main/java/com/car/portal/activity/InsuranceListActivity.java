/*
 * Loads the insurance products of one insurance type and shows each as a tab page, so the user can
 * pick one and go on to insure with it. onCreate builds the view binding and the service, sets up
 * the toolbar, starts the request in initData, and then wires the insure button in initView. The
 * tabs are only built in the success callback, through initViewPage, so the button works only
 * after that callback has filled fragmentAdapter. Until then, a tap shows an error toast. The
 * goodsOrderId read in initData is passed to every page and decides the "type" extra sent on
 * insure.
 */
package com.car.portal.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;

import com.car.portal.R;
import com.car.portal.activity.base.RetriveBaseactivity;
import com.car.portal.adapter.FragmentListPagerAdapter;
import com.car.portal.adapter.LinePopuGridAdapter;
import com.car.portal.databinding.ActivityInsuranceListBinding;
import com.car.portal.entity.InsuranceDetailsEntity;
import com.car.portal.fragment.InsuranceDetailFragment;
import com.car.portal.http.HttpCallBack;
import com.car.portal.service.InsuranceService;
import com.car.portal.util.ToastUtil;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class InsuranceListActivity extends RetriveBaseactivity {

    private InsuranceService insuranceService;

    /**
     * Comes from the "goodsOrderId" extra and defaults to 0 when the extra is absent; 0 is treated
     * as having no goods order.
     */
    private int goodsOrderId;
    /**
     * Kept parallel to titles and detailsEntities: page i, tab title i and entity i all describe
     * the same product.
     */
    List<Fragment> fragments = new ArrayList<>();
    private FragmentListPagerAdapter fragmentAdapter;
    private final ArrayList<String> titles = new ArrayList<>();
    /**
     * Replaced by the server's list in the success callback; while it is still the initial empty
     * list, no pages or tabs exist.
     */
    private List<InsuranceDetailsEntity> detailsEntities = new ArrayList<>();


    private ActivityInsuranceListBinding binding;
    private LinearLayout linePopu;
    private LinePopuGridAdapter linePopuGridAdapter;
    private GridView gridPopu;
    private View popupView;

    private void initView() {
        binding.btnInsure.setOnClickListener(v -> {
            // fragmentAdapter stays null until the request succeeds, so an early tap falls through
            // to the toast instead of opening the next screen.
            if (fragmentAdapter != null && fragmentAdapter.currentFragment != null) {
                // The cast holds because initViewPage only ever adds InsuranceDetailFragment
                // pages.
                InsuranceDetailFragment fragment = (InsuranceDetailFragment) fragmentAdapter.currentFragment;
                Intent intent = new Intent(this, GoodsOrderInsureDetailsActivity.class);
                intent.putExtra("insuranceDetailsId", fragment.insuranceDetailsEntity.getId());
                intent.putExtra("goodsOrderId", goodsOrderId);
                // A missing order id gives type 1 and a real one gives type 0; for example,
                // goodsOrderId 57 sends type 0 together with orderId 57.
                if (goodsOrderId == 0) {
                    intent.putExtra("type", 1);
                } else {
                    intent.putExtra("type", 0);
                }
                startActivity(intent);
            } else {
                ToastUtil.show("数据错误：保险");
            }
        });
    }

    /**
     * 初始化viewpage tab
     */
    private void initViewPage() {
        // Appends one title and one fragment per entity in server order, so the tab index maps
        // straight to the entity index used below.
        for (int i = 0; i < detailsEntities.size(); i++) {
            titles.add(detailsEntities.get(i).getInsuranceCompany());
            fragments.add(InsuranceDetailFragment.newInstance(goodsOrderId, detailsEntities.get(i)));
        }
        fragmentAdapter = new FragmentListPagerAdapter(getSupportFragmentManager(),
                fragments);
        binding.vpOrder.setAdapter(fragmentAdapter);
        binding.vpOrder.setCurrentItem(0);
        // setupWithViewPager creates the tabs from the adapter, so getTabAt(i) only returns tabs
        // after this call, and the custom views must be set afterwards.
        binding.tabOrder.setupWithViewPager(binding.vpOrder);
        //设置自定义标题样式
        for (int i = 0; i < titles.size(); i++) {
            TabLayout.Tab customTab = binding.tabOrder.getTabAt(i);
            customTab.setCustomView(R.layout.item_insurance_title);
            TextView txtINsuranceTitle = customTab.getCustomView().findViewById(R.id.txt_insurance_title);
            TextView txtInsuranceRate = customTab.getCustomView().findViewById(R.id.txt_insurance_rate);
            txtINsuranceTitle.setText(titles.get(i));
            // The rate is shown per mille; for example, an outsideRate of 0.5 reads "费率0.5‰".
            txtInsuranceRate.setText("费率" + detailsEntities.get(i).getOutsideRate() + "‰");
        }
    }

    public void initData() {
        // Defaults to 0 when the caller passes no type.
        int insurTypeId = getIntent().getIntExtra("insurTypeId", 0);
        goodsOrderId = getIntent().getIntExtra("goodsOrderId", 0);
        HashMap<String, Object> body = new HashMap<>();
        // The request runs asynchronously, so the pages are built later in onSuccess and not here.
        insuranceService.findOneInsuranceByType(insurTypeId, body, new HttpCallBack() {
            @Override
            public void onFail(int result, String message, boolean showMsg) {
                super.onFail(result, message, showMsg);
            }

            @Override
            public void onSuccess(Object... data) {
                if (data != null) {
                    Object p = data[0];
                    // This is an unchecked cast; it relies on the service handing back an already
                    // parsed list of entities as the first argument.
                    detailsEntities = (List<InsuranceDetailsEntity>) p;
                    initViewPage();
                }
            }
        });
    }

    public void initTitle() {
        Toolbar toolbar = binding.includedView.toolbar;
        toolbar.setTitle("投保中……");
        setSupportActionBar(toolbar);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityInsuranceListBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        insuranceService = new InsuranceService(this);
        initTitle();
        // initView runs before any data arrives; this order is acceptable only because the click
        // handler checks for a null adapter.
        initData();
        initView();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Dropping the binding after destroy keeps the inflated views from being held by this
        // activity.
        binding = null;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        // Consumes every menu item, and only the home/up item has an effect.
        return true;
    }
}
