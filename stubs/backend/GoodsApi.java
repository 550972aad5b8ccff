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

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.ZoneId;
import java.util.LinkedHashMap;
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
        AppUrls.on(s, "url_findMyGoodsList", req -> BackendServer.list(page(mine(s, req), req)));
        // the loading (codeType 1) or unloading (2) cities of those listings, with their counts
        AppUrls.on(s, "url_getLoadUnLoadArea", req -> {
            Map<Integer, JsonObject> areas = new LinkedHashMap<>();
            for (JsonElement e : mine(s, req)) {
                JsonObject g = e.getAsJsonObject();
                if (!g.has("routes")) continue;
                JsonObject p = g.getAsJsonObject("routes").getAsJsonArray(side(req)).get(0).getAsJsonObject();
                JsonObject a = areas.computeIfAbsent(p.get("code").getAsInt(), c -> new JsonObject());
                a.add("code", p.get("code"));
                a.add("city", p.get("cityName"));
                a.addProperty("num", a.has("num") ? a.get("num").getAsInt() + 1 : 1);
            }
            return BackendServer.ok(areas.values());
        });
        // the route filter's choices: the seeded places those listings load (codeType 1) or unload (2)
        // in, inside the area code (0: anywhere)
        AppUrls.on(s, "url_getAreaList", req -> {
            Map<Integer, JsonObject> areas = new LinkedHashMap<>();
            for (JsonElement e : mine(s, req)) {
                if (!e.getAsJsonObject().has("routes")) continue;
                for (JsonElement p : e.getAsJsonObject().getAsJsonObject("routes").getAsJsonArray(side(req))) {
                    JsonObject c = p.getAsJsonObject().has("code") ? city(s, p.getAsJsonObject().get("code").getAsInt()) : null;
                    if (c == null || !within(p.getAsJsonObject(), "code", req.intParam("code", 0))) continue;
                    JsonObject a = areas.computeIfAbsent(c.get("code").getAsInt(), k -> new JsonObject());
                    a.add("code", c.get("code"));
                    a.add("name", c.get("name"));
                }
            }
            return BackendServer.ok(areas.values());
        });
        AppUrls.on(s, "url_findGoodsById", req -> byId(s, req));
        AppUrls.on(s, "url_findGoodsByNo", req -> {
            for (JsonElement e : s.array("goods")) {
                JsonObject g = e.getAsJsonObject();
                String no = g.has("p_goodsNo") ? g.get("p_goodsNo").getAsString() : g.get("goods_id").getAsString();
                if (no.equals(req.param("p_goodsNo"))) return BackendServer.ok(shown(g));
            }
            return BackendServer.fail("货源不存在");
        });
        // operation 3 asks for a commonly-used entry (by goods_normal_id), else a listing
        AppUrls.on(s, "url_findGoodsByIdToEdit", req -> {
            JsonObject g = goods(s, req.intParam("operation", 0) == 3 ? "goodsNormal" : "goods", goodsId(req));
            return g == null ? BackendServer.fail("货源不存在") : BackendServer.ok(detail(g));
        });
        AppUrls.on(s, "url_getEnd", req -> setEnd(s, req, 1));
        AppUrls.on(s, "url_goodsError", req -> {
            JsonObject g = goods(s, "goods", goodsId(req));
            // the caller takes a result above 0 for done: a refusal is 0
            if (g == null) return BackendServer.fail(0, "货源不存在");
            // a voided listing leaves the lists; voiding it again answers -15
            if (g.has("voided")) return BackendServer.fail(-15, "货源已作废");
            g.addProperty("voided", 1);
            return BackendServer.ok(null);
        });
        AppUrls.on(s, "url_resendGood", req -> {
            JsonObject g = goods(s, "goods", goodsId(req));
            if (g == null) return BackendServer.fail("货源不存在");
            g.addProperty("end", 0);
            g.addProperty("issueDate", now());
            JsonObject answer = detail(g);
            answer.addProperty("message", "重发成功");
            return BackendServer.ok(answer);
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
        // the user opened a counter's list: calls 0 viewed, 1 called, 2 applied starts again at 0
        AppUrls.on(s, "url_resetViewCount", req -> {
            JsonObject g = goods(s, "goods", goodsId(req));
            int calls = req.intParam("calls", -1);
            if (g != null && calls >= 0 && calls <= 2) g.addProperty(new String[]{"viewCount", "calledCount", "applyCount"}[calls], 0);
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
        // the freight market: live listings of all shippers whose route, vehicle and loading day fit;
        // a code 0 (or absent) matches all, a province or city code matches the places inside it
        AppUrls.on(s, "url_searchGoodsList", req -> {
            JsonArray rows = new JsonArray();
            for (JsonElement e : s.array("goods")) {
                JsonObject g = e.getAsJsonObject();
                if (g.get("end").getAsInt() == 1 || g.has("voided") || !g.has("routes")) continue;
                if (!fits(g, "start", req.intParam("startCode", 0)) || !fits(g, "end", req.intParam("endCode", 0))) continue;
                if (!hasCode(s, g, "carLongCode", "carLongValue", 3, req.param("carLengthCode"))) continue;
                if (!hasCode(s, g, "bodyTypeCode", "bodyTypeName", 4, req.param("bodyTypeCode"))) continue;
                // loadingDate: days from today, -1 any day
                int day = req.intParam("loadingDate", -1);
                if (day >= 0 && g.has("loading_date") && !g.get("loading_date").getAsString().startsWith(today().plusDays(day).toString())) continue;
                rows.add(g);
            }
            int size = req.intParam("pageSize", 10);
            int from = (Math.max(req.intParam("currPage", 1), 1) - 1) * size;
            JsonArray out = new JsonArray();
            for (int i = from; i < Math.min(rows.size(), from + size); i++) out.add(listed(rows.get(rows.size() - 1 - i).getAsJsonObject()));
            JsonObject answer = BackendServer.ok(out);
            answer.addProperty("right", 1);
            return answer;
        });
        // vehicles whose drivers announced a trip (state.carArrivals: startCode, addCode, driverName,
        // carId, length, carType, arriveDate, nowLocationC, tels) along the asked route
        AppUrls.on(s, "url_findCarArriverList", req -> {
            JsonArray rows = new JsonArray();
            for (JsonElement e : s.array("carArrivals")) {
                JsonObject c = e.getAsJsonObject();
                if (!within(c, "startCode", req.intParam("startCode", 0)) || !within(c, "addCode", req.intParam("addCode", 0))) continue;
                if (!same(c, "carType", req.param("carType")) || !same(c, "length", req.param("carLength"))) continue;
                if (req.param("arrDate") != null && !req.param("arrDate").isEmpty() && !c.get("arriveDate").getAsString().startsWith(req.param("arrDate"))) continue;
                rows.add(c);
            }
            int size = req.intParam("pageSize", 10);
            int from = (Math.max(req.intParam("page", 1), 1) - 1) * size;
            JsonArray out = new JsonArray();
            for (int i = from; i < Math.min(rows.size(), from + size); i++) out.add(rows.get(i));
            return BackendServer.ok(out);
        });
        // the company's usual start city (state.companies: city, cityCode), where 找车 starts; none: all
        AppUrls.on(s, "url_findComCitys", req -> {
            JsonObject u = user(s, uid(req)), city = new JsonObject();
            for (JsonElement e : s.array("companies")) {
                JsonObject c = e.getAsJsonObject();
                if (u != null && c.get("id").equals(u.get("companyId")) && c.has("cityCode")) {
                    city.add("city", c.get("city"));
                    city.add("cityCode", c.get("cityCode"));
                }
            }
            return BackendServer.ok(city);
        });
        // drivers (the driver app's accounts, state.drivers: uid, cname, tel, personImage) by their
        // phone number or a part of their name; a listing is assigned to one of them
        AppUrls.on(s, "url_assignOrderFindDriver", req -> {
            String key = req.param("keyWord", "");
            JsonArray rows = new JsonArray();
            for (JsonElement e : s.array("drivers")) {
                JsonObject dr = e.getAsJsonObject();
                if (key.equals(dr.get("tel").getAsString()) || (!key.matches("\\d+") && dr.get("cname").getAsString().contains(key))) rows.add(dr);
            }
            return BackendServer.ok(rows);
        });
        // the user's fleets (FleetApi's state.motorcades) with their other members as drivers
        AppUrls.on(s, "url_motorcadeAssignList", req -> {
            int uid = uid(req);
            JsonArray rows = new JsonArray();
            for (JsonElement e : s.array("motorcades")) {
                JsonObject m = e.getAsJsonObject();
                JsonArray drivers = new JsonArray();
                boolean mine = false;
                for (JsonElement u : m.getAsJsonArray("users")) {
                    JsonObject mem = u.getAsJsonObject();
                    if (mem.get("uid").getAsInt() == uid) {
                        mine = true;
                        continue;
                    }
                    JsonObject dr = new JsonObject();
                    dr.add("id", mem.get("id"));
                    dr.add("cname", mem.get("cname"));
                    dr.add("p_driverId", mem.get("uid"));
                    drivers.add(dr);
                }
                if (!mine) continue;
                JsonObject f = new JsonObject();
                f.add("id", m.get("id"));
                f.add("name", m.get("motorcade_name"));
                f.add("motorcade_num", m.get("motorcade_num"));
                f.add("owneUid", m.get("owneUid"));
                f.add("driverList", drivers);
                rows.add(f);
            }
            return BackendServer.ok(rows);
        });
        AppUrls.on(s, "url_goodsSearchAssign", req -> {
            JsonObject g = goods(s, "goods", goodsId(req));
            if (g == null) return BackendServer.fail("货源不存在");
            g.addProperty("assignUid", req.intParam("uid", 0));
            JsonObject answer = BackendServer.ok(null);
            answer.addProperty("message", "指派成功");
            return answer;
        });
        // goods screenshots (1 or 2) to be read into a listing for the user's fleets first:
        // state.goodsForwards (the images themselves are not kept)
        AppUrls.on(s, "url_forwardGoodsUpload", req -> {
            if (req.param("file1") == null) return BackendServer.fail("请先选择第一张货源截图");
            JsonObject f = new JsonObject();
            f.addProperty("id", s.nextId("goodsForwards"));
            f.addProperty("uid", uid(req));
            f.addProperty("files", req.param("file2") == null ? 1 : 2);
            f.addProperty("fleetMinutes", req.intParam("fleetMinutes", 0));
            f.addProperty("createTime", now());
            s.array("goodsForwards").add(f);
            return BackendServer.ok("");
        });
        // a complaint photo: kept as its path (the image itself is not stored)
        AppUrls.on(s, "url_updateComplaintAttach", req -> {
            if (req.param("contentBase64", "").isEmpty()) return BackendServer.fail("图片为空");
            JsonObject a = new JsonObject();
            a.addProperty("absolutePath", "/complaint/" + s.nextId("complaintAttach") + "." + req.param("type", "jpg"));
            return BackendServer.ok(a);
        });
        // a complaint about a listing (bizType 1), an order (2) or a user (3): state.complaints
        AppUrls.on(s, "url_complain", req -> {
            if (req.param("options", "").isEmpty()) return BackendServer.fail("请选择一种投诉类别");
            JsonObject c = new JsonObject();
            c.addProperty("id", s.nextId("complaints"));
            c.addProperty("uid", uid(req));
            for (String k : new String[]{"bizType", "dataId", "targetUid", "options", "memo", "attachment"}) c.addProperty(k, req.param(k));
            c.addProperty("createTime", now());
            s.array("complaints").add(c);
            JsonObject answer = BackendServer.ok(null);
            answer.addProperty("message", "投诉成功，我们会尽快处理");
            return answer;
        });
        // who looked at (type 1) or called (type 0) a listing: state.goodsContacts (goodsId, type,
        // uid, name, tel, createTime, latitude, longitude), newest first, pages of 10 from curPage 0
        AppUrls.on(s, "findFocusForGoods", req -> {
            JsonArray rows = new JsonArray();
            for (JsonElement e : s.array("goodsContacts")) {
                JsonObject c = e.getAsJsonObject();
                if (c.get("goodsId").getAsInt() == goodsId(req) && c.get("type").getAsInt() == req.intParam("type", 0)) rows.add(c);
            }
            JsonArray out = new JsonArray();
            int from = req.intParam("curPage", 0) * 10;
            for (int i = from; i < Math.min(rows.size(), from + 10); i++) out.add(rows.get(rows.size() - 1 - i));
            return BackendServer.ok(out);
        });
        // an application (state.goodsApplies: id, goodsId, tel, applyTime, state, driver) as the
        // message screen reads it: its state, the goods' route and the applying driver
        AppUrls.on(s, "url_applyDealsById", req -> {
            JsonObject a = apply(s, req.intParam("applyId", -1));
            if (a == null) return BackendServer.fail("申请不存在");
            JsonObject g = goods(s, "goods", a.get("goodsId").getAsInt());
            JsonObject goods = new JsonObject();
            if (g != null && g.has("routes")) {
                JsonObject r = g.getAsJsonObject("routes");
                goods.add("start_address", r.getAsJsonArray("start").get(0).getAsJsonObject().get("cityName"));
                goods.add("end_address", r.getAsJsonArray("end").get(0).getAsJsonObject().get("cityName"));
            }
            if (g != null && g.has("remark")) goods.add("detail", g.get("remark"));
            JsonObject d = new JsonObject();
            d.add("state", a.get("state"));
            d.add("goods", goods);
            d.add("driver", a.get("driver"));
            return BackendServer.ok(d);
        });
        // stateTodo 1 agrees, 2 refuses; an application is answered once
        AppUrls.on(s, "url_processApplyDeals", req -> {
            JsonObject a = apply(s, req.intParam("applyId", -1));
            if (a == null) return BackendServer.fail("申请不存在");
            if (a.get("state").getAsInt() != 0) return BackendServer.fail("该申请已处理");
            a.addProperty("state", req.intParam("stateTodo", 0));
            return BackendServer.ok(null);
        });
        // the mini-program code that a shared page opens (page, param "goodsIds|uid"): the placeholder picture, in base64
        AppUrls.on(s, "url_getMiniProgramImg", req -> BackendServer.ok(java.util.Base64.getEncoder().encodeToString(
                java.nio.file.Files.readAllBytes(java.nio.file.Paths.get("stubs/backend/pictures/miniprogram/code.png")))));
        registerNormal(s);
        registerChecks(s);
        registerCities(s);
    }

    /** The city dictionary (state.cities: id, pid, name, level) and the places the user's goods went through. */
    private static void registerCities(BackendServer s) {
        AppUrls.on(s, "url_findProvinceList", req -> BackendServer.ok(cities(s, 1, -1)));
        AppUrls.on(s, "url_findCityList", req -> BackendServer.ok(cities(s, req.intParam("level", 2), req.intParam("cityCode", -1))));
        // the streets (towns) of a county (state.towns, in the app's CityTown shape); the search keeps those holding the text
        AppUrls.on(s, "url_findTownList", req -> BackendServer.ok(towns(s, req.intParam("areaId", -1), "")));
        AppUrls.on(s, "url_townSearchList", req -> BackendServer.ok(towns(s, req.intParam("parentCode", -1), req.param("str", ""))));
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

    private static JsonArray towns(BackendServer s, int county, String text) {
        JsonArray out = new JsonArray();
        for (JsonElement e : s.array("towns")) {
            JsonObject t = e.getAsJsonObject();
            if (t.get("parentCode").getAsInt() == county && t.get("areaName").getAsString().contains(text)) out.add(t);
        }
        return out;
    }

    static JsonObject city(BackendServer s, int code) {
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

    /** A copy of the listing among the commonly-used goods, with its own id. */
    private static void keepAsNormal(BackendServer s, JsonObject g) {
        JsonObject n = g.deepCopy();
        n.addProperty("goods_normal_id", s.nextId("goodsNormal"));
        s.array("goodsNormal").add(n);
    }

    /** Commonly-used goods: saved from a listing, listed, deleted, and sent again as a new listing. */
    private static void registerNormal(BackendServer s) {
        AppUrls.on(s, "url_addGoodsNormal", req -> {
            JsonObject g = goods(s, "goods", goodsId(req));
            if (g == null) return BackendServer.fail("货源不存在");
            keepAsNormal(s, g);
            return BackendServer.ok(null);
        });
        AppUrls.on(s, "url_getGoodsNormalList", req -> {
            int uid = uid(req);
            JsonArray rows = new JsonArray();
            for (JsonElement e : s.array("goodsNormal")) {
                JsonObject n = e.getAsJsonObject();
                // cityIntro names the start, cityAreaIntro the destination
                if (n.get("uid").getAsInt() == uid && names(n, "start", req.param("cityIntro")) && names(n, "end", req.param("cityAreaIntro"))) rows.add(n);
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
        // the shipper's orders waiting on him, counted by state; only non-zero counts are listed
        AppUrls.on(s, "url_getIndexMessageCount", req -> {
            JsonObject u = s.userByToken(req);
            if (u == null) u = user(s, uid(req));
            if (u == null) return BackendServer.fail("请先登录");
            int[] states = {OrderApi.NEW, OrderApi.UNLOADED, OrderApi.DRIVER_ASKS_CANCEL};
            String[] titles = {"新订单", "待确认收货", "司机申请取消"};
            int[] counts = new int[states.length];
            for (JsonElement e : OrderApi.orders(s, u)) {
                int st = e.getAsJsonObject().get("state").getAsInt();
                for (int i = 0; i < states.length; i++) if (st == states[i]) counts[i]++;
            }
            JsonArray rows = new JsonArray();
            StringBuilder types = new StringBuilder();
            for (int i = 0; i < states.length; i++) {
                if (counts[i] == 0) continue;
                JsonObject m = new JsonObject();
                m.addProperty("title", titles[i]);
                m.addProperty("count", counts[i]);
                rows.add(m);
                types.append(types.length() == 0 ? "" : ",").append(states[i]);
            }
            JsonObject data = new JsonObject();
            data.addProperty("queryFlag", rows.size() == 0 ? 0 : 1);
            data.addProperty("types", types.toString());
            data.add("data", rows);
            return BackendServer.ok(data);
        });
    }

    private static Object publish(BackendServer s, BackendServer.Request req) {
        JsonObject u = user(s, uid(req));
        if (u == null) return BackendServer.fail(-1, "请先登录");
        // a face check is due for this shipper (state.users[].checkFace): the release waits for it
        if (u.has("checkFace") && u.get("checkFace").getAsBoolean()) return BackendServer.fail(-125, "请先完成人脸验证");
        JsonObject g = new JsonObject();
        fill(s, g, req);
        if (!g.has("goodsTypeName") && !g.has("goods_type")) return BackendServer.fail("请填写货物名称");
        Object answer = add(s, g, uid(req));
        // 保存为常发货源 (isSaveTo 1): the listing is kept among the commonly-used goods too
        if (g.has("isSaveTo") && g.get("isSaveTo").getAsInt() == 1) keepAsNormal(s, g);
        return answer;
    }

    private static Object add(BackendServer s, JsonObject g, int uid) {
        g.addProperty("goods_id", s.nextId("goods"));
        // a listing of its own: the counters and contacts go by the original's id
        g.add("p_goods_id", g.get("goods_id"));
        g.addProperty("p_goodsNo", g.get("goods_id").getAsString());
        g.addProperty("uid", uid);
        g.addProperty("bossId", uid);
        g.addProperty("issueDate", now());
        g.addProperty("end", 0);
        g.addProperty("expired", 0);
        g.addProperty("viewCount", 0);
        g.addProperty("calledCount", 0);
        g.addProperty("applyCount", 0);
        s.array("goods").add(g);
        seenByDrivers(s, g);
        JsonObject answer = BackendServer.ok(g.get("goods_id").getAsInt());
        answer.addProperty("message", "发布成功");
        return answer;
    }

    /**
     * The driver side of a new listing: each driver (state.drivers: uid, cname, tel, lat, lng and
     * the car: carId, length, bodyTypeStr) finds it in the market, views it, calls and applies.
     */
    private static void seenByDrivers(BackendServer s, JsonObject g) {
        for (JsonElement e : s.array("drivers")) {
            JsonObject dr = e.getAsJsonObject();
            for (int type = 1; type >= 0; type--) {
                JsonObject c = new JsonObject();
                c.add("goodsId", g.get("goods_id"));
                c.addProperty("type", type);
                c.add("uid", dr.get("uid"));
                c.add("name", dr.get("cname"));
                c.add("tel", dr.get("tel"));
                c.addProperty("createTime", now());
                c.add("latitude", dr.get("lat"));
                c.add("longitude", dr.get("lng"));
                s.array("goodsContacts").add(c);
            }
            JsonObject car = new JsonObject();
            car.add("name", dr.get("cname"));
            car.add("phones", dr.get("tel"));
            for (String k : new String[]{"carId", "length", "bodyTypeStr"}) car.add(k, dr.get(k));
            JsonObject a = new JsonObject();
            a.addProperty("id", s.nextId("goodsApplies"));
            a.add("goodsId", g.get("goods_id"));
            a.add("tel", dr.get("tel"));
            a.addProperty("applyTime", now());
            a.addProperty("state", 0);
            a.add("driver", car);
            s.array("goodsApplies").add(a);
        }
        for (String k : new String[]{"viewCount", "calledCount", "applyCount"}) g.addProperty(k, s.array("drivers").size());
    }

    private static Object byId(BackendServer s, BackendServer.Request req) {
        JsonObject g = goods(s, "goods", goodsId(req));
        return g == null ? BackendServer.fail("货源不存在") : BackendServer.ok(shown(g));
    }

    /**
     * A listing as the detail screens read it: the total freight in fen and convey 2 for a whole
     * truck; the listing keeps them as the form sent them (yuan, 1 whole truck), as the edit form reads them.
     */
    private static JsonObject shown(JsonObject g) {
        JsonObject d = listed(g);
        if (g.has("freightMoney")) d.addProperty("freightMoney", Math.round(g.get("freightMoney").getAsDouble() * 100));
        if (g.has("conveyTitle")) d.addProperty("convey", "整车".equals(g.get("conveyTitle").getAsString()) ? 2 : 1);
        return d;
    }

    /** A listing as the lists show it: with its route's length in km (distance). */
    private static JsonObject listed(JsonObject g) {
        JsonObject d = g.deepCopy();
        d.addProperty("distance", distance(g));
        return d;
    }

    /**
     * The great-circle length in km (one decimal) of the route as the form lays it out: the start,
     * its way point, the destination's way point, the destination (index 1 is a way point); points
     * without coordinates are left out.
     */
    private static double distance(JsonObject g) {
        java.util.List<JsonObject> points = new java.util.ArrayList<>();
        for (String side : new String[]{"start", "end"}) {
            JsonElement r = g.get("routes"), list = r != null && r.isJsonObject() ? r.getAsJsonObject().get(side) : null;
            if (list == null || !list.isJsonArray()) continue;
            java.util.List<JsonObject> part = new java.util.ArrayList<>();
            for (JsonElement p : list.getAsJsonArray()) {
                JsonObject o = p.getAsJsonObject();
                if (o.has("latitude") && o.has("longitude") && o.get("latitude").getAsDouble() != 0) part.add(o);
            }
            if (side.equals("end")) java.util.Collections.reverse(part);
            points.addAll(part);
        }
        double km = 0;
        for (int i = 1; i < points.size(); i++) {
            double lat1 = Math.toRadians(points.get(i - 1).get("latitude").getAsDouble()), lat2 = Math.toRadians(points.get(i).get("latitude").getAsDouble());
            double dLng = Math.toRadians(points.get(i).get("longitude").getAsDouble() - points.get(i - 1).get("longitude").getAsDouble());
            double h = Math.pow(Math.sin((lat2 - lat1) / 2), 2) + Math.cos(lat1) * Math.cos(lat2) * Math.pow(Math.sin(dLng / 2), 2);
            km += 2 * 6378.137 * Math.asin(Math.min(1, Math.sqrt(h)));
        }
        return Math.round(km * 10) / 10.0;
    }

    private static Object setEnd(BackendServer s, BackendServer.Request req, int end) {
        JsonObject g = goods(s, "goods", goodsId(req));
        // the caller takes a result above 0 for done: a refusal is 0
        if (g == null) return BackendServer.fail(0, "货源不存在");
        if (g.get("uid").getAsInt() != uid(req)) return BackendServer.fail(0, "只能结束自己的货源");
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
        // the car type (convey) and price unit are sent by value; listings carry their names
        title(s, g, "convey", 2, "conveyTitle");
        title(s, g, "priceUnit", 8, "priceUnitTitle");
    }

    /** Sets field titleField to the name of dictionary type's entry whose value is the listing's field. */
    private static void title(BackendServer s, JsonObject g, String field, int type, String titleField) {
        for (JsonElement e : s.array("carDic")) {
            JsonObject d = e.getAsJsonObject();
            if (g.has(field) && d.get("type").getAsInt() == type && d.get("value").getAsString().equals(g.get(field).getAsString())) g.add(titleField, d.get("name"));
        }
    }

    private static void fill(JsonObject g, BackendServer.Request req) {
        for (Map.Entry<String, String> e : req.params.entrySet()) {
            String k = e.getKey();
            String v = e.getValue();
            if (v == null || k.equals("sign") || k.equals("noncestr") || k.equals("timestamp") || k.equals("username") || k.equals("userId_P") || k.equals("token")) continue;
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

    /**
     * The user's listings (or a colleague's, pGoodsUid), live or ended (isEnd), not voided, from or
     * to the area code (codeType) if one is asked, loading on the day date (days from today) and
     * from and to the places named startCity and endCity.
     */
    private static JsonArray mine(BackendServer s, BackendServer.Request req) {
        int uid = uid(req), staff = req.intParam("pGoodsUid", 0);
        JsonObject me = user(s, uid), colleague = user(s, staff);
        if (staff > 0 && (me == null || colleague == null || !me.get("companyId").equals(colleague.get("companyId")))) return new JsonArray();
        int owner = staff > 0 ? staff : uid;
        boolean ended = "1".equals(req.param("isEnd"));
        int code = req.intParam("code", 0);
        String day = req.param("date", "").isEmpty() ? "" : today().plusDays(req.intParam("date", 0)).toString();
        JsonArray rows = new JsonArray();
        for (JsonElement e : s.array("goods")) {
            JsonObject g = e.getAsJsonObject();
            if (g.get("uid").getAsInt() != owner || g.has("voided") || (g.get("end").getAsInt() == 1) != ended) continue;
            if (!g.has("loading_date") ? !day.isEmpty() : !g.get("loading_date").getAsString().startsWith(day)) continue;
            if (!names(g, "start", req.param("startCity")) || !names(g, "end", req.param("endCity"))) continue;
            if (code == 0 || g.has("routes") && fits(g, side(req), code)) rows.add(g);
        }
        return rows;
    }

    /** Whether a point of the route's side names the text in its province, city, county or address (no text: yes). */
    private static boolean names(JsonObject g, String side, String text) {
        if (text == null || text.trim().isEmpty()) return true;
        if (!g.has("routes")) return false;
        for (JsonElement p : g.getAsJsonObject("routes").getAsJsonArray(side)) {
            StringBuilder place = new StringBuilder();
            for (String k : new String[]{"provinceName", "cityName", "countyName", "address"}) {
                JsonElement v = p.getAsJsonObject().get(k);
                if (v != null && !v.isJsonNull()) place.append(v.getAsString());
            }
            if (place.toString().contains(text.trim())) return true;
        }
        return false;
    }

    private static String side(BackendServer.Request req) {
        return req.intParam("codeType", 1) == 2 ? "end" : "start";
    }

    private static JsonArray page(JsonArray rows, BackendServer.Request req) {
        int index = Math.max(req.intParam("pageIndex", 1), 1);
        int size = req.intParam("pageTotal", rows.size() == 0 ? 1 : rows.size());
        JsonArray out = new JsonArray();
        for (int i = (index - 1) * size; i < Math.min(rows.size(), index * size); i++) out.add(listed(rows.get(rows.size() - 1 - i).getAsJsonObject()));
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

    private static boolean fits(JsonObject g, String side, int code) {
        for (JsonElement p : g.getAsJsonObject("routes").getAsJsonArray(side)) {
            if (within(p.getAsJsonObject(), "code", code)) return true;
        }
        return code <= 0;
    }

    /** Whether the place's code lies in the asked province/city/county code (0: anywhere). */
    private static boolean within(JsonObject o, String field, int code) {
        if (code <= 0) return true;
        int unit = code % 10000 == 0 ? 10000 : code % 100 == 0 ? 100 : 1;
        return o.has(field) && o.get(field).getAsInt() / unit == code / unit;
    }

    /**
     * Whether the listing has one of the asked dictionary codes (comma-joined; none or 0: any); a
     * listing without its codes has them looked up by its names in the dictionary of that type.
     */
    private static boolean hasCode(BackendServer s, JsonObject g, String codeField, String nameField, int type, String want) {
        if (want == null || want.isEmpty() || want.equals("0")) return true;
        java.util.Set<String> codes = new java.util.HashSet<>();
        if (g.has(codeField)) {
            for (String c : g.get(codeField).getAsString().split(",")) codes.add(c.trim());
        } else if (g.has(nameField)) {
            for (String name : g.get(nameField).getAsString().split(",")) {
                for (JsonElement e : s.array("carDic")) {
                    JsonObject d = e.getAsJsonObject();
                    if (d.get("type").getAsInt() == type && d.get("name").getAsString().equals(name.trim())) codes.add(d.get("value").getAsString());
                }
            }
        }
        for (String c : want.split(",")) if (codes.contains(c.trim())) return true;
        return false;
    }

    private static boolean same(JsonObject g, String field, String want) {
        return want == null || want.isEmpty() || want.equals("0") || (g.has(field) && g.get(field).getAsString().equals(want));
    }

    private static JsonObject apply(BackendServer s, int id) {
        for (JsonElement e : s.array("goodsApplies")) {
            if (e.getAsJsonObject().get("id").getAsInt() == id) return e.getAsJsonObject();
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

    /** The server's clock is China's (the app's dates are GMT+8), whatever the JVM's zone. */
    static String now() {
        return LocalDateTime.now(CHINA).withNano(0).toString().replace('T', ' ');
    }

    private static LocalDate today() {
        return LocalDate.now(CHINA);
    }

    private static final ZoneId CHINA = ZoneId.of("Asia/Shanghai");
}
