/*
 * Part of the server stand-in: the message endpoints. Notifications are kept in state.notifications
 * (uid, messageId, title, content, readStatus 0 unread / 1 read); IM conversations in
 * state.imContacts (account -> contacts in the IM server's contact-list form).
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

public class MessageApi {

    static void register(BackendServer s) {
        AppUrls.on(s, "url_notificationList", req -> {
            int uid = GoodsApi.uid(req);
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
                if (n.get("uid").getAsInt() == GoodsApi.uid(req) && id.equals(n.get("messageId").getAsString())) {
                    n.addProperty("readStatus", 1);
                    return BackendServer.ok(null);
                }
            }
            return BackendServer.fail("通知不存在");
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
}
