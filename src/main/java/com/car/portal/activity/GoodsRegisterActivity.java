/*
 * Shows a tab strip with three loading days and a list of goods type names from the server; any
 * tap on a type opens the deliver form and closes this screen. The type list starts empty and
 * fills when getCarDicByType(1, ...) answers: the callback appends each name to the list the
 * ArrayAdapter was built on, then notifies the adapter. Neither the selected day tab nor the
 * tapped type is put into the intent that register() sends.
 */
package com.car.portal.activity;

import android.content.Intent;
import android.os.Bundle;
import android.widget.ArrayAdapter;

import androidx.annotation.Nullable;

import com.car.portal.activity.base.RetriveBaseactivity;
import com.car.portal.databinding.GoodsRegisterBinding;
import com.car.portal.entity.DataDicEntity;
import com.car.portal.http.HttpCallBack;
import com.car.portal.service.GoodsService;

import java.util.ArrayList;
import java.util.List;

/**
 * 快速登记货源：装货日（今天、明天、后天）和货物类型，点选类型进入发货页
 */
public class GoodsRegisterActivity extends RetriveBaseactivity {

    GoodsRegisterBinding binding;
    /**
     * Names only, in the order the server returns them; the ArrayAdapter reads this same list, so
     * each change must be followed by notifyDataSetChanged.
     */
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
        binding.listTypename.setOnItemClickListener((parent, view, position, id) -> register());
        GoodsService.getGoodsService().getCarDicByType(1, new HttpCallBack(this) {
            @Override
            @SuppressWarnings("unchecked")
            public void onSuccess(Object... objects) {
                // objects[0] is cast unchecked to a list of DataDicEntity, so a different element
                // type would fail with a ClassCastException inside this loop.
                for (DataDicEntity e : (List<DataDicEntity>) objects[0]) {
                    typeNames.add(e.getName());
                }
                adapter.notifyDataSetChanged();
            }
        });
    }

    private void register() {
        // the form takes a handed listing as a whole one and fills every box from it, so a new
        // listing starts from the empty form, where the user gives its goods, vehicle and day
        startActivity(new Intent(this, DeliverTabActivity.class));
        // finish() takes this screen off the back stack, so pressing back on the form skips it.
        finish();
    }
}
