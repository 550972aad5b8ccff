/*
 * Drivers near a place, filtered by the truck length range and type the caller passes
 * (length, length2, typeId, target, searchX, searchY); a tap opens the dialer.
 */
package com.car.portal.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.GsonUtils;
import com.car.portal.R;
import com.car.portal.activity.base.RetriveBaseactivity;
import com.car.portal.adapter.Rows;
import com.car.portal.databinding.ActivityMapDriverListBinding;
import com.car.portal.entity.BaseEntity;
import com.car.portal.entity.DriverEntity;
import com.car.portal.http.MyCallBack;
import com.car.portal.http.MyHttpUtil;
import com.car.portal.http.MyXUtil;
import com.car.portal.util.ToastUtil;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Caller extras drive both the header and the request: length and length2 bound the truck length
 * (0 or absent means no bound), typeId picks the body type, searchX and searchY give the search
 * point, and target is the place name shown.
 */
public class MapDriverListActivity extends RetriveBaseactivity {
    private ActivityMapDriverListBinding binding;
    private final List<DriverEntity> drivers = new ArrayList<>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityMapDriverListBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.imgFoundReturn.setOnClickListener(v -> finish());
        Intent in = getIntent();
        // A missing double reads as 0, which the header shows as "不限" and the request sends as an
        // empty string; a length of 6.8 shows as "6.8米" and is sent as "6.8".
        double length = in.getDoubleExtra("length", 0), length2 = in.getDoubleExtra("length2", 0);
        binding.driverSltLength.setText(length > 0 ? length + "米" : "不限");
        binding.driverSltLength2.setText(length2 > 0 ? length2 + "米" : "不限");
        binding.textFindaddress.setText(in.getStringExtra("target"));
        // Resource 0 is passed because getView builds each row with Rows.row and never inflates a
        // layout from the adapter.
        ArrayAdapter<DriverEntity> adapter = new ArrayAdapter<DriverEntity>(this, 0, drivers) {
            @NonNull
            @Override
            public View getView(int position, View convertView, @NonNull ViewGroup parent) {
                // A new row view is built on every call, and convertView is not reused.
                View v = Rows.row(getContext());
                // The title shows name and plate, the subtitle shows body type and length in
                // metres, and the right side shows the distance in kilometres as the server sends
                // it.
                DriverEntity d = drivers.get(position);
                ((TextView) v.findViewById(R.id.tv_row_title)).setText(d.getDriverName() + "  " + d.getCarId());
                ((TextView) v.findViewById(R.id.tv_row_sub)).setText(d.getBodyTypeName() + "  " + d.getLength() + "米");
                ((TextView) v.findViewById(R.id.tv_row_right)).setText(d.getDistance() + "公里");
                return v;
            }
        };
        binding.driverListListView.setAdapter(adapter);
        binding.driverListListView.setOnItemClickListener((parent, view, position, id) -> {
            // A null or empty phone does nothing; ACTION_DIAL only fills in the dialer and places
            // no call.
            String tel = drivers.get(position).getTels();
            if (tel != null && !tel.isEmpty()) startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + tel)));
        });
        Map<String, Object> map = new HashMap<>();
        // "1" here, whereas MapDriverActivity sends "0" to the same search url.
        map.put("public_driver", "1");
        map.put("length", length > 0 ? String.valueOf(length) : "");
        map.put("length2", length2 > 0 ? String.valueOf(length2) : "");
        // typeId defaults to 0 when the caller sends none; searchX and searchY are sent as given,
        // so they are null when absent.
        map.put("typeId", in.getIntExtra("typeId", 0));
        map.put("searchX", in.getStringExtra("searchX"));
        map.put("searchY", in.getStringExtra("searchY"));
        MyXUtil.Post(new MyHttpUtil().getUrl(R.string.url_driver_search), map, new MyCallBack<String>() {
            @Override
            public void onSuccess(String result) {
                BaseEntity<List<DriverEntity>> entity = GsonUtils.fromJson(result, new TypeToken<BaseEntity<List<DriverEntity>>>() {
                }.getType());
                // A reply after onDestroy (binding null) or a body Gson can't parse is dropped
                // with no message.
                if (binding == null || entity == null) return;
                if (entity.getResult() != 1) {
                    ToastUtil.show(entity.getMessage());
                    return;
                }
                // The list is filled without clearing it first, and only one request is made per
                // onCreate; null data leaves the list empty and shows txtNoData.
                if (entity.getData() != null) drivers.addAll(entity.getData());
                adapter.notifyDataSetChanged();
                binding.txtNoData.setVisibility(drivers.isEmpty() ? View.VISIBLE : View.GONE);
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                // A network or parse failure shows the throwable's message, and the list stays
                // empty.
                ToastUtil.show(ex.getMessage());
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        binding = null;
    }
}
