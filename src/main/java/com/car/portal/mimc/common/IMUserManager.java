/*
 * Holds the logged-in account's IM user and the chat listener of the screen in front. Messages
 * go out through the IM user; a conversation's history is asked of the IM server over HTTP.
 * Listeners are called on the main thread.
 */
package com.car.portal.mimc.common;

import android.os.Handler;
import android.os.Looper;

import com.car.portal.R;
import com.car.portal.application.CarApplication;
import com.car.portal.http.MyCallBack;
import com.car.portal.http.MyHttpUtil;
import com.car.portal.http.MyXUtil;
import com.xiaomi.mimc.MIMCUser;
import com.xiaomi.mimc.common.MIMCConstant;

import java.util.HashMap;
import java.util.Map;

import immessage.ImChatMessage;
import immessage.ImMessagePacket;

public class IMUserManager {

    public interface MessageListener {
        void onHandleMessage(ImChatMessage msg);

        void onHandleGroupMessage(ImChatMessage msg);

        void onHandleStatusChanged(MIMCConstant.OnlineStatus status);

        void onHandleQueryOnCount(String msg);
    }

    /** The IM application id; this build configures none. */
    private static final long APP_ID = 0L;
    private static final IMUserManager INSTANCE = new IMUserManager();
    private static MIMCUser mimcUser;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private MessageListener listener;

    public static IMUserManager getInstance() {
        return INSTANCE;
    }

    public static MIMCUser getMimcUser() {
        return mimcUser;
    }

    /**
     * The IM user of the given account; a user of another account is logged out first.
     */
    public synchronized MIMCUser newMIMCUser(String appAccount) {
        if (mimcUser != null && appAccount.equals(mimcUser.getAppAccount())) return mimcUser;
        if (mimcUser != null) mimcUser.logout();
        mimcUser = MIMCUser.newInstance(APP_ID, appAccount, CarApplication.getInstance().getCacheDir().getPath());
        return mimcUser;
    }

    public String getAccount() {
        return mimcUser == null ? null : mimcUser.getAppAccount();
    }

    public void setHandleMIMCMsgListener(MessageListener listener) {
        this.listener = listener;
    }

    /** Drops the deliveries still waiting for the main thread. */
    public void clearHandlerListener() {
        handler.removeCallbacksAndMessages(null);
    }

    public void sendMsg(String toAccount, byte[] payload, String bizType) {
        if (mimcUser == null) return;
        ImMessagePacket packet = new ImMessagePacket();
        packet.setMsgId(mimcUser.sendMessage(toAccount, payload, bizType));
        packet.setPayload(payload);
        packet.setTimestamp(System.currentTimeMillis());
        ImChatMessage message = new ImChatMessage();
        message.setFromAccount(mimcUser.getAppAccount());
        message.setBizType(bizType);
        message.setSingle(true);
        message.setMsg(packet);
        handler.post(() -> {
            if (listener != null) listener.onHandleMessage(message);
        });
    }

    /**
     * Asks the IM server for the history between the two accounts up to utcTo (ms); its answer
     * (data.row, data.messages[ts, bizType, fromAccount, base64 payload]) goes to the listener.
     */
    public void queryOnCount(String toAccount, String fromAccount, String utcTo) {
        Map<String, Object> params = new HashMap<>();
        params.put("toAccount", toAccount);
        params.put("fromAccount", fromAccount);
        params.put("utcToTime", utcTo);
        MyXUtil.Post(new MyHttpUtil().getUrl(R.string.url_im_queryOnCount), params, new MyCallBack<String>() {
            @Override
            public void onSuccess(String result) {
                if (listener != null) listener.onHandleQueryOnCount(result);
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
            }
        });
    }
}
