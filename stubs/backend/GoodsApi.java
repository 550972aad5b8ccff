/*
 * Part of the server stand-in: the goods endpoints. Published goods are kept in state.goods (the
 * fields the app sends, plus goods_id, uid, issueDate, end, counters), commonly-used goods in
 * state.goodsNormal. A goods belongs to the user whose uid the url ends with (or userId_P).
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.time.LocalDateTime;
import java.util.Map;

public class GoodsApi {

    static void register(BackendServer s) {
        AppUrls.on(s, "url_sendAddGoodsNew", req -> publish(s, req));
        AppUrls.on(s, "url_editGoodsNew", req -> {
            JsonObject g = goods(s, "goods", req.intParam("goods_id", -1));
            if (g == null) return BackendServer.fail("货源不存在");
            fill(g, req);
            g.addProperty("end", 0);
            g.addProperty("issueDate", now());
            return BackendServer.ok(null);
        });
        AppUrls.on(s, "url_findMyGoodsList", req -> {
            int uid = uid(req);
            boolean ended = "1".equals(req.param("isEnd"));
            JsonArray rows = new JsonArray();
            for (JsonElement e : s.array("goods")) {
                JsonObject g = e.getAsJsonObject();
                if (g.get("uid").getAsInt() == uid && (g.get("end").getAsInt() == 1) == ended) rows.add(g);
            }
            return BackendServer.list(page(rows, req));
        });
        AppUrls.on(s, "url_findGoodsById", req -> byId(s, req));
        AppUrls.on(s, "url_findGoodsByIdToEdit", req -> {
            JsonObject g = goods(s, "goods", goodsId(req));
            return g == null ? BackendServer.fail("货源不存在") : BackendServer.ok(detail(g));
        });
        AppUrls.on(s, "url_getEnd", req -> setEnd(s, req, 1));
        AppUrls.on(s, "url_goodsError", req -> {
            JsonObject g = goods(s, "goods", goodsId(req));
            if (g == null) return BackendServer.fail("货源不存在");
            s.array("goods").remove(g);
            return BackendServer.ok(null);
        });
        AppUrls.on(s, "url_resendGood", req -> {
            JsonObject g = goods(s, "goods", goodsId(req));
            if (g == null) return BackendServer.fail("货源不存在");
            g.addProperty("end", 0);
            g.addProperty("issueDate", now());
            return BackendServer.ok(detail(g));
        });
        AppUrls.on(s, "url_rePublishMore", req -> {
            int n = 0;
            for (String id : req.param("goodsIds", "").split(",")) {
                JsonObject g = id.trim().isEmpty() ? null : goods(s, "goods", Integer.parseInt(id.trim()));
                if (g != null) {
                    g.addProperty("end", 0);
                    g.addProperty("issueDate", now());
                    n++;
                }
            }
            return n == 0 ? BackendServer.fail("没有可重发的货源") : BackendServer.ok(n);
        });
        AppUrls.on(s, "url_resetViewCount", req -> {
            JsonObject g = goods(s, "goods", goodsId(req));
            if (g != null) g.addProperty("viewCount", g.get("viewCount").getAsInt() + 1);
            return BackendServer.ok(null);
        });
        AppUrls.on(s, "url_getApplyList", req -> {
            JsonArray rows = new JsonArray();
            for (JsonElement e : s.array("goodsApplies")) {
                if (e.getAsJsonObject().get("goodsId").getAsInt() == goodsId(req)) rows.add(e);
            }
            JsonObject data = new JsonObject();
            data.add("data", rows);
            return BackendServer.ok(data);
        });
        registerNormal(s);
        registerChecks(s);
    }

    /** Commonly-used goods: saved from a listing, listed, deleted, and sent again as a new listing. */
    private static void registerNormal(BackendServer s) {
        AppUrls.on(s, "url_addGoodsNormal", req -> {
            JsonObject g = goods(s, "goods", goodsId(req));
            if (g == null) return BackendServer.fail("货源不存在");
            JsonObject n = g.deepCopy();
            n.addProperty("goods_normal_id", s.nextId("goodsNormal"));
            s.array("goodsNormal").add(n);
            return BackendServer.ok(null);
        });
        AppUrls.on(s, "url_getGoodsNormalList", req -> {
            int uid = uid(req);
            String city = req.param("cityIntro");
            JsonArray rows = new JsonArray();
            for (JsonElement e : s.array("goodsNormal")) {
                JsonObject n = e.getAsJsonObject();
                if (n.get("uid").getAsInt() != uid) continue;
                if (city != null && !city.isEmpty() && !n.toString().contains(city)) continue;
                rows.add(n);
            }
            return BackendServer.ok(rows);
        });
        AppUrls.on(s, "url_delGoodsNormal", req -> {
            JsonObject n = goods(s, "goodsNormal", req.intParam("goodsId", req.intParam("id", -1)));
            if (n == null) return BackendServer.fail("常用货源不存在");
            s.array("goodsNormal").remove(n);
            return BackendServer.ok(null);
        });
        AppUrls.on(s, "url_delGoodsNormalList", req -> {
            int n = 0;
            for (String id : req.param("ids", "").split(",")) {
                JsonObject g = id.trim().isEmpty() ? null : goods(s, "goodsNormal", Integer.parseInt(id.trim()));
                if (g != null) {
                    s.array("goodsNormal").remove(g);
                    n++;
                }
            }
            return n == 0 ? BackendServer.fail("请选择要删除的常用货源") : BackendServer.ok(null);
        });
        AppUrls.on(s, "url_onKeySend", req -> {
            JsonObject n = goods(s, "goodsNormal", req.intParam("goods_normal_id", req.intParam("goodsNormalId", -1)));
            if (n == null) return BackendServer.fail("常用货源不存在");
            JsonObject g = n.deepCopy();
            g.remove("goods_normal_id");
            return add(s, g, uid(req));
        });
    }

    /** The checks before a release: authorisation, identity state and whether a face check is due. */
    private static void registerChecks(BackendServer s) {
        AppUrls.on(s, "url_checkSendGoodsAuth", req -> {
            JsonObject u = user(s, uid(req));
            if (u == null) return BackendServer.fail(-1, "请先登录");
            return u.has("auth") && u.get("auth").getAsInt() == 1 ? BackendServer.ok(null) : BackendServer.fail(-60, "请先完成实名认证");
        });
        AppUrls.on(s, "url_checkUserAuthentication", req -> {
            JsonObject u = user(s, uid(req));
            return BackendServer.ok(u == null || !u.has("auth") ? "0" : u.get("auth").getAsString());
        });
        AppUrls.on(s, "url_sendGoodsCheckFaceByRatio", req -> {
            JsonObject data = new JsonObject();
            JsonObject u = user(s, uid(req));
            data.addProperty("checkFace", u != null && u.has("checkFace") && u.get("checkFace").getAsBoolean());
            return BackendServer.ok(data);
        });
        AppUrls.on(s, "url_getCarDicByType", req -> {
            String[] types = {"", "goodsType", "carLength", "carLength", "carType"};
            int t = req.intParam("type", 0);
            String type = t > 0 && t < types.length ? types[t] : req.param("type", "");
            JsonArray rows = new JsonArray();
            for (JsonElement e : s.array("dataDic")) {
                if (type.equals(e.getAsJsonObject().get("type").getAsString())) rows.add(e);
            }
            return BackendServer.ok(rows);
        });
        AppUrls.on(s, "url_getIndexMessageCount", req -> {
            JsonObject data = new JsonObject();
            data.add("data", new JsonArray());
            return BackendServer.ok(data);
        });
    }

    private static Object publish(BackendServer s, BackendServer.Request req) {
        if (user(s, uid(req)) == null) return BackendServer.fail(-1, "请先登录");
        JsonObject g = new JsonObject();
        fill(g, req);
        if (!g.has("goodsTypeName") && !g.has("goods_type")) return BackendServer.fail("请填写货物名称");
        return add(s, g, uid(req));
    }

    private static Object add(BackendServer s, JsonObject g, int uid) {
        g.addProperty("goods_id", s.nextId("goods"));
        g.addProperty("uid", uid);
        g.addProperty("bossId", uid);
        g.addProperty("issueDate", now());
        g.addProperty("end", 0);
        g.addProperty("expired", 0);
        g.addProperty("viewCount", 0);
        g.addProperty("calledCount", 0);
        g.addProperty("applyCount", 0);
        s.array("goods").add(g);
        JsonObject answer = BackendServer.ok(g.get("goods_id").getAsInt());
        answer.addProperty("message", "发布成功");
        return answer;
    }

    private static Object byId(BackendServer s, BackendServer.Request req) {
        JsonObject g = goods(s, "goods", goodsId(req));
        return g == null ? BackendServer.fail("货源不存在") : BackendServer.ok(g);
    }

    private static Object setEnd(BackendServer s, BackendServer.Request req, int end) {
        JsonObject g = goods(s, "goods", goodsId(req));
        if (g == null) return BackendServer.fail("货源不存在");
        if (g.get("uid").getAsInt() != uid(req)) return BackendServer.fail("只能结束自己的货源");
        g.addProperty("end", end);
        return BackendServer.ok(null);
    }

    /** The GoodsDetailEntity shape: result and the goods under data. */
    private static JsonObject detail(JsonObject g) {
        JsonObject d = new JsonObject();
        d.addProperty("result", 1);
        d.add("data", g);
        return d;
    }

    /** Copies the request's fields; JSON values stay structured, values that are not JSON stay text. */
    private static void fill(JsonObject g, BackendServer.Request req) {
        for (Map.Entry<String, String> e : req.params.entrySet()) {
            String k = e.getKey();
            String v = e.getValue();
            if (v == null || k.equals("sign") || k.equals("noncestr") || k.equals("timestamp") || k.equals("username") || k.equals("userId_P")) continue;
            if (v.startsWith("{") || v.startsWith("[")) {
                try {
                    g.add(k, JsonParser.parseString(v));
                } catch (RuntimeException notJson) {
                    // a Map.toString() form: not kept, the app cannot read it back
                }
                continue;
            }
            g.addProperty(k, v);
        }
    }

    private static JsonArray page(JsonArray rows, BackendServer.Request req) {
        int index = Math.max(req.intParam("pageIndex", 1), 1);
        int size = req.intParam("pageTotal", rows.size() == 0 ? 1 : rows.size());
        JsonArray out = new JsonArray();
        for (int i = (index - 1) * size; i < Math.min(rows.size(), index * size); i++) out.add(rows.get(rows.size() - 1 - i));
        return out;
    }

    private static JsonObject goods(BackendServer s, String key, int id) {
        String idField = key.equals("goodsNormal") ? "goods_normal_id" : "goods_id";
        for (JsonElement e : s.array(key)) {
            JsonObject g = e.getAsJsonObject();
            if (g.has(idField) && g.get(idField).getAsInt() == id) return g;
        }
        return null;
    }

    private static int goodsId(BackendServer.Request req) {
        return req.intParam("goodsId", req.intParam("goods_id", req.intParam("id", -1)));
    }

    static JsonObject user(BackendServer s, int uid) {
        for (JsonElement e : s.array("users")) {
            if (e.getAsJsonObject().get("uid").getAsInt() == uid) return e.getAsJsonObject();
        }
        return null;
    }

    /** The user the request is for: the url's trailing uid, else the userId_P MyXUtil adds. */
    static int uid(BackendServer.Request req) {
        String last = req.lastSegment();
        if (last.matches("\\d+")) return Integer.parseInt(last);
        return req.intParam("userId_P", 0);
    }

    static String now() {
        return LocalDateTime.now().withNano(0).toString().replace('T', ' ');
    }
}
