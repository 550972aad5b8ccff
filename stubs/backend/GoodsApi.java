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
            JsonObject kept = g.deepCopy();
            fill(s, g, req);
            // the edit form sends a new entity: the server's own fields stay
            for (String k : new String[]{"goods_id", "uid", "bossId", "expired", "viewCount", "calledCount", "applyCount"}) g.add(k, kept.get(k));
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
        registerCities(s);
    }

    /** The city dictionary (state.cities: id, pid, name, level) and the places the user's goods went through. */
    private static void registerCities(BackendServer s) {
        AppUrls.on(s, "url_findProvinceList", req -> BackendServer.ok(cities(s, 1, -1)));
        AppUrls.on(s, "url_findCityList", req -> BackendServer.ok(cities(s, req.intParam("level", 2), req.intParam("cityCode", -1))));
        AppUrls.on(s, "url_findGoodsThreeCity", req -> {
            JsonObject c = city(s, req.intParam("code", -1));
            return c == null ? BackendServer.fail("城市不存在") : BackendServer.ok(c);
        });
        // recent: the cities of the user's goods routes, newest first
        AppUrls.on(s, "url_findFrequencyCitysNew", req -> {
            JsonArray out = new JsonArray();
            for (JsonObject p : routePoints(s, uid(req), null)) {
                JsonObject c = city(s, p.has("code") ? p.get("code").getAsInt() : -1);
                if (c != null && !out.contains(c)) out.add(c);
            }
            return BackendServer.ok(out);
        });
        // type 1: loading addresses (route starts), 2: unloading addresses (route ends)
        AppUrls.on(s, "url_findLatestDetailedAddress", req -> {
            int code = req.intParam("code", 0);
            JsonArray out = new JsonArray();
            for (JsonObject p : routePoints(s, uid(req), req.intParam("type", 1) == 1 ? "start" : "end")) {
                if (code > 0 && (!p.has("code") || p.get("code").getAsInt() != code)) continue;
                JsonObject a = new JsonObject();
                a.add("provice", p.get("provinceName"));
                a.add("city", p.get("cityName"));
                a.add("coun", p.get("countyName"));
                a.add("address_details", p.get("address"));
                a.add("code", p.get("code"));
                a.add("lat", p.get("latitude"));
                a.add("lng", p.get("longitude"));
                if (!out.contains(a)) out.add(a);
            }
            return BackendServer.ok(out);
        });
    }

    /** The seeded places of a level (under parent code, or all when parent < 0) in the app's City shape. */
    private static JsonArray cities(BackendServer s, int level, int parent) {
        JsonArray out = new JsonArray();
        for (JsonElement e : s.array("cities")) {
            JsonObject r = e.getAsJsonObject();
            if (r.get("level").getAsInt() == level && (parent < 0 || r.get("pid").getAsInt() == parent)) out.add(city(s, r.get("id").getAsInt()));
        }
        return out;
    }

    private static JsonObject city(BackendServer s, int code) {
        JsonObject r = null, parent = null;
        for (JsonElement e : s.array("cities")) {
            if (e.getAsJsonObject().get("id").getAsInt() == code) r = e.getAsJsonObject();
        }
        if (r == null) return null;
        for (JsonElement e : s.array("cities")) {
            if (e.getAsJsonObject().get("id").getAsInt() == r.get("pid").getAsInt()) parent = e.getAsJsonObject();
        }
        int level = r.get("level").getAsInt();
        JsonObject province = level == 1 ? r : level == 2 ? parent : city(s, parent.get("pid").getAsInt());
        JsonObject c = new JsonObject();
        c.addProperty("cid", code);
        c.addProperty("code", code);
        c.add("parentId", r.get("pid"));
        c.add("parentCode", r.get("pid"));
        c.add("provice_id", province.has("code") ? province.get("code") : province.get("id"));
        c.addProperty("level", level);
        c.addProperty("newLevel", level);
        c.add("name", r.get("name"));
        c.add("areaName", r.get("name"));
        c.add("shortName", r.get("name"));
        c.add("provice", province.has("provice") ? province.get("provice") : province.get("name"));
        c.add("city", level == 3 ? parent.get("name") : r.get("name"));
        c.add("lat", r.get("lat"));
        c.add("lng", r.get("lng"));
        return c;
    }

    /** The start or end points (both when part is null) of the user's goods, newest goods first. */
    private static java.util.List<JsonObject> routePoints(BackendServer s, int uid, String part) {
        java.util.List<JsonObject> out = new java.util.ArrayList<>();
        JsonArray goods = s.array("goods");
        for (int i = goods.size() - 1; i >= 0; i--) {
            JsonObject g = goods.get(i).getAsJsonObject();
            if (g.get("uid").getAsInt() != uid || !g.has("routes") || !g.get("routes").isJsonObject()) continue;
            for (String k : part == null ? new String[]{"start", "end"} : new String[]{part}) {
                JsonElement points = g.getAsJsonObject("routes").get(k);
                if (points != null && points.isJsonArray()) points.getAsJsonArray().forEach(p -> out.add(p.getAsJsonObject()));
            }
        }
        return out;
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
        // the dictionaries by type: 1 goods types, 2 car types, 3 car lengths, 4 body types, 5 loading
        // methods, 6 payments, 7 precautions, 8 money units
        BackendServer.Handler dic = req -> {
            JsonArray rows = new JsonArray();
            for (JsonElement e : s.array("carDic")) {
                if (e.getAsJsonObject().get("type").getAsInt() == req.intParam("type", 0)) rows.add(e);
            }
            return BackendServer.ok(rows);
        };
        AppUrls.on(s, "url_getCarDicByType", dic);
        AppUrls.on(s, "url_findDicListToType", dic);
        AppUrls.on(s, "url_findByCompanyWorkerWithPhone", req -> {
            JsonObject u = user(s, uid(req));
            JsonArray rows = new JsonArray();
            for (JsonElement e : s.array("users")) {
                JsonObject w = e.getAsJsonObject();
                if (u == null || !w.get("companyId").equals(u.get("companyId"))) continue;
                JsonObject c = new JsonObject();
                c.add("uid", w.get("uid"));
                c.add("cname", w.get("cname"));
                c.add("tel", w.get("phone"));
                rows.add(c);
            }
            return BackendServer.ok(rows);
        });
        // the car of the user's latest goods of this goods type; none: recommendType 0
        AppUrls.on(s, "url_recommend", req -> {
            JsonObject car = new JsonObject();
            car.addProperty("recommendType", 0);
            JsonArray goods = s.array("goods");
            for (int i = goods.size() - 1; i >= 0; i--) {
                JsonObject g = goods.get(i).getAsJsonObject();
                if (g.get("uid").getAsInt() != uid(req) || !g.has("goodsTypeName") || !g.get("goodsTypeName").getAsString().equals(req.param("goodsType"))) continue;
                car.add("carLenght", g.get("carLongValue"));
                car.add("carLenghtV", g.has("carLongCode") ? g.get("carLongCode") : g.get("carLongValue"));
                car.add("bodyTypeOption", g.get("bodyTypeName"));
                car.add("bodyTypeOptionV", g.get("bodyTypeCode"));
                car.add("convey", g.get("convey"));
                car.addProperty("recommendType", 1);
                break;
            }
            return BackendServer.ok(car);
        });
        AppUrls.on(s, "url_findLoadingPeriodAll", req -> BackendServer.list(s.array("loadingPeriods")));
        AppUrls.on(s, "url_getIndexMessageCount", req -> {
            JsonObject data = new JsonObject();
            data.add("data", new JsonArray());
            return BackendServer.ok(data);
        });
    }

    private static Object publish(BackendServer s, BackendServer.Request req) {
        if (user(s, uid(req)) == null) return BackendServer.fail(-1, "请先登录");
        JsonObject g = new JsonObject();
        fill(s, g, req);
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
    private static void fill(BackendServer s, JsonObject g, BackendServer.Request req) {
        fill(g, req);
        // the loading period is sent by id; listings carry its title
        for (JsonElement p : s.array("loadingPeriods")) {
            if (g.has("loading_period") && p.getAsJsonObject().get("id").getAsString().equals(g.get("loading_period").getAsString())) {
                g.add("loading_period_title", p.getAsJsonObject().get("title"));
            }
        }
    }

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
