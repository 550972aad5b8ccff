/*
 * Lists the companies the user has applied to join, loaded once from the server; a tap passes the
 * tapped Company to CompanyDetailActivity as a Parcelable extra. The reply data goes through one
 * Gson round trip (object to JSON, then JSON to List<Company>) before it fills the list that the
 * BaseAdapter reads. onDestroy sets the binding to null and both network callbacks check it first,
 * so a reply that arrives after the screen is gone touches no views.
 */
package com.car.portal.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.GsonUtils;
import com.car.portal.R;
import com.car.portal.activity.base.RetriveBaseactivity;
import com.car.portal.databinding.CompanyListBinding;
import com.car.portal.databinding.CompanyListItemBinding;
import com.car.portal.entity.BaseEntity;
import com.car.portal.entity.Company;
import com.car.portal.http.MyCallBack;
import com.car.portal.http.MyHttpUtil;
import com.car.portal.http.MyXUtil;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 申请加入公司的记录：点一行查看公司详情
 */
public class JoinCompanyListActivity extends RetriveBaseactivity {

    /**
     * Non-null from onCreate until onDestroy; the late network callbacks read null as a destroyed
     * screen.
     */
    CompanyListBinding binding;
    private final List<Company> companies = new ArrayList<>();

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = CompanyListBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.companyTitle.setTitle("加入公司申请");
        // getView inflates a new row binding on every call and ignores convertView, so rows are
        // not recycled.
        BaseAdapter adapter = new BaseAdapter() {
            @Override
            public int getCount() {
                return companies.size();
            }

            @Override
            public Object getItem(int position) {
                return companies.get(position);
            }

            @Override
            public long getItemId(int position) {
                return position;
            }

            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                CompanyListItemBinding item = CompanyListItemBinding.inflate(getLayoutInflater(), parent, false);
                Company company = companies.get(position);
                item.companyName.setText(company.getName());
                item.companyAddress.setText(company.getAddress());
                return item.getRoot();
            }
        };
        binding.companyListview.setAdapter(adapter);
        binding.companyListview.setOnItemClickListener((parent, view, position, id) -> {
            Intent intent = new Intent(this, CompanyDetailActivity.class);
            // The cast throws ClassCastException at tap time unless Company implements Parcelable.
            intent.putExtra("company", (Parcelable) companies.get(position));
            startActivity(intent);
        });
        MyXUtil.Post(new MyHttpUtil().getUrl(R.string.url_joinCompanyList), new HashMap<String, Object>(), new MyCallBack<BaseEntity>() {
            @Override
            public void onSuccess(BaseEntity result) {
                if (binding == null) {
                    return;
                }
                // Clearing first means a reply replaces the rows rather than adding to them; a
                // failed or empty reply leaves the list empty and shows txtNoData.
                companies.clear();
                // getResult() is null-checked before it is compared with 1, so a reply without a
                // result code falls into the empty state instead of throwing on unboxing.
                if (result.getResult() != null && result.getResult() == 1 && result.getData() != null) {
                    // getData() is not typed as List<Company>, so it is written back to JSON and
                    // read again with a TypeToken to get Company objects.
                    List<Company> list = GsonUtils.fromJson(GsonUtils.toJson(result.getData()), new TypeToken<List<Company>>() {
                    }.getType());
                    companies.addAll(list);
                }
                adapter.notifyDataSetChanged();
                binding.txtNoData.setVisibility(companies.isEmpty() ? View.VISIBLE : View.GONE);
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                if (binding == null) {
                    return;
                }
                // On a network error the list keeps whatever it held and the no-data text is
                // shown.
                binding.txtNoData.setVisibility(View.VISIBLE);
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        binding = null;
    }
}
