/*
 * Stands in for the server's start-path endpoints: login (checks the phone and password against the
 * seeded accounts and hands out a token), logout, and the calls MainActivity and its tabs make on
 * opening (company status, notices, contacts, company users, goods types, switches, city database
 * version, call records).
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.Map;
import java.util.TreeMap;
import java.util.UUID;

public class StartApi {

    /** The key MyXUtil signs requests with. */
    private static final String SIGN_KEY = "YOUR_SIGN_KEY";

    static void register(BackendServer s) {
        AppUrls.on(s, "url_login", req -> login(s, req));
        AppUrls.on(s, "url_logout", req -> {
            JsonObject u = s.userByToken(req);
            if (u != null) u.remove("token");
            return BackendServer.ok(null);
        });
        AppUrls.on(s, "url_queryCompanyStatus", req -> withUser(s, req, u -> BackendServer.ok(u.get("companyStatus"))));
        AppUrls.on(s, "url_indexNotices", req -> {
            int maxId = req.intParam("maxId", 0);
            JsonArray out = new JsonArray();
            for (JsonElement e : s.array("notices")) {
                if (e.getAsJsonObject().get("id").getAsInt() > maxId) out.add(e);
            }
            return BackendServer.ok(out);
        });
        AppUrls.on(s, "url_pushWelcomedPush", req -> withUser(s, req, u -> {
            u.addProperty("welcomed", true);
            return BackendServer.ok(null);
        }));
        AppUrls.on(s, "url_uploadSysAppInfo", req -> withUser(s, req, u -> {
            JsonObject info = new JsonObject();
            for (String k : new String[]{"appVersion", "osVersion", "brand", "model"}) info.addProperty(k, req.param(k));
            u.add("sysAppInfo", info);
            return BackendServer.ok(null);
        }));
        AppUrls.on(s, "url_checkDBVersion", req -> BackendServer.ok(s.object("dbVersion")));
        AppUrls.on(s, "url_findFunctionEnabled", req -> {
            // the platform's switches, and those the asking user has of their own (by name)
            JsonArray list = s.array("functions").deepCopy();
            JsonObject u = s.userByToken(req);
            if (u != null && u.has("functions")) {
                for (JsonElement f : u.getAsJsonArray("functions")) {
                    for (int i = list.size() - 1; i >= 0; i--) {
                        if (list.get(i).getAsJsonObject().get("name").equals(f.getAsJsonObject().get("name"))) list.remove(i);
                    }
                    list.add(f);
                }
            }
            JsonObject data = new JsonObject();
            data.add("functionList", list);
            return BackendServer.ok(data);
        });
        AppUrls.on(s, "url_getGoodsTypes", req -> BackendServer.list(s.array("goodsTypes")));
        AppUrls.on(s, "url_findContactPhone", req -> withUser(s, req, u -> contacts(s, u)));
        AppUrls.on(s, "url_getCallRecord", req -> withUser(s, req, u -> callRecords(s, req, u)));
        AppUrls.on(s, "url_getCompanyUserList", req -> withUser(s, req, u -> {
            JsonArray out = new JsonArray();
            for (JsonElement e : s.array("users")) {
                JsonObject c = e.getAsJsonObject();
                if (c.get("companyId").getAsInt() != req.intParam("companyId", u.get("companyId").getAsInt())) continue;
                JsonObject o = new JsonObject();
                for (String k : new String[]{"uid", "cname", "phone", "userType"}) o.add(k, c.get(k));
                out.add(o);
            }
            return BackendServer.list(out);
        }));
    }

    private interface UserAnswer {
        Object answer(JsonObject user);
    }

    /** Answers for the account of the request's token; an unknown token ends the session (-2). */
    private static Object withUser(BackendServer s, BackendServer.Request req, UserAnswer answer) {
        JsonObject u = s.userByToken(req);
        return u == null ? BackendServer.fail(-2, "登录已失效，请重新登录") : answer.answer(u);
    }

    private static Object login(BackendServer s, BackendServer.Request req) {
        String name = req.param("username", req.param("phone", ""));
        if (name.isEmpty()) return BackendServer.fail("请输入手机号");
        JsonObject user = null;
        for (JsonElement e : s.array("users")) {
            JsonObject u = e.getAsJsonObject();
            if (name.equals(u.get("username").getAsString()) || name.equals(u.get("phone").getAsString())) user = u;
        }
        if (user == null) return BackendServer.fail("账号不存在");
        if (!passwordFits(user.get("password").getAsString(), req)) return BackendServer.fail("用户名或密码错误");
        String token = UUID.randomUUID().toString().replace("-", "");
        user.addProperty("token", token);
        JsonObject data = user.deepCopy();
        data.remove("password");
        data.remove("companyStatus");
        data.remove("sysAppInfo");
        JsonObject answer = BackendServer.ok(data);
        answer.addProperty("token", token);
        return answer;
    }

    /** The password comes either as a field (plain or MD5) or only inside MyXUtil's signature. */
    private static boolean passwordFits(String password, BackendServer.Request req) {
        String given = req.param("password");
        if (given != null) return given.equals(password) || given.equalsIgnoreCase(md5(password));
        String sign = req.param("sign");
        if (sign == null) return false;
        Map<String, String> m = new TreeMap<>();
        m.put("username", req.param("username"));
        m.put("password", md5(password).toUpperCase());
        m.put("noncestr", req.param("noncestr"));
        m.put("timestamp", req.param("timestamp"));
        StringBuilder sb = new StringBuilder();
        for (Map.Entry<String, String> e : m.entrySet()) {
            if (e.getValue() != null && !e.getValue().isEmpty()) sb.append(e.getKey()).append('=').append(e.getValue()).append('&');
        }
        sb.append("key=").append(SIGN_KEY);
        return sign.equalsIgnoreCase(md5(sb.toString()));
    }

    /** The colleagues of the user's company (names, phones, ids) and the user's current token. */
    private static Object contacts(BackendServer s, JsonObject u) {
        JsonArray names = new JsonArray(), tels = new JsonArray(), uids = new JsonArray();
        for (JsonElement e : s.array("contacts")) {
            JsonObject c = e.getAsJsonObject();
            if (c.get("companyId").getAsInt() != u.get("companyId").getAsInt()) continue;
            names.add(c.get("name"));
            tels.add(c.get("tel"));
            uids.add(c.get("uid"));
        }
        JsonObject data = new JsonObject();
        data.add("contactsNames", names);
        data.add("tels", tels);
        data.add("uids", uids);
        data.add("token", u.get("token"));
        return BackendServer.ok(data);
    }

    /**
     * One page of the calls drivers made about the user's goods, filtered by goods state; goodType
     * is only how the app groups them (1 by goods, 0 by driver), the rows are the same.
     */
    private static Object callRecords(BackendServer s, BackendServer.Request req, JsonObject u) {
        int goodStatus = req.intParam("goodStatus", 0);
        int page = Math.max(1, req.intParam("page", 1)), size = Math.max(1, req.intParam("pageSize", 20));
        JsonArray mine = new JsonArray();
        for (JsonElement e : s.array("callRecords")) {
            JsonObject r = e.getAsJsonObject();
            if (r.get("bossUid").getAsInt() != u.get("uid").getAsInt()) continue;
            // 0 while the listing called about is live, 1 once it has ended or is gone
            JsonObject g = null;
            for (JsonElement x : s.array("goods")) if (x.getAsJsonObject().get("goods_id").equals(r.get("goodsId"))) g = x.getAsJsonObject();
            if ((g != null && g.get("end").getAsInt() == 0 && !g.has("voided") ? 0 : 1) != goodStatus) continue;
            mine.add(r);
        }
        JsonArray rows = new JsonArray();
        for (int i = (page - 1) * size; i < Math.min(mine.size(), page * size); i++) rows.add(mine.get(i));
        JsonObject data = new JsonObject();
        data.addProperty("result", 1);
        data.addProperty("counts", mine.size());
        data.add("data", rows);
        return BackendServer.ok(data);
    }

    static String md5(String s) {
        try {
            byte[] d = MessageDigest.getInstance("MD5").digest(s.getBytes(StandardCharsets.UTF_8));
            return String.format("%032x", new BigInteger(1, d));
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }
}
