/*
 * 推广佣金：两页，推广充值记录和推广汇总；"agent" 表示当前用户是代理，由 MoreActivity 传入。
 */
package com.car.portal.activity;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.app.ActionBar;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.GsonUtils;
import com.car.portal.R;
import com.car.portal.activity.base.RetriveBaseactivity;
import com.car.portal.adapter.Rows;
import com.car.portal.databinding.ActivityProcommissBinding;
import com.car.portal.databinding.PromotRechargeFragmentBinding;
import com.car.portal.entity.BaseEntity;
import com.car.portal.http.MyCallBack;
import com.car.portal.http.MyHttpUtil;
import com.car.portal.http.MyXUtil;
import com.car.portal.util.ToastUtil;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import adapter.TabFragmentAdapter;

public class ProcommissActivty extends RetriveBaseactivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityProcommissBinding binding = ActivityProcommissBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.toolbar.setTitle("推广佣金");
        setSupportActionBar(binding.toolbar);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) actionBar.setDisplayHomeAsUpEnabled(true);
        // Two instances of the same fragment that differ only in the type argument: 1 for recharge
        // records and 2 for the summary.
        List<Fragment> pages = new ArrayList<>(Arrays.asList(PromotFragment.newInstance(1), PromotFragment.newInstance(2)));
        // Titles match pages by index, so the first tab shows type 1 and the second tab shows type
        // 2.
        binding.detailsFinacialVp.setAdapter(new TabFragmentAdapter(getSupportFragmentManager(), pages, Arrays.asList("推广充值", "推广汇总")));
        // The tabs take their titles from the pager adapter and follow page swipes.
        binding.procommissTab.setupWithViewPager(binding.detailsFinacialVp);
    }

    @Override
    public boolean onOptionsItemSelected(android.view.MenuItem item) {
        // Only the home button does anything, by finishing the activity; every item returns true,
        // so no other handler receives menu clicks.
        if (item.getItemId() == android.R.id.home) finish();
        return true;
    }

    /** One page: the promotion records of the given type (1 recharge, 2 summary) and their total. */
    public static class PromotFragment extends Fragment {
        /**
         * Rows of this page, filled from the response; each map is read by the keys name, date and
         * money.
         */
        private final List<Map<String, String>> rows = new ArrayList<>();

        /**
         * The type travels in the arguments Bundle, which Fragment keeps across recreation;
         * onCreateView reads it with requireArguments.
         */
        static PromotFragment newInstance(int type) {
            PromotFragment f = new PromotFragment();
            Bundle args = new Bundle();
            args.putInt("type", type);
            f.setArguments(args);
            return f;
        }

        @Override
        public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
            PromotRechargeFragmentBinding binding = PromotRechargeFragmentBinding.inflate(inflater, container, false);
            // Layout id 0 is never inflated, because onCreateDefViewHolder builds every row from
            // Rows.row instead.
            BaseQuickAdapter<Map<String, String>, BaseViewHolder> adapter = new BaseQuickAdapter<Map<String, String>, BaseViewHolder>(0, rows) {
            @Override
            protected BaseViewHolder onCreateDefViewHolder(ViewGroup parent, int viewType) {
                return createBaseViewHolder(Rows.row(parent.getContext()));
            }

                @Override
                protected void convert(BaseViewHolder holder, Map<String, String> item) {
                    // Rows.row must supply views with these three ids: the title gets the name,
                    // the subtitle the date, and the right column the amount with a currency
                    // suffix.
                    holder.setText(R.id.tv_row_title, item.get("name"));
                    holder.setText(R.id.tv_row_sub, item.get("date"));
                    holder.setText(R.id.tv_row_right, item.get("money") + "元");
                }
            };
            binding.procommissRlLayout.setLayoutManager(new LinearLayoutManager(getContext()));
            binding.procommissRlLayout.setAdapter(adapter);
            Map<String, Object> map = new HashMap<>();
            // The page type is sent as the request's type parameter.
            map.put("type", requireArguments().getInt("type"));
            MyXUtil.Post(new MyHttpUtil().getUrl(R.string.url_promotion_list), map, new MyCallBack<String>() {
                @Override
                public void onSuccess(String result) {
                    BaseEntity<List<Map<String, String>>> entity = GsonUtils.fromJson(result,
                            new TypeToken<BaseEntity<List<Map<String, String>>>>() {
                            }.getType());
                    // Nothing is shown when parsing fails, when the result is not 1, or when the
                    // fragment is no longer attached to its activity.
                    if (entity == null || entity.getResult() != 1 || !isAdded()) return;
                    if (entity.getData() != null) rows.addAll(entity.getData());
                    double total = 0;
                    // The total is recomputed over all rows and each money value must parse as a
                    // double. For example, "12.5" and "7.5" sum to 20.0 and show as 合计：20.0元.
                    for (Map<String, String> r : rows) total += Double.parseDouble(r.get("money"));
                    binding.commissionStatistics.setText(String.format("合计：%s元", total));
                    // The no-data tip shows only when the page still has no rows after the
                    // response.
                    binding.nullMessageTips.setVisibility(rows.isEmpty() ? View.VISIBLE : View.GONE);
                    adapter.notifyDataSetChanged();
                }

                @Override
                public void onError(Throwable ex, boolean isOnCallback) {
                    ToastUtil.show(ex.getMessage());
                }
            });
            // The view is returned right away; the list fills in when the request completes.
            return binding.getRoot();
        }
    }
}
