/*
 * 按名称查找客户（托运方）：输入名称搜索，点一条把客户资料交回 ContractCreateActivity；
 * 也可去 AddlinkmanActivity 新增客户。
 */
package com.car.portal.activity;

import android.content.Intent;
import android.os.Bundle;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import androidx.appcompat.widget.SearchView;

import com.blankj.utilcode.util.GsonUtils;
import com.car.portal.R;
import com.car.portal.activity.base.RetriveBaseactivity;
import com.car.portal.databinding.ActivityQuerybynameBinding;
import com.car.portal.entity.BaseEntity;
import com.car.portal.entity.Boss;
import com.car.portal.http.MyCallBack;
import com.car.portal.http.MyHttpUtil;
import com.car.portal.http.MyXUtil;
import com.car.portal.util.ToastUtil;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class QuerybynameActivity extends RetriveBaseactivity {
    /**
     * Search results; index i matches index i in rows, and the click listener relies on that.
     */
    private final List<Boss> bosses = new ArrayList<>();
    /**
     * Display strings for the list, rebuilt from bosses after each successful search.
     */
    private final List<String> rows = new ArrayList<>();
    private ArrayAdapter<String> adapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityQuerybynameBinding binding = ActivityQuerybynameBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.txtBack.setOnClickListener(v -> finish());
        // Opens the add-customer screen with startActivity, so no result comes back; a new
        // customer shows up here only through a later search.
        binding.txtAddContact.setOnClickListener(v -> startActivity(new Intent(this, AddlinkmanActivity.class)));
        // The ListView is built in code and added to the frame container rather than declared in
        // the layout.
        ListView list = new ListView(this);
        adapter = new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, rows);
        list.setAdapter(adapter);
        binding.frameQuery.addView(list);
        // The tapped boss's fields go back to the caller as string extras with RESULT_OK; the
        // numeric id is converted to a string first.
        list.setOnItemClickListener((parent, view, position, id) -> {
            Boss boss = bosses.get(position);
            Intent data = new Intent();
            data.putExtra("company", boss.getCompany());
            data.putExtra("boss_name", boss.getBossName());
            data.putExtra("boss_id", String.valueOf(boss.getId()));
            data.putExtra("license_id", boss.getLicense_id());
            data.putExtra("id_card", boss.getId_card());
            data.putExtra("boss_owner", boss.getBoss_owner());
            setResult(RESULT_OK, data);
            finish();
        });
        // Searching runs only on submit; returning false from text changes leaves typing to the
        // SearchView's default handling.
        binding.searchQueryByname.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                // Whitespace is trimmed, so a query of only spaces reaches search as empty and is
                // rejected there.
                search(query.trim());
                return true;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                return false;
            }
        });
    }

    private void search(String name) {
        // An empty name sends no request.
        if (name.isEmpty()) {
            ToastUtil.show("请输入客户名称");
            return;
        }
        Map<String, Object> map = new HashMap<>();
        map.put("name", name);
        MyXUtil.Post(new MyHttpUtil().getUrl(R.string.url_boss_search), map, new MyCallBack<String>() {
            @Override
            public void onSuccess(String result) {
                BaseEntity<List<Boss>> entity = GsonUtils.fromJson(result, new TypeToken<BaseEntity<List<Boss>>>() {
                }.getType());
                // Failed parsing or a result other than 1 shows a message and keeps the previous
                // results on screen.
                if (entity == null || entity.getResult() != 1) {
                    ToastUtil.show(entity == null ? "查询失败" : entity.getMessage());
                    return;
                }
                // Both lists are cleared and refilled together so their positions stay aligned.
                bosses.clear();
                rows.clear();
                if (entity.getData() != null) bosses.addAll(entity.getData());
                // Each row is the boss name, plus two spaces and the company when the company is
                // not null; e.g. name "A" with company "B" shows as "A  B".
                for (Boss b : bosses) rows.add(b.getBossName() + (b.getCompany() == null ? "" : "  " + b.getCompany()));
                adapter.notifyDataSetChanged();
                // An empty result leaves an empty list and shows a not-found message.
                if (bosses.isEmpty()) ToastUtil.show("没有找到该客户");
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                ToastUtil.show(ex.getMessage());
            }
        });
    }
}
