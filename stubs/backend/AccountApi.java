/*
 * Part of the server stand-in: the account endpoints. Verification codes are made at random and
 * kept in state.smsCodes (phone -> code), as if sent by SMS; a run or test reads them there.
 * Slide captchas are kept in state.picCodes (key -> x offset of the missing piece).
 */
package backend;

import com.google.gson.JsonObject;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.util.Base64;
import java.util.Random;
import java.util.UUID;

import javax.imageio.ImageIO;

public class AccountApi {

    private static final Random RANDOM = new Random();
    private static final int PIC_W = 300, PIC_H = 150, PIECE = 50;

    static void register(BackendServer s) {
        AppUrls.on(s, "url_getPicLicenseCode", req -> picCode(s));
        AppUrls.on(s, "url_checkPicLicenseCode", req -> {
            JsonObject codes = s.object("picCodes");
            String key = req.param("key", "");
            if (!codes.has(key)) return BackendServer.fail(-1, "验证码已过期，请重试");
            int x = codes.get(key).getAsInt();
            codes.remove(key);
            if (Math.abs(x - req.intParam("x", -100)) > 5) return BackendServer.fail(-1, "验证失败，请重新拖动滑块");
            String phone = req.param("phone", "");
            if (!phone.matches("1\\d{10}")) return BackendServer.fail("请输入正确的手机号");
            // 5 binds a phone: it must not belong to another account
            if (req.intParam("type", 0) == 5 && byPhone(s, phone) != null) return BackendServer.fail(-4, "该手机号已注册");
            sendCode(s, phone);
            return BackendServer.ok(null);
        });
        AppUrls.on(s, "url_getPhoneCodeOfForgot", req -> {
            String phone = req.param("phone", "");
            JsonObject message = new JsonObject();
            JsonObject data = new JsonObject();
            if (byPhone(s, phone) == null) {
                message.addProperty("code", "-1");
                message.addProperty("result", "该手机号未注册");
            } else {
                sendCode(s, phone);
                message.addProperty("code", "0");
                message.addProperty("result", "语音验证码已发送，请注意接听");
            }
            data.addProperty("result", "1");
            data.add("message", message);
            return BackendServer.ok(data);
        });
        AppUrls.on(s, "url_checkForget", req -> {
            String phone = req.param("phone", "");
            if (byPhone(s, phone) == null) return BackendServer.fail(-1, "该手机号未注册");
            return codeFits(s, phone, req.param("messege")) ? BackendServer.ok(null) : BackendServer.fail("验证码错误");
        });
        AppUrls.on(s, "url_resetPassword", req -> {
            JsonObject u = byPhone(s, req.param("phone", ""));
            if (u == null) return BackendServer.fail("该手机号未注册");
            if (!s.object("smsVerified").has(u.get("phone").getAsString())) return BackendServer.fail("请先验证手机号");
            s.object("smsVerified").remove(u.get("phone").getAsString());
            return setPassword(u, req.param("newPassword", ""));
        });
        AppUrls.on(s, "url_changePassCode", req -> {
            JsonObject u = GoodsApi.user(s, GoodsApi.uid(req));
            if (u == null) return BackendServer.fail(-1, "请先登录");
            sendCode(s, u.get("phone").getAsString());
            JsonObject answer = BackendServer.ok(null);
            answer.addProperty("message", "验证码已发送");
            return answer;
        });
        AppUrls.on(s, "url_changePassword", req -> {
            JsonObject u = GoodsApi.user(s, GoodsApi.uid(req));
            if (u == null) return BackendServer.fail(-1, "请先登录");
            if (!codeFits(s, u.get("phone").getAsString(), req.param("code"))) return BackendServer.fail("验证码错误");
            return setPassword(u, req.param("newPassword", ""));
        });
        AppUrls.on(s, "url_getServiceInfo", req -> {
            JsonObject u = GoodsApi.user(s, GoodsApi.uid(req));
            return BackendServer.ok(u != null && u.has("serviceInfo") ? u.get("serviceInfo").getAsString() : "");
        });
        AppUrls.on(s, "url_setServiceInfo", req -> {
            JsonObject u = GoodsApi.user(s, GoodsApi.uid(req));
            if (u == null) return BackendServer.fail(-1, "请先登录");
            String info = req.param("serviceInfo", "");
            if (info.isEmpty()) return BackendServer.fail("请输入服务说明");
            u.addProperty("serviceInfo", info);
            return saved();
        });
        AppUrls.on(s, "url_saveUserInfo", req -> {
            JsonObject u = GoodsApi.user(s, GoodsApi.uid(req));
            if (u == null) return BackendServer.fail(-1, "请先登录");
            u.addProperty("qq", req.param("qq", ""));
            u.addProperty("address", req.param("address", ""));
            return saved();
        });
        AppUrls.on(s, "url_driverAuth", req -> {
            JsonObject u = GoodsApi.user(s, GoodsApi.uid(req));
            if (u == null) return BackendServer.fail(-1, "请先登录");
            u.addProperty("authApplied", true);
            JsonObject answer = BackendServer.ok(null);
            answer.addProperty("message", "认证资料已提交，请等待审核");
            return answer;
        });
        AppUrls.on(s, "url_applyJoinCompany", req -> {
            JsonObject company = new JsonObject();
            company.addProperty("id", req.intParam("companyId", 0));
            company.addProperty("name", req.param("name", ""));
            company.addProperty("tel", req.param("phone", ""));
            JsonObject apply = new JsonObject();
            apply.addProperty("uid", GoodsApi.uid(req));
            apply.addProperty("toUid", req.intParam("toUid", 0));
            apply.add("company", company);
            s.array("joinApplies").add(apply);
            JsonObject answer = BackendServer.ok(null);
            answer.addProperty("message", "申请已提交");
            return answer;
        });
        AppUrls.on(s, "url_joinCompanyList", req -> {
            com.google.gson.JsonArray rows = new com.google.gson.JsonArray();
            int uid = GoodsApi.uid(req);
            for (com.google.gson.JsonElement e : s.array("joinApplies")) {
                if (e.getAsJsonObject().get("uid").getAsInt() == uid) rows.add(e.getAsJsonObject().get("company"));
            }
            return BackendServer.list(rows);
        });
    }

    private static JsonObject saved() {
        JsonObject answer = BackendServer.ok(null);
        answer.addProperty("message", "保存成功");
        return answer;
    }

    private static Object setPassword(JsonObject u, String password) {
        if (password.length() < 6) return BackendServer.fail("密码至少6位");
        u.addProperty("password", password);
        JsonObject answer = BackendServer.ok(null);
        answer.addProperty("message", "密码修改成功");
        return answer;
    }

    static JsonObject byPhone(BackendServer s, String phone) {
        for (com.google.gson.JsonElement e : s.array("users")) {
            JsonObject u = e.getAsJsonObject();
            if (u.has("phone") && phone.equals(u.get("phone").getAsString())) return u;
        }
        return null;
    }

    private static void sendCode(BackendServer s, String phone) {
        s.object("smsCodes").addProperty(phone, String.format("%06d", RANDOM.nextInt(1000000)));
    }

    /** A code fits once; the phone then counts as verified for the next step (reset password). */
    private static boolean codeFits(BackendServer s, String phone, String code) {
        JsonObject codes = s.object("smsCodes");
        if (code == null || !codes.has(phone) || !codes.get(phone).getAsString().equals(code)) return false;
        codes.remove(phone);
        s.object("smsVerified").addProperty(phone, true);
        return true;
    }

    /** A slide captcha: a background with a dark hole at a random x, and the piece that fills it. */
    private static Object picCode(BackendServer s) throws Exception {
        int x = PIECE + RANDOM.nextInt(PIC_W - 2 * PIECE);
        int y = RANDOM.nextInt(PIC_H - PIECE);
        BufferedImage big = new BufferedImage(PIC_W, PIC_H, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = big.createGraphics();
        g.setColor(new Color(120, 170, 210));
        g.fillRect(0, 0, PIC_W, PIC_H);
        g.setColor(new Color(40, 40, 40));
        g.fillRect(x, y, PIECE, PIECE);
        g.dispose();
        BufferedImage small = new BufferedImage(PIECE, PIECE, BufferedImage.TYPE_INT_RGB);
        Graphics2D p = small.createGraphics();
        p.setColor(new Color(120, 170, 210));
        p.fillRect(0, 0, PIECE, PIECE);
        p.dispose();
        String key = UUID.randomUUID().toString();
        s.object("picCodes").addProperty(key, x);
        JsonObject data = new JsonObject();
        data.addProperty("key", key);
        data.addProperty("bigImage", png(big));
        data.addProperty("smallImage", png(small));
        data.addProperty("yHeight", y);
        data.addProperty("width", PIECE);
        return BackendServer.ok(data);
    }

    private static String png(BufferedImage image) throws Exception {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(image, "png", out);
        return Base64.getEncoder().encodeToString(out.toByteArray());
    }
}
