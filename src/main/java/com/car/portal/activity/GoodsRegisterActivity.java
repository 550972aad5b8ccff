package com.car.portal.activity;

import android.content.Intent;
import android.os.Bundle;
import android.widget.ArrayAdapter;

import androidx.annotation.Nullable;

import com.car.portal.activity.base.RetriveBaseactivity;
import com.car.portal.databinding.GoodsRegisterBinding;
import com.car.portal.entity.DataDicEntity;
import com.car.portal.entity.GoodsDetailListEntity;
import com.car.portal.http.HttpCallBack;
import com.car.portal.service.GoodsService;
import com.google.android.material.tabs.TabLayout;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

/**
 * 快速登记货源：选装货日（今天、明天、后天）和货物类型，带着它们进入发货页
 */
public class GoodsRegisterActivity extends RetriveBaseactivity {

    GoodsRegisterBinding binding;
    private final List<String> typeNames = new ArrayList<>();

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = GoodsRegisterBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.toolbar.setTitle("货源登记");
        setSupportActionBar(binding.toolbar);
        for (String day : new String[]{"今天", "明天", "后天"}) {
            binding.tableDay.addTab(binding.tableDay.newTab().setText(day));
        }
        ArrayAdapter<String> adapter = new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, typeNames);
        binding.listTypename.setAdapter(adapter);
        binding.listTypename.setOnItemClickListener((parent, view, position, id) -> register(typeNames.get(position)));
        GoodsService.getGoodsService().getCarDicByType(1, new HttpCallBack(this) {
            @Override
            @SuppressWarnings("unchecked")
            public void onSuccess(Object... objects) {
                for (DataDicEntity e : (List<DataDicEntity>) objects[0]) {
                    typeNames.add(e.getName());
                }
                adapter.notifyDataSetChanged();
            }
        });
    }

    private void register(String typeName) {
        TabLayout.Tab tab = binding.tableDay.getTabAt(binding.tableDay.getSelectedTabPosition());
        Calendar day = Calendar.getInstance();
        day.add(Calendar.DAY_OF_MONTH, tab == null ? 0 : tab.getPosition());
        GoodsDetailListEntity.DataEntity goods = new GoodsDetailListEntity.DataEntity();
        goods.setGoodsTypeName(typeName);
        // no route yet: the form asks for it
        goods.setRoutes(new GoodsDetailListEntity.DataEntity.RoutesEntity());
        goods.setLoading_date(new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(day.getTime()));
        Intent intent = new Intent(this, DeliverTabActivity.class);
        intent.putExtra("goods", goods);
        startActivity(intent);
        finish();
    }
}
