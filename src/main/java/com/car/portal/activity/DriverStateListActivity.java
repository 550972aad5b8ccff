/*
 * The garage's drivers in one state (new, arrived, parked, paused, deleted): the subclasses name the
 * state and the title. A tap opens the dialer with the driver's phone.
 */
package com.car.portal.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.ViewGroup;
import android.view.MenuItem;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.GsonUtils;
import com.car.portal.R;
import com.car.portal.activity.base.RetriveBaseactivity;
import com.car.portal.adapter.Rows;
import com.car.portal.databinding.ActivityDriverListNewBinding;
import com.car.portal.entity.BaseEntity;
import com.car.portal.entity.DriverEntity;
import com.car.portal.http.MyCallBack;
import com.car.portal.http.MyHttpUtil;
import com.car.portal.http.MyXUtil;
import com.car.portal.util.ToastUtil;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Builds the whole screen in onCreate: a toolbar with the subclass's title, a row list, and one
 * POST that asks for the drivers whose state matches carState(). A response appends to the drivers
 * list and refreshes the rows. A new instance of the screen sends a new request.
 */
public abstract class DriverStateListActivity extends RetriveBaseactivity {
    /**
     * These codes are sent as the carState request value, and each subclass returns one of them.
     */
    static final int STATE_NEW = 0, STATE_ARRIVE = 1, STATE_PARK = 2, STATE_PAUSE = 3, STATE_DELETED = 4;

    /**
     * The request callback appends to this list, and the click handler reads it by position. It is
     * never cleared, so the rows show only what the one response added.
     */
    private final List<DriverEntity> drivers = new ArrayList<>();

    /**
     * This is the state code sent to the server as "carState".
     */
    abstract int carState();

    /**
     * This text is set on the toolbar before the toolbar becomes the action bar.
     */
    abstract String title();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The view is inflated and set as content before the toolbar is looked up, because the
        // toolbar lives inside the included view.
        ActivityDriverListNewBinding binding = ActivityDriverListNewBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        Toolbar toolbar = binding.includedView.toolbar;
        toolbar.setTitle(title());
        // With the toolbar as the action bar, the home arrow enabled below reaches
        // onOptionsItemSelected as android.R.id.home.
        setSupportActionBar(toolbar);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) actionBar.setDisplayHomeAsUpEnabled(true);

        // The layout id is 0 because onCreateDefViewHolder is overridden to build each row in code
        // with Rows.row instead of inflating a layout resource.
        BaseQuickAdapter<DriverEntity, BaseViewHolder> adapter = new BaseQuickAdapter<DriverEntity, BaseViewHolder>(0, drivers) {
            @Override
            protected BaseViewHolder onCreateDefViewHolder(ViewGroup parent, int viewType) {
                return createBaseViewHolder(Rows.row(parent.getContext()));
            }

            @Override
            protected void convert(BaseViewHolder holder, DriverEntity item) {
                // Name and car id are joined by two spaces, so name N and car id C show "N  C".
                // Because this is string concatenation, a null field prints as "null".
                holder.setText(R.id.tv_row_title, item.getDriverName() + "  " + item.getCarId());
                holder.setText(R.id.tv_row_sub, item.getTargetLocationC());
                holder.setText(R.id.tv_row_right, item.getTels());
            }
        };
        // The position indexes the same drivers list the rows were built from. ACTION_DIAL only
        // fills in the dialer and does not place the call. A null or empty phone does nothing.
        adapter.setOnItemClickListener((a, view, position) -> {
            String tel = drivers.get(position).getTels();
            if (tel != null && !tel.isEmpty()) startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + tel)));
        });
        binding.recyDriverList.setLayoutManager(new LinearLayoutManager(this));
        binding.recyDriverList.setAdapter(adapter);

        Map<String, Object> map = new HashMap<>();
        map.put("carState", carState());
        // The request URL comes from a string resource, and the only parameter is the state code.
        MyXUtil.Post(new MyHttpUtil().getUrl(R.string.url_driver_state_list), map, new MyCallBack<String>() {
            @Override
            public void onSuccess(String result) {
                // The TypeToken keeps the generic type List<DriverEntity>, so Gson builds
                // DriverEntity objects rather than plain maps.
                BaseEntity<List<DriverEntity>> entity = GsonUtils.fromJson(result, new TypeToken<BaseEntity<List<DriverEntity>>>() {
                }.getType());
                // A result of 1 means success. A failed parse shows the fixed failure text, and
                // any other result shows the server's message.
                if (entity == null || entity.getResult() != 1) {
                    ToastUtil.show(entity == null ? "加载失败" : entity.getMessage());
                    return;
                }
                // Null data adds nothing. The "no drivers" toast is checked against the whole list
                // after the append.
                if (entity.getData() != null) drivers.addAll(entity.getData());
                if (drivers.isEmpty()) ToastUtil.show("暂无司机");
                adapter.notifyDataSetChanged();
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                // A network or parse error only shows the exception's message, and the list stays
                // as it was.
                ToastUtil.show(ex.getMessage());
            }
        });
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // This returns true for every item, so no menu selection is passed on to the superclass.
        if (item.getItemId() == android.R.id.home) finish();
        return true;
    }
}
