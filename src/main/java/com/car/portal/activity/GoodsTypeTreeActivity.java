/*
 * Lets the user pick a goods category from a two-level tree and returns the choice to the caller.
 * onCreate inflates the binding, sets up the toolbar and a RecyclerView with GoodsTypeTreeAdapter,
 * then requests the tree from InsuranceService. On success, each first-level entry's nextDto list
 * is turned into second-level child nodes before the list goes to the adapter. The adapter reports
 * selections through the two listener methods: the first-level choice is stored, and a
 * second-level choice finishes the activity with the names and codes of both levels.
 */
package com.car.portal.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.car.portal.activity.base.RetriveBaseactivity;
import com.car.portal.adapter.FirstTypeNodeProvider;
import com.car.portal.adapter.GoodsTypeTreeAdapter;
import com.car.portal.adapter.SecondTypeNodeProvider;
import com.car.portal.databinding.ActivityGoodsTypeTreeBinding;
import com.car.portal.entity.CICCGoodsTypeFirst;
import com.car.portal.entity.CICCGoodsTypeSecond;
import com.car.portal.http.HttpCallBack;
import com.car.portal.service.InsuranceService;
import com.chad.library.adapter.base.entity.node.BaseNode;

import java.util.ArrayList;
import java.util.List;

public class GoodsTypeTreeActivity extends RetriveBaseactivity implements FirstTypeNodeProvider.FirstTypeListener, SecondTypeNodeProvider.SecondTypeListener {

    private ActivityGoodsTypeTreeBinding binding;
    private InsuranceService insuranceService;
    private GoodsTypeTreeAdapter adapter;
    /**
     * Last first-level node reported by the adapter; returnSecondType reads it, so a first-level
     * report must come before a second-level one.
     */
    private CICCGoodsTypeFirst ciccGoodsTypeFirst;

    /**
     * Changes each first-level entry in place, replacing its child nodes with CICCGoodsTypeSecond
     * objects built from the code and name of every nextDto item, and returns the same list;
     * levels below nextDto are not carried over.
     */
    private List<CICCGoodsTypeFirst> getEntity(List<CICCGoodsTypeFirst> data) {
        for (int i = 0; i < data.size(); i++) {
            List<BaseNode> baseNodes = new ArrayList<>();
            List<CICCGoodsTypeFirst> nextDto = data.get(i).getNextDto();
            for (int j = 0; j < nextDto.size(); j++) {
                baseNodes.add(new CICCGoodsTypeSecond(nextDto.get(j).getCode(), nextDto.get(j).getName()));
            }
            data.get(i).setChildNode(baseNodes);
        }
        return data;
    }

    // 获取货物分类
    public void getGoodsTypeTree() {
        insuranceService.getCICCGoodsTypeTree(new HttpCallBack() {
            @Override
            public void onError(Object... object) {
                super.onError(object);
            }

            @Override
            public void onFail(int code, String error, boolean isNet) {
                super.onFail(code, error, isNet);
            }

            @Override
            public void onSuccess(Object... object) {
                List<CICCGoodsTypeFirst> ciccGoodsTypeList = (List<CICCGoodsTypeFirst>) object[0];
                // The adapter gets the whole tree at once, replacing whatever list it held.
                adapter.setList(getEntity(ciccGoodsTypeList));
            }
        });
    }

    public void initTitle() {
        Toolbar toolbar = binding.includedView.toolbar;
        toolbar.setTitle("货物类型");
        setSupportActionBar(toolbar);
        ActionBar actionBar = getSupportActionBar();
        // 显示返回按钮
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
        }
    }

    public void initView() {
        // The activity is passed twice, once for each listener interface it implements.
        adapter = new GoodsTypeTreeAdapter(this, this);
        binding.rvList.setLayoutManager(new LinearLayoutManager(this));
        binding.rvList.setAdapter(adapter);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityGoodsTypeTreeBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        insuranceService = new InsuranceService(this);
        initTitle();
        initView();
        getGoodsTypeTree();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Drops the binding reference once the activity is destroyed.
        binding = null;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        // Every item is reported as handled; only the home arrow finishes the activity.
        return true;
    }

    @Override
    public void returnFirstType(CICCGoodsTypeFirst ciccGoodsTypeFirst) {
        this.ciccGoodsTypeFirst = ciccGoodsTypeFirst;
    }

    @Override
    public void returnSecondType(CICCGoodsTypeSecond secondType) {
        // The launching intent is reused as the result, so its existing extras go back along with
        // the four new ones; callers must check for result code 30.
        Intent intent = getIntent();
        intent.putExtra("firstName", ciccGoodsTypeFirst.getName());
        intent.putExtra("firstCode", ciccGoodsTypeFirst.getCode());
        intent.putExtra("secondName", secondType.getName());
        intent.putExtra("secondCode", secondType.getCode());
        setResult(30, intent);
        finish();
    }
}
