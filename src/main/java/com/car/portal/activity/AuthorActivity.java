/*
 * 授权管理：公司成员和各自的权限。
 */
package com.car.portal.activity;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;

import androidx.annotation.NonNull;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;

import com.blankj.utilcode.util.GsonUtils;
import com.car.portal.R;
import com.car.portal.activity.base.RetriveBaseactivity;
import com.car.portal.databinding.ActivityAuthorBinding;
import com.car.portal.databinding.AuthorListItemBinding;
import com.car.portal.entity.BaseEntity;
import com.car.portal.http.MyCallBack;
import com.car.portal.http.MyHttpUtil;
import com.car.portal.http.MyXUtil;
import com.car.portal.util.ToastUtil;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Member-permission list. One request in onCreate fills members, and each row shows a member's
 * name and the name of their permission.
 */
public class AuthorActivity extends RetriveBaseactivity {
    /**
     * Each map is one member as sent by the server. Rows read the keys "cname" and "powerName"; a
     * missing key shows as empty text.
     */
    private final List<Map<String, String>> members = new ArrayList<>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // binding stays local because the response callback touches only members and the adapter,
        // never the views.
        ActivityAuthorBinding binding = ActivityAuthorBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        Toolbar toolbar = binding.includedView.toolbar;
        toolbar.setTitle("授权管理");
        setSupportActionBar(toolbar);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) actionBar.setDisplayHomeAsUpEnabled(true);
        ArrayAdapter<Map<String, String>> adapter = new ArrayAdapter<Map<String, String>>(this, 0, members) {
            @NonNull
            @Override
            public View getView(int position, View convertView, @NonNull ViewGroup parent) {
                AuthorListItemBinding item = AuthorListItemBinding.inflate(LayoutInflater.from(getContext()), parent, false);
                item.txtName.setText(members.get(position).get("cname"));
                item.txtAuthor.setText(members.get(position).get("powerName"));
                return item.getRoot();
            }
        };
        binding.listAuthor.setAdapter(adapter);
        // Posted with a null parameter map, so no filter is sent.
        MyXUtil.Post(new MyHttpUtil().getUrl(R.string.url_author_list), null, new MyCallBack<String>() {
            @Override
            public void onSuccess(String result) {
                BaseEntity<List<Map<String, String>>> entity = GsonUtils.fromJson(result,
                        new TypeToken<BaseEntity<List<Map<String, String>>>>() {
                        }.getType());
                // An unparseable body shows the fixed load-failure text, and a result other than 1
                // shows the server's message.
                if (entity == null || entity.getResult() != 1) {
                    ToastUtil.show(entity == null ? "加载失败" : entity.getMessage());
                    return;
                }
                // New rows are appended without clearing first. The request runs once per
                // creation, so the list is empty beforehand.
                if (entity.getData() != null) members.addAll(entity.getData());
                adapter.notifyDataSetChanged();
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                ToastUtil.show(ex.getMessage());
            }
        });
    }

    @Override
    public boolean onOptionsItemSelected(android.view.MenuItem item) {
        // Every menu item is reported as handled, but only the up arrow does anything, closing the
        // screen.
        if (item.getItemId() == android.R.id.home) finish();
        return true;
    }
}
