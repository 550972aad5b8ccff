/*
 * Finds drivers by truck length range and width, among the garage's own drivers
 * (public_driver "0") or the public ones ("1"). A tap opens the dialer with the driver's phone.
 */
package com.car.portal.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.ArrayAdapter;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.GsonUtils;
import com.car.portal.R;
import com.car.portal.activity.base.RetriveBaseactivity;
import com.car.portal.adapter.Rows;
import com.car.portal.databinding.ActivityDriverSearchBinding;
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
 * The ArrayAdapter reads drivers directly, so each search clears and refills that list and then
 * notifies the adapter.
 */
public class DriverSearchActivity extends RetriveBaseactivity {
    private ActivityDriverSearchBinding binding;
    private final List<DriverEntity> drivers = new ArrayList<>();
    private ArrayAdapter<DriverEntity> adapter;
    /**
     * Taken unchanged from the intent and sent with every search; it is null if the extra is
     * absent.
     */
    private String publicDriver;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityDriverSearchBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        publicDriver = getIntent().getStringExtra("public_driver");
        // Resource 0 is never inflated, because getView builds each row itself with Rows.row.
        adapter = new ArrayAdapter<DriverEntity>(this, 0, drivers) {
            @NonNull
            @Override
            public View getView(int position, View convertView, @NonNull ViewGroup parent) {
                View v = Rows.row(getContext());
                DriverEntity d = drivers.get(position);
                ((android.widget.TextView) v.findViewById(R.id.tv_row_title)).setText(d.getDriverName() + "  " + d.getCarId());
                ((android.widget.TextView) v.findViewById(R.id.tv_row_sub)).setText(d.getBodyTypeName() + "  " + d.getLength() + "米");
                ((android.widget.TextView) v.findViewById(R.id.tv_row_right)).setText(d.getTels());
                return v;
            }
        };
        binding.driverListListView.setAdapter(adapter);
        binding.driverListListView.setOnItemClickListener((parent, view, position, id) -> {
            String tel = drivers.get(position).getTels();
            // Rows with no phone number do nothing; ACTION_DIAL only opens the dialer with the
            // number filled in and does not place the call.
            if (tel != null && !tel.isEmpty()) startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + tel)));
        });
        binding.driverSltWidth.setOnEditorActionListener((v, actionId, event) -> {
            // Pressing search or done on the width field runs a search; returning false lets the
            // editor's default handling run as well.
            if (actionId == EditorInfo.IME_ACTION_SEARCH || actionId == EditorInfo.IME_ACTION_DONE) search();
            return false;
        });
        // The first search runs with whatever the fields hold on creation, which lists drivers
        // with no size filter from the user.
        search();
    }

    private void search() {
        Map<String, Object> map = new HashMap<>();
        map.put("public_driver", publicDriver);
        // The length range and width are sent as trimmed text, so empty fields go out as empty
        // strings.
        map.put("length", binding.driverSltLength.getText().toString().trim());
        map.put("length2", binding.driverSltLength2.getText().toString().trim());
        map.put("width", binding.driverSltWidth.getText().toString().trim());
        MyXUtil.Post(new MyHttpUtil().getUrl(R.string.url_driver_search), map, new MyCallBack<String>() {
            @Override
            public void onSuccess(String result) {
                BaseEntity<List<DriverEntity>> entity = GsonUtils.fromJson(result, new TypeToken<BaseEntity<List<DriverEntity>>>() {
                }.getType());
                // The binding check drops replies that arrive after onDestroy.
                if (binding == null || entity == null) return;
                // A result other than 1 keeps the previous list and shows the server message.
                if (entity.getResult() != 1) {
                    ToastUtil.show(entity.getMessage());
                    return;
                }
                drivers.clear();
                if (entity.getData() != null) drivers.addAll(entity.getData());
                adapter.notifyDataSetChanged();
                // Shows the no-driver notice only when the refreshed list is empty.
                binding.txtNoOneWarn.setVisibility(drivers.isEmpty() ? View.VISIBLE : View.GONE);
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                ToastUtil.show(ex.getMessage());
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Nulled so the search callback's binding check drops late replies.
        binding = null;
    }
}
