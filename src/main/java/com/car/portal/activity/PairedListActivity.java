/*
 * Shows the order records as a row of tabs over a pager, with one order-list page per status
 * filter and a full-screen grid popup for jumping straight to a tab. onCreate inflates the
 * binding, caches the pager and tab views, sets up the toolbar, builds the pages and then builds
 * the popup, and that order is needed because each step reads what the one before it set. The
 * titles list is shared by the tabs and the popup grid, so grid item i and tab i always stand for
 * the same page.
 */
package com.car.portal.activity;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.util.Log;
import android.view.MenuItem;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import androidx.annotation.Nullable;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.car.portal.activity.base.RetriveBaseactivity;
import com.car.portal.adapter.LinePopuGridAdapter;
import com.car.portal.adapter.FragmentListPagerAdapter;
import com.car.portal.databinding.ActivityPairedListBinding;
import com.car.portal.databinding.PopuShowLineBinding;
import com.car.portal.fragment.OrdreListFragment;
import com.car.portal.util.GoodsOrderStatusEnum;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

/**
 * 类描述：配对记录
 */
@SuppressLint({"UseSparseArrays", "InflateParams"})
public class PairedListActivity extends RetriveBaseactivity {
    // Set in onCreate and cleared in onDestroy; every other method reads its views through it.
    private ActivityPairedListBinding binding;
    private ViewPager vpOrder;
    private TabLayout tabOrder;
    private PopuShowLineBinding popuBinding;
    // Built once in initPopupWindow and reused for every drop-down tap, so it is non-null once
    // onCreate has finished.
    private PopupWindow popupWindow = null;

    // Parallel lists: titles.get(i) labels fragments.get(i), and both hold nine entries once
    // initViewPage has run.
    private final List<Fragment> fragments = new ArrayList<>();
    private final ArrayList<String> titles = new ArrayList<>();

    /**
     * 初始化ViewPage
     */
    private void initViewPage() {
        // The order of these titles must match the order of the fragments added below, or the tabs
        // will label the wrong lists.
        titles.add("所有");
        titles.add("新单");
        titles.add("定金");
        titles.add("运费");
        titles.add("装货");
        titles.add("送达");
        titles.add("结束");
        titles.add("取消");
        titles.add("投诉");

        // Each page gets a one-element list of status codes; the first page passes -1 instead of
        // an enum status.
        fragments.add(OrdreListFragment.newInstance(new ArrayList<>(Collections.singletonList(-1))));
        fragments.add(OrdreListFragment.newInstance(new ArrayList<>(Collections.singletonList(GoodsOrderStatusEnum.st_0.getStatus()))));
        fragments.add(OrdreListFragment.newInstance(new ArrayList<>(Collections.singletonList(GoodsOrderStatusEnum.st_3.getStatus()))));
        fragments.add(OrdreListFragment.newInstance(new ArrayList<>(Collections.singletonList(GoodsOrderStatusEnum.st_13.getStatus()))));
        fragments.add(OrdreListFragment.newInstance(new ArrayList<>(Collections.singletonList(GoodsOrderStatusEnum.st_11.getStatus()))));
        fragments.add(OrdreListFragment.newInstance(new ArrayList<>(Collections.singletonList(GoodsOrderStatusEnum.st_35.getStatus()))));
        fragments.add(OrdreListFragment.newInstance(new ArrayList<>(Collections.singletonList(GoodsOrderStatusEnum.st_15.getStatus()))));
        fragments.add(OrdreListFragment.newInstance(new ArrayList<>(Collections.singletonList(GoodsOrderStatusEnum.st_9.getStatus()))));
        fragments.add(OrdreListFragment.newInstance(new ArrayList<>(Collections.singletonList(GoodsOrderStatusEnum.st_10.getStatus()))));

        // 设置ViewPager适配器
        FragmentListPagerAdapter adapter = new FragmentListPagerAdapter(getSupportFragmentManager(), fragments);
        // The adapter is built from the fragments list, so its page count decides how many tabs
        // setupWithViewPager creates.
        vpOrder.setAdapter(adapter);

        // 设置TabLayout和ViewPager联动
        for (int i = 0; i < titles.size(); i++) {
            tabOrder.addTab(tabOrder.newTab().setText(titles.get(i)));
        }
        // setupWithViewPager rebuilds the tabs from the pager adapter, so the titles are applied
        // again in the loop below.
        tabOrder.setupWithViewPager(vpOrder);

        for (int i = 0; i < titles.size(); i++) {
            // getTabAt returns null once i reaches the adapter's page count, so fewer fragments
            // than titles makes this throw.
            Objects.requireNonNull(tabOrder.getTabAt(i)).setText(titles.get(i));
        }

        // Tab 0 is selected first, but the pager is then moved to index 1 (新单), and the linked tab
        // follows it, so page 1 is the one shown on open.
        if (titles.size() > 0) {
            Objects.requireNonNull(tabOrder.getTabAt(0)).select();
        }

        // 默认显示索引为1的页面
        vpOrder.setCurrentItem(1);
    }

    /**
     * 初始化视图元素
     */
    private void initViews() {
        // Must run before initViewPage, which uses both fields.
        vpOrder = binding.vpOrder;
        tabOrder = binding.tabOrder;
    }

    /**
     * 设置事件监听器和点击事件
     */
    private void setupListeners() {
        // 设置PopupWindow
        initPopupWindow();

        // 设置一个下拉选项
        binding.imOrderDropDown.setOnClickListener(v -> {
            popupWindow.setTouchable(true);
            // Anchors the popup just below the pager view.
            popupWindow.showAsDropDown(vpOrder);
        });
    }

    // Fills the grid with the same titles list the tabs use, so it must run after initViewPage;
    // picking grid item i selects tab i, and the linked pager then switches pages.
    public void initPopupWindow() {
        popuBinding = PopuShowLineBinding.inflate(getLayoutInflater());
        // Passing true makes the popup focusable, so it takes touch and key input while it is
        // shown.
        popupWindow = new PopupWindow(popuBinding.getRoot(), ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
        // The alpha range is 0 to 255, so 100 gives a backdrop about 39% opaque (100 / 255 ≈
        // 0.39).
        popuBinding.gridBgLineLine.getBackground().setAlpha(100); //0~255透明度值
        LinePopuGridAdapter adapterGrid = new LinePopuGridAdapter(this);
        popuBinding.gridPopu.setAdapter(adapterGrid);
        adapterGrid.setList(titles);
        adapterGrid.notifyDataSetChanged();

        // Tapping the backdrop around the grid closes the popup.
        popuBinding.getRoot().setOnClickListener(view1 -> popupWindow.dismiss());

        popuBinding.gridPopu.setOnItemClickListener((adapterView, view, i, l) -> {
            Log.v("txt", titles.get(i));
            // Grid position i is used directly as the tab index; this works only because the grid
            // and the tabs share the titles list.
            Objects.requireNonNull(tabOrder.getTabAt(i)).select();
            popupWindow.dismiss();
        });
    }

    // Runs before initViewPage; it only needs the binding.
    public void initTitle() {
        Toolbar toolbar = binding.includedView.toolbar;
        toolbar.setTitle("订单");
        this.setSupportActionBar(toolbar);

        ActionBar actionBar = this.getSupportActionBar();
        if (actionBar != null) {
            // Shows the up arrow, which onOptionsItemSelected handles as android.R.id.home by
            // finishing the activity.
            actionBar.setDisplayHomeAsUpEnabled(true);
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityPairedListBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // Call order matters: views are cached, the pages are built, and only then can the popup
        // copy titles and select tabs.
        initViews();
        initTitle();
        initViewPage();
        setupListeners();
    }

    @Override
    public void onDestroy() {
        // Closes a popup that is still open so its window does not stay attached to an activity
        // that is being destroyed.
        if (popupWindow != null && popupWindow.isShowing()) {
            popupWindow.dismiss();
        }
        super.onDestroy();
        // Any listener that runs after this point and touches binding will get a
        // NullPointerException.
        binding = null;
        popuBinding = null;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // This is the up arrow enabled in initTitle.
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        } else {
            return super.onOptionsItemSelected(item);
        }
    }

}
