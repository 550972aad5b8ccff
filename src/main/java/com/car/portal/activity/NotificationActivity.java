/*
 * Shows the user's notifications in a two-line list and marks one as read on the server when it is
 * tapped. load posts once from onCreate, replaces the shared notifications list with the response
 * and refreshes the adapter. read posts the tapped item's messageId and, on a result of 1, sets
 * that same object's readStatus to 1, so the adapter redraws it without the unread dot. Both
 * callbacks work on the notifications and adapter fields, so the adapter must exist before load
 * runs.
 */
package com.car.portal.activity;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;

import com.blankj.utilcode.util.GsonUtils;
import com.car.portal.R;
import com.car.portal.activity.base.RetriveBaseactivity;
import com.car.portal.entity.BaseEntity;
import com.car.portal.entity.NotificationEntity;
import com.car.portal.http.MyCallBack;
import com.car.portal.http.MyHttpUtil;
import com.car.portal.http.MyXUtil;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 通知中心：通知列表，点开一条标为已读
 */
public class NotificationActivity extends RetriveBaseactivity {

    /**
     * Shared by the adapter, the click listener and both requests; list positions equal adapter
     * positions.
     */
    private final List<NotificationEntity> notifications = new ArrayList<>();
    private ArrayAdapter<NotificationEntity> adapter;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_notification_center);
        ((Toolbar) findViewById(R.id.toolbar)).setTitle("通知");
        ListView listView = findViewById(R.id.notification_list);
        // Uses the platform two-line item: super.getView supplies or recycles the row view, and
        // text1 and text2 are then overwritten with the title and the content.
        adapter = new ArrayAdapter<NotificationEntity>(this, android.R.layout.simple_list_item_2, android.R.id.text1, notifications) {
            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                View view = super.getView(position, convertView, parent);
                // A readStatus of 0 puts a dot before the title, e.g. an unread "Notice" shows as
                // "● Notice"; any other value shows the bare title.
                NotificationEntity entity = notifications.get(position);
                ((TextView) view.findViewById(android.R.id.text1)).setText((entity.readStatus == 0 ? "● " : "") + entity.title);
                ((TextView) view.findViewById(android.R.id.text2)).setText(entity.content);
                return view;
            }
        };
        listView.setAdapter(adapter);
        // The entity object itself is passed, so read can update it in place.
        listView.setOnItemClickListener((parent, view, position, id) -> read(notifications.get(position)));
        // Runs only after the adapter is assigned, because onSuccess calls
        // adapter.notifyDataSetChanged.
        load();
    }

    private void load() {
        // Sends an empty parameter map; the body is parsed in the callback into a BaseEntity that
        // holds the list.
        MyXUtil.Post(new MyHttpUtil().getUrl(R.string.url_notificationList), new HashMap<String, Object>(), new MyCallBack<String>() {
            @Override
            public void onSuccess(String result) {
                BaseEntity<List<NotificationEntity>> entity = GsonUtils.fromJson(result, new TypeToken<BaseEntity<List<NotificationEntity>>>() {
                }.getType());
                // Clearing first makes a reload replace the items instead of duplicating them; an
                // unparseable body or null data leaves the list empty.
                notifications.clear();
                if (entity != null && entity.getData() != null) {
                    notifications.addAll(entity.getData());
                }
                adapter.notifyDataSetChanged();
                findViewById(R.id.notification_empty).setVisibility(notifications.isEmpty() ? View.VISIBLE : View.GONE);
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                // On failure the current items stay, and the empty text shows only if nothing was
                // loaded before.
                findViewById(R.id.notification_empty).setVisibility(notifications.isEmpty() ? View.VISIBLE : View.GONE);
                Toast.makeText(NotificationActivity.this, "通知加载失败", Toast.LENGTH_SHORT).show();
            }
        });
    }

    private void read(NotificationEntity entity) {
        // Only readStatus 1 counts as read and sends no request; any other value triggers one.
        if (entity.readStatus == 1) {
            return;
        }
        Map<String, Object> params = new HashMap<>();
        params.put("messageId", entity.messageId);
        MyXUtil.Post(new MyHttpUtil().getUrl(R.string.url_notificationRead), params, new MyCallBack<BaseEntity>() {
            @Override
            public void onSuccess(BaseEntity result) {
                // The null check comes before unboxing; only a result of 1 marks the item read
                // locally, and anything else leaves it unread with no message.
                if (result.getResult() != null && result.getResult() == 1) {
                    entity.readStatus = 1;
                    adapter.notifyDataSetChanged();
                }
            }

            // Failures are silent; the item stays unread and can be tapped again.
            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
            }
        });
    }
}
