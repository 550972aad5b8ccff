/*
 * Lets the user pick one option in each of three tag rows and returns the picks to the caller.
 * picked holds the chosen tag index for each row: 0 is use type, 1 is truck length and 2 is truck
 * type. The use-type row comes from a fixed list. The other two rows are filled asynchronously
 * from car dictionary types 3 and 4. A tap stores the tag's index and recolours that row. Confirm
 * sends the three values back with result code 110.
 */
package com.car.portal.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.car.portal.activity.base.RetriveBaseactivity;
import com.car.portal.databinding.ActivityCustomFilterBinding;
import com.car.portal.entity.DataDicEntity;
import com.car.portal.http.HttpCallBack;
import com.car.portal.service.GoodsService;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 自定义筛选：用车类型、车长、车型各选一项，以结果码 110 交回（车长、车型为序号加 1，0 表示不限）
 */
public class CustomFilterActivity extends RetriveBaseactivity {

    ActivityCustomFilterBinding binding;
    /**
     * Holds the highlighted tag index for each row; -1 matches no child, so that row shows no red
     * tag.
     */
    private final int[] picked = new int[3];

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityCustomFilterBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        picked[0] = getIntent().getIntExtra("useType", 0);
        // The default is -1 so that, without an extra, nothing is highlighted and confirm returns
        // 0.
        picked[1] = getIntent().getIntExtra("carLong", -1);
        picked[2] = getIntent().getIntExtra("carType", -1);
        fill(binding.useType, Arrays.asList("不限", "整车", "零担"), 0);
        load(3, binding.carLong, 1);
        load(4, binding.carType, 2);
        binding.clear.setOnClickListener(v -> {
            picked[0] = 0;
            picked[1] = -1;
            picked[2] = -1;
            binding.customLong.setText("");
            refresh(binding.useType, 0);
            refresh(binding.carLong, 1);
            refresh(binding.carType, 2);
        });
        binding.confirm.setOnClickListener(v -> {
            Intent data = new Intent();
            data.putExtra("useType", picked[0]);
            // Shifts the index by one, so -1 (nothing picked) becomes 0 and the first dictionary
            // entry becomes 1. For example, picked index 2 is returned as 3.
            data.putExtra("carLong", picked[1] + 1);
            data.putExtra("carType", picked[2] + 1);
            setResult(110, data);
            finish();
        });
    }

    /**
     * Fetches dictionary entries of dicType and fills the row with their names in server order, so
     * a tag's index equals the entry's position. The row stays empty until the reply arrives.
     */
    private void load(int dicType, TagFlowLayout layout, int group) {
        GoodsService.getGoodsService().getCarDicByType(dicType, new HttpCallBack(this) {
            @Override
            @SuppressWarnings("unchecked")
            public void onSuccess(Object... objects) {
                List<String> names = new ArrayList<>();
                for (DataDicEntity e : (List<DataDicEntity>) objects[0]) {
                    names.add(e.getName());
                }
                fill(layout, names, group);
            }
        });
    }

    private void fill(TagFlowLayout layout, List<String> names, int group) {
        // Old tags are removed first, so calling fill again does not duplicate them.
        layout.removeAllViews();
        for (int i = 0; i < names.size(); i++) {
            TextView tag = new TextView(this);
            tag.setText(names.get(i));
            tag.setPadding(24, 12, 24, 12);
            // Copies the loop index into a final local so the lambda can capture it.
            final int index = i;
            tag.setOnClickListener(v -> {
                picked[group] = index;
                refresh(layout, group);
            });
            layout.addView(tag, new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }
        // Colouring after the tags are added applies any index that was preset from the intent.
        refresh(layout, group);
    }

    private void refresh(TagFlowLayout layout, int group) {
        // The cast holds because fill adds only TextViews to these layouts.
        for (int i = 0; i < layout.getChildCount(); i++) {
            ((TextView) layout.getChildAt(i)).setTextColor(i == picked[group] ? Color.RED : Color.DKGRAY);
        }
    }
}
