/*
 * 订单统计：每年一行，列出 1 到 12 月的订单数。
 */
package com.car.portal.activity;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.GsonUtils;
import com.car.portal.R;
import com.car.portal.activity.base.RetriveBaseactivity;
import com.car.portal.databinding.OrderListItemBinding;
import com.car.portal.entity.BaseEntity;
import com.car.portal.entity.OrdersEntity;
import com.car.portal.http.MyCallBack;
import com.car.portal.http.MyHttpUtil;
import com.car.portal.http.MyXUtil;
import com.car.portal.util.ToastUtil;
import com.car.portal.view.BaseTitleView;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

public class OrdersActivity extends RetriveBaseactivity {
    /**
     * One entry per year, each holding its month counts as a List<Integer>, with index 0 for the
     * first month.
     */
    private final List<OrdersEntity<List<Integer>>> years = new ArrayList<>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_statistics_list);
        ((BaseTitleView) findViewById(R.id.base_title_view)).setTitle("订单统计");
        ListView list = findViewById(R.id.list_statistics);
        // The ListView shows the no-record warning by itself when the adapter has no items.
        list.setEmptyView(findViewById(R.id.txt_no_one_warn));
        // Resource 0 is never used, because getView inflates OrderListItemBinding itself.
        ArrayAdapter<OrdersEntity<List<Integer>>> adapter = new ArrayAdapter<OrdersEntity<List<Integer>>>(this, 0, years) {
            @NonNull
            @Override
            public View getView(int position, View convertView, @NonNull ViewGroup parent) {
                OrderListItemBinding item = OrderListItemBinding.inflate(LayoutInflater.from(getContext()), parent, false);
                OrdersEntity<List<Integer>> y = years.get(position);
                item.orderTitle.setText(y.getYearString());
                // The twelve month cells in order, so array index i shows month i + 1.
                TextView[] months = {item.orderFirst, item.orderSecond, item.orderThird, item.orderForth, item.orderFifth,
                        item.orderSixth, item.orderSeventh, item.orderEighth, item.orderNinth, item.orderTenth,
                        item.orderEleventh, item.orderTwelfth};
                List<Integer> counts = y.getCountList();
                for (int i = 0; i < months.length; i++) {
                    // Each cell shows the month and its count on two lines, and missing counts
                    // read as 0. For example, a counts list of length 3 fills months 1 to 3 and
                    // shows 0 for months 4 to 12, and a null list shows 0 everywhere.
                    months[i].setText((i + 1) + "月\n" + (counts != null && i < counts.size() ? counts.get(i) : 0));
                }
                return item.getRoot();
            }
        };
        list.setAdapter(adapter);
        MyXUtil.Post(new MyHttpUtil().getUrl(R.string.url_statistics_orders), null, new MyCallBack<String>() {
            @Override
            public void onSuccess(String result) {
                // The nested generic type is spelled out in the TypeToken, so Gson builds
                // OrdersEntity objects with Integer lists instead of untyped maps.
                BaseEntity<List<OrdersEntity<List<Integer>>>> entity = GsonUtils.fromJson(result,
                        new TypeToken<BaseEntity<List<OrdersEntity<List<Integer>>>>>() {
                        }.getType());
                // An unparseable body or a result other than 1 shows a message and adds no years.
                if (entity == null || entity.getResult() != 1) {
                    ToastUtil.show(entity == null ? "加载失败" : entity.getMessage());
                    return;
                }
                // Years are appended; the request runs once per onCreate, so the list starts empty
                // each time.
                if (entity.getData() != null) years.addAll(entity.getData());
                adapter.notifyDataSetChanged();
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                // A failure only shows the exception message.
                ToastUtil.show(ex.getMessage());
            }
        });
    }
}
