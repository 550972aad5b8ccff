/*
 * Stands in for MIMC's MIMCUser (Xiaomi's instant-messaging client, native transport). A user is
 * made once per account and kept; login and logout switch it on- and offline at once, and the
 * registered status listener hears of each change; at login the IM server's stand-in
 * (backend.ChatApi) delivers what was sent to the account while it was offline. sendMessage
 * keeps what was sent, hands it to the IM server's stand-in and answers its packet id.
 */
package com.xiaomi.mimc;

import com.xiaomi.mimc.common.MIMCConstant;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MIMCUser {
    private static final Map<String, MIMCUser> USERS = new HashMap<>();
    private final long appId;
    private final String appAccount;
    private boolean online;
    private OnlineStatusListener statusListener;
    private final List<Object[]> sent = new ArrayList<>();

    public interface OnlineStatusListener {
        void statusChange(MIMCConstant.OnlineStatus status, String type, String reason, String desc);
    }

    private MIMCUser(long appId, String appAccount) {
        this.appId = appId;
        this.appAccount = appAccount;
    }

    public static synchronized MIMCUser newInstance(long appId, String appAccount, String cachePath) {
        MIMCUser user = USERS.get(appId + "/" + appAccount);
        if (user == null) {
            user = new MIMCUser(appId, appAccount);
            USERS.put(appId + "/" + appAccount, user);
        }
        return user;
    }

    public String getAppAccount() {
        return appAccount;
    }

    public void registerOnlineStatusListener(OnlineStatusListener listener) {
        statusListener = listener;
    }

    public boolean isOnline() {
        return online;
    }

    public boolean login() {
        backend.ChatApi.imLogin(appAccount);
        setOnline(true, "login");
        return true;
    }

    public boolean logout() {
        setOnline(false, "logout");
        return true;
    }

    public String sendMessage(String toAppAccount, byte[] payload, String bizType) {
        String packetId = appAccount + "-" + System.nanoTime();
        synchronized (sent) {
            sent.add(new Object[]{packetId, toAppAccount, payload, bizType});
        }
        backend.ChatApi.imSent(appAccount, toAppAccount, packetId, payload, bizType, System.currentTimeMillis());
        return packetId;
    }

    private void setOnline(boolean now, String reason) {
        boolean changed = online != now;
        online = now;
        if (changed && statusListener != null) {
            statusListener.statusChange(now ? MIMCConstant.OnlineStatus.ONLINE : MIMCConstant.OnlineStatus.OFFLINE,
                    null, reason, null);
        }
    }
}
