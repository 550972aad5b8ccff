/*
 * Shows the user's chat contacts and reloads them from the IM contacts endpoint each time the
 * screen resumes. The contacts list is created once and handed to the adapter, so load() clears
 * and refills that same list and then notifies the adapter. Tapping a row clears that contact's
 * unread count in memory and opens the chat. After each load the list is also written to MMKV as
 * JSON.
 */
package com.car.portal.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.GsonUtils;
import com.car.portal.R;
import com.car.portal.activity.base.RetriveBaseactivity;
import com.car.portal.adapter.ConversationAdapter;
import com.car.portal.application.AppConfig;
import com.car.portal.databinding.ActivityConversationListBinding;
import com.car.portal.entity.MIMCConversationEntity;
import com.car.portal.entity.User;
import com.car.portal.http.MyCallBack;
import com.car.portal.http.MyHttpUtil;
import com.car.portal.http.MyXUtil;
import com.car.portal.mimc.ui.ConversationActivity;
import com.car.portal.service.UserService;
import com.tencent.mmkv.MMKV;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 会话列表：每个联系人的最后一条消息和未读数，点开进入聊天
 */
public class ConversationListActivity extends RetriveBaseactivity {

    ActivityConversationListBinding binding;
    /**
     * The adapter keeps this same instance, so it must be changed in place; assigning a new list
     * here would leave the adapter showing the old rows.
     */
    private final List<MIMCConversationEntity.Data.Contacts> contacts = new ArrayList<>();
    private ConversationAdapter adapter;

    public static void start(Activity activity) {
        activity.startActivity(new Intent(activity, ConversationListActivity.class));
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityConversationListBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        Toolbar toolbar = findViewById(R.id.toolbar);
        toolbar.setTitle("消息");
        setSupportActionBar(toolbar);
        adapter = new ConversationAdapter(contacts);
        binding.rvConversationList.setLayoutManager(new LinearLayoutManager(this));
        binding.rvConversationList.setAdapter(adapter);
        adapter.setOnItemClickListener((a, view, position) -> {
            MIMCConversationEntity.Data.Contacts item = contacts.get(position);
            // This only changes the in-memory item and the adapter is not notified; the server
            // reload in onResume sets the real count when the user comes back.
            item.unreadSum = 0;
            // The second argument is the contact's name field; the third is whatever text the
            // row's name view is showing.
            ConversationActivity.start(this, item.name, ((TextView) view.findViewById(R.id.tv_name)).getText().toString());
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Loading here rather than in onCreate refreshes the unread counts each time the user
        // returns from a chat.
        load();
    }

    private void load() {
        User user = UserService.getUserService().getSavedUser();
        if (user == null) {
            // With no saved user there is no account to query, so the list keeps its previous
            // contents.
            return;
        }
        Map<String, Object> params = new HashMap<>();
        params.put("account", user.getUid() + "");
        MyXUtil.Post(new MyHttpUtil().getUrl(R.string.url_im_contacts), params, new MyCallBack<String>() {
            @Override
            public void onSuccess(String result) {
                // binding is nulled in onDestroy, so a reply that arrives after the screen is gone
                // is dropped.
                if (binding == null) {
                    return;
                }
                MIMCConversationEntity entity = GsonUtils.fromJson(result, MIMCConversationEntity.class);
                // The list is cleared before the null checks, so a reply with no data empties the
                // list instead of leaving old rows.
                contacts.clear();
                if (entity != null && entity.getData() != null && entity.getData().contacts != null) {
                    contacts.addAll(entity.getData().contacts);
                }
                // the unread counts the main screen's badge and the chat screen read
                MMKV.defaultMMKV().putString(AppConfig.MMKV_KEY_UN_READ_SUM_LIST, GsonUtils.toJson(contacts));
                adapter.notifyDataSetChanged();
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clearing the binding is what the callback's null check relies on.
        binding = null;
    }
}
