/*
 * Part of the server stand-in: wallet, pay-password, bank cards, withdraw, member packages,
 * transfers, commission, pay validation and WeChat recharge, money and recharge records, postal
 * addresses, invoice titles, freight settlement and the statistics lists. Amounts are kept in fen
 * on the user (availableMoney, frozenMoney, commissionMoney); every change is written to
 * state.moneyRecords, which the money-records screen lists. Pay-password checks recompute the
 * app's signatures from the stored MD5 of the pay password (user.payPassword). A WeChat recharge
 * is credited only when WeChat's notification arrives (wechatPaid).
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;

public class MoneyApi {

    /** The key MyXUtil signs requests with (as in StartApi). */
    private static final String SIGN_KEY = "YOUR_SIGN_KEY";

    /** The tax on invoiced freight that the stand-in charges. */
    private static final double INVOICE_RATE = 0.06;

    /** The member packages offered, used when the state has none. */
    private static final String SET_MEALS = "[{\"id\":1,\"money\":30.0,\"months\":1,\"detail\":\"发布货源不限次数\",\"isValid\":1},"
            + "{\"id\":2,\"money\":80.0,\"months\":3,\"detail\":\"发布货源不限次数\",\"isValid\":1},"
            + "{\"id\":3,\"money\":300.0,\"months\":12,\"detail\":\"发布货源不限次数，赠送电子合同\",\"isValid\":1}]";

    static void register(BackendServer s) {
        AppUrls.on(s, "url_withdraw", req -> withdraw(s, req));
        AppUrls.on(s, "url_member_set_meal_list", req -> BackendServer.ok(setMeals(s)));
        AppUrls.on(s, "url_member_recharge", req -> memberRecharge(s, req));
        AppUrls.on(s, "findRechangeForUser", req -> {
            JsonObject u = user(s, req);
            if (u == null) return BackendServer.fail("请先登录");
            return page(mine(s, "memberRecharges", u), req.intParam("currPage", 1), 10);
        });
        AppUrls.on(s, "url_getUsersMoneyRRList", req -> {
            JsonObject u = user(s, req);
            if (u == null) return BackendServer.fail("请先登录");
            return page(mine(s, "moneyRecords", u), req.intParam("currPage", 1), req.intParam("size", 10));
        });
        AppUrls.on(s, "url_findCompanyUserList", req -> {
            JsonObject u = user(s, req);
            if (u == null) return BackendServer.fail("请先登录");
            JsonArray rows = new JsonArray();
            for (JsonElement e : s.array("users")) {
                JsonObject o = e.getAsJsonObject();
                if (o != u && o.has("companyId") && o.get("companyId").equals(u.get("companyId"))) {
                    JsonObject c = new JsonObject();
                    c.add("uid", o.get("uid"));
                    c.add("cname", o.get("cname"));
                    c.add("tel", o.get("phone"));
                    rows.add(c);
                }
            }
            return BackendServer.list(rows);
        });
        AppUrls.on(s, "url_jumpToInternalTransfer", req -> {
            JsonObject info = new JsonObject();
            info.addProperty("title", "内部转账");
            info.addProperty("canApply", true);
            info.addProperty("httpToken", "transfer-" + System.nanoTime());
            return BackendServer.ok(info);
        });
        AppUrls.on(s, "url_addInternalTransfer", req -> transfer(s, req));
        AppUrls.on(s, "jumpToCommissionApply", req -> {
            JsonObject u = user(s, req);
            if (u == null) return BackendServer.fail("请先登录");
            long commission = fen(u, "commissionMoney");
            JsonObject info = new JsonObject();
            info.addProperty("canApply", commission > 0);
            info.addProperty("title", commission > 0 ? "可申请的利润额度：" + yuan(commission) + "元" : "暂无可申请的利润额度");
            info.addProperty("httpToken", "commission-" + System.nanoTime());
            return BackendServer.ok(info);
        });
        AppUrls.on(s, "addCommissionApply", req -> {
            JsonObject u = user(s, req);
            if (u == null) return BackendServer.fail("请先登录");
            if (req.param("httpToken", "").isEmpty()) return BackendServer.fail("请重新申请");
            long money = req.intParam("money", 0);
            if (money <= 0) return BackendServer.fail("请输入金额大于0");
            if (money > fen(u, "commissionMoney")) return BackendServer.fail("申请金额大于利润额度");
            u.addProperty("commissionMoney", fen(u, "commissionMoney") - money);
            change(s, u, money, "佣金转入", "利润额度申请为可用余额");
            return BackendServer.ok(null);
        });
        AppUrls.on(s, "url_freight_settlement_list", req -> settlements(s, req));
        AppUrls.on(s, "url_settlement_list", req -> settlements(s, req));
        AppUrls.on(s, "url_freight_settlement_driver", req -> settle(s, req, "isFreightSettled"));
        AppUrls.on(s, "url_freight_settlement_boss", req -> settle(s, req, "isBossSettled"));
        AppUrls.on(s, "url_freight_settlement_collect_received", req -> settle(s, req, "isCollectReceived"));
        AppUrls.on(s, "url_freight_settlement_collect_paid", req -> settle(s, req, "isCollectPaid"));
        AppUrls.on(s, "url_getUserMoney", req -> {
            JsonObject u = user(s, req);
            if (u == null) return BackendServer.fail("请先登录");
            JsonObject m = new JsonObject();
            m.add("uid", u.get("uid"));
            long available = fen(u, "availableMoney"), frozen = fen(u, "frozenMoney"), commission = fen(u, "commissionMoney");
            m.addProperty("availableMoney", available);
            m.addProperty("availableMoneyStr", yuan(available));
            m.addProperty("frozenMoney", frozen);
            m.addProperty("frozenMoneyStr", yuan(frozen));
            m.addProperty("commissionMoney", commission);
            m.addProperty("commissionMoneyStr", yuan(commission));
            m.addProperty("sumMoney", available + frozen);
            m.addProperty("sumMoneyStr", yuan(available + frozen));
            m.addProperty("commissionMoneyDisplay", commission > 0);
            return BackendServer.ok(m);
        });
        AppUrls.on(s, "url_findCreatePayPswState", req -> {
            JsonObject u = user(s, req);
            if (u == null) return BackendServer.fail("请先登录");
            JsonObject m = new JsonObject();
            m.addProperty("userAuth", u.has("auth") ? u.get("auth").getAsString() : "0");
            JsonObject status = u.has("companyStatus") ? u.getAsJsonObject("companyStatus") : new JsonObject();
            m.addProperty("faceState", u.has("faceState") ? u.get("faceState").getAsString() : status.has("faceState") ? status.get("faceState").getAsString() : "");
            m.addProperty("payPassWord", u.has("payPassword") ? "1" : "");
            m.addProperty("Wx_Transfer_MiniMoney", "100");
            return BackendServer.ok(m);
        });
        AppUrls.on(s, "url_createPayPassword", req -> {
            JsonObject u = user(s, req);
            if (u == null) return BackendServer.fail("请先登录");
            String pwd = req.param("payPassWord", "");
            if (pwd.isEmpty()) return BackendServer.fail("请输入支付密码");
            u.addProperty("payPassword", pwd.toUpperCase());
            JsonObject o = BackendServer.ok(null);
            o.addProperty("message", "支付密码设置成功");
            return o;
        });
        AppUrls.on(s, "url_inputPayPassWord", req -> {
            JsonObject u = user(s, req);
            if (u == null) return BackendServer.fail("请先登录");
            if (!u.has("payPassword")) return BackendServer.fail(-8, "请先设置支付密码");
            if (!u.get("payPassword").getAsString().equalsIgnoreCase(req.param("payPassWord", ""))) return BackendServer.fail("支付密码错误");
            return BackendServer.ok(null);
        });
        AppUrls.on(s, "url_findBankCardByUid", req -> {
            JsonObject u = user(s, req);
            if (u == null) return BackendServer.fail("请先登录");
            return BackendServer.list(mine(s, "bankCards", u));
        });
        AppUrls.on(s, "url_bindingBankCard", req -> {
            JsonObject u = user(s, req);
            if (u == null) return BackendServer.fail("请先登录");
            String cardNum = req.param("cardNum", "");
            if (cardNum.length() < 15) return BackendServer.fail("请输入正确的银行卡号");
            if (req.param("bankName", "").isEmpty()) return BackendServer.fail("请选择开户银行");
            if (!signFits(u, req, "bankName", "cardNum", "name", "phone")) return BackendServer.fail("支付密码错误");
            for (JsonElement e : mine(s, "bankCards", u)) {
                if (e.getAsJsonObject().get("cardNum").getAsString().equals(cardNum)) return BackendServer.fail("该银行卡已绑定");
            }
            JsonObject card = new JsonObject();
            card.addProperty("id", s.nextId("bankCards"));
            card.add("uid", u.get("uid"));
            for (String k : new String[]{"bankName", "branchName", "name", "cardNum", "accountType", "phone"}) card.addProperty(k, req.param(k, ""));
            s.array("bankCards").add(card);
            JsonObject o = BackendServer.ok(null);
            o.addProperty("message", "银行卡绑定成功");
            return o;
        });
        AppUrls.on(s, "url_getBankNameList", req -> BackendServer.ok(s.array("banks")));
        AppUrls.on(s, "url_getBankInfoList", req -> {
            JsonArray rows = new JsonArray();
            for (JsonElement e : s.array("bankBranches")) {
                JsonObject b = e.getAsJsonObject();
                if (!req.param("directBankCode", "").isEmpty() && !b.get("directBankCode").getAsString().equals(req.param("directBankCode"))) continue;
                String city = req.param("cityNum", "0");
                if (!city.equals("0") && !b.get("cityNum").getAsString().equals(city)) continue;
                rows.add(b);
            }
            return BackendServer.ok(rows);
        });
        AppUrls.on(s, "url_deleteBankCard", req -> {
            JsonObject u = user(s, req);
            if (u == null) return BackendServer.fail("请先登录");
            if (!signFits(u, req, "bankCardId")) return BackendServer.fail("支付密码错误");
            for (JsonElement e : s.array("bankCards")) {
                JsonObject c = e.getAsJsonObject();
                if (c.get("id").getAsString().equals(req.param("bankCardId")) && c.get("uid").equals(u.get("uid"))) {
                    s.array("bankCards").remove(c);
                    return BackendServer.ok(null);
                }
            }
            return BackendServer.fail("银行卡不存在");
        });
        registerRows(s, "postAddresses", "url_findAddressList", "url_addPostAddress", "url_updatePostAddress", "defaultReceiver",
                new String[]{"receiverName", "receiverPhone", "detail"});
        registerRows(s, "invoiceTitles", "url_findInvoiceTitleList", "url_addInvoiceTitle", "url_updateInvoiceTitle", "isDefault",
                new String[]{"companyName", "taxNumber"});
        AppUrls.on(s, "url_delPostAddress", req -> delete(s, req, "postAddresses", req.param("id")));
        AppUrls.on(s, "url_delInvoice", req -> {
            String ids = req.param("ids", "");
            return ids.isEmpty() ? BackendServer.fail("请选择要删除的发票抬头") : delete(s, req, "invoiceTitles", ids.split(",")[0]);
        });
        BackendServer.Handler orderValid = req -> {
            JsonObject u = user(s, req);
            if (u == null) return BackendServer.fail("请先登录");
            long money = orderMoney(req);
            if (money <= 0) return BackendServer.fail("金额必须大于0");
            JsonObject v = new JsonObject();
            v.addProperty("orderMoney", money);
            JsonArray channels = new JsonArray();
            channels.add(channel("1", "微信支付"));
            channels.add(channel("2", "支付宝支付"));
            if (!"7".equals(req.param("orderType"))) channels.add(channel("3", "余额支付"));
            channels.add(channel("6", "数字人民币"));
            // freight (orderType 10) may also go by bank transfer, proven by the bank's receipt
            if ("10".equals(req.param("orderType"))) channels.add(channel("8", "银行转账"));
            v.add("payChannels", channels);
            return BackendServer.ok(v);
        };
        AppUrls.on(s, "url_order_valid", orderValid);
        AppUrls.on(s, "url_orderValid", orderValid);
        AppUrls.on(s, "weixinRecharge", req -> {
            JsonObject u = user(s, req);
            if (u == null) return BackendServer.fail("请先登录");
            long money = req.intParam("money", 0);
            if (money <= 0) return BackendServer.fail("充值金额必须大于0");
            return BackendServer.ok(prepay(s, u, money, 0));
        });
        AppUrls.on(s, "prepayCompanyGenerateAli", req -> {
            JsonObject u = user(s, req);
            if (u == null) return BackendServer.fail("请先登录");
            long money = req.intParam("money", 0);
            if (money <= 0) return BackendServer.fail("充值金额必须大于0");
            String tradeNo = prepay(s, u, money, 0).get("out_trade_no").getAsString();
            s.array("wxOrders").get(s.array("wxOrders").size() - 1).getAsJsonObject().addProperty("remarks", "支付宝充值");
            JsonObject ali = new JsonObject();
            ali.addProperty("orderId", tradeNo);
            // This order string carries only out_trade_no and total_amount, unlike Alipay's
            // app-payment order string, which also needs app_id, method, charset, timestamp,
            // version, the biz_content and a sign.
            ali.addProperty("pay", "out_trade_no=" + tradeNo + "&total_amount=" + yuan(money));
            return BackendServer.ok(ali);
        });
        AppUrls.on(s, "aliRechargeDone", req -> {
            for (JsonElement e : s.array("wxOrders")) {
                JsonObject o = e.getAsJsonObject();
                if (o.get("out_trade_no").getAsString().equals(req.param("orderId"))) {
                    return o.get("paid").getAsBoolean() ? BackendServer.ok(null) : BackendServer.fail("支付未完成，请稍后到充值记录查看");
                }
            }
            return BackendServer.fail("订单不存在");
        });
        AppUrls.on(s, "authCodeArgAli", req -> {
            JsonObject u = user(s, req);
            if (u == null) return BackendServer.fail("请先登录");
            return BackendServer.ok("apiname=com.alipay.account.auth&app_id=stand-in&biz_type=openservice&scope=kuaijie&target_id=" + u.get("uid").getAsString());
        });
        AppUrls.on(s, "bindAli", req -> {
            JsonObject u = user(s, req);
            if (u == null) return BackendServer.fail("请先登录");
            // Alipay's auth answer: "...&auth_code=...&user_id=..."; the server keeps the account it names
            java.util.Map<String, String> answer = new java.util.HashMap<>();
            for (String kv : req.param("authCode", "").split("&")) answer.put(kv.replaceFirst("=.*", ""), kv.replaceFirst("^[^=]*=?", "").replace("\"", ""));
            if (answer.getOrDefault("auth_code", "").isEmpty()) return BackendServer.fail("支付宝授权失败");
            JsonObject bind = new JsonObject();
            bind.addProperty("aliUserId", answer.getOrDefault("user_id", answer.get("auth_code")));
            bind.add("nickName", u.get("cname"));
            u.add("aliBind", bind);
            return BackendServer.ok(bind);
        });
        AppUrls.on(s, "getAliInfo", req -> {
            JsonObject u = user(s, req);
            if (u == null) return BackendServer.fail("请先登录");
            return u.has("aliBind") ? BackendServer.ok(u.get("aliBind")) : BackendServer.fail("未绑定支付宝");
        });
        AppUrls.on(s, "union_order_pay", req -> {
            JsonObject u = user(s, req);
            if (u == null) return BackendServer.fail("请先登录");
            JsonObject app = req.json != null && req.json.has("appDto") ? req.json.getAsJsonObject("appDto") : new JsonObject();
            long money = orderMoney(req);
            if (money <= 0) return BackendServer.fail("金额必须大于0");
            int channel = app.has("payChannel") ? app.get("payChannel").getAsInt() : 0;
            if (channel == 8 && req.json.has("freightDto")) return OrderApi.bankReceipt(s, req.json.getAsJsonObject("freightDto"), money);
            if (channel == 3) {
                JsonObject bad = payCheck(u, req, 0);
                if (bad != null) return bad;
                if (money > fen(u, "availableMoney")) return BackendServer.fail("可用余额不足");
            }
            JsonObject wx = prepay(s, u, money, app.has("orderType") ? app.get("orderType").getAsInt() : 21);
            String tradeNo = wx.get("out_trade_no").getAsString();
            if (req.json != null && req.json.has("freightDto")) OrderApi.prepaidFreight(s, tradeNo, req.json.getAsJsonObject("freightDto"));
            JsonObject data = new JsonObject();
            data.addProperty("payChannel", channel);
            if (channel == 1) {
                wx.addProperty("timestamp", Long.parseLong(wx.get("timestamp").getAsString()));
                data.add("weiXinPayApplyVo", wx);
            } else if (channel == 2) {
                JsonObject ali = new JsonObject();
                ali.addProperty("orderId", tradeNo);
                // As in the recharge handler, the Alipay order string here has no app_id, method,
                // biz_content or sign, which Alipay's SDK requires before it opens a payment.
                ali.addProperty("pay", "out_trade_no=" + tradeNo + "&total_amount=" + yuan(money));
                data.add("alipayPayApplyVo", ali);
            } else if (channel == 6) {
                JsonObject cbdc = new JsonObject();
                cbdc.addProperty("bindCbdc", u.has("bindCbdc") ? u.get("bindCbdc").getAsInt() : 0);
                cbdc.addProperty("amount", money);
                cbdc.addProperty("orderNo", tradeNo);
                cbdc.addProperty("cbdcH5Url", "https://cbdc.example.cn/pay?orderNo=" + tradeNo + "&notify=callback");
                data.add("cbdcPayApplyVo", cbdc);
            } else if (channel == 3) {
                change(s, u, -money, "余额支付", tradeNo);
                wechatPaid(tradeNo);
            } else {
                return BackendServer.fail("不支持的支付方式");
            }
            return BackendServer.ok(data);
        });
        AppUrls.on(s, "url_statistics_money", req -> orderStats(s, req, false));
        AppUrls.on(s, "url_invoiceAccount", req -> {
            long money = req.intParam("money", 0);
            if (money <= 0) return BackendServer.fail("请输入运费");
            // status 1: the shipper's price, the driver gets it less the tax; 2: the driver's net, grossed up
            long amount = req.intParam("status", 1) == 1 ? money : Math.round(money / (1 - INVOICE_RATE));
            JsonObject fee = new JsonObject();
            fee.addProperty("name", "开票税费");
            fee.addProperty("rate", INVOICE_RATE);
            fee.addProperty("money", Math.round(amount * INVOICE_RATE));
            fee.addProperty("type", 1);
            JsonArray fees = new JsonArray();
            fees.add(fee);
            JsonObject r = new JsonObject();
            r.addProperty("amount", amount);
            r.addProperty("receive", amount - fee.get("money").getAsLong());
            r.add("feeItemList", fees);
            return BackendServer.ok(r);
        });
        AppUrls.on(s, "url_statistics_calls", req -> BackendServer.list(s.array("statCalls")));
        // the calls of the platform's net phone, kept by the server per user and day
        AppUrls.on(s, "url_statistics_net_phone", req -> {
            JsonObject u = user(s, req);
            return u == null ? BackendServer.fail("请先登录") : BackendServer.list(mine(s, "statNetPhone", u));
        });
        AppUrls.on(s, "url_statistics_orders", req -> orderStats(s, req, true));
        AppUrls.on(s, "url_promotion_list", req -> {
            JsonArray rows = new JsonArray();
            for (JsonElement e : s.array("promotions")) {
                if (e.getAsJsonObject().get("type").getAsInt() == req.intParam("type", 1)) rows.add(e);
            }
            return BackendServer.list(rows);
        });
    }

    /**
     * A payment order waiting for its channel (kept in wxOrders) and the WeChat prepay fields for
     * it; orderType 0 is a wallet recharge.
     */
    static JsonObject prepay(BackendServer s, JsonObject u, long money, int orderType) {
        JsonObject pay = new JsonObject();
        String tradeNo = "WX" + s.nextId("wxOrders");
        pay.addProperty("out_trade_no", tradeNo);
        pay.add("uid", u.get("uid"));
        pay.addProperty("money", money);
        pay.addProperty("orderType", orderType);
        pay.addProperty("paid", false);
        pay.addProperty("prepayid", "prepay-" + tradeNo);
        s.array("wxOrders").add(pay);
        JsonObject data = new JsonObject();
        data.addProperty("appid", "wx-stand-in");
        data.addProperty("partnerid", "stand-in");
        data.add("prepayid", pay.get("prepayid"));
        data.addProperty("package", "Sign=WXPay");
        data.addProperty("noncestr", tradeNo.toLowerCase());
        data.addProperty("timestamp", String.valueOf(System.currentTimeMillis() / 1000));
        // The sign here is only the MD5 of the trade number, unlike WeChat Pay, whose app-payment
        // sign is computed over the appid, partnerid, prepayid, package, noncestr and timestamp
        // fields with the merchant's API key.
        data.addProperty("sign", StartApi.md5(tradeNo));
        data.addProperty("out_trade_no", tradeNo);
        return data;
    }

    /**
     * WeChat's payment notification to the server: the prepaid order (out_trade_no) is paid; a
     * recharge's money goes to the payer's available balance. Runs and tests call it where the
     * real WeChat would notify the server; a balance payment (union_order_pay channel 3) calls it
     * once the balance is charged.
     */
    public static synchronized void wechatPaid(String outTradeNo) {
        BackendServer s = BackendServer.get();
        for (JsonElement e : s.array("wxOrders")) {
            JsonObject o = e.getAsJsonObject();
            if (!o.get("out_trade_no").getAsString().equals(outTradeNo) || o.get("paid").getAsBoolean()) continue;
            o.addProperty("paid", true);
            if (o.has("goodsOrderId")) OrderApi.freightPaid(s, o);
            if (o.has("insure")) OrderApi.insurePaid(s, o);
            if (o.get("orderType").getAsInt() != 0) continue;
            for (JsonElement ue : s.array("users")) {
                if (ue.getAsJsonObject().get("uid").equals(o.get("uid"))) change(s, ue.getAsJsonObject(), o.get("money").getAsLong(), "充值", o.has("remarks") ? o.get("remarks").getAsString() : "微信充值");
            }
        }
    }

    /**
     * The money of a pay request (fen): "money" at the top or in its calculation object (sent as
     * JSON, or as the object's text in a form field).
     */
    private static long orderMoney(BackendServer.Request req) {
        JsonObject json = req.json;
        if (json == null) {
            for (String v : req.params.values()) {
                java.util.regex.Matcher m = java.util.regex.Pattern.compile("\\b(money|freightMoney)\"?\\s*[=:]\\s*(\\d+)").matcher(String.valueOf(v));
                if (m.find()) return Long.parseLong(m.group(2));
            }
            return req.intParam("money", 0);
        }
        if (json.has("money")) return json.get("money").getAsLong();
        for (String k : json.keySet()) {
            JsonElement v = json.get(k);
            if (!v.isJsonObject()) continue;
            if (v.getAsJsonObject().has("coverage")) return OrderApi.premium(v.getAsJsonObject());
            for (String f : new String[]{"money", "freightMoney"}) {
                if (v.getAsJsonObject().has(f)) return v.getAsJsonObject().get(f).getAsLong();
            }
        }
        return 0;
    }

    private static JsonObject channel(String code, String name) {
        JsonObject c = new JsonObject();
        c.addProperty("channel", code);
        c.addProperty("channelName", name);
        c.addProperty("fee", 0);
        c.addProperty("enable", true);
        return c;
    }

    static JsonObject user(BackendServer s, BackendServer.Request req) {
        return s.userByToken(req);
    }

    static long fen(JsonObject u, String key) {
        return u.has(key) ? u.get(key).getAsLong() : 0;
    }

    static String yuan(long fen) {
        return String.format("%.2f", fen / 100.0);
    }

    /** Moves amount (fen, may be negative) into the available balance and records it. */
    static void change(BackendServer s, JsonObject u, long amount, String typeName, String remarks) {
        long available = fen(u, "availableMoney") + amount;
        u.addProperty("availableMoney", available);
        JsonObject r = new JsonObject();
        r.addProperty("id", s.nextId("moneyRecords"));
        r.add("uid", u.get("uid"));
        r.addProperty("changeDate", now());
        r.addProperty("typeName", typeName);
        r.addProperty("remarks", remarks);
        r.addProperty("availableMoney", amount);
        r.addProperty("availableMoneyStr", (amount >= 0 ? "+" : "") + yuan(amount));
        s.array("moneyRecords").add(r);
    }

    /**
     * Checks the app's pay signature (MyXUtil.createWithDrawSign) against the user's pay password;
     * answers the failure, or null when it fits.
     */
    static JsonObject payCheck(JsonObject u, BackendServer.Request req, long moneyFen) {
        if (!u.has("payPassword")) return BackendServer.fail(-8, "请先设置支付密码");
        String expect = StartApi.md5("payNoncestr=" + req.param("payNoncestr")
                + "&payPassword=" + u.get("payPassword").getAsString().toUpperCase()
                + "&payTimestamp=" + req.param("payTimestamp")
                + "&money=" + moneyFen + "&key=" + SIGN_KEY);
        if (!expect.equalsIgnoreCase(req.param("paySign", ""))) return BackendServer.fail("支付密码错误");
        return null;
    }

    /**
     * A user's list of a kind (postal addresses, invoice titles): list, add and update; the fields
     * named are required, and a row marked default (flag 1) unmarks the others.
     */
    private static void registerRows(BackendServer s, String key, String list, String add, String update, String flag, String[] required) {
        AppUrls.on(s, list, req -> {
            JsonObject u = user(s, req);
            if (u == null) return BackendServer.fail("请先登录");
            return BackendServer.list(mine(s, key, u));
        });
        AppUrls.on(s, add, req -> saveRow(s, req, key, flag, required, false));
        AppUrls.on(s, update, req -> saveRow(s, req, key, flag, required, true));
    }

    private static Object saveRow(BackendServer s, BackendServer.Request req, String key, String flag, String[] required, boolean update) {
        JsonObject u = user(s, req);
        if (u == null) return BackendServer.fail("请先登录");
        JsonObject in = req.json == null ? new JsonObject() : req.json.deepCopy();
        for (String f : required) {
            if (!in.has(f) || in.get(f).isJsonNull() || in.get(f).getAsString().trim().isEmpty()) return BackendServer.fail("请填写完整信息");
        }
        JsonObject row = null;
        if (update) {
            for (JsonElement e : mine(s, key, u)) {
                if (e.getAsJsonObject().get("id").getAsString().equals(in.has("id") ? in.get("id").getAsString() : "")) row = e.getAsJsonObject();
            }
            if (row == null) return BackendServer.fail("记录不存在");
        } else {
            row = new JsonObject();
            row.addProperty("id", s.nextId(key));
            row.add("uid", u.get("uid"));
            s.array(key).add(row);
        }
        for (String k : in.keySet()) if (!k.equals("id") && !k.equals("uid") && !k.equals("token")) row.add(k, in.get(k));
        // a postal address sends its area by code: the list reads the province, city and county names
        JsonObject area = in.has("countyCode") ? GoodsApi.city(s, in.get("countyCode").getAsInt()) : null;
        if (area != null) {
            row.add("provinceName", area.get("provice"));
            row.add("cityName", area.get("city"));
            row.add("countyName", area.get("areaName"));
        }
        if (row.has(flag) && row.get(flag).getAsInt() == 1) {
            for (JsonElement e : mine(s, key, u)) if (e != row) e.getAsJsonObject().addProperty(flag, 0);
        }
        JsonObject o = BackendServer.ok(null);
        o.addProperty("message", update ? "修改成功" : "添加成功");
        return o;
    }

    private static Object delete(BackendServer s, BackendServer.Request req, String key, String id) {
        JsonObject u = user(s, req);
        if (u == null) return BackendServer.fail("请先登录");
        for (JsonElement e : mine(s, key, u)) {
            if (e.getAsJsonObject().get("id").getAsString().equals(id)) {
                s.array(key).remove(e);
                JsonObject o = BackendServer.ok(null);
                o.addProperty("message", "删除成功");
                return o;
            }
        }
        return BackendServer.fail("记录不存在");
    }

    /**
     * MyXUtil.signMD5Map over the named fields and the stored pay password (MD5): the sorted
     * "k=v&..." string, MD5, upper case.
     */
    static boolean signFits(JsonObject u, BackendServer.Request req, String... fields) {
        if (!u.has("payPassword")) return false;
        java.util.TreeMap<String, String> m = new java.util.TreeMap<>();
        for (String f : fields) m.put(f, req.param(f, ""));
        m.put("payPassword", u.get("payPassword").getAsString());
        StringBuilder sb = new StringBuilder();
        for (java.util.Map.Entry<String, String> e : m.entrySet()) {
            if (e.getValue().isEmpty()) continue;
            if (sb.length() > 0) sb.append('&');
            sb.append(e.getKey()).append('=').append(e.getValue());
        }
        return StartApi.md5(sb.toString()).equalsIgnoreCase(req.param("sign", ""));
    }

    private static Object withdraw(BackendServer s, BackendServer.Request req) {
        JsonObject u = user(s, req);
        if (u == null) return BackendServer.fail("请先登录");
        int money = req.intParam("money", 0);
        if (money <= 0) return BackendServer.fail("提现金额必须大于0");
        JsonObject bad = payCheck(u, req, money);
        if (bad != null) return bad;
        if (mine(s, "bankCards", u).size() == 0) return BackendServer.fail("请先绑定银行卡");
        if (money > fen(u, "availableMoney")) return BackendServer.fail("可用余额不足");
        change(s, u, -money, "提现", "提现到银行卡");
        return BackendServer.ok(null);
    }

    private static JsonArray setMeals(BackendServer s) {
        if (!s.state.has("memberSetMeals")) s.state.add("memberSetMeals", JsonParser.parseString(SET_MEALS));
        return s.array("memberSetMeals");
    }

    private static Object memberRecharge(BackendServer s, BackendServer.Request req) {
        JsonObject u = user(s, req);
        if (u == null) return BackendServer.fail("请先登录");
        JsonObject meal = null;
        for (JsonElement e : setMeals(s)) {
            if (e.getAsJsonObject().get("id").getAsString().equals(req.param("setMealId"))) meal = e.getAsJsonObject();
        }
        if (meal == null) return BackendServer.fail("会员套餐不存在");
        long price = Math.round(meal.get("money").getAsDouble() * 100);
        JsonObject bad = payCheck(u, req, price);
        if (bad != null) return bad;
        if (price > fen(u, "availableMoney")) return BackendServer.fail(-3, "余额不足，请先充值");
        change(s, u, -price, "会员充值", meal.get("months").getAsInt() + "个月会员");
        JsonObject r = new JsonObject();
        r.addProperty("id", s.nextId("memberRecharges"));
        r.add("uid", u.get("uid"));
        r.addProperty("optTime", now());
        r.add("months", meal.get("months"));
        r.add("money", meal.get("money"));
        r.addProperty("set_meal_type", meal.get("id").getAsInt());
        r.addProperty("set_meal_type_name", meal.get("months").getAsInt() + "个月会员");
        s.array("memberRecharges").add(r);
        return BackendServer.ok(null);
    }

    private static Object transfer(BackendServer s, BackendServer.Request req) {
        JsonObject u = user(s, req);
        if (u == null) return BackendServer.fail("请先登录");
        JsonObject to = null;
        for (JsonElement e : s.array("users")) {
            if (e.getAsJsonObject().get("uid").getAsString().equals(req.param("uidTo"))) to = e.getAsJsonObject();
        }
        if (to == null || to == u) return BackendServer.fail("请选择转账对象");
        if (req.param("httpToken", "").isEmpty()) return BackendServer.fail("请重新进入转账");
        long money = req.intParam("money", 0);
        if (money <= 0) return BackendServer.fail("转账金额必须大于0");
        if (money > fen(u, "availableMoney")) return BackendServer.fail("可用余额不足");
        change(s, u, -money, "内部转账", "转给" + to.get("cname").getAsString());
        change(s, to, money, "内部转账", "来自" + u.get("cname").getAsString());
        return BackendServer.ok(null);
    }

    /** The user's contracts as settlement rows, with the flags the settle calls set on them. */
    private static Object settlements(BackendServer s, BackendServer.Request req) {
        JsonObject u = user(s, req);
        if (u == null) return BackendServer.fail("请先登录");
        JsonArray rows = new JsonArray();
        for (JsonElement e : mine(s, "contracts", u)) {
            JsonObject c = e.getAsJsonObject(), r = new JsonObject();
            r.add("id", c.get("id"));
            r.addProperty("contractID", c.get("id").getAsString());
            for (String k : new String[]{"driverName", "bossName", "contractDate", "totalExes"}) if (c.has(k)) r.add(k, c.get(k));
            r.addProperty("isFreightCollectPay", c.has("is_freight_collect_pay") ? c.get("is_freight_collect_pay").getAsInt() : 0);
            for (String k : new String[]{"isFreightSettled", "isBossSettled", "isInvoice", "isCollectReceived", "isCollectPaid"}) {
                r.addProperty(k, c.has(k) ? c.get(k).getAsInt() : 0);
            }
            rows.add(r);
        }
        return BackendServer.list(rows);
    }

    /**
     * The shipper's orders counted from their creation dates: per year and month (orders), or per
     * month with the freight total in yuan (money).
     */
    private static Object orderStats(BackendServer s, BackendServer.Request req, boolean byYear) {
        JsonObject u = user(s, req);
        if (u == null) return BackendServer.fail("请先登录");
        java.util.TreeMap<String, long[]> groups = new java.util.TreeMap<>();
        for (JsonElement e : OrderApi.orders(s, u)) {
            JsonObject o = e.getAsJsonObject();
            if (!o.has("createtime")) continue;
            String date = o.get("createtime").getAsString();
            long[] g = groups.computeIfAbsent(date.substring(0, byYear ? 4 : 7), k -> new long[13]);
            g[Integer.parseInt(date.substring(5, 7))]++;
            g[0] += fen(o, "freightMoney");
        }
        JsonArray rows = new JsonArray();
        for (java.util.Map.Entry<String, long[]> g : groups.entrySet()) {
            JsonObject r = new JsonObject();
            long[] v = g.getValue();
            if (byYear) {
                r.addProperty("yearString", g.getKey());
                JsonArray counts = new JsonArray();
                for (int m = 1; m <= 12; m++) counts.add(v[m]);
                r.add("countList", counts);
            } else {
                r.addProperty("year", g.getKey().substring(0, 4));
                r.addProperty("month", g.getKey().substring(5));
                r.addProperty("ds", String.valueOf(java.util.Arrays.stream(v, 1, 13).sum()));
                r.addProperty("yi", yuan(v[0]));
            }
            rows.add(r);
        }
        return BackendServer.list(rows);
    }

    private static Object settle(BackendServer s, BackendServer.Request req, String flag) {
        JsonObject u = user(s, req);
        if (u == null) return BackendServer.fail("请先登录");
        for (JsonElement e : mine(s, "contracts", u)) {
            JsonObject o = e.getAsJsonObject();
            if (o.get("id").getAsString().equals(req.param("contractId"))) {
                if (o.has(flag) && o.get(flag).getAsInt() == 1) return BackendServer.fail("已处理，无需重复操作");
                o.addProperty(flag, 1);
                return BackendServer.ok(null);
            }
        }
        return BackendServer.fail("合同不存在");
    }

    /** The rows of a collection that belong to the user (by uid). */
    static JsonArray mine(BackendServer s, String key, JsonObject u) {
        JsonArray rows = new JsonArray();
        for (JsonElement e : s.array(key)) {
            if (e.getAsJsonObject().get("uid").equals(u.get("uid"))) rows.add(e);
        }
        return rows;
    }

    /** Newest first, one page. */
    static JsonObject page(JsonArray all, int page, int size) {
        JsonArray rows = new JsonArray();
        for (int i = all.size() - 1 - (page - 1) * size; i >= 0 && rows.size() < size; i--) rows.add(all.get(i));
        JsonObject o = BackendServer.ok(rows);
        o.addProperty("counts", all.size());
        return o;
    }

    static String now() {
        return LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss"));
    }
}
