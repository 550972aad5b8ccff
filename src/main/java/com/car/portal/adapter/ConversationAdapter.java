package com.car.portal.adapter;

import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;

import com.alibaba.fastjson2.JSON;
import com.alibaba.fastjson2.JSONArray;
import com.alibaba.fastjson2.JSONObject;
import com.blankj.utilcode.util.GsonUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.car.portal.R;
import com.car.portal.application.CarApplication;
import com.car.portal.entity.ChatInfoEntity;
import com.car.portal.entity.MIMCConversationEntity;
import com.car.portal.entity.User;
import com.car.portal.http.HttpCallBack;
import com.car.portal.service.UserService;
import com.car.portal.view.drop.WaterDrop;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.BaseDraggableModule;
import com.chad.library.adapter.base.module.DraggableModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.google.gson.reflect.TypeToken;

import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ConversationAdapter extends BaseQuickAdapter implements DraggableModule {
    
    private static final RequestOptions HEAD_OPTIONS = new RequestOptions().placeholder(R.mipmap.ic_launcher);
    private final Map<String, User> userCache = new HashMap<>();
    private List<MIMCConversationEntity.Data.Contacts> data;
    
    @Override
    public void convert(BaseViewHolder helper, Object item) {
        convert(helper, (MIMCConversationEntity.Data.Contacts) item);
    }
    
    public void convert(BaseViewHolder helper, MIMCConversationEntity.Data.Contacts item) {
        final byte[] jsBytes = Base64.decode(item.lastMessage.payload.getBytes(StandardCharsets.UTF_8), Base64.NO_CLOSE);
        String js = new String(jsBytes);
        JSONObject parse = (JSONObject) JSON.parse(js);
        String con = "";
        if (parse.containsKey("payload")) {
            try {
                JSONArray payload = (JSONArray) parse.get("payload");
                byte[] bytes = payload.to(byte[].class);
                con = new String(bytes);
            } catch (Exception e) {
                Log.e("ConversationAdapter.convert", e.getMessage());
            }
        }
        WaterDrop viewById = helper.getView(R.id.waterdrop);
        if (item.unreadSum > 0) {
            viewById.setText(item.unreadSum + "");
            viewById.setVisibility(View.VISIBLE);
        } else {
            viewById.setVisibility(View.GONE);
        }
        if (con.contains("headerUrl") && con.contains("timestamp") && con.contains("text")) {
            ChatInfoEntity chatInfoEntity = GsonUtils.fromJson(con, new TypeToken<ChatInfoEntity>() {
            }.getType());
            helper.setText(R.id.tv_content, chatInfoEntity.getText());
            bindUser(helper, item.name);
        } else {
            helper.setText(R.id.tv_content, con);
            helper.setText(R.id.tv_name, item.name);
        }
    }
    
    public ConversationAdapter(List<MIMCConversationEntity.Data.Contacts> data) {
        super(R.layout.item_conversation_team, data);
        this.data = data;
    }
    
    private void applyUser(BaseViewHolder helper, User user) {
        helper.setText(R.id.tv_name, user.getCname());
        Glide.with(CarApplication.getInstance()).load(UserService.getUserService().getImgServer() + user.getPersonImage())
                .apply(HEAD_OPTIONS).into((ImageView) helper.getView(R.id.iv_head));
    }
    
    private void bindUser(BaseViewHolder helper, String queryUid) {
        final ImageView header = helper.getView(R.id.iv_head);
        header.setTag(R.id.tag_conversation_item, queryUid);
        User user = userCache.get(queryUid);
        if (user != null) {
            applyUser(helper, user);
            return;
        }
        helper.setText(R.id.tv_name, queryUid);
        UserService.getUserService().cnamePersonImage(queryUid, new HttpCallBack() {
            @Override
            public void onSuccess(Object... objs) {
                User loadUser = (User) objs[0];
                userCache.put(queryUid, loadUser);
                // 视图可能已被复用，只在标记仍对应同一用户时更新
                if (TextUtils.equals(queryUid, (CharSequence) header.getTag(R.id.tag_conversation_item))) {
                    applyUser(helper, loadUser);
                }
            }
            
            @Override
            public void onError(Object... objArr) {
                super.onError(objArr);
            }
        });
    }
    
    @Override
    public BaseDraggableModule addDraggableModule(BaseQuickAdapter<?, ?> baseQuickAdapter) {
        return new BaseDraggableModule(baseQuickAdapter);
    }
    
    public void removeItem(int pos) {
        data.remove(pos);
        notifyItemRemoved(pos);
    }
}
