/*
 * Lists agent-placed orders in nine status tabs over a ViewPager, with a full-screen popup grid
 * that offers the same tab names for quick jumping. titles and fragments are parallel lists: the
 * title at position i labels the page whose fragment was built with the status code at position i,
 * and a tap on grid position i selects tab i. onCreate must run initViewPage before initView,
 * because the popup grid is fed from titles.
 */
package com.car.portal.activity;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;

import com.car.portal.R;
import com.car.portal.activity.base.RetriveBaseactivity;
import com.car.portal.adapter.LinePopuGridAdapter;
import com.car.portal.adapter.FragmentListPagerAdapter;
import com.car.portal.databinding.ActivityPlaceOrderListBinding;
import com.car.portal.fragment.PlaceOrdreListFragment;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * 代发订单列表
 *
 */

public class PlaceOrderListActivity extends RetriveBaseactivity {

    /**
     * Cleared in onDestroy so the destroyed activity no longer holds the view hierarchy.
     */
    private ActivityPlaceOrderListBinding binding;
    private PopupWindow popupWindow = null;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityPlaceOrderListBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        initTitle();
        initViewPage();
        initView();
    }

    @Override
    public void onDestroy() {
        if (popupWindow != null && popupWindow.isShowing()) {
            popupWindow.dismiss();
        }
        super.onDestroy();
        binding = null;
    }

    private void initView() {
        initPopuWindow();
        // The popup is built in initPopuWindow before this listener is set, and it opens anchored
        // below the view pager.
        binding.imOrderDropDown.setOnClickListener(v -> {
            popupWindow.setTouchable(true);
            popupWindow.showAsDropDown(binding.vpOrder);
        });

    }

    /**
     * Kept index-aligned with titles; each entry is the page for the tab at the same position.
     */
    List<Fragment> fragments = new ArrayList<>();
    private final ArrayList<String> titles = new ArrayList<>();

    private void initViewPage() {
        titles.add("全部");
        titles.add("待定价");
        titles.add("待确认");
        titles.add("待支付");
        titles.add("待处理");
        titles.add("已代发");
        titles.add("已收货");
        titles.add("已派车");
        titles.add("已评论");


        // Status codes do not follow tab order, e.g. tab 3 "待支付" loads status 8, so a new tab
        // needs its title and fragment inserted at the same index.
        fragments.add(PlaceOrdreListFragment.newInstance(0));
        fragments.add(PlaceOrdreListFragment.newInstance(6));
        fragments.add(PlaceOrdreListFragment.newInstance(7));
        fragments.add(PlaceOrdreListFragment.newInstance(8));
        fragments.add(PlaceOrdreListFragment.newInstance(1));
        fragments.add(PlaceOrdreListFragment.newInstance(2));
        fragments.add(PlaceOrdreListFragment.newInstance(9));
        fragments.add(PlaceOrdreListFragment.newInstance(4));
        fragments.add(PlaceOrdreListFragment.newInstance(5));

        FragmentListPagerAdapter mAdapter = new FragmentListPagerAdapter(getSupportFragmentManager(), fragments);
        binding.vpOrder.setAdapter(mAdapter);
        for (int i = 0; i < titles.size(); i++) {
            binding.tabOrder.addTab(binding.tabOrder.newTab().setText(titles.get(i)));
        }
        // setupWithViewPager rebuilds the tabs from the pager, so the loop after it applies the
        // text from titles again.
        binding.tabOrder.setupWithViewPager(binding.vpOrder);
        for (int i = 0; i < titles.size(); i++) {
            binding.tabOrder.getTabAt(i).setText(titles.get(i));
        }
        // Starts on the first tab, "全部", which loads status 0.
        if (!titles.isEmpty()) {
            binding.tabOrder.getTabAt(0).select();
        }
        binding.vpOrder.setCurrentItem(0);

    }

    public void initPopuWindow() {
        final View inflate = LayoutInflater.from(this).inflate(R.layout.popu_show_line, null);
        final LinearLayout relativeLayout = inflate.findViewById(R.id.grid_bgLine_line);
        final GridView gridView = inflate.findViewById(R.id.grid_popu);

        // A focusable popup sized to fill the screen in both directions.
        popupWindow = new PopupWindow(inflate, ActionBar.LayoutParams.MATCH_PARENT, ActionBar.LayoutParams.MATCH_PARENT, true);
        // Alpha 100 out of 255 makes the backdrop translucent.
        relativeLayout.getBackground().setAlpha(100);
        LinePopuGridAdapter adapter = new LinePopuGridAdapter(this);
        gridView.setAdapter(adapter);
        // The grid shows the same titles list as the tabs, so grid positions match tab indexes.
        adapter.setList(titles);
        adapter.notifyDataSetChanged();
        // Tapping the backdrop outside the grid closes the popup.
        inflate.setOnClickListener(v -> {
            popupWindow.dismiss();
        });
        // The clicked grid position selects the tab at the same index, which switches the pager,
        // and then the popup closes.
        gridView.setOnItemClickListener((parent, view, position, id1) -> {
            Log.v("txt", titles.get(position));
            TabLayout.Tab tab = binding.tabOrder.getTabAt(position);
            Objects.requireNonNull(tab).select();
            popupWindow.dismiss();
        });
    }

    public void initTitle() {
        final Toolbar toolBar = binding.includedView.toolbar;

        toolBar.setTitle("代发订单");

        setSupportActionBar(toolBar);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The home arrow closes the list; true is returned for every item.
        switch (item.getItemId()) {
            case android.R.id.home:
                finish();
                break;
        }
        return true;
    }
}
