/*
 * 网络电话统计：按天列出拨打次数和通话分钟数。
 */
package com.car.portal.activity;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.GsonUtils;
import com.car.portal.R;
import com.car.portal.activity.base.RetriveBaseactivity;
import com.car.portal.databinding.NetphoneListItemBinding;
import com.car.portal.entity.BaseEntity;
import com.car.portal.entity.NetPhoneRecord;
import com.car.portal.http.MyCallBack;
import com.car.portal.http.MyHttpUtil;
import com.car.portal.http.MyXUtil;
import com.car.portal.util.ToastUtil;
import com.car.portal.view.BaseTitleView;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

public class NetPhoneActivity extends RetriveBaseactivity {
    /**
     * Daily call records backing the adapter; filled once by the success callback and never
     * cleared.
     */
    private final List<NetPhoneRecord> records = new ArrayList<>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_statistics_list);
        ((BaseTitleView) findViewById(R.id.base_title_view)).setTitle("网络电话");
        ListView list = findViewById(R.id.list_statistics);
        // The ListView swaps to the no-record warning by itself whenever the adapter has zero
        // items, so the callback never toggles it.
        list.setEmptyView(findViewById(R.id.txt_no_one_warn));
        // Resource 0 is never used, because getView inflates NetphoneListItemBinding for each row.
        ArrayAdapter<NetPhoneRecord> adapter = new ArrayAdapter<NetPhoneRecord>(this, 0, records) {
            @NonNull
            @Override
            public View getView(int position, View convertView, @NonNull ViewGroup parent) {
                NetphoneListItemBinding item = NetphoneListItemBinding.inflate(LayoutInflater.from(getContext()), parent, false);
                NetPhoneRecord r = records.get(position);
                // String.valueOf shows whatever type getDate returns as its string form.
                item.txtDate.setText(String.valueOf(r.getDate()));
                // Count and minutes get unit suffixes, e.g. 3 calls and 12 minutes show as "3次"
                // and "12分钟".
                item.txtCount.setText(r.getTimes() + "次");
                item.txtTimeCount.setText(r.getDayMinute() + "分钟");
                return item.getRoot();
            }
        };
        list.setAdapter(adapter);
        // One POST with no parameters; the TypeToken keeps the element type, so Gson builds
        // NetPhoneRecord objects in the list.
        MyXUtil.Post(new MyHttpUtil().getUrl(R.string.url_statistics_net_phone), null, new MyCallBack<String>() {
            @Override
            public void onSuccess(String result) {
                BaseEntity<List<NetPhoneRecord>> entity = GsonUtils.fromJson(result, new TypeToken<BaseEntity<List<NetPhoneRecord>>>() {
                }.getType());
                // An unparseable body shows a fixed load-failure text, a result other than 1 shows
                // the server's message, and neither case adds rows.
                if (entity == null || entity.getResult() != 1) {
                    ToastUtil.show(entity == null ? "加载失败" : entity.getMessage());
                    return;
                }
                // Null data adds nothing, which leaves the empty view visible.
                if (entity.getData() != null) records.addAll(entity.getData());
                adapter.notifyDataSetChanged();
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                // A failure only shows the exception message; the list keeps its current contents.
                ToastUtil.show(ex.getMessage());
            }
        });
    }
}
