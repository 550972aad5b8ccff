/*
 * Part of the server stand-in: orders, order cancellation, freight setting, invoices, contracts,
 * commission, customers, agent-placed orders, insurance products, insured persons, insurance
 * records and insurance invoices. Orders are kept in
 * state.orders (each with its goods and driver as the detail screen reads them); when the state
 * has none, the logged-in shipper gets two orders with a driver (taken and loaded), as a driver's
 * app would have made them. The buttons an order offers follow from its state.
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

public class OrderApi {

    /** States (GoodsOrderStatusEnum): 0 new, 3 paid deposit, 11 loaded, 35 unloaded, 15 received, 9 cancelled. */
    static final int NEW = 0, LOADED = 11, UNLOADED = 35, RECEIVED = 15, CANCELLED = 9,
            DRIVER_ASKS_CANCEL = 22, SHIPPER_ASKS_CANCEL = 23;

    static void register(BackendServer s) {
        AppUrls.on(s, "url_getOrderList", req -> {
            JsonObject u = s.userByToken(req);
            if (u == null) return BackendServer.fail("请先登录");
            JsonArray states = req.param("states") == null ? new JsonArray() : JsonParser.parseString(req.param("states")).getAsJsonArray();
            JsonArray rows = new JsonArray();
            for (JsonElement e : orders(s, u)) {
                JsonObject o = e.getAsJsonObject();
                if (states.size() == 0 || states.contains(JsonParser.parseString("-1")) || states.contains(o.get("state"))) rows.add(row(o));
            }
            return MoneyApi.page(rows, req.intParam("currentPage", 1), req.intParam("pageSize", 10));
        });
        AppUrls.on(s, "url_getParnerList", req -> {
            JsonObject u = s.userByToken(req);
            if (u == null) return BackendServer.fail("请先登录");
            JsonArray rows = new JsonArray();
            for (JsonElement e : orders(s, u)) {
                JsonObject r = row(e.getAsJsonObject());
                r.add("orderId", r.get("id"));
                rows.add(r);
            }
            return BackendServer.list(rows);
        });
        AppUrls.on(s, "url_cancleOrder", req -> {
            JsonObject o = order(s, req);
            if (o == null) return BackendServer.fail("订单不存在");
            if (o.get("state").getAsInt() != NEW) return BackendServer.fail("司机已接单，请在订单详情中申请取消");
            setState(o, CANCELLED);
            return msg("订单已取消");
        });
        AppUrls.on(s, "url_orderDealsById", req -> {
            JsonObject o = order(s, req);
            if (o == null) return BackendServer.fail("订单不存在");
            return BackendServer.ok(detail(o));
        });
        AppUrls.on(s, "url_updateOpenInvoice", req -> {
            JsonObject o = order(s, req);
            if (o == null) return BackendServer.fail("订单不存在");
            o.addProperty("invoice", o.get("invoice").getAsInt() == 1 ? 0 : 1);
            return msg(o.get("invoice").getAsInt() == 1 ? "已开启开票" : "已关闭开票");
        });
        AppUrls.on(s, "url_order_freight_set", req -> {
            JsonObject o = order(s, req, "goodsOrderId");
            if (o == null) return BackendServer.fail("订单不存在");
            int freight = req.intParam("freight", 0);
            if (freight <= 0) return BackendServer.fail("运费必须大于0");
            o.addProperty("freightMoney", freight);
            o.getAsJsonObject("goods").addProperty("freightMoney", freight);
            return msg("运费设置成功");
        });
        AppUrls.on(s, "url_cancelApply", req -> {
            JsonObject o = order(s, req);
            if (o == null) return BackendServer.fail("订单不存在");
            if (o.has("cancelApplyDto") && !o.get("cancelApplyDto").isJsonNull()) return BackendServer.fail("已有取消申请");
            if (req.param("remarks", "").trim().isEmpty()) return BackendServer.fail("请填写取消理由");
            JsonObject c = new JsonObject();
            c.addProperty("applyTime", MoneyApi.now());
            c.addProperty("remarksFrom", req.param("remarks"));
            c.addProperty("state", 0);
            c.add("uidFrom", o.get("bossUid"));
            c.add("uidTo", o.get("driverUid"));
            o.add("cancelApplyDto", c);
            setState(o, SHIPPER_ASKS_CANCEL);
            return msg("已提交取消申请，等待司机处理");
        });
        AppUrls.on(s, "url_revokeCancel", req -> {
            JsonObject o = order(s, req);
            if (o == null || o.get("state").getAsInt() != SHIPPER_ASKS_CANCEL) return BackendServer.fail("没有可撤销的申请");
            o.remove("cancelApplyDto");
            setState(o, o.get("stateBeforeCancel").getAsInt());
            return msg("已撤销取消申请");
        });
        AppUrls.on(s, "url_agreeCancel", req -> {
            JsonObject o = order(s, req);
            if (o == null || o.get("state").getAsInt() != DRIVER_ASKS_CANCEL) return BackendServer.fail("没有待处理的取消申请");
            o.remove("cancelApplyDto");
            setState(o, CANCELLED);
            return msg("已同意取消，订单已取消");
        });
        AppUrls.on(s, "url_refuseCancel", req -> {
            JsonObject o = order(s, req);
            if (o == null || o.get("state").getAsInt() != DRIVER_ASKS_CANCEL) return BackendServer.fail("没有待处理的取消申请");
            if (req.param("remarks", "").trim().isEmpty()) return BackendServer.fail("请填写拒绝理由");
            o.remove("cancelApplyDto");
            setState(o, o.get("stateBeforeCancel").getAsInt());
            return msg("已拒绝取消申请");
        });
        AppUrls.on(s, "url_agreement_list", req -> {
            JsonObject u = s.userByToken(req);
            if (u == null) return BackendServer.fail("请先登录");
            boolean collectPay = req.intParam("collectPay", 0) == 1;
            JsonArray rows = new JsonArray();
            for (JsonElement e : MoneyApi.mine(s, "contracts", u)) {
                if (!collectPay || e.getAsJsonObject().get("is_freight_collect_pay").getAsInt() == 1) rows.add(e);
            }
            return BackendServer.list(rows);
        });
        AppUrls.on(s, "url_getOneAgreementInfo", req -> {
            JsonObject c = byId(s.array("contracts"), req.param("id"));
            return c == null ? BackendServer.fail("合同不存在") : BackendServer.ok(c);
        });
        AppUrls.on(s, "url_editContract", req -> {
            JsonObject in = jsonObject(req.param("contract", "{}"));
            JsonObject c = byId(s.array("contracts"), in.has("id") ? in.get("id").getAsString() : null);
            if (c == null) return BackendServer.fail("合同不存在");
            if (in.has("bossName") && in.get("bossName").getAsString().trim().isEmpty()) return BackendServer.fail("请填写托运方");
            for (String k : in.keySet()) if (!k.equals("id") && !k.equals("uid")) c.add(k, in.get(k));
            return msg("合同已修改");
        });
        AppUrls.on(s, "url_createContract", req -> {
            JsonObject u = s.userByToken(req);
            if (u == null) return BackendServer.fail("请先登录");
            JsonObject c = jsonObject(req.param("condition", "{}"));
            c.addProperty("id", s.nextId("contracts"));
            c.add("uid", u.get("uid"));
            if (!c.has("contractDate")) c.addProperty("contractDate", MoneyApi.now());
            if (!c.has("is_freight_collect_pay")) c.addProperty("is_freight_collect_pay", 0);
            s.array("contracts").add(c);
            JsonObject o = order(s, c.has("goodsOrderId") ? c.get("goodsOrderId").getAsString() : null);
            if (o != null) o.add("contractId", c.get("id"));
            return BackendServer.ok(c);
        });
        AppUrls.on(s, "url_getCommentList", req -> {
            JsonObject u = s.userByToken(req);
            if (u == null) return BackendServer.fail("请先登录");
            return BackendServer.list(MoneyApi.mine(s, "commissions", u));
        });
        AppUrls.on(s, "url_boss_search", req -> {
            String name = req.param("name", "").trim();
            if (name.isEmpty()) return BackendServer.fail("请输入客户名称");
            JsonArray rows = new JsonArray();
            for (JsonElement e : s.array("bosses")) {
                JsonObject b = e.getAsJsonObject();
                if (b.get("bossName").getAsString().contains(name) || (b.has("company") && b.get("company").getAsString().contains(name))) rows.add(b);
            }
            return BackendServer.list(rows);
        });
        AppUrls.on(s, "url_getListByCom", req -> {
            JsonObject u = s.userByToken(req);
            if (u == null) return BackendServer.fail("请先登录");
            JsonArray rows = new JsonArray();
            for (JsonElement e : MoneyApi.mine(s, "placeOrders", u)) {
                int state = req.intParam("state", -1);
                if (state < 0 || e.getAsJsonObject().get("state").getAsInt() == state) rows.add(e);
            }
            return BackendServer.list(rows);
        });
        AppUrls.on(s, "url_placeOrderDetail", req -> {
            JsonObject a = byId(s.array("placeOrders"), req.param("id"));
            if (a == null) return BackendServer.fail("订单不存在");
            JsonObject d = new JsonObject();
            d.add("agent", a);
            return BackendServer.ok(d);
        });
        AppUrls.on(s, "url_findOneInsurByType", req -> BackendServer.list(insuranceProducts(s)));
        AppUrls.on(s, "url_findCICCGoodsTypeTree", req -> BackendServer.list(goodsTypeTree(s)));
        AppUrls.on(s, "url_insuredPersonList", req -> {
            JsonObject u = s.userByToken(req);
            if (u == null) return BackendServer.fail("请先登录");
            return BackendServer.list(MoneyApi.mine(s, "insuredPersons", u));
        });
        AppUrls.on(s, "url_insuredPersonAdd", req -> savePerson(s, req, false));
        AppUrls.on(s, "url_insuredPersonModify", req -> savePerson(s, req, true));
        AppUrls.on(s, "url_insuredPersonDelete", req -> {
            JsonObject u = s.userByToken(req);
            if (u == null) return BackendServer.fail("请先登录");
            for (JsonElement e : MoneyApi.mine(s, "insuredPersons", u)) {
                if (e.getAsJsonObject().get("id").getAsString().equals(req.param("id"))) {
                    s.array("insuredPersons").remove(e);
                    return msg("删除成功");
                }
            }
            return BackendServer.fail("被保人不存在");
        });
        AppUrls.on(s, "url_findAllGuaranteeSlip", req -> {
            JsonObject u = s.userByToken(req);
            if (u == null) return BackendServer.fail("请先登录");
            return MoneyApi.page(MoneyApi.mine(s, "insuranceRecords", u), req.intParam("page", 1), req.intParam("pageSize", 10));
        });
        AppUrls.on(s, "url_insurance_invoice_apply", req -> {
            JsonObject u = s.userByToken(req);
            if (u == null) return BackendServer.fail("请先登录");
            JsonObject a = new JsonObject();
            a.addProperty("id", s.nextId("insuranceInvoices"));
            a.add("uid", u.get("uid"));
            a.addProperty("invoiceTitleId", req.param("invoiceTitleId"));
            a.addProperty("addressId", req.param("addressId"));
            a.addProperty("createtime", MoneyApi.now());
            s.array("insuranceInvoices").add(a);
            return msg("开票申请已提交");
        });
    }

    /** The cargo-insurance products on offer (one tab each); made once per state. */
    private static JsonArray insuranceProducts(BackendServer s) {
        if (!s.state.has("insuranceProducts")) {
            s.state.add("insuranceProducts", JsonParser.parseString("[{\"id\":1,\"insuranceCompany\":\"人保财险\",\"goodType\":\"普通货物\","
                    + "\"minInsuranceAmount\":10000,\"maxInsuranceAmount\":5000000,\"outsideRate\":0.0003,\"routeDesc\":\"全国公路运输\","
                    + "\"deductibleDesc\":\"每次事故绝对免赔额500元\",\"statementDesc\":\"投保前请阅读保险条款\",\"surrenderDesc\":\"起运前可退保\"},"
                    + "{\"id\":2,\"insuranceCompany\":\"平安财险\",\"goodType\":\"普通货物\",\"minInsuranceAmount\":10000,"
                    + "\"maxInsuranceAmount\":3000000,\"outsideRate\":0.0004,\"routeDesc\":\"全国公路运输\",\"deductibleDesc\":\"每次事故免赔额1000元\","
                    + "\"statementDesc\":\"投保前请阅读保险条款\",\"surrenderDesc\":\"起运前可退保\"}]"));
        }
        return s.array("insuranceProducts");
    }

    /** The insured goods categories, two levels (first level with its nextDto). */
    private static JsonArray goodsTypeTree(BackendServer s) {
        if (!s.state.has("ciccGoodsTypes")) {
            s.state.add("ciccGoodsTypes", JsonParser.parseString("[{\"code\":\"01\",\"name\":\"机械设备\",\"nextDto\":[{\"code\":\"0101\",\"name\":\"通用机械\"},"
                    + "{\"code\":\"0102\",\"name\":\"电气设备\"}]},{\"code\":\"02\",\"name\":\"建筑材料\",\"nextDto\":[{\"code\":\"0201\",\"name\":\"钢材\"},"
                    + "{\"code\":\"0202\",\"name\":\"水泥\"}]}]"));
        }
        return s.array("ciccGoodsTypes");
    }

    private static Object savePerson(BackendServer s, BackendServer.Request req, boolean update) {
        JsonObject u = s.userByToken(req);
        if (u == null) return BackendServer.fail("请先登录");
        JsonObject in = req.json == null ? new JsonObject() : req.json;
        for (String f : new String[]{"name", "number"}) {
            if (!in.has(f) || in.get(f).getAsString().trim().isEmpty()) return BackendServer.fail("请填写被保人名称和证件号");
        }
        JsonObject p = null;
        if (update) {
            for (JsonElement e : MoneyApi.mine(s, "insuredPersons", u)) {
                if (in.has("id") && e.getAsJsonObject().get("id").getAsString().equals(in.get("id").getAsString())) p = e.getAsJsonObject();
            }
            if (p == null) return BackendServer.fail("被保人不存在");
        } else {
            p = new JsonObject();
            p.addProperty("id", s.nextId("insuredPersons"));
            p.add("uid", u.get("uid"));
            s.array("insuredPersons").add(p);
        }
        for (String k : in.keySet()) if (!k.equals("id") && !k.equals("uid") && !k.equals("token")) p.add(k, in.get(k));
        return msg(update ? "修改成功" : "添加成功");
    }

    /** An object field of the request; an org.json JSONObject arrives wrapped in "nameValuePairs". */
    private static JsonObject jsonObject(String text) {
        JsonObject o = JsonParser.parseString(text).getAsJsonObject();
        return o.has("nameValuePairs") && o.size() == 1 ? o.getAsJsonObject("nameValuePairs") : o;
    }

    private static JsonObject msg(String text) {
        JsonObject o = BackendServer.ok(null);
        o.addProperty("message", text);
        return o;
    }

    static JsonObject byId(JsonArray rows, String id) {
        if (id == null) return null;
        for (JsonElement e : rows) {
            if (e.getAsJsonObject().get("id").getAsString().equals(id)) return e.getAsJsonObject();
        }
        return null;
    }

    private static JsonObject order(BackendServer s, BackendServer.Request req) {
        return order(s, req, "orderId");
    }

    private static JsonObject order(BackendServer s, BackendServer.Request req, String key) {
        JsonObject u = s.userByToken(req);
        if (u == null) return null;
        orders(s, u);
        return order(s, req.param(key));
    }

    private static JsonObject order(BackendServer s, String id) {
        return byId(s.array("orders"), id);
    }

    private static void setState(JsonObject o, int state) {
        if (state == SHIPPER_ASKS_CANCEL || state == DRIVER_ASKS_CANCEL) o.add("stateBeforeCancel", o.get("state"));
        o.addProperty("state", state);
        o.addProperty("stateChangeDate", MoneyApi.now());
    }

    /** The shipper's orders; the first call for a shipper without orders makes two. */
    private static JsonArray orders(BackendServer s, JsonObject u) {
        JsonArray all = s.array("orders");
        JsonArray mine = new JsonArray();
        for (JsonElement e : all) if (e.getAsJsonObject().get("bossUid").equals(u.get("uid"))) mine.add(e);
        if (mine.size() == 0 && !s.state.has("ordersSeeded")) {
            s.state.addProperty("ordersSeeded", true);
            mine.add(newOrder(s, u, NEW, "北京市", "朝阳区", 39.92, 116.44, "上海市", "浦东新区", 31.22, 121.54));
            mine.add(newOrder(s, u, LOADED, "广州市", "天河区", 23.13, 113.32, "深圳市", "南山区", 22.53, 113.93));
            for (JsonElement e : mine) all.add(e);
        }
        return mine;
    }

    private static JsonObject newOrder(BackendServer s, JsonObject u, int state, String startCity, String startCounty, double sLat, double sLng,
                                       String endCity, String endCounty, double eLat, double eLng) {
        int id = s.nextId("orders");
        JsonObject o = new JsonObject();
        o.addProperty("id", id);
        o.addProperty("state", state);
        o.add("bossUid", u.get("uid"));
        o.add("companyId", u.get("companyId"));
        o.addProperty("goodsId", id + 5000);
        o.addProperty("driverUid", 20001);
        o.addProperty("infoMoney", 5000);
        o.addProperty("freightMoney", 0);
        o.addProperty("invoice", 0);
        o.addProperty("createtime", MoneyApi.now());
        o.addProperty("stateChangeDate", MoneyApi.now());
        o.addProperty("safeMoneyYue", "0.0");
        JsonObject goods = new JsonObject();
        goods.addProperty("start_address", startCity + startCounty);
        goods.addProperty("end_address", endCity + endCounty);
        goods.addProperty("detail", "设备 20吨");
        goods.addProperty("goods_name", "设备");
        goods.addProperty("distance", 1200);
        goods.addProperty("freightMoney", 0);
        JsonObject routes = new JsonObject();
        routes.add("start", points(startCity, startCounty, sLat, sLng));
        routes.add("end", points(endCity, endCounty, eLat, eLng));
        goods.add("routes", routes);
        o.add("goods", goods);
        JsonObject driver = new JsonObject();
        driver.addProperty("name", "李师傅");
        driver.addProperty("phones", "13900000002");
        driver.addProperty("carId", "京A12345");
        driver.addProperty("latitude", sLat + 0.05);
        driver.addProperty("longitude", sLng + 0.05);
        o.add("driver", driver);
        return o;
    }

    private static JsonArray points(String city, String county, double lat, double lng) {
        JsonObject p = new JsonObject();
        p.addProperty("cityName", city);
        p.addProperty("countyName", county);
        p.addProperty("address", city + county);
        p.addProperty("latitude", lat);
        p.addProperty("longitude", lng);
        JsonArray a = new JsonArray();
        a.add(p);
        return a;
    }

    /** One row of the order lists (OrderListEntity). */
    private static JsonObject row(JsonObject o) {
        JsonObject r = new JsonObject();
        r.add("id", o.get("id"));
        r.add("state", o.get("state"));
        r.add("goodsId", o.get("goodsId"));
        r.add("driverUid", o.get("driverUid"));
        r.add("driverName", o.getAsJsonObject("driver").get("name"));
        r.add("contact", o.getAsJsonObject("driver").get("phones"));
        r.add("start_address", o.getAsJsonObject("goods").get("start_address"));
        r.add("end_address", o.getAsJsonObject("goods").get("end_address"));
        r.addProperty("infoMoney", o.get("infoMoney").getAsInt() / 100.0);
        r.add("changeDate", o.get("stateChangeDate"));
        if (o.has("cancelApplyDto")) r.add("cancelApplyDto", o.get("cancelApplyDto"));
        return r;
    }

    /** The order as the detail screen reads it: progress nodes and the buttons its state allows. */
    private static JsonObject detail(JsonObject o) {
        JsonObject d = o.deepCopy();
        int state = o.get("state").getAsInt();
        JsonArray flow = new JsonArray();
        String[] names = {"下单", "装货完成", "卸货完成", "确认收货"};
        int[] states = {NEW, LOADED, UNLOADED, RECEIVED};
        int reached = state == RECEIVED ? 3 : state == UNLOADED ? 2 : state == LOADED ? 1 : 0;
        for (int i = 0; i <= reached; i++) {
            JsonObject n = new JsonObject();
            n.addProperty("id", states[i]);
            n.addProperty("name", names[i]);
            n.addProperty("preId", i == 0 ? 0 : states[i - 1]);
            flow.add(n);
        }
        d.add("flowStatus", flow);
        JsonObject buttons = new JsonObject();
        if (state == SHIPPER_ASKS_CANCEL) {
            button(buttons, "B_8", "withdraw_apply_cancel_order", "撤回取消订单");
        } else if (state == DRIVER_ASKS_CANCEL) {
            button(buttons, "B_9", "agree_cancel_order", "同意取消订单");
            button(buttons, "B_10", "disagree_cancel_order", "拒绝取消订单");
        } else if (state != CANCELLED && state != RECEIVED) {
            button(buttons, "B_7", "apply_cancel_order", "取消订单");
            button(buttons, "B_5", "view_driver_position", "查看定位");
            if (o.get("freightMoney").getAsInt() > 0) button(buttons, "B_13", "pay_goods_freight", "支付运费");
            if (state == UNLOADED) button(buttons, "B_16", "goods_confirm_obtain", "确认收货");
            button(buttons, "B_17", "goods_create_contract", "创建合同");
        }
        d.add("buttonMap", buttons);
        return d;
    }

    private static void button(JsonObject buttons, String key, String code, String name) {
        JsonObject b = new JsonObject();
        b.addProperty("code", code);
        b.addProperty("name", name);
        buttons.add(key, b);
    }
}
