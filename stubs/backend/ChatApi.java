/*
 * Part of the server stand-in: the chat and push endpoints. Chat images are kept in state.imUploads
 * (uid, file, path); push registrations in state.pushAliases (uid, channel, alias, registrationId),
 * delivery receipts in state.pushReceipts and client error reports in state.errorReports. Calls and
 * preset SMS between an agent and a user are in state.contactCalls and state.contactSms (id,
 * agentUid, userUid, type, contactTime, smsContent). Texts that drivers sent to an account while
 * it was offline wait in state.imOffline until the account's IM login (imLogin).
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

public class ChatApi {

    static void register(BackendServer s) {
        AppUrls.on(s, "url_im_upload", req -> {
            String file = req.param("file");
            if (file == null || file.isEmpty()) return BackendServer.fail("请选择图片");
            int id = s.nextId("imUploads");
            String path = "customer/im/" + id + file.substring(Math.max(file.lastIndexOf('.'), 0));
            JsonObject row = new JsonObject();
            JsonObject user = s.userByToken(req);
            row.addProperty("uid", user == null ? 0 : user.get("uid").getAsInt());
            row.addProperty("file", file);
            row.addProperty("path", path);
            if (req.files.containsKey("file")) s.keepPicture(path, java.util.Base64.getEncoder().encodeToString(req.files.get("file")));
            s.array("imUploads").add(row);
            return BackendServer.ok(path);
        });
        // the name and head image of a chat partner
        AppUrls.on(s, "url_cnamePersonImage", req -> {
            String uid = req.param("uid", "");
            for (JsonElement e : s.array("users")) {
                JsonObject u = e.getAsJsonObject();
                if (uid.equals(u.get("uid").getAsString())) {
                    JsonObject out = new JsonObject();
                    out.add("uid", u.get("uid"));
                    out.add("cname", u.get("cname"));
                    out.add("personImage", u.get("personImage"));
                    return BackendServer.ok(out);
                }
            }
            // a contact, or a registered driver of the vehicles
            for (String list : new String[]{"contacts", "vehicles"}) {
                for (JsonElement e : s.array(list)) {
                    JsonObject c = e.getAsJsonObject();
                    if (c.has("uid") && uid.equals(c.get("uid").getAsString())) {
                        JsonObject out = new JsonObject();
                        out.add("uid", c.get("uid"));
                        out.add("cname", c.get("name"));
                        out.addProperty("personImage", "");
                        return BackendServer.ok(out);
                    }
                }
            }
            return BackendServer.fail("用户不存在");
        });
        AppUrls.on(s, "url_findCallRecordPageList", req -> records(s, req, "contactCalls"));
        AppUrls.on(s, "url_findSmsRecordPageList", req -> records(s, req, "contactSms"));
        AppUrls.on(s, "url_postContactSMS", req -> {
            String content = req.param("smsContent", "");
            if (content.isEmpty()) return BackendServer.fail("请选择短信内容");
            JsonObject row = new JsonObject();
            row.addProperty("id", s.nextId("contactSms"));
            row.addProperty("agentUid", GoodsApi.uid(req));
            row.addProperty("userUid", req.intParam("userUid", 0));
            row.addProperty("type", 2);
            row.addProperty("smsContent", content);
            row.addProperty("contactTime", GoodsApi.now());
            s.array("contactSms").add(row);
            return BackendServer.ok(null);
        });
        AppUrls.on(s, "url_setJpushAlias", req -> alias(s, req, "jPush"));
        AppUrls.on(s, "url_setCommonAliasRegistrion", req -> alias(s, req, req.param("channel", "")));
        AppUrls.on(s, "url_uploadChannelInfo", req -> alias(s, req, req.param("channel", "")));
        AppUrls.on(s, "url_deleteJPAlias", req -> {
            String alias = req.param("alias", "");
            boolean removed = false;
            for (int i = s.array("pushAliases").size() - 1; i >= 0; i--) {
                if (alias.equals(s.array("pushAliases").get(i).getAsJsonObject().get("alias").getAsString())) {
                    s.array("pushAliases").remove(i);
                    removed = true;
                }
            }
            return removed ? BackendServer.ok(null) : BackendServer.fail("别名不存在");
        });
        AppUrls.on(s, "url_pushCallback", req -> {
            JsonObject row = new JsonObject();
            row.addProperty("uid", GoodsApi.uid(req));
            for (String k : new String[]{"pushNotificationId", "messageId", "regId", "alias", "channel"}) {
                row.addProperty(k, req.param(k, ""));
            }
            s.array("pushReceipts").add(row);
            return BackendServer.ok(null);
        });
        AppUrls.on(s, "url_errorUpload", req -> {
            JsonObject row = new JsonObject();
            row.addProperty("uid", GoodsApi.uid(req));
            for (String k : new String[]{"type", "code", "message"}) row.addProperty(k, req.param(k, ""));
            s.array("errorReports").add(row);
            return BackendServer.ok(null);
        });
    }

    /**
     * The IM server's side of a one-to-one message (the MIMC stand-in hands each sent message
     * here): it is kept in state.imMessages, and both accounts' contact lists get it as the last
     * message of their conversation, put first; the receiver's unread count grows.
     */
    public static void imSent(String from, String to, String msgId, byte[] payload, String bizType, long ts) {
        BackendServer s = BackendServer.get();
        synchronized (s) {
            JsonObject packet = new JsonObject();
            packet.add("payload", BackendServer.GSON.toJsonTree(payload));
            packet.addProperty("msgId", msgId);
            JsonObject message = new JsonObject();
            message.addProperty("ts", ts);
            message.addProperty("bizType", bizType);
            message.addProperty("fromAccount", from);
            message.addProperty("toAccount", to);
            message.addProperty("payload", java.util.Base64.getEncoder().encodeToString(packet.toString().getBytes(java.nio.charset.StandardCharsets.UTF_8)));
            s.array("imMessages").add(message);
            imContact(s, from, to, message, ts, 0);
            imContact(s, to, from, message, ts, 1);
        }
    }

    /**
     * The IM server's side of a login: what drivers sent to the account while it was offline
     * (state.imOffline: from, to, text, minutesAgo) is delivered into its conversations, oldest
     * first, as the drivers' apps send a text (the TEXT payload: headerUrl, timestamp, cname, text).
     */
    public static void imLogin(String account) {
        BackendServer s = BackendServer.get();
        synchronized (s) {
            JsonArray pending = s.array("imOffline");
            for (int i = 0; i < pending.size(); i++) {
                JsonObject m = pending.get(i).getAsJsonObject();
                if (!account.equals(m.get("to").getAsString())) continue;
                pending.remove(i--);
                String from = m.get("from").getAsString();
                long ts = System.currentTimeMillis() - m.get("minutesAgo").getAsLong() * 60000;
                JsonObject text = new JsonObject();
                text.addProperty("headerUrl", "");
                text.addProperty("timestamp", ts);
                text.addProperty("cname", from);
                for (JsonElement e : s.array("vehicles")) {
                    if (e.getAsJsonObject().has("uid") && from.equals(e.getAsJsonObject().get("uid").getAsString())) text.add("cname", e.getAsJsonObject().get("name"));
                }
                text.add("text", m.get("text"));
                imSent(from, account, from + "-" + ts, text.toString().getBytes(java.nio.charset.StandardCharsets.UTF_8), "TEXT", ts);
            }
        }
    }

    private static void imContact(BackendServer s, String account, String peer, JsonObject last, long ts, int unread) {
        JsonObject all = s.object("imContacts");
        JsonArray old = all.has(account) ? all.getAsJsonArray(account) : new JsonArray();
        JsonObject contact = null;
        JsonArray now = new JsonArray();
        for (JsonElement e : old) {
            if (peer.equals(e.getAsJsonObject().get("name").getAsString())) contact = e.getAsJsonObject();
            else now.add(e);
        }
        if (contact == null) {
            contact = new JsonObject();
            contact.addProperty("name", peer);
            contact.addProperty("unreadSum", 0);
        }
        contact.addProperty("timestamp", ts);
        contact.add("lastMessage", last);
        contact.addProperty("unreadSum", contact.get("unreadSum").getAsInt() + unread);
        JsonArray ordered = new JsonArray();
        ordered.add(contact);
        ordered.addAll(now);
        all.add(account, ordered);
    }

    /** One page (currPage from 1) of an agent's records with a user, newest first. */
    private static Object records(BackendServer s, BackendServer.Request req, String key) {
        int agent = GoodsApi.uid(req), user = req.intParam("userUid", 0);
        int page = Math.max(1, req.intParam("currPage", 1)), size = Math.max(1, req.intParam("pageSize", 20));
        JsonArray mine = new JsonArray();
        JsonArray all = s.array(key);
        for (int i = all.size() - 1; i >= 0; i--) {
            JsonObject r = all.get(i).getAsJsonObject();
            if (r.get("agentUid").getAsInt() == agent && r.get("userUid").getAsInt() == user) mine.add(r);
        }
        JsonArray rows = new JsonArray();
        for (int i = (page - 1) * size; i < Math.min(mine.size(), page * size); i++) rows.add(mine.get(i));
        return BackendServer.ok(rows);
    }

    /** Stores (or replaces) the device's registration for the channel under the alias. */
    private static Object alias(BackendServer s, BackendServer.Request req, String channel) {
        String regId = req.param("registrationId", req.param("regId", ""));
        String alias = req.param("alias", "");
        if (regId.isEmpty() && req.param("pushId", "").isEmpty()) return BackendServer.fail("注册ID为空");
        for (int i = s.array("pushAliases").size() - 1; i >= 0; i--) {
            JsonObject a = s.array("pushAliases").get(i).getAsJsonObject();
            if (channel.equals(a.get("channel").getAsString()) && alias.equals(a.get("alias").getAsString())) {
                s.array("pushAliases").remove(i);
            }
        }
        JsonObject row = new JsonObject();
        row.addProperty("uid", GoodsApi.uid(req));
        row.addProperty("channel", channel);
        row.addProperty("alias", alias);
        row.addProperty("registrationId", regId.isEmpty() ? req.param("pushId", "") : regId);
        s.array("pushAliases").add(row);
        return BackendServer.ok(null);
    }
}
