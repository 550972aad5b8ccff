/*
 * Part of the server stand-in: the message endpoints. Notifications are kept in state.notifications
 * (uid, messageId, title, content, readStatus 0 unread / 1 read); IM conversations in
 * state.imContacts (account -> contacts in the IM server's contact-list form), IM messages in
 * state.imMessages (ts, bizType, fromAccount, toAccount, base64 payload; ChatApi.imSent).
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

public class MessageApi {

    static void register(BackendServer s) {
        AppUrls.on(s, "url_notificationList", req -> {
            int uid = uid(s, req);
            JsonArray rows = new JsonArray();
            for (JsonElement e : s.array("notifications")) {
                if (e.getAsJsonObject().get("uid").getAsInt() == uid) rows.add(e);
            }
            return BackendServer.list(rows);
        });
        AppUrls.on(s, "url_notificationRead", req -> {
            String id = req.param("messageId", "");
            for (JsonElement e : s.array("notifications")) {
                JsonObject n = e.getAsJsonObject();
                if (n.get("uid").getAsInt() == uid(s, req) && id.equals(n.get("messageId").getAsString())) {
                    n.addProperty("readStatus", 1);
                    return BackendServer.ok(null);
                }
            }
            return BackendServer.fail("通知不存在");
        });
        // the IM server's history between two accounts up to utcToTime; the reader has now read the peer's messages
        AppUrls.on(s, "url_im_queryOnCount", req -> {
            String me = req.param("fromAccount", ""), peer = req.param("toAccount", "");
            long to = Long.parseLong(req.param("utcToTime", String.valueOf(Long.MAX_VALUE)));
            JsonArray messages = new JsonArray();
            for (JsonElement e : s.array("imMessages")) {
                JsonObject m = e.getAsJsonObject();
                String from = m.get("fromAccount").getAsString(), too = m.get("toAccount").getAsString();
                boolean between = (from.equals(me) && too.equals(peer)) || (from.equals(peer) && too.equals(me));
                if (between && m.get("ts").getAsLong() <= to) messages.add(m);
            }
            JsonObject all = s.object("imContacts");
            if (all.has(me)) {
                for (JsonElement c : all.getAsJsonArray(me)) {
                    if (peer.equals(c.getAsJsonObject().get("name").getAsString())) c.getAsJsonObject().addProperty("unreadSum", 0);
                }
            }
            JsonObject data = new JsonObject();
            data.addProperty("row", messages.size());
            data.addProperty("timestamp", to);
            data.add("messages", messages);
            JsonObject answer = new JsonObject();
            answer.addProperty("code", 200);
            answer.add("data", data);
            return answer;
        });
        AppUrls.on(s, "url_im_contacts", req -> {
            String account = req.param("account", "");
            JsonObject all = s.object("imContacts");
            JsonObject data = new JsonObject();
            data.addProperty("appAccount", account);
            data.add("contacts", all.has(account) ? all.get(account) : new JsonArray());
            JsonObject answer = new JsonObject();
            answer.addProperty("code", 200);
            answer.add("data", data);
            answer.addProperty("message", "success");
            return answer;
        });
    }

    /** The account of the request: its session token's (the app leaves userId_P 0 on its first request), else userId_P. */
    static int uid(BackendServer s, BackendServer.Request req) {
        JsonObject u = s.userByToken(req);
        return u != null ? u.get("uid").getAsInt() : GoodsApi.uid(req);
    }
}
