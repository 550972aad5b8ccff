/*
 * Part of the server stand-in: the fleet, driver and blacklist endpoints. The blacklist is kept in
 * state.blacklist; an entry belongs to the uid its url ends with, and shared entries are seen by all.
 * Fleets are kept in state.motorcades (with their members), join applications and invitations in
 * state.motorcadeApplies (type "apply" or "invite", status 0 open, 1 agreed, 2 refused), the
 * garage's drivers in state.garageDrivers.
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

public class FleetApi {

    static void register(BackendServer s) {
        registerFleets(s);
        registerVehicles(s);
        AppUrls.on(s, "url_driver_add", req -> {
            JsonObject u = s.userByToken(req);
            if (u == null) return BackendServer.fail("请先登录");
            if (req.param("driverName", "").trim().isEmpty()) return BackendServer.fail("请输入司机姓名");
            String tel = req.param("tels", "");
            if (!tel.matches("1[3-9]\\d{9}")) return BackendServer.fail("请输入正确的手机号");
            for (JsonElement e : s.array("garageDrivers")) {
                JsonObject d = e.getAsJsonObject();
                if (d.get("companyId").equals(u.get("companyId")) && d.get("tels").getAsString().equals(tel)) return BackendServer.fail("该司机已在车库中");
            }
            JsonObject d = new JsonObject();
            d.addProperty("driverId", s.nextId("garageDrivers"));
            d.add("companyId", u.get("companyId"));
            d.addProperty("driverName", req.param("driverName").trim());
            d.addProperty("tels", tel);
            d.addProperty("carId", "");
            d.addProperty("carState", 0);
            d.addProperty("targetLocationC", req.param("memo", ""));
            s.array("garageDrivers").add(d);
            JsonObject o = BackendServer.ok(null);
            o.addProperty("message", "添加成功");
            return o;
        });
        AppUrls.on(s, "url_driver_state_list", req -> {
            JsonObject u = s.userByToken(req);
            if (u == null) return BackendServer.fail("请先登录");
            JsonArray rows = new JsonArray();
            for (JsonElement e : s.array("garageDrivers")) {
                JsonObject d = e.getAsJsonObject();
                if (d.get("companyId").equals(u.get("companyId")) && d.get("carState").getAsString().equals(req.param("carState"))) rows.add(d);
            }
            return BackendServer.list(rows);
        });
        AppUrls.on(s, "url_driver_search", req -> {
            JsonObject u = s.userByToken(req);
            if (u == null) return BackendServer.fail("请先登录");
            boolean publicDrivers = "1".equals(req.param("public_driver"));
            double min = number(req.param("length")), max = number(req.param("length2"));
            JsonArray rows = new JsonArray();
            for (JsonElement e : s.array("garageDrivers")) {
                JsonObject d = e.getAsJsonObject();
                boolean mine = d.get("companyId").equals(u.get("companyId"));
                if (publicDrivers == mine) continue;
                double len = d.has("length") ? d.get("length").getAsDouble() : 0;
                if ((min > 0 && len < min) || (max > 0 && len > max)) continue;
                rows.add(d);
            }
            return BackendServer.list(rows);
        });
        AppUrls.on(s, "url_author_list", req -> {
            JsonObject u = s.userByToken(req);
            if (u == null) return BackendServer.fail("请先登录");
            JsonArray rows = new JsonArray();
            for (JsonElement e : s.array("users")) {
                JsonObject o = e.getAsJsonObject();
                if (!o.get("companyId").equals(u.get("companyId"))) continue;
                JsonObject m = new JsonObject();
                m.add("cname", o.get("cname"));
                m.addProperty("powerName", o.has("power") && "Y".equals(o.get("power").getAsString()) ? "管理员" : "业务员");
                rows.add(m);
            }
            return BackendServer.list(rows);
        });
        AppUrls.on(s, "url_sendLocation", req -> {
            JsonObject u = s.userByToken(req);
            if (u == null) return BackendServer.fail(0, "请先登录");
            if (req.param("latitude") == null || req.param("longitude") == null) return BackendServer.fail(0, "缺少位置");
            u.addProperty("latitude", req.param("latitude"));
            u.addProperty("longitude", req.param("longitude"));
            u.addProperty("locationTime", MoneyApi.now());
            // the place found, as MainService reads it: city,province,address,cityCode,cid,district,districtCode
            String[] p = nearestPlace(Double.parseDouble(req.param("latitude")), Double.parseDouble(req.param("longitude")));
            if (p == null) return BackendServer.ok(null);
            int adcode = Integer.parseInt(p[3]);
            return BackendServer.ok(String.join(",", p[1], p[0], p[1] + p[2] + p[5], String.valueOf(adcode / 100 * 100), String.valueOf(adcode / 100 * 100), p[2], p[3]));
        });
        AppUrls.on(s, "url_findLocationInfo", req -> {
            String[] place = nearestPlace(Double.parseDouble(req.param("latitude", "0")), Double.parseDouble(req.param("longitude", "0")));
            if (place == null) return BackendServer.fail("无法解析该位置");
            JsonObject o = new JsonObject();
            o.addProperty("provinceName", place[0]);
            o.addProperty("cityName", place[1]);
            o.addProperty("counName", place[2]);
            int adcode = Integer.parseInt(place[3]);
            o.addProperty("counCode", adcode);
            o.addProperty("cityCode", adcode / 100 * 100);
            o.addProperty("address", place[1] + place[2] + place[5]);
            return BackendServer.ok(o);
        });
        // the region picker's search: cities and counties whose name holds the key, with their province and city
        AppUrls.on(s, "url_citySearchList", req -> {
            String key = req.param("searchKey", "").trim();
            JsonArray rows = new JsonArray();
            for (JsonElement e : s.array("cities")) {
                JsonObject r = e.getAsJsonObject();
                if (key.isEmpty() || r.get("level").getAsInt() < 2 || !r.get("name").getAsString().contains(key)) continue;
                rows.add(GoodsApi.city(s, r.get("id").getAsInt()));
            }
            return BackendServer.list(rows);
        });
        AppUrls.on(s, "url_blacklist_list", req -> blacklistList(s, req));
        AppUrls.on(s, "url_blacklist_detail", req -> {
            JsonObject e = blackEntry(s, req);
            return e == null ? BackendServer.fail("记录不存在") : BackendServer.ok(view(e, uid(req)));
        });
        AppUrls.on(s, "url_blacklist_add", req -> {
            String carNum = req.param("carNum", "");
            if (carNum.isEmpty()) return BackendServer.fail("请输入车牌号");
            JsonObject e = new JsonObject();
            e.addProperty("id", s.nextId("blacklist"));
            e.addProperty("addUid", uid(req));
            e.addProperty("createtime", java.time.LocalDateTime.now().withNano(0).toString().replace('T', ' '));
            fill(s, e, req);
            s.array("blacklist").add(e);
            return BackendServer.ok(null);
        });
        AppUrls.on(s, "url_blacklist_update", req -> {
            JsonObject e = blackEntry(s, req);
            if (e == null) return BackendServer.fail("记录不存在");
            if (e.get("addUid").getAsInt() != uid(req)) return BackendServer.fail("只能修改自己添加的记录");
            fill(s, e, req);
            return BackendServer.ok(null);
        });
        AppUrls.on(s, "url_blacklist_delete", req -> {
            JsonObject e = blackEntry(s, req);
            if (e == null) return BackendServer.fail("记录不存在");
            if (e.get("addUid").getAsInt() != uid(req)) return BackendServer.fail("只能删除自己添加的记录");
            s.array("blacklist").remove(e);
            return BackendServer.ok(null);
        });
    }

    private static void registerFleets(BackendServer s) {
        AppUrls.on(s, "url_getMotorcadeList", req -> {
            JsonObject u = s.userByToken(req);
            if (u == null) return BackendServer.fail("请先登录");
            JsonArray rows = new JsonArray();
            for (JsonElement e : s.array("motorcades")) {
                if (member(e.getAsJsonObject(), u) != null) rows.add(summary(e.getAsJsonObject()));
            }
            return BackendServer.list(rows);
        });
        AppUrls.on(s, "url_motorcadeInviteCount", req -> {
            JsonObject u = s.userByToken(req);
            if (u == null) return BackendServer.fail("请先登录");
            // as text: the app shows the data as it is
            return BackendServer.ok(String.valueOf(invitesOf(s, u).size()));
        });
        AppUrls.on(s, "url_motorcade_saveMotorcade", req -> {
            JsonObject u = s.userByToken(req);
            if (u == null) return BackendServer.fail("请先登录");
            String name = req.param("name", "").trim();
            if (name.isEmpty()) return BackendServer.fail("请输入车队名称");
            for (JsonElement e : s.array("motorcades")) {
                if (e.getAsJsonObject().get("motorcade_name").getAsString().equals(name)) return BackendServer.fail("车队名称已存在");
            }
            JsonObject m = new JsonObject();
            int id = s.nextId("motorcades");
            m.addProperty("id", id);
            m.addProperty("motorcade_name", name);
            m.addProperty("motorcade_num", String.valueOf(100000 + id));
            m.addProperty("intro", req.param("description", ""));
            m.add("owneUid", u.get("uid"));
            m.add("companyId", u.get("companyId"));
            m.addProperty("createDate", MoneyApi.now());
            m.add("users", new JsonArray());
            addMember(s, m, u);
            s.array("motorcades").add(m);
            return message("车队创建成功");
        });
        AppUrls.on(s, "url_getMotorcadeInfo", req -> {
            JsonObject m = motorcade(s, req.param("motorcadeId"));
            return m == null ? BackendServer.fail("车队不存在") : BackendServer.ok(m);
        });
        AppUrls.on(s, "url_motorcadeRemoveMembers", req -> {
            JsonObject u = s.userByToken(req);
            JsonObject m = motorcade(s, req.param("motorcadeId"));
            if (u == null || m == null) return BackendServer.fail("车队不存在");
            if (!m.get("owneUid").equals(u.get("uid"))) return BackendServer.fail("只有队长可以移除成员");
            for (JsonElement e : m.getAsJsonArray("users")) {
                JsonObject mem = e.getAsJsonObject();
                if (mem.get("id").getAsString().equals(req.param("memberId"))) {
                    if (mem.get("uid").equals(m.get("owneUid"))) return BackendServer.fail("不能移除队长");
                    m.getAsJsonArray("users").remove(mem);
                    return BackendServer.ok(null);
                }
            }
            return BackendServer.fail("成员不存在");
        });
        AppUrls.on(s, "url_motorcadeTransferLeader", req -> {
            JsonObject u = s.userByToken(req);
            JsonObject m = motorcade(s, req.param("motorcadeId"));
            if (u == null || m == null) return BackendServer.fail("车队不存在");
            if (!m.get("owneUid").equals(u.get("uid"))) return BackendServer.fail("只有队长可以转让");
            // the new leader is a member of the fleet
            JsonObject to = userByUid(s, req.param("uid"));
            if (to == null || member(m, to) == null) return BackendServer.fail("该用户不是车队成员");
            m.add("owneUid", to.get("uid"));
            return BackendServer.ok(null);
        });
        AppUrls.on(s, "url_motorcadeDissolution", req -> {
            JsonObject u = s.userByToken(req);
            JsonObject m = motorcade(s, req.param("motorcadeId"));
            if (u == null || m == null) return BackendServer.fail("车队不存在");
            if (!m.get("owneUid").equals(u.get("uid"))) return BackendServer.fail("只有队长可以解散车队");
            s.array("motorcades").remove(m);
            return message("车队已解散");
        });
        AppUrls.on(s, "url_motorcadeSignOut", req -> {
            JsonObject u = s.userByToken(req);
            JsonObject m = motorcade(s, req.param("motorcadeId"));
            if (u == null || m == null) return BackendServer.fail("车队不存在");
            if (m.get("owneUid").equals(u.get("uid"))) return BackendServer.fail("队长不能退出，请先转让队长");
            JsonObject mem = member(m, u);
            if (mem == null) return BackendServer.fail("您不是车队成员");
            m.getAsJsonArray("users").remove(mem);
            return message("已退出车队");
        });
        AppUrls.on(s, "url_motorcadeFindUser", req -> {
            String info = req.param("userInfo", "").trim();
            if (info.isEmpty()) return BackendServer.fail("请输入手机号或姓名");
            JsonArray rows = new JsonArray();
            for (JsonElement e : s.array("users")) {
                JsonObject o = e.getAsJsonObject();
                if (o.get("phone").getAsString().contains(info) || o.get("cname").getAsString().contains(info)) rows.add(memberView(o, 0));
            }
            return BackendServer.list(rows);
        });
        AppUrls.on(s, "url_motorcadeInviteJoin", req -> {
            JsonObject u = s.userByToken(req);
            JsonObject m = motorcade(s, req.param("motorcadeId"));
            if (u == null || m == null) return BackendServer.fail("车队不存在");
            JsonObject to = userByUid(s, req.param("uid"));
            if (to == null) return BackendServer.fail("用户不存在");
            if (member(m, to) != null) return BackendServer.fail("该用户已是车队成员");
            s.array("motorcadeApplies").add(apply(s, "invite", m, to, req.param("note", "")));
            return BackendServer.ok(null);
        });
        AppUrls.on(s, "url_motorcadeMyInviteList", req -> {
            JsonObject u = s.userByToken(req);
            if (u == null) return BackendServer.fail("请先登录");
            return BackendServer.list(invitesOf(s, u));
        });
        AppUrls.on(s, "url_motorcadeInviteReply", req -> reply(s, req, "invite"));
        AppUrls.on(s, "url_motorcadeSearch", req -> {
            String name = req.param("companyName", "").trim();
            if (name.isEmpty()) return BackendServer.fail("请输入车队名称或ID");
            for (JsonElement e : s.array("motorcades")) {
                JsonObject m = e.getAsJsonObject();
                if (m.get("motorcade_name").getAsString().contains(name) || m.get("motorcade_num").getAsString().equals(name)) return BackendServer.ok(summary(m));
            }
            return BackendServer.fail("没有找到该车队");
        });
        AppUrls.on(s, "url_motorcadeApply", req -> {
            JsonObject u = s.userByToken(req);
            JsonObject m = motorcade(s, req.param("motorcadeId"));
            if (u == null || m == null) return BackendServer.fail("车队不存在");
            if (member(m, u) != null) return BackendServer.fail("您已是车队成员");
            s.array("motorcadeApplies").add(apply(s, "apply", m, u, req.param("note", "")));
            return BackendServer.ok(null);
        });
        AppUrls.on(s, "url_motorcadeApplySelet", req -> {
            JsonArray rows = new JsonArray();
            for (JsonElement e : s.array("motorcadeApplies")) {
                JsonObject a = e.getAsJsonObject();
                if (a.get("type").getAsString().equals("apply") && a.get("status").getAsInt() == 0
                        && a.get("motorcadeId").getAsString().equals(req.param("motorcadeId"))) rows.add(a);
            }
            return BackendServer.list(rows);
        });
        AppUrls.on(s, "url_motorcadeApplyReply", req -> reply(s, req, "apply"));
    }

    /**
     * Finding a vehicle by plate (state.vehicles): the driver when registered, a location or track
     * order (free for registered drivers, else priced and paid with the pay password from the
     * balance), the user's orders; the shipper's location service (state.locationServices);
     * unbinding a bound driver (state.driverBinds); recruitment notices (state.recruitments).
     */
    private static void registerVehicles(BackendServer s) {
        AppUrls.on(s, "url_driverLocationOvertime", req -> {
            JsonObject o = new JsonObject();
            for (JsonElement e : s.array("locationServices")) {
                if (e.getAsJsonObject().get("uid").getAsString().equals(req.param("uid"))) o.addProperty("driverLocationOvertime", e.getAsJsonObject().get("overtime").getAsString());
            }
            return BackendServer.ok(o);
        });
        AppUrls.on(s, "url_getDriverByPlateNumber", req -> {
            JsonObject v = vehicle(s, req.param("carId", ""));
            // no registered driver: the lookup fails as a request, the app's error branch tells that locating costs
            if (v == null || !v.get("registered").getAsBoolean()) return new BackendServer.Status(404, BackendServer.fail("非注册用户司机"));
            JsonObject d = new JsonObject();
            d.add("name", v.get("name"));
            d.add("phones", v.get("phones"));
            d.add("carId", v.get("carId"));
            d.add("latitude", v.get("lat"));
            d.add("longitude", v.get("lon"));
            return BackendServer.ok(d);
        });
        AppUrls.on(s, "url_carLocationOrder", req -> carOrder(s, req, "locationOrders", 500));
        AppUrls.on(s, "url_carTrackOrder", req -> carOrder(s, req, "trackOrders", 1000));
        AppUrls.on(s, "url_carLocationOrderPay", req -> {
            Object paid = pay(s, req, "locationOrders");
            return paid instanceof JsonObject && ((JsonObject) paid).has("result") ? paid : BackendServer.ok(((JsonObject) paid).get("carLocation"));
        });
        AppUrls.on(s, "url_carTrackOrderPay", req -> {
            Object paid = pay(s, req, "trackOrders");
            return paid instanceof JsonObject && ((JsonObject) paid).has("result") ? paid : BackendServer.ok(((JsonObject) paid).get("arr"));
        });
        AppUrls.on(s, "url_getCarLocationList", req -> carOrders(s, req, "locationOrders"));
        AppUrls.on(s, "url_getCarTrackList", req -> carOrders(s, req, "trackOrders"));
        AppUrls.on(s, "url_getCarLocationOrder", req -> {
            JsonObject o = carOrderById(s, req, "locationOrders");
            return o == null ? BackendServer.fail("订单不存在") : BackendServer.ok(o);
        });
        AppUrls.on(s, "url_getCarTrackOrder", req -> {
            JsonObject o = carOrderById(s, req, "trackOrders");
            return o == null ? BackendServer.fail("订单不存在") : BackendServer.ok(o.get("arr"));
        });
        AppUrls.on(s, "url_unbindDriver", req -> {
            int uid = uid(req);
            for (JsonElement e : s.array("driverBinds")) {
                JsonObject b = e.getAsJsonObject();
                if (b.get("bossUid").getAsInt() == uid && b.get("driverUid").getAsString().equals(req.param("id"))) {
                    s.array("driverBinds").remove(b);
                    return message("解绑成功");
                }
            }
            return BackendServer.fail("未绑定该司机");
        });
        AppUrls.on(s, "url_publishRecruitmentInformation", req -> {
            JsonObject u = s.userByToken(req);
            if (u == null) return BackendServer.fail("请先登录");
            JsonObject r = new JsonObject();
            r.addProperty("id", s.nextId("recruitments"));
            r.add("uid", u.get("uid"));
            for (String k : new String[]{"title", "salary", "drivingLicense", "carLong", "carType", "goods", "driverAge", "route", "recruitmentNum"}) {
                if (req.param(k, "").trim().isEmpty()) return BackendServer.fail("请填写完整的招聘信息");
                r.addProperty(k, req.param(k).trim());
            }
            r.addProperty("detail", req.param("detail", ""));
            r.addProperty("create_date", MoneyApi.now());
            s.array("recruitments").add(r);
            return message("发布成功");
        });
    }

    private static JsonObject vehicle(BackendServer s, String carId) {
        for (JsonElement e : s.array("vehicles")) {
            if (e.getAsJsonObject().get("carId").getAsString().equalsIgnoreCase(carId.trim())) return e.getAsJsonObject();
        }
        return null;
    }

    /** The vehicle's position in the units the app reads (degrees times 600000); 0, 0 for an unknown plate. */
    private static JsonObject carLocation(JsonObject v, int orderId, String carId) {
        JsonObject l = new JsonObject();
        l.addProperty("orderId", orderId);
        l.addProperty("vclN", carId);
        l.addProperty("lat", v == null ? 0 : v.get("lat").getAsDouble() * 600000);
        l.addProperty("lon", v == null ? 0 : v.get("lon").getAsDouble() * 600000);
        if (v != null) {
            l.add("city", v.get("city"));
            l.add("adr", v.get("adr"));
        }
        l.addProperty("createtime", MoneyApi.now());
        return l;
    }

    /** The vehicle's daily trip (points at minutes of the day) recorded on the given day, in the app's units (degrees times 600000). */
    private static JsonArray track(JsonObject v, String day) {
        JsonArray arr = new JsonArray();
        for (JsonElement e : v.getAsJsonArray("track")) {
            JsonObject p = e.getAsJsonObject().deepCopy();
            int minute = p.remove("minute").getAsInt();
            p.addProperty("lat", p.get("lat").getAsDouble() * 600000);
            p.addProperty("lon", p.get("lon").getAsDouble() * 600000);
            p.addProperty("gtm", String.format("%s %02d:%02d:00", day, minute / 60, minute % 60));
            arr.add(p);
        }
        return arr;
    }

    /**
     * A location or track order for a plate: status 1 with the result at once for a registered
     * driver, else status 0 and its price (fen), to be paid. An unknown plate gives no position.
     */
    private static Object carOrder(BackendServer s, BackendServer.Request req, String key, int price) {
        JsonObject u = s.userByToken(req);
        if (u == null) return BackendServer.fail("请先登录");
        String carId = req.param("carId", "").trim();
        if (carId.length() < 7) return BackendServer.fail("请输入有效的车牌号码");
        JsonObject v = vehicle(s, carId);
        boolean free = v != null && v.get("registered").getAsBoolean();
        JsonObject o = new JsonObject();
        int id = s.nextId(key);
        o.addProperty("id", id);
        o.add("comUid", u.get("uid"));
        o.addProperty("vclN", carId);
        o.addProperty("createtime", MoneyApi.now());
        o.addProperty("status", free || v == null ? 1 : 0);
        o.addProperty("money", free || v == null ? 0 : price);
        if (key.equals("trackOrders")) {
            // the trip of the day asked: it begins and ends on that day
            o.addProperty("qryBtm", req.param("time", ""));
            o.addProperty("qryEtm", req.param("time", ""));
            o.add("arr", v == null ? new JsonArray() : track(v, req.param("time", "")));
        } else {
            o.add("carLocation", carLocation(v, id, carId));
        }
        s.array(key).add(o);
        JsonObject answer = o.deepCopy();
        if (answer.get("status").getAsInt() != 1) {
            answer.remove("carLocation");
            answer.remove("arr");
        }
        return BackendServer.ok(answer);
    }

    /** Pays an open order from the balance after the pay password's check; answers the paid order or the failure. */
    private static JsonObject pay(BackendServer s, BackendServer.Request req, String key) {
        JsonObject u = s.userByToken(req);
        if (u == null) return BackendServer.fail("请先登录");
        JsonObject o = carOrderById(s, req.param("orderId", ""), key, u);
        if (o == null) return BackendServer.fail("订单不存在");
        if (o.get("status").getAsInt() == 1) return BackendServer.fail("订单已支付");
        JsonObject wrong = MoneyApi.payCheck(u, req, 0);
        if (wrong != null) return wrong;
        long money = o.get("money").getAsLong();
        if (MoneyApi.fen(u, "availableMoney") < money) return BackendServer.fail("余额不足，请先充值");
        MoneyApi.change(s, u, -money, key.equals("trackOrders") ? "车辆轨迹查询" : "车辆定位查询", o.get("vclN").getAsString());
        o.addProperty("status", 1);
        o.addProperty("payWay", 1);
        return o;
    }

    private static JsonObject carOrderById(BackendServer s, BackendServer.Request req, String key) {
        JsonObject u = s.userByToken(req);
        return u == null ? null : carOrderById(s, req.param("id", ""), key, u);
    }

    private static JsonObject carOrderById(BackendServer s, String id, String key, JsonObject u) {
        for (JsonElement e : s.array(key)) {
            JsonObject o = e.getAsJsonObject();
            if (o.get("id").getAsString().equals(id) && o.get("comUid").equals(u.get("uid"))) return o;
        }
        return null;
    }

    /** The user's orders, newest first, a page at a time (state 0: all). */
    private static Object carOrders(BackendServer s, BackendServer.Request req, String key) {
        JsonObject u = s.userByToken(req);
        if (u == null) return BackendServer.fail("请先登录");
        int state = req.intParam("state", 0), page = req.intParam("currentPage", 1), size = req.intParam("pageSize", 10);
        JsonArray mine = new JsonArray();
        for (int i = s.array(key).size() - 1; i >= 0; i--) {
            JsonObject o = s.array(key).get(i).getAsJsonObject();
            if (!o.get("comUid").equals(u.get("uid")) || (state != 0 && o.get("status").getAsInt() != state)) continue;
            JsonObject row = o.deepCopy();
            row.remove("arr");
            mine.add(row);
        }
        JsonArray rows = new JsonArray();
        for (int i = (page - 1) * size; i < Math.min(mine.size(), page * size); i++) rows.add(mine.get(i));
        return BackendServer.list(rows);
    }

    private static JsonObject message(String text) {
        JsonObject o = BackendServer.ok(null);
        o.addProperty("message", text);
        return o;
    }

    private static JsonObject motorcade(BackendServer s, String id) {
        for (JsonElement e : s.array("motorcades")) {
            if (e.getAsJsonObject().get("id").getAsString().equals(id)) return e.getAsJsonObject();
        }
        return null;
    }

    private static JsonObject userByUid(BackendServer s, String uid) {
        for (JsonElement e : s.array("users")) {
            if (e.getAsJsonObject().get("uid").getAsString().equals(uid)) return e.getAsJsonObject();
        }
        return null;
    }

    private static JsonObject member(JsonObject m, JsonObject u) {
        for (JsonElement e : m.getAsJsonArray("users")) {
            if (e.getAsJsonObject().get("uid").equals(u.get("uid"))) return e.getAsJsonObject();
        }
        return null;
    }

    private static void addMember(BackendServer s, JsonObject m, JsonObject u) {
        m.getAsJsonArray("users").add(memberView(u, s.nextId("motorcadeMembers")));
    }

    private static JsonObject memberView(JsonObject u, int id) {
        JsonObject mem = new JsonObject();
        mem.addProperty("id", id);
        mem.add("uid", u.get("uid"));
        mem.add("cname", u.get("cname"));
        mem.add("tel", u.get("phone"));
        return mem;
    }

    /** A fleet without its member list (MotorcadeEntity). */
    private static JsonObject summary(JsonObject m) {
        JsonObject o = m.deepCopy();
        o.remove("users");
        return o;
    }

    private static JsonObject apply(BackendServer s, String type, JsonObject m, JsonObject u, String note) {
        JsonObject a = new JsonObject();
        a.addProperty("id", s.nextId("motorcadeApplies"));
        a.addProperty("type", type);
        a.addProperty("status", 0);
        a.add("motorcadeId", m.get("id"));
        a.add("motorcade_name", m.get("motorcade_name"));
        a.add("uid", u.get("uid"));
        a.add("cname", u.get("cname"));
        a.add("tel", u.get("phone"));
        a.addProperty("note", note);
        a.addProperty("createDate", MoneyApi.now());
        return a;
    }

    private static JsonArray invitesOf(BackendServer s, JsonObject u) {
        JsonArray rows = new JsonArray();
        for (JsonElement e : s.array("motorcadeApplies")) {
            JsonObject a = e.getAsJsonObject();
            if (a.get("type").getAsString().equals("invite") && a.get("status").getAsInt() == 0 && a.get("uid").equals(u.get("uid"))) rows.add(a);
        }
        return rows;
    }

    /** Agrees (status 1) or refuses (2) an application or invitation; agreeing adds the member. */
    private static Object reply(BackendServer s, BackendServer.Request req, String type) {
        JsonObject u = s.userByToken(req);
        if (u == null) return BackendServer.fail("请先登录");
        for (JsonElement e : s.array("motorcadeApplies")) {
            JsonObject a = e.getAsJsonObject();
            if (!a.get("id").getAsString().equals(req.param("applyId")) || !a.get("type").getAsString().equals(type)) continue;
            if (a.get("status").getAsInt() != 0) return BackendServer.fail("已处理");
            int status = req.intParam("status", 0);
            if (status != 1 && status != 2) return BackendServer.fail("参数错误");
            a.addProperty("status", status);
            JsonObject m = motorcade(s, a.get("motorcadeId").getAsString());
            JsonObject who = userByUid(s, a.get("uid").getAsString());
            if (status == 1 && m != null && who != null && member(m, who) == null) addMember(s, m, who);
            return BackendServer.ok(null);
        }
        return BackendServer.fail("记录不存在");
    }

    /** The nearest row of the map stand-in's place list (province|city|district|adcode|name|street|lat|lng). */
    private static String[] nearestPlace(double lat, double lng) throws java.io.IOException {
        java.nio.file.Path p = java.nio.file.Paths.get(System.getProperty("baidu.places", "stubs/com/baidu/mapapi/places.txt"));
        if (!java.nio.file.Files.exists(p)) return null;
        String[] best = null;
        double bestD = Double.MAX_VALUE;
        for (String line : java.nio.file.Files.readAllLines(p, java.nio.charset.StandardCharsets.UTF_8)) {
            if (line.startsWith("#") || line.trim().isEmpty()) continue;
            String[] f = line.split("\\|", -1);
            double d = Math.pow(Double.parseDouble(f[6]) - lat, 2) + Math.pow(Double.parseDouble(f[7]) - lng, 2);
            if (d < bestD) {
                bestD = d;
                best = f;
            }
        }
        return best;
    }

    private static double number(String v) {
        try {
            return v == null || v.isEmpty() ? 0 : Double.parseDouble(v);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /** The uid the app puts at the end of the url. */
    static int uid(BackendServer.Request req) {
        try {
            return Integer.parseInt(req.lastSegment());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    private static Object blacklistList(BackendServer s, BackendServer.Request req) {
        int uid = uid(req);
        String keyword = req.param("keyword", "");
        boolean onlyMine = Boolean.parseBoolean(req.param("onlyMine", "false"));
        int page = req.intParam("page", 1), size = req.intParam("pageSize", 10);
        JsonArray hits = new JsonArray();
        for (JsonElement el : s.array("blacklist")) {
            JsonObject e = el.getAsJsonObject();
            boolean mine = e.get("addUid").getAsInt() == uid;
            if (onlyMine && !mine) continue;
            if (!mine && (!e.has("shareStatus") || e.get("shareStatus").getAsInt() != 1)) continue;
            if (!keyword.isEmpty() && !(text(e, "carNum") + text(e, "tel") + text(e, "driverName")).contains(keyword)) continue;
            hits.add(view(e, uid));
        }
        JsonArray rows = new JsonArray();
        for (int i = (page - 1) * size; i < Math.min(hits.size(), page * size); i++) rows.add(hits.get(i));
        JsonObject data = new JsonObject();
        data.addProperty("total", hits.size());
        data.addProperty("page", page);
        data.addProperty("pageSize", size);
        data.add("list", rows);
        return BackendServer.ok(data);
    }

    private static JsonObject blackEntry(BackendServer s, BackendServer.Request req) {
        String id = req.param("id", "");
        for (JsonElement el : s.array("blacklist")) {
            if (el.getAsJsonObject().get("id").getAsString().equals(id)) return el.getAsJsonObject();
        }
        return null;
    }

    private static void fill(BackendServer s, JsonObject e, BackendServer.Request req) {
        for (String k : new String[]{"carNum", "tel", "driverName", "description"}) {
            if (req.param(k) != null) e.addProperty(k, req.param(k));
        }
        if (req.param("score") != null) e.addProperty("score", req.intParam("score", 0));
        if (req.param("shareStatus") != null) e.addProperty("shareStatus", req.intParam("shareStatus", 0));
        if (req.param("tags") != null) e.add("tags", JsonParser.parseString(req.param("tags")));
        if (req.param("fileIds") != null) {
            JsonArray imgs = new JsonArray();
            for (JsonElement id : JsonParser.parseString(req.param("fileIds")).getAsJsonArray()) {
                JsonObject img = new JsonObject();
                img.add("fileId", id);
                img.addProperty("url", "");
                // an uploaded picture's address (url_uploadToFileServer keeps it)
                for (JsonElement f : s.array("files")) {
                    if (f.getAsJsonObject().get("fileId").equals(id) && f.getAsJsonObject().has("url")) img.add("url", f.getAsJsonObject().get("url"));
                }
                imgs.add(img);
            }
            e.add("imgs", imgs);
            e.addProperty("imgCount", imgs.size());
        }
    }

    private static JsonObject view(JsonObject e, int uid) {
        JsonObject v = e.deepCopy();
        v.addProperty("mine", e.get("addUid").getAsInt() == uid);
        return v;
    }

    private static String text(JsonObject e, String k) {
        return e.has(k) && !e.get(k).isJsonNull() ? e.get(k).getAsString() : "";
    }
}
