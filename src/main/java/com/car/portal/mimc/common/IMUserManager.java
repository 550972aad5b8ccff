/*
 * Holds the logged-in account's IM user and the chat listener of the screen in front. Sent
 * messages are kept in memory so a conversation's history can be queried; listeners are called
 * on the main thread.
 */
package com.car.portal.mimc.common;

import android.os.Handler;
import android.os.Looper;
import android.util.Base64;

import com.car.portal.application.CarApplication;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.xiaomi.mimc.MIMCUser;
import com.xiaomi.mimc.common.MIMCConstant;

import java.util.ArrayList;
import java.util.List;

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
    /** One-to-one messages of this run: [to account, message]. */
    private final List<Object[]> history = new ArrayList<>();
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
        synchronized (history) {
            history.add(new Object[]{toAccount, message});
        }
        handler.post(() -> {
            if (listener != null) listener.onHandleMessage(message);
        });
    }

    /**
     * Answers the history between the two accounts up to utcTo (ms) in the IM server's history
     * form (data.row, data.messages[ts, bizType, fromAccount, base64 payload]).
     */
    public void queryOnCount(String toAccount, String fromAccount, String utcTo) {
        long to = Long.parseLong(utcTo);
        JsonArray messages = new JsonArray();
        synchronized (history) {
            for (Object[] h : history) {
                ImChatMessage m = (ImChatMessage) h[1];
                boolean between = (toAccount.equals(h[0]) && fromAccount.equals(m.getFromAccount()))
                        || (fromAccount.equals(h[0]) && toAccount.equals(m.getFromAccount()));
                if (!between || m.getMsg().getTimestamp() > to) continue;
                JsonObject packet = new JsonObject();
                packet.add("payload", new Gson().toJsonTree(m.getMsg().getPayload()));
                packet.addProperty("msgId", m.getMsg().getMsgId());
                packet.addProperty("version", m.getMsg().getVersion());
                JsonObject entry = new JsonObject();
                entry.addProperty("ts", m.getMsg().getTimestamp());
                entry.addProperty("bizType", m.getBizType());
                entry.addProperty("fromAccount", m.getFromAccount());
                entry.addProperty("payload", Base64.encodeToString(packet.toString().getBytes(), Base64.NO_WRAP));
                messages.add(entry);
            }
        }
        JsonObject data = new JsonObject();
        data.addProperty("appId", APP_ID);
        data.addProperty("row", messages.size());
        data.addProperty("timestamp", to);
        data.add("messages", messages);
        JsonObject answer = new JsonObject();
        answer.addProperty("code", 200);
        answer.add("data", data);
        String json = answer.toString();
        handler.post(() -> {
            if (listener != null) listener.onHandleQueryOnCount(json);
        });
    }
}
