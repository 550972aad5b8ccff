/*
 * Part of the server stand-in: orders, order cancellation, freight setting and payment (balance
 * with the pay password; WeChat through MoneyApi's prepay), deposit refund, receipt, freight
 * invoices, loading points, contracts (create, sign, guarantee and joint contracts), commission,
 * customers, agent-placed orders, dedicated lines and the agent goods taken on them, insurance
 * products, policies (buy, refund, surrender), insured persons and insurance invoices. Orders are kept in
 * state.orders (each with its goods and driver as the detail screen reads them); when the state
 * has none, the logged-in shipper gets five orders with a driver (taken, loaded, loaded with the
 * driver's cancel request, unloaded, and loaded with the freight paid, invoicing on and insured), as a
 * driver's app would have made them. The buttons an order offers follow from its state.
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

    /** The states' names, as the server's status table gives them. */
    private static final java.util.Map<Integer, String> STATE_NAMES = java.util.Map.of(NEW, "新订单", LOADED, "装货完成",
            UNLOADED, "卸货完成", RECEIVED, "确认收货", CANCELLED, "用户取消订单", DRIVER_ASKS_CANCEL, "司机申请取消订单", SHIPPER_ASKS_CANCEL, "货主申请取消订单");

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
            return BackendServer.ok(detail(s, o));
        });
        AppUrls.on(s, "url_updateOpenInvoice", req -> {
            JsonObject o = order(s, req, "goodsOrderId");
            if (o == null) return BackendServer.fail("订单不存在");
            o.addProperty("invoice", req.intParam("status", 0) == 1 ? 1 : 0);
            return msg(o.get("invoice").getAsInt() == 1 ? "已开启开票" : "已关闭开票");
        });
        AppUrls.on(s, "url_order_freight_set", req -> {
            JsonObject o = order(s, req, "goodsOrderId");
            if (o == null) return BackendServer.fail("订单不存在");
            int freight = req.intParam("freight", 0);
            if (freight <= 0) return BackendServer.fail("运费必须大于0");
            o.addProperty("freightMoney", freight);
            o.getAsJsonObject("goods").addProperty("freightMoney", freight);
            o.getAsJsonObject("goods").addProperty("money", freight / 100.0);
            return msg("运费设置成功");
        });
        AppUrls.on(s, "url_payOrderBalance", req -> {
            JsonObject u = s.userByToken(req);
            JsonObject o = order(s, req);
            if (o == null) return BackendServer.fail("订单不存在");
            if (o.has("freightPaid")) return BackendServer.fail("此订单的运费已经支付");
            long money = req.intParam("freightMoney", 0);
            if (money <= 0) return BackendServer.fail("运费必须大于0");
            if (!u.has("payPassword")) return BackendServer.fail(-8, "请先设置支付密码");
            java.util.TreeMap<String, String> m = new java.util.TreeMap<>();
            for (String f : new String[]{"freightMoney", "orderId", "payNoncestr", "payTimestamp"}) m.put(f, req.param(f, ""));
            m.put("payPassword", u.get("payPassword").getAsString().toUpperCase());
            StringBuilder sb = new StringBuilder();
            for (java.util.Map.Entry<String, String> e : m.entrySet()) sb.append(sb.length() > 0 ? "&" : "").append(e.getKey()).append('=').append(e.getValue());
            // result 2: a message the app shows (HttpCallBack.onFail)
            if (!StartApi.md5(sb.toString()).equalsIgnoreCase(req.param("paySign", ""))) return BackendServer.fail(2, "支付密码错误");
            if (MoneyApi.fen(u, "availableMoney") < money) return BackendServer.fail(2, "可用余额不足");
            MoneyApi.change(s, u, -money, "支付运费", "订单" + o.get("id").getAsString() + "运费");
            payFreight(o, money);
            return msg("运费支付成功");
        });
        // a bank receipt photo: kept as its path (the image itself is not stored)
        AppUrls.on(s, "url_saveInvoiceBackReceipt", req -> {
            if (req.param("contentBase64", "").isEmpty()) return BackendServer.fail("图片为空");
            JsonObject a = new JsonObject();
            a.addProperty("absolutePath", "/receipt/" + s.nextId("receiptFiles") + "." + req.param("type", "jpg"));
            return BackendServer.ok(a);
        });
        // the app's check after Alipay: paid once the pay order's notification came
        AppUrls.on(s, "pGoodsOrderFreightPayDone", req -> payDone(s, req, "运费支付成功"));
        AppUrls.on(s, "url_refundInfoMoney", req -> {
            // the information fee (deposit) of a cancelled order back to the shipper's balance, signed with the pay password
            JsonObject u = s.userByToken(req);
            JsonObject o = order(s, req, "goodsOrderId");
            if (o == null) return BackendServer.fail("订单不存在");
            if (o.get("state").getAsInt() != CANCELLED || o.has("infoRefunded")) return BackendServer.fail(2, "此订单不能退信息费");
            if (!MoneyApi.signFits(u, req, "commonOrderDetailId", "description", "refundMoney", "timestamp")) return BackendServer.fail(2, "支付密码错误");
            long money = req.intParam("refundMoney", 0);
            if (money <= 0 || money > o.get("infoMoney").getAsLong()) return BackendServer.fail(2, "退款金额有误");
            MoneyApi.change(s, u, money, "退信息费", "订单" + o.get("id").getAsString() + "：" + req.param("description", ""));
            o.addProperty("infoRefunded", money);
            return msg("退款成功");
        });
        AppUrls.on(s, "url_driver_check_5_id", req -> {
            // the driver's missing papers by name (none: the seeded driver is complete)
            return BackendServer.ok(new JsonObject());
        });
        AppUrls.on(s, "url_receiveGoods", req -> {
            JsonObject o = order(s, req);
            if (o == null) return BackendServer.fail("订单不存在");
            if (o.get("state").getAsInt() != UNLOADED) return BackendServer.fail("司机卸货后才能确认收货");
            setState(o, RECEIVED);
            return msg("确认收货成功");
        });
        AppUrls.on(s, "url_settlement", req -> {
            // a freight invoice for paid orders of the invoice mode, to the chosen title and postal address
            JsonObject u = s.userByToken(req);
            if (u == null || req.json == null) return BackendServer.fail("请先登录");
            JsonObject dto = req.json.has("companyDto") ? req.json.getAsJsonObject("companyDto") : new JsonObject();
            if (!dto.has("addressId") || dto.get("addressId").getAsLong() <= 0) return BackendServer.fail("请选择收票地址");
            if (!dto.has("invoiceTitleId") || dto.get("invoiceTitleId").getAsLong() <= 0) return BackendServer.fail("请选择发票抬头");
            JsonArray ids = req.json.has("goodsOrderIds") ? req.json.getAsJsonArray("goodsOrderIds") : new JsonArray();
            for (JsonElement id : ids) {
                JsonObject o = order(s, id.getAsString());
                if (o == null || o.get("invoice").getAsInt() != 1 || !o.has("freightPaid")) return BackendServer.fail("订单未支付运费或不开发票");
            }
            for (JsonElement id : ids) {
                JsonObject o = order(s, id.getAsString());
                JsonObject a = new JsonObject();
                a.addProperty("id", s.nextId("freightInvoices"));
                a.add("uid", u.get("uid"));
                a.add("goodsOrderId", o.get("id"));
                a.add("money", o.get("freightPaid"));
                a.add("addressId", dto.get("addressId"));
                a.add("invoiceTitleId", dto.get("invoiceTitleId"));
                a.addProperty("createtime", MoneyApi.now());
                s.array("freightInvoices").add(a);
                o.add("invoiceApplied", a.get("id"));
            }
            return msg("开票申请已提交");
        });
        AppUrls.on(s, "url_sourceGoods", req -> {
            // the order's loading (start) and unloading (end) points, main point first
            JsonObject o = order(s, req);
            if (o == null || req.json == null) return BackendServer.fail("订单不存在");
            JsonArray start = req.json.has("start") ? req.json.getAsJsonArray("start") : new JsonArray();
            JsonArray end = req.json.has("end") ? req.json.getAsJsonArray("end") : new JsonArray();
            if (start.size() == 0 || end.size() == 0) return BackendServer.fail("请选择装货地和卸货地");
            JsonObject routes = o.getAsJsonObject("goods").getAsJsonObject("routes");
            routes.add("start", start);
            routes.add("end", end);
            for (String k : new String[]{"start", "end"}) {
                JsonObject p = routes.getAsJsonArray(k).get(0).getAsJsonObject();
                String place = (p.has("cityName") ? p.get("cityName").getAsString() : "") + (p.has("countyName") ? p.get("countyName").getAsString() : "");
                o.getAsJsonObject("goods").addProperty(k + "_address", place);
                o.getAsJsonObject("goods").addProperty(k + "AddressAll", place);
            }
            return msg("装卸地已修改");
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
        AppUrls.on(s, "url_signatureContract", req -> {
            // the shipper's hand signature (an uploaded file) put on the order's transport contract
            JsonObject o = order(s, req, "goodsOrderId");
            if (o == null) return BackendServer.fail("订单不存在");
            JsonObject c = o.has("contractId") ? byId(s.array("contracts"), o.get("contractId").getAsString()) : null;
            if (c == null) return BackendServer.fail("请先创建合同");
            if (req.param("signFile", "").isEmpty()) return BackendServer.fail("请先签名");
            c.addProperty("signed", 1);
            c.addProperty("signFile", req.param("signFile"));
            c.addProperty("signTime", MoneyApi.now());
            JsonObject a = BackendServer.ok(contractFile(c));
            a.addProperty("message", "合同已签署");
            return a;
        });
        AppUrls.on(s, "url_viewCreateContract", req -> {
            JsonObject c = byId(s.array("contracts"), req.param("contractId"));
            if (c == null) return BackendServer.fail("合同不存在");
            return BackendServer.ok(contractFile(c));
        });
        AppUrls.on(s, "url_viewCreateGuarenteeContract", req -> attachedContract(s, req, "guarantee", "担保合同"));
        AppUrls.on(s, "url_viewCreateAndContract", req -> attachedContract(s, req, "and", "保合合同"));
        AppUrls.on(s, "url_anewSign", req -> {
            // the driver is asked to sign the contract again
            JsonObject c = byId(s.array("contracts"), req.param("contractId"));
            if (c == null) return BackendServer.fail("合同不存在");
            c.addProperty("driverResign", 1);
            return msg("已通知司机重新签署");
        });
        AppUrls.on(s, "url_getCommentList", req -> {
            JsonObject u = s.userByToken(req);
            if (u == null) return BackendServer.fail("请先登录");
            return BackendServer.list(MoneyApi.mine(s, "commissions", u));
        });
        AppUrls.on(s, "url_addOrUpdateBoss", req -> {
            // a customer (boss) record of the shipper, new for bossId 0
            JsonObject u = s.userByToken(req);
            if (u == null) return BackendServer.fail("请先登录");
            if (req.param("companyName", "").isEmpty() || req.param("bossname", "").isEmpty()) return BackendServer.fail("请填写完整信息");
            JsonObject b = byId(s.array("bosses"), req.param("bossId"));
            if (b == null) {
                b = new JsonObject();
                b.addProperty("id", s.nextId("bosses"));
                b.add("uid", u.get("uid"));
                b.add("boss_owner", u.get("uid"));
                s.array("bosses").add(b);
            }
            b.addProperty("bossName", req.param("bossname"));
            b.addProperty("company", req.param("companyName"));
            b.addProperty("license_id", req.param("license_id", ""));
            b.addProperty("id_card", req.param("id_card", ""));
            b.addProperty("goodtype", req.intParam("goodtype", 0));
            b.addProperty("remark", req.param("remark", ""));
            b.addProperty("boss_contactlist", req.param("boss_contactlist", "[]"));
            // the rest under the names the edit form reads back (Boss_findCustomer)
            b.addProperty("types", req.intParam("goodtype", 0));
            b.addProperty("otherInfo", req.param("remark", ""));
            b.addProperty("companyId", req.intParam("companyId", 0));
            b.addProperty("owen", req.intParam("registrationuser", -1));
            b.addProperty("functionary", req.param("functionaryIds", "[]").replaceAll("[\\[\\]\\s]", ""));
            b.addProperty("city", req.intParam("outLocN", 0));
            b.addProperty("cityName", req.param("outLoc", ""));
            b.addProperty("cityCode", req.intParam("startCode", 0));
            b.addProperty("route", req.param("inLoc", ""));
            b.addProperty("routeCode", req.param("endCode", ""));
            b.addProperty("routeN", req.param("intLocN", ""));
            return msg("保存成功");
        });
        AppUrls.on(s, "url_findCustomerByBossId", req -> {
            // the customer and its contacts (as AddlinkmanActivity saved them)
            JsonObject b = byId(s.array("bosses"), req.param("bossId"));
            if (b == null) return BackendServer.fail("客户不存在");
            JsonObject d = new JsonObject();
            d.add("boss", b);
            d.add("contacts", JsonParser.parseString(b.has("boss_contactlist") ? b.get("boss_contactlist").getAsString() : "[]"));
            d.add("citys", new JsonArray());
            return BackendServer.ok(d);
        });
        // the staff of the shipper's company: registering and responsible users of a customer, and
        // the workers who share a contract's profit
        BackendServer.Handler companyStaff = req -> {
            JsonObject u = s.userByToken(req);
            if (u == null) return BackendServer.fail("请先登录");
            JsonArray rows = new JsonArray();
            for (JsonElement e : s.array("users")) {
                JsonObject w = e.getAsJsonObject();
                if (!w.get("uid").equals(u.get("uid")) && !(w.has("companyId") && w.get("companyId").equals(u.get("companyId")))) continue;
                JsonObject c = new JsonObject();
                c.add("uid", w.get("uid"));
                c.add("cname", w.get("cname"));
                rows.add(c);
            }
            return BackendServer.list(rows);
        };
        AppUrls.on(s, "url_getUserList", companyStaff);
        AppUrls.on(s, "url_findByCompanyWorker", companyStaff);
        AppUrls.on(s, "url_getAllCompany", req -> {
            // the companies a customer can be registered under: the shipper's own
            JsonObject u = s.userByToken(req);
            if (u == null) return BackendServer.fail("请先登录");
            JsonArray rows = new JsonArray();
            for (JsonElement e : s.array("companies")) {
                if (e.getAsJsonObject().get("id").equals(u.get("companyId"))) rows.add(e);
            }
            return BackendServer.list(rows);
        });
        AppUrls.on(s, "url_findDriverInfo", req -> {
            // the order's driver and vehicle for the contract form
            JsonObject o = order(s, req);
            if (o == null) return BackendServer.fail("订单不存在");
            JsonObject driver = o.getAsJsonObject("driver");
            JsonObject v = new JsonObject();
            v.add("driverUid", o.get("driverUid"));
            v.add("driverCname", driver.get("name"));
            v.add("driverPhone", driver.get("phones"));
            v.add("carNumber", driver.get("carId"));
            v.addProperty("driverIdCard", "110101198001010011");
            v.addProperty("carEnginNo", "EN" + o.get("driverUid").getAsString());
            return BackendServer.ok(v);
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
                // the list's tab: 0 (全部) is every order, another the orders in that state
                int state = req.intParam("state", 0);
                if (state <= 0 || e.getAsJsonObject().get("state").getAsInt() == state) rows.add(e);
            }
            // one page of 10 (currentPage from 1), as the list asks for the next one on a pull-up
            int page = Math.max(1, req.intParam("currentPage", 1));
            JsonArray shown = new JsonArray();
            for (int i = (page - 1) * 10; i < Math.min(rows.size(), page * 10); i++) shown.add(rows.get(i));
            JsonObject answer = BackendServer.ok(shown);
            answer.addProperty("counts", rows.size());
            return answer;
        });
        AppUrls.on(s, "url_placeOrderDetail", req -> {
            JsonObject a = byId(s.array("placeOrders"), req.param("id"));
            if (a == null) return BackendServer.fail("订单不存在");
            JsonObject d = new JsonObject();
            d.add("agent", a);
            // the order's handling state, and its pending cancel request (id 0: none)
            JsonObject adjust = new JsonObject();
            adjust.add("id", a.get("id"));
            adjust.add("state", a.get("state"));
            d.add("adjust", adjust);
            d.add("cancel", a.has("cancel") ? a.get("cancel") : JsonParser.parseString("{\"id\":0}"));
            return BackendServer.ok(d);
        });
        AppUrls.on(s, "url_specialList", req -> {
            JsonObject u = s.userByToken(req);
            if (u == null) return BackendServer.fail("请先登录");
            return BackendServer.list(MoneyApi.mine(s, "specialLines", u));
        });
        AppUrls.on(s, "url_specialSaveRecord", req -> {
            JsonObject u = s.userByToken(req);
            if (u == null) return BackendServer.fail("请先登录");
            if (req.intParam("parentId", 0) <= 0) return BackendServer.fail("站点城市必选！");
            if (req.intParam("moneyTon", 0) <= 0 || req.intParam("moneyCube", 0) <= 0) return BackendServer.fail("请填写单价");
            JsonObject line = null;
            for (JsonElement e : MoneyApi.mine(s, "specialLines", u)) if (e.getAsJsonObject().get("id").getAsString().equals(req.param("id"))) line = e.getAsJsonObject();
            if (line == null) {
                line = new JsonObject();
                line.addProperty("id", s.nextId("specialLines"));
                line.add("uid", u.get("uid"));
                line.add("comId", u.get("companyId"));
                line.addProperty("createtime", MoneyApi.now());
                line.addProperty("type", 2);
                s.array("specialLines").add(line);
            }
            line.addProperty("addCode", req.intParam("parentId", 0));
            line.addProperty("addName", req.param("city", ""));
            line.addProperty("weight_price", req.intParam("moneyTon", 0));
            line.addProperty("volume_price", req.intParam("moneyCube", 0));
            return msg("保存成功");
        });
        AppUrls.on(s, "url_specialDelRecord", req -> {
            JsonObject u = s.userByToken(req);
            if (u == null) return BackendServer.fail("请先登录");
            for (JsonElement e : MoneyApi.mine(s, "specialLines", u)) {
                if (e.getAsJsonObject().get("id").getAsString().equals(req.param("id"))) {
                    s.array("specialLines").remove(e);
                    return msg("删除成功");
                }
            }
            return BackendServer.fail("专线不存在");
        });
        AppUrls.on(s, "url_getGoodsAgent", req -> {
            // goods placed through agents, waiting for a line: those starting or ending in the line's city
            JsonObject u = s.userByToken(req);
            if (u == null) return BackendServer.fail("请先登录");
            JsonObject line = byId(s.array("specialLines"), req.param("specialId"));
            if (line == null) return BackendServer.fail("专线不存在");
            JsonArray rows = new JsonArray();
            for (JsonElement e : s.array("goodsAgents")) {
                JsonObject a = e.getAsJsonObject();
                if (a.get("state").getAsInt() == 0 && (a.get("startCode").equals(line.get("addCode")) || a.get("endCode").equals(line.get("addCode")))) rows.add(a);
            }
            return MoneyApi.page(rows, req.intParam("page", 1), req.intParam("pageSize", 10));
        });
        AppUrls.on(s, "url_goodsAgentTake", req -> {
            JsonObject u = s.userByToken(req);
            if (u == null) return BackendServer.fail("请先登录");
            JsonObject a = byId(s.array("goodsAgents"), req.param("waitId"));
            if (a == null || a.get("state").getAsInt() != 0) return BackendServer.fail(2, "该货源已被接单");
            a.addProperty("state", 1);
            a.addProperty("specialId", req.intParam("specialId", 0));
            a.add("takeUid", u.get("uid"));
            return msg("接单成功");
        });
        AppUrls.on(s, "url_specialUpdatePrice", req -> {
            JsonObject a = byId(s.array("placeOrders"), req.param("id"));
            if (a == null) return BackendServer.fail("订单不存在");
            if (req.intParam("price", 0) <= 0) return BackendServer.fail("总金额必填,并大于0！");
            if (a.get("state").getAsInt() >= 8) return BackendServer.fail("订单已结束，不能改价");
            a.addProperty("moneys", req.intParam("price", 0));
            return msg("改价成功");
        });
        AppUrls.on(s, "url_specialComCancel", req -> {
            JsonObject a = byId(s.array("placeOrders"), req.param("id"));
            if (a == null) return BackendServer.fail("订单不存在");
            if (a.get("state").getAsInt() >= 8) return BackendServer.fail("订单已结束，不能取消");
            a.addProperty("state", 9);
            return msg("订单已取消");
        });
        AppUrls.on(s, "url_specialExcuteCancel", req -> {
            // the shipper answers the agent's cancel request (status 1 agree, 2 refuse)
            for (JsonElement e : s.array("placeOrders")) {
                JsonObject a = e.getAsJsonObject();
                if (!a.has("cancel") || !a.getAsJsonObject("cancel").get("id").getAsString().equals(req.param("id"))) continue;
                a.remove("cancel");
                if (req.intParam("status", 0) != 1) return msg("已拒绝取消");
                a.addProperty("state", 9);
                return msg("已同意取消，订单已取消");
            }
            return BackendServer.fail("没有待处理的取消申请");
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
        AppUrls.on(s, "url_findNewGoodsInsurance", req -> {
            // the policy form of a product: its terms, and the order's goods, plate and route when an order is named
            JsonObject product = byId(insuranceProducts(s), req.lastSegment());
            if (product == null) return BackendServer.fail("险种不存在");
            JsonObject d = new JsonObject();
            d.add("insuranceDetailsId", product.get("id"));
            d.add("insuranceCompany", product.get("insuranceCompany"));
            d.addProperty("product_code", "CARGO" + product.get("id").getAsString());
            d.addProperty("product_name", "国内公路货运险");
            JsonObject terms = product.deepCopy();
            terms.addProperty("com_code", comCode(product));
            terms.addProperty("minAmount", 5);
            d.add("insuranceDetails", terms);
            JsonObject o = order(s, req, "goodsOrderId");
            if (o != null) {
                d.add("goodsOrderId", o.get("id"));
                d.add("goods_name", o.getAsJsonObject("goods").get("goods_name"));
                d.add("car_no", o.getAsJsonObject("driver").get("carId"));
                d.add("departure", o.getAsJsonObject("goods").get("start_address"));
                d.add("destination", o.getAsJsonObject("goods").get("end_address"));
            }
            return BackendServer.ok(d);
        });
        AppUrls.on(s, "url_goodsInsurancePay", req -> {
            JsonObject u = s.userByToken(req);
            if (u == null) return BackendServer.fail("请先登录");
            JsonObject product = byId(insuranceProducts(s), req.param("insuranceDetailsId"));
            if (product == null) return BackendServer.fail("险种不存在");
            double coverage = Double.parseDouble(req.param("coverage", "0"));
            if (coverage < product.get("minInsuranceAmount").getAsDouble() || coverage > product.get("maxInsuranceAmount").getAsDouble()) {
                return BackendServer.fail(2, "保额超出范围");
            }
            JsonObject bad = MoneyApi.payCheck(u, req, 0);
            if (bad != null) return bad.get("result").getAsInt() == 0 ? BackendServer.fail(2, bad.get("message").getAsString()) : bad;
            JsonObject calc = new JsonObject();
            calc.add("insuranceDetailsId", product.get("id"));
            calc.addProperty("coverage", coverage);
            long premium = premium(calc);
            if (MoneyApi.fen(u, "availableMoney") < premium) return BackendServer.fail(2, "可用余额不足");
            MoneyApi.change(s, u, -premium, "购买保险", product.get("insuranceCompany").getAsString() + "货运险");
            JsonObject f = new JsonObject();
            for (String k : req.params.keySet()) f.addProperty(k, req.param(k));
            issuePolicy(s, u.get("uid"), f, product, coverage, premium);
            return msg("投保成功");
        });
        // the premium by WeChat, Alipay or digital RMB: a pay order that keeps the purchase; the
        // policy is issued when the payment is notified (insurePaid)
        AppUrls.on(s, "url_weixin_insuranceOrderPay", req -> insureOrder(s, req, 1));
        AppUrls.on(s, "url_alipay_insuranceOrderPay", req -> insureOrder(s, req, 2));
        AppUrls.on(s, "url_cbdc_insuranceOrderPay", req -> insureOrder(s, req, 6));
        AppUrls.on(s, "insuranceOrderPayDone", req -> payDone(s, req, "投保成功"));
        AppUrls.on(s, "url_myInsuranceDetail", req -> {
            JsonObject r = byId(s.array("insuranceRecords"), req.param("orderInsuranceId"));
            return r == null ? BackendServer.fail("保单不存在") : BackendServer.ok(r);
        });
        AppUrls.on(s, "url_surrenderApply", req -> {
            JsonObject r = byId(s.array("insuranceRecords"), req.param("goodsOInsuranceId"));
            if (r == null) return BackendServer.fail("保单不存在");
            if (r.get("state").getAsInt() != 6) return BackendServer.fail(2, "此保单不能退保");
            r.addProperty("state", 12);
            r.addProperty("stateChar", "已申请退保");
            JsonObject a = BackendServer.ok(r);
            a.addProperty("message", "退保申请已提交");
            return a;
        });
        AppUrls.on(s, "url_insurance_refund", req -> {
            // refund of the premium of a policy that was not issued (states 8 and 9)
            JsonObject r = byId(s.array("insuranceRecords"), req.lastSegment());
            if (r == null) return BackendServer.fail("保单不存在");
            if (r.get("state").getAsInt() != 8 && r.get("state").getAsInt() != 9) return BackendServer.fail(2, "保单已生效，不能退款");
            JsonObject u = s.userByToken(req);
            if (u != null) MoneyApi.change(s, u, Math.round(r.get("outsideAmount").getAsDouble() * 100), "保险退款", "保单" + r.get("id").getAsString());
            r.addProperty("state", 10);
            r.addProperty("status", 2);
            r.addProperty("refundStatus", 2);
            r.addProperty("stateChar", "退款成功");
            JsonObject a = BackendServer.ok(r);
            a.addProperty("message", "退款成功");
            return a;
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

    /**
     * The premium in fen of an insurance calculation (insuranceDetailsId, coverage): the product's
     * rate (per ten thousand) times the coverage (ten thousand yuan), at least 5 yuan.
     */
    static long premium(JsonObject calc) {
        JsonObject product = byId(insuranceProducts(BackendServer.get()), calc.get("insuranceDetailsId").getAsString());
        if (product == null) return 0;
        return Math.round(Math.max(5, product.get("outsideRate").getAsDouble() * calc.get("coverage").getAsDouble()) * 100);
    }

    /** A guarantee or joint (保合) contract made from a signed contract, and its PDF. */
    private static Object attachedContract(BackendServer s, BackendServer.Request req, String kind, String name) {
        JsonObject c = byId(s.array("contracts"), req.param("contractId"));
        if (c == null) return BackendServer.fail("合同不存在");
        if (!c.has("signed")) return BackendServer.fail("请先签署合同");
        c.addProperty(kind, 1);
        JsonObject f = new JsonObject();
        f.addProperty("url", "contract/" + c.get("id").getAsString() + "-" + kind + ".pdf");
        f.addProperty("bizName", name);
        return BackendServer.ok(f);
    }

    /** The contract's PDF (FileUrlVo): its address and business name. */
    private static JsonObject contractFile(JsonObject c) {
        JsonObject f = new JsonObject();
        f.addProperty("url", "contract/" + c.get("id").getAsString() + ".pdf");
        f.addProperty("bizName", "运输合同");
        return f;
    }

    /** The cargo-insurance products on offer (one tab each); made once per state. */
    private static JsonArray insuranceProducts(BackendServer s) {
        if (!s.state.has("insuranceProducts")) {
            s.state.add("insuranceProducts", JsonParser.parseString("[{\"id\":1,\"insuranceCompany\":\"人保财险\",\"goodType\":\"普通货物\","
                    + "\"minInsuranceAmount\":1,\"maxInsuranceAmount\":500,\"outsideRate\":3,\"routeDesc\":\"全国公路运输\","
                    + "\"deductibleDesc\":\"每次事故绝对免赔额500元\",\"statementDesc\":\"投保前请阅读保险条款\",\"surrenderDesc\":\"起运前可退保\"},"
                    + "{\"id\":2,\"insuranceCompany\":\"平安财险\",\"goodType\":\"普通货物\",\"minInsuranceAmount\":1,"
                    + "\"maxInsuranceAmount\":300,\"outsideRate\":4,\"routeDesc\":\"全国公路运输\",\"deductibleDesc\":\"每次事故免赔额1000元\","
                    + "\"statementDesc\":\"投保前请阅读保险条款\",\"surrenderDesc\":\"起运前可退保\"},"
                    // insured as a company (agent_type 1), with the insurer's goods categories (CCIC)
                    + "{\"id\":3,\"insuranceCompany\":\"大地财险\",\"com_code\":\"CCIC\",\"agent_type\":1,\"goodType\":\"普通货物\",\"minInsuranceAmount\":1,"
                    + "\"maxInsuranceAmount\":200,\"outsideRate\":3,\"routeDesc\":\"全国公路运输\",\"deductibleDesc\":\"每次事故免赔额800元\","
                    + "\"statementDesc\":\"投保前请阅读保险条款\",\"surrenderDesc\":\"起运前可退保\"}]"));
        }
        return s.array("insuranceProducts");
    }

    /** The insurer's code of a product: its own, else PICC for the first and PINGAN for the rest. */
    private static String comCode(JsonObject product) {
        if (product.has("com_code")) return product.get("com_code").getAsString();
        return product.get("id").getAsInt() == 1 ? "PICC" : "PINGAN";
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

    /** Notes the order whose freight a WeChat/Alipay prepay (out_trade_no) pays. */
    static void prepaidFreight(BackendServer s, String tradeNo, JsonObject freightDto) {
        for (JsonElement e : s.array("wxOrders")) {
            if (e.getAsJsonObject().get("out_trade_no").getAsString().equals(tradeNo)) e.getAsJsonObject().add("goodsOrderId", freightDto.get("goodsOrderId"));
        }
    }

    /** Whether the pay order (orderId) has been notified as paid. */
    private static Object payDone(BackendServer s, BackendServer.Request req, String done) {
        for (JsonElement e : s.array("wxOrders")) {
            JsonObject p = e.getAsJsonObject();
            if (!p.get("out_trade_no").getAsString().equals(req.param("orderId"))) continue;
            return p.get("paid").getAsBoolean() ? msg(done) : BackendServer.fail("支付未完成，请稍后查看");
        }
        return BackendServer.fail("订单不存在");
    }

    /** A pay order for a policy's premium, answered for the channel: 1 WeChat, 2 Alipay, 6 digital RMB. */
    private static Object insureOrder(BackendServer s, BackendServer.Request req, int channel) {
        JsonObject u = s.userByToken(req);
        if (u == null) return BackendServer.fail("请先登录");
        JsonObject product = byId(insuranceProducts(s), req.param("insuranceDetailsId"));
        if (product == null) return BackendServer.fail("险种不存在");
        double coverage = Double.parseDouble(req.param("coverage", "0"));
        if (coverage < product.get("minInsuranceAmount").getAsDouble() || coverage > product.get("maxInsuranceAmount").getAsDouble()) {
            return BackendServer.fail(2, "保额超出范围");
        }
        JsonObject calc = new JsonObject();
        calc.add("insuranceDetailsId", product.get("id"));
        calc.addProperty("coverage", coverage);
        long premium = premium(calc);
        JsonObject wx = MoneyApi.prepay(s, u, premium, 5);
        String tradeNo = wx.get("out_trade_no").getAsString();
        JsonObject f = new JsonObject();
        for (String k : req.params.keySet()) f.addProperty(k, req.param(k));
        JsonArray pays = s.array("wxOrders");
        pays.get(pays.size() - 1).getAsJsonObject().add("insure", f);
        if (channel == 1) return BackendServer.ok(wx);
        JsonObject d = new JsonObject();
        if (channel == 2) {
            d.addProperty("orderId", tradeNo);
            d.addProperty("pay", "out_trade_no=" + tradeNo + "&total_amount=" + String.format("%.2f", premium / 100.0));
        } else {
            d.addProperty("bindCbdc", u.has("bindCbdc") ? u.get("bindCbdc").getAsInt() : 0);
            d.addProperty("cbdcH5Url", "https://cbdc.example.cn/pay?orderNo=" + tradeNo + "&notify=callback");
        }
        return BackendServer.ok(d);
    }

    /** The payment notification of a premium: the policy is issued. */
    static void insurePaid(BackendServer s, JsonObject pay) {
        JsonObject f = pay.getAsJsonObject("insure");
        JsonObject product = byId(insuranceProducts(s), f.get("insuranceDetailsId").getAsString());
        issuePolicy(s, pay.get("uid"), f, product, Double.parseDouble(f.get("coverage").getAsString()), pay.get("money").getAsLong());
    }

    /** A policy issued from the purchase fields f (the form's), and noted on its order. */
    private static void issuePolicy(BackendServer s, JsonElement uid, JsonObject f, JsonObject product, double coverage, long premium) {
        JsonObject r = new JsonObject();
        int id = s.nextId("insuranceRecords");
        r.addProperty("id", id);
        r.addProperty("goodsOInsuranceId", id);
        r.add("uid", uid);
        r.add("insuranceDetailsId", product.get("id"));
        r.add("insuranceCompany", product.get("insuranceCompany"));
        r.addProperty("com_code", comCode(product));
        r.addProperty("agent_type", product.has("agent_type") ? product.get("agent_type").getAsInt() : 0);
        for (String k : new String[]{"goodsOrderId", "product_code", "product_name", "insured_name", "car_no", "goods_name", "goods_amount",
                "pack_type", "departure", "destination", "start_time", "end_time", "goods_weight", "linkName"}) {
            if (f.has(k) && !f.get(k).isJsonNull()) r.add(k, f.get(k));
        }
        r.addProperty("coverage", coverage);
        r.addProperty("outsideAmount", premium / 100.0);
        r.addProperty("policy_no", "PN" + id);
        r.addProperty("policy_pdf", "policy/PN" + id + ".pdf");
        r.addProperty("create_time", MoneyApi.now());
        r.addProperty("state", 6);
        r.addProperty("stateChar", "投保成功");
        r.addProperty("hmcNum", "400-000-0000");
        r.addProperty("insuranceNum", "95518");
        s.array("insuranceRecords").add(r);
        JsonObject o = f.has("goodsOrderId") ? order(s, f.get("goodsOrderId").getAsString()) : null;
        if (o != null) {
            o.addProperty("insurance_status", 2);
            o.addProperty("goodsOInsuranceId", id);
            o.add("policy_no", r.get("policy_no"));
            o.add("policy_pdf", r.get("policy_pdf"));
        }
    }

    /** Freight paid by bank transfer: the receipt is kept with the order for the platform to check. */
    static Object bankReceipt(BackendServer s, JsonObject freightDto, long money) {
        JsonObject o = order(s, freightDto.has("goodsOrderId") ? freightDto.get("goodsOrderId").getAsString() : "");
        if (o == null) return BackendServer.fail("订单不存在");
        if (o.has("freightPaid")) return BackendServer.fail("此订单的运费已经支付");
        if (!freightDto.has("receiptNumber") || freightDto.get("receiptNumber").getAsString().isEmpty()) return BackendServer.fail("请输入回单号");
        if (!freightDto.has("electronicReceipt") || freightDto.get("electronicReceipt").getAsString().isEmpty()) return BackendServer.fail("请上传回单照片");
        JsonObject r = freightDto.deepCopy();
        r.addProperty("freightMoney", money);
        o.add("freightReceipt", r);
        return msg("回单已提交，等待平台确认到账");
    }

    /** The payment notification of a freight prepay: the order's freight is paid. */
    static void freightPaid(BackendServer s, JsonObject prepay) {
        JsonObject o = order(s, prepay.get("goodsOrderId").getAsString());
        if (o != null && !o.has("freightPaid")) payFreight(o, prepay.get("money").getAsLong());
    }

    /** Marks the freight paid (status 41 "货主支付运费" in the order's freight statuses). */
    static void payFreight(JsonObject o, long money) {
        o.addProperty("freightPaid", money);
        o.add("bizStatusBizVos", JsonParser.parseString("[{\"biz\":2,\"bizDesc\":\"运费\",\"statusVos\":[{\"status\":41,\"statusDesc\":\"货主支付运费\"}]}]"));
    }

    private static void setState(JsonObject o, int state) {
        if (state == SHIPPER_ASKS_CANCEL || state == DRIVER_ASKS_CANCEL) o.add("stateBeforeCancel", o.get("state"));
        o.addProperty("state", state);
        o.addProperty("stateChangeDate", MoneyApi.now());
    }

    /** The shipper's orders; the first call for a shipper without orders makes five. */
    static JsonArray orders(BackendServer s, JsonObject u) {
        JsonArray all = s.array("orders");
        JsonArray mine = new JsonArray();
        for (JsonElement e : all) if (e.getAsJsonObject().get("bossUid").equals(u.get("uid"))) mine.add(e);
        if (mine.size() == 0 && !s.state.has("ordersSeeded")) {
            s.state.addProperty("ordersSeeded", true);
            mine.add(newOrder(s, u, NEW, "北京市", "朝阳区", 39.92, 116.44, "上海市", "浦东新区", 31.22, 121.54));
            mine.add(newOrder(s, u, LOADED, "广州市", "天河区", 23.13, 113.32, "深圳市", "南山区", 22.53, 113.93));
            // what the driver's side did: asked to cancel a loaded order, unloaded one, and one
            // whose freight the shipper paid with invoicing on
            JsonObject asked = newOrder(s, u, LOADED, "北京市", "海淀区", 39.96, 116.30, "广州市", "白云区", 23.16, 113.27);
            setState(asked, DRIVER_ASKS_CANCEL);
            JsonObject c = new JsonObject();
            c.addProperty("applyTime", MoneyApi.now());
            c.addProperty("remarksFrom", "车辆故障，无法按时装货");
            c.addProperty("state", 0);
            c.add("uidFrom", asked.get("driverUid"));
            c.add("uidTo", u.get("uid"));
            asked.add("cancelApplyDto", c);
            mine.add(asked);
            mine.add(newOrder(s, u, UNLOADED, "上海市", "浦东新区", 31.22, 121.54, "北京市", "东城区", 39.93, 116.42));
            JsonObject paid = newOrder(s, u, LOADED, "深圳市", "福田区", 22.54, 114.05, "上海市", "徐汇区", 31.19, 121.44);
            paid.addProperty("invoice", 1);
            paid.addProperty("freightMoney", 300000);
            paid.getAsJsonObject("goods").addProperty("freightMoney", 300000);
            paid.getAsJsonObject("goods").addProperty("money", 3000.0);
            payFreight(paid, 300000);
            mine.add(paid);
            for (JsonElement e : mine) all.add(e);
            JsonObject policy = new JsonObject();
            policy.add("goodsOrderId", paid.get("id"));
            for (String[] f : new String[][]{{"product_code", "CARGO1"}, {"product_name", "国内公路货运险"}, {"insured_name", u.get("cname").getAsString()},
                    {"car_no", "京A12345"}, {"goods_name", "设备"}, {"goods_amount", "10件"}, {"pack_type", "木箱"}, {"departure", "深圳市福田区"},
                    {"destination", "上海市徐汇区"}, {"start_time", MoneyApi.now()}, {"goods_weight", "20"}}) policy.addProperty(f[0], f[1]);
            issuePolicy(s, u.get("uid"), policy, insuranceProducts(s).get(0).getAsJsonObject(), 50, 15000);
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
        goods.addProperty("startAddressAll", startCity + startCounty);
        goods.addProperty("endAddressAll", endCity + endCounty);
        goods.addProperty("detail", "设备 20吨");
        goods.addProperty("goods_name", "设备");
        goods.addProperty("distance", 1200);
        goods.addProperty("freightMoney", 0);
        goods.addProperty("loading_date", MoneyApi.now());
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
        p.addProperty("provinceName", city.equals("广州市") || city.equals("深圳市") ? "广东省" : city);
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
    private static JsonObject detail(BackendServer s, JsonObject o) {
        JsonObject d = o.deepCopy();
        int state = o.get("state").getAsInt();
        d.addProperty("stateDesc", STATE_NAMES.getOrDefault(state, ""));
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
            if (o.get("freightMoney").getAsInt() > 0 && !o.has("freightPaid")) button(buttons, "B_13", "pay_goods_freight", "支付运费");
            if (o.get("invoice").getAsInt() == 1 && o.has("freightPaid") && !o.has("invoiceApplied")) button(buttons, "B_15", "goods_freight_invoice", "开运费发票");
            if (state == UNLOADED) button(buttons, "B_16", "goods_confirm_obtain", "确认收货");
            if (!o.has("contractId")) {
                button(buttons, "B_17", "goods_create_contract", "创建合同");
            } else {
                button(buttons, "B_18", "goods_contract_file", "查看合同");
                JsonObject c = byId(s.array("contracts"), o.get("contractId").getAsString());
                if (!isSigned(s, o)) {
                    button(buttons, "B_19", "goods_contract_sign", "合同签名");
                } else {
                    if (c.has("guarantee")) button(buttons, "B_24", "guarantee_contract_file_view", "查看担保合同");
                    else button(buttons, "B_20", "guarantee_contract_file", "创建担保合同");
                    if (c.has("and")) button(buttons, "B_25", "and_contract_file_view", "查看保合合同");
                    else button(buttons, "B_22", "and_contract_file", "创建保合合同");
                    button(buttons, "B_26", "anew_contract_file_view", "司机重签名");
                }
            }
        }
        if (state == CANCELLED && !o.has("infoRefunded")) button(buttons, "B_11", "refund_goods_info_money", "退信息费");
        d.add("buttonMap", buttons);
        // the deposit line of the order's payment (goodsType 3)
        JsonObject deposit = new JsonObject();
        deposit.addProperty("commonOrderDetailId", o.get("id").getAsLong() * 10 + 3);
        deposit.addProperty("goodsType", 3);
        deposit.addProperty("description", "信息费");
        deposit.add("receiveMoney", o.get("infoMoney"));
        deposit.addProperty("refundMoney", o.has("infoRefunded") ? o.get("infoRefunded").getAsInt() : 0);
        JsonArray lines = new JsonArray();
        lines.add(deposit);
        JsonObject vo = new JsonObject();
        vo.add("detailVos", lines);
        d.add("commonOrderVo", vo);
        return d;
    }

    private static boolean isSigned(BackendServer s, JsonObject o) {
        JsonObject c = byId(s.array("contracts"), o.get("contractId").getAsString());
        return c != null && c.has("signed");
    }

    private static void button(JsonObject buttons, String key, String code, String name) {
        JsonObject b = new JsonObject();
        b.addProperty("code", code);
        b.addProperty("name", name);
        buttons.add(key, b);
    }
}
