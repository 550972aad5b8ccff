/*
 * Part of the server stand-in: the account endpoints. Verification codes are made at random and
 * kept in state.smsCodes (phone -> code), as if sent by SMS; a run or test reads them there.
 * Slide captchas are kept in state.picCodes (key -> x offset of the missing piece). Also the
 * verification hub (status, referrer, joining a company), phones, company certification with its
 * photos, guarantors, the common-seal file, account cancelling and WeChat sign-in (state.wxCodes:
 * code -> openId, as WeChat issued them).
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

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
            JsonObject u = me(s, req);
            if (u == null) return BackendServer.fail(-1, "请先登录");
            sendCode(s, u.get("phone").getAsString());
            JsonObject answer = BackendServer.ok(null);
            answer.addProperty("message", "验证码已发送");
            return answer;
        });
        AppUrls.on(s, "url_changePassword", req -> {
            JsonObject u = me(s, req);
            if (u == null) return BackendServer.fail(-1, "请先登录");
            if (!codeFits(s, u.get("phone").getAsString(), req.param("code"))) return BackendServer.fail("验证码错误");
            return setPassword(u, req.param("newPassword", ""));
        });
        AppUrls.on(s, "url_getServiceInfo", req -> {
            JsonObject u = me(s, req);
            return BackendServer.ok(u != null && u.has("serviceInfo") ? u.get("serviceInfo").getAsString() : "");
        });
        AppUrls.on(s, "url_setServiceInfo", req -> {
            JsonObject u = me(s, req);
            if (u == null) return BackendServer.fail(-1, "请先登录");
            String info = req.param("serviceInfo", "");
            if (info.isEmpty()) return BackendServer.fail("请输入服务说明");
            u.addProperty("serviceInfo", info);
            return saved();
        });
        AppUrls.on(s, "url_saveUserInfo", req -> {
            JsonObject u = me(s, req);
            if (u == null) return BackendServer.fail(-1, "请先登录");
            u.addProperty("qq", req.param("qq", ""));
            u.addProperty("address", req.param("address", ""));
            return saved();
        });
        AppUrls.on(s, "url_driverAuth", req -> {
            JsonObject u = me(s, req);
            if (u == null) return BackendServer.fail(-1, "请先登录");
            // the photos are files uploaded before (url_uploadToFileServer), sent by their ids
            JsonObject images = new JsonObject();
            for (String k : new String[]{"identImage", "personalImage", "drivingImage", "driverLicense"}) {
                boolean stored = false;
                for (JsonElement e : s.array("files")) stored |= e.getAsJsonObject().get("fileId").getAsString().equals(req.param(k, ""));
                if (!stored) return BackendServer.fail("请上传证件照片");
                images.addProperty(k, req.param(k));
            }
            u.add("driverImg", images);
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
            JsonObject u = me(s, req);
            if (u == null) return BackendServer.fail(-2, "请先登录");
            apply.add("uid", u.get("uid"));
            apply.addProperty("toUid", req.intParam("toUid", 0));
            apply.add("company", company);
            s.array("joinApplies").add(apply);
            JsonObject answer = BackendServer.ok(null);
            answer.addProperty("message", "申请已提交");
            return answer;
        });
        AppUrls.on(s, "url_joinCompanyList", req -> {
            JsonObject u = me(s, req);
            if (u == null) return BackendServer.fail(-2, "请先登录");
            JsonArray rows = new JsonArray();
            for (JsonElement e : s.array("joinApplies")) {
                if (e.getAsJsonObject().get("uid").equals(u.get("uid"))) rows.add(e.getAsJsonObject().get("company"));
            }
            return BackendServer.list(rows);
        });
        AppUrls.on(s, "url_getUserInfo", req -> {
            JsonObject u = me(s, req);
            if (u == null) return BackendServer.fail(-2, "请先登录");
            JsonObject d = new JsonObject();
            d.add("name", u.get("cname"));
            d.add("phones", u.get("phone"));
            d.add("personalImage", u.get("personImage"));
            d.add("qq", u.get("qq"));
            d.add("address", u.get("address"));
            return BackendServer.ok(d);
        });
        AppUrls.on(s, "url_queryUserStatus", req -> {
            JsonObject u = me(s, req);
            return u == null ? BackendServer.fail(-2, "请先登录") : BackendServer.ok(u.get("companyStatus"));
        });
        AppUrls.on(s, "url_findGuarantorApplyCount", req -> {
            JsonObject u = me(s, req);
            if (u == null) return BackendServer.fail(-2, "请先登录");
            int total = 0, untreated = 0, agreed = 0;
            for (JsonElement e : s.array("guarantorApplies")) {
                JsonObject a = e.getAsJsonObject();
                if (a.get("guarantorUid").getAsInt() != u.get("uid").getAsInt()) continue;
                total++;
                if (a.get("state").getAsInt() == 0) untreated++;
                if (a.get("state").getAsInt() == 1) agreed++;
            }
            JsonObject d = new JsonObject();
            d.addProperty("total", total);
            d.addProperty("untreatedCount", untreated);
            d.addProperty("agreeCount", agreed);
            return BackendServer.ok(d);
        });
        AppUrls.on(s, "url_findBindDriver", req -> {
            JsonArray rows = new JsonArray();
            int uid = GoodsApi.uid(req);
            for (JsonElement e : s.array("driverBinds")) {
                if (e.getAsJsonObject().get("bossUid").getAsInt() == uid) rows.add(e);
            }
            return BackendServer.list(rows);
        });
        // a company is found by the phone of one of its people; duration carries that person's uid
        AppUrls.on(s, "url_findCompanyByPhone", req -> {
            JsonObject owner = byPhone(s, req.param("phone", ""));
            JsonObject c = owner == null ? null : company(s, owner.get("companyId").getAsInt());
            if (c == null) return BackendServer.fail("未查找到该公司");
            JsonObject d = c.deepCopy();
            d.add("duration", owner.get("uid"));
            return BackendServer.ok(d);
        });
        AppUrls.on(s, "url_findUserByPhone", req -> {
            JsonObject u = byPhone(s, req.param("phone", ""));
            if (u == null) return BackendServer.fail("未查找到该用户");
            return BackendServer.ok(publicUser(u));
        });
        AppUrls.on(s, "url_bindbyphone", req -> {
            JsonObject u = me(s, req);
            if (u == null) return BackendServer.fail(-2, "请先登录");
            JsonObject inviter = byPhone(s, req.param("invtierPhone", ""));
            if (inviter == null || inviter == u) return BackendServer.fail("推荐人不存在");
            String bound = u.has("invtier") ? u.get("invtier").getAsString() : "";
            if (!bound.isEmpty() && !"999".equals(bound)) return BackendServer.fail("已绑定推荐人");
            u.add("invtier", inviter.get("phone"));
            JsonObject answer = BackendServer.ok(null);
            answer.addProperty("message", "绑定推荐人成功");
            return answer;
        });
        // the QR code names the inviter's uid after /q/; 2 hands the inviter to confirm
        AppUrls.on(s, "url_scanQtCode", req -> {
            String arg = req.param("url_arg", "");
            JsonObject inviter = arg.matches("\\d+") ? GoodsApi.user(s, Integer.parseInt(arg)) : null;
            if (inviter == null) return BackendServer.fail(0, "无效的二维码"); // 2 would be an inviter
            JsonObject answer = BackendServer.ok(publicUser(inviter));
            answer.addProperty("result", 2);
            return answer;
        });
        AppUrls.on(s, "url_modifyPhone", req -> {
            JsonObject u = me(s, req);
            if (u == null) return BackendServer.fail(-6, "请重新登录");
            String phone = req.param("newPhone", "");
            if (byPhone(s, phone) != null) return BackendServer.fail(-8, "该手机号已注册");
            if (!codeFits(s, phone, req.param("code"))) return BackendServer.fail("验证码错误");
            u.addProperty("phone", phone);
            JsonObject answer = BackendServer.ok(null);
            answer.addProperty("message", "修改成功");
            return answer;
        });
        AppUrls.on(s, "url_queryMorePhone", req -> {
            JsonObject u = me(s, req);
            return u == null ? BackendServer.fail(-2, "请先登录") : BackendServer.ok(morePhones(u));
        });
        AppUrls.on(s, "url_updateMorePhone", req -> {
            JsonObject u = me(s, req);
            if (u == null) return BackendServer.fail(-2, "请先登录");
            String phone = req.param("phone", "");
            if (!codeFits(s, phone, req.param("code"))) return BackendServer.fail("验证码错误");
            if (!morePhones(u).contains(new JsonPrimitive(phone))) morePhones(u).add(phone);
            JsonObject answer = BackendServer.ok(null);
            answer.addProperty("message", "添加成功");
            return answer;
        });
        AppUrls.on(s, "url_deleteMorePhone", req -> {
            JsonObject u = me(s, req);
            if (u == null) return BackendServer.fail(-2, "请先登录");
            if (!morePhones(u).remove(new JsonPrimitive(req.param("phone", "")))) return BackendServer.fail("号码不存在");
            return BackendServer.ok(null);
        });
        // a phone of another account: -4 offers to take that old account over
        AppUrls.on(s, "url_bindingPhoneSendCode", req -> {
            JsonObject u = me(s, req);
            if (u == null) return BackendServer.fail(-6, "请重新登录");
            String phone = req.param("phone", "");
            if (!phone.matches("1\\d{10}")) return BackendServer.fail("请输入正确的手机号");
            JsonObject other = byPhone(s, phone);
            if (other != null && other != u && !"true".equals(req.param("wx_retrieve_old_user"))) {
                return BackendServer.fail(-4, "该手机号已注册，是否找回该手机号的旧账号？");
            }
            sendCode(s, phone);
            JsonObject answer = BackendServer.ok(null);
            answer.addProperty("message", "验证码已发送");
            return answer;
        });
        AppUrls.on(s, "url_bindingPhone", req -> {
            JsonObject u = me(s, req);
            if (u == null) return BackendServer.fail(-6, "请重新登录");
            String phone = req.param("phone", "");
            if (!codeFits(s, phone, req.param("code"))) return BackendServer.fail(-8, "验证码错误");
            JsonObject other = byPhone(s, phone);
            if (other != null && other != u) {
                if (!"true".equals(req.param("wx_retrieve_old_user"))) return BackendServer.fail(-8, "该手机号已注册");
                // the old account takes the WeChat binding over
                other.add("wxOpenId", u.get("wxOpenId"));
                other.add("token", u.get("token"));
                s.array("users").remove(u);
            } else {
                u.addProperty("phone", phone);
            }
            JsonObject answer = BackendServer.ok(null);
            answer.addProperty("message", "绑定成功");
            return answer;
        });
        AppUrls.on(s, "url_userEliminate", req -> {
            JsonObject u = me(s, req);
            if (u == null) return BackendServer.fail(-2, "请先登录");
            u.addProperty("eliminateReason", req.param("reason", ""));
            s.array("eliminatedUsers").add(u);
            s.array("users").remove(u);
            JsonObject answer = BackendServer.ok(null);
            answer.addProperty("message", "账号已注销");
            return answer;
        });
        AppUrls.on(s, "url_findCompany", req -> {
            JsonObject u = me(s, req);
            if (u == null) return BackendServer.fail(-2, "请先登录");
            JsonObject c = company(s, u.get("companyId").getAsInt());
            return c == null ? BackendServer.fail("未找到公司资料") : BackendServer.ok(c);
        });
        // photos are kept by key; no text is read from them here, so recognition answers "无"
        AppUrls.on(s, "url_uploadLicenseImg", req -> {
            JsonObject c = myCompany(s, req);
            if (c == null) return BackendServer.fail(-2, "请先登录");
            int count = c.has("licenseIdentifyCount") ? c.get("licenseIdentifyCount").getAsInt() : 0;
            if (count >= 5) return BackendServer.fail("营业执照识别次数已超过最大次数限制");
            c.addProperty("licenseIdentifyCount", count + 1);
            JsonObject d = new JsonObject();
            d.addProperty("licenseImgKey", imageKey(s, req, "licenseImg"));
            d.addProperty("isIdentify", 0);
            d.addProperty("licenseIdentifyCount", count + 1);
            d.addProperty("license_identify_max_count", 5);
            d.addProperty("name", "无");
            return BackendServer.ok(d);
        });
        AppUrls.on(s, "url_uploadLegalerImg", req -> {
            JsonObject d = new JsonObject();
            d.addProperty("legalerImgKey", imageKey(s, req, "legalerImg"));
            d.addProperty("idcarCname", "无");
            return BackendServer.ok(d);
        });
        AppUrls.on(s, "url_uploadBusinessCardImg", req -> {
            JsonObject d = new JsonObject();
            d.addProperty("businessCardImgKey", imageKey(s, req, "businessCardImg"));
            return BackendServer.ok(d);
        });
        AppUrls.on(s, "url_uploadOldContractImg", req -> {
            JsonObject d = new JsonObject();
            d.addProperty("oldContractImgKey", imageKey(s, req, "oldContractImg"));
            return BackendServer.ok(d);
        });
        AppUrls.on(s, "url_updateCityFrequency", req -> BackendServer.ok(null));
        // type 1: business licence, 2: contract or business card; both wait for review
        AppUrls.on(s, "url_saveCompanyInfoNew", req -> {
            JsonObject u = me(s, req);
            JsonObject c = myCompany(s, req);
            if (c == null) return BackendServer.fail(-2, "请先登录");
            JsonObject in = req.json != null ? req.json : new JsonObject();
            if (!in.has("name") || in.get("name").isJsonNull() || in.get("name").getAsString().isEmpty()) return BackendServer.fail("请填写公司名称");
            int type = req.intParam("type", 0);
            if (type == 1 && !filled(in, "licenseImgKey")) return BackendServer.fail("请上传营业执照照片");
            if (type == 2 && !filled(in, "oldContractImgKey") && !filled(in, "businessCardImgKey")) return BackendServer.fail("请上传合同或名片照片");
            for (String k : new String[]{"name", "alias", "address", "city", "cityCode", "office_tel", "fax", "legaler", "tel", "decs", "license_id",
                    "idcar", "idcarCname", "licenseImgKey", "legalerImgKey", "businessCardImgKey", "oldContractImgKey"}) {
                if (in.has(k)) c.add(k, in.get(k));
            }
            c.addProperty("auditType", type);
            c.addProperty("valid", 0);
            u.getAsJsonObject("companyStatus").addProperty("companyInfo", true);
            JsonObject answer = BackendServer.ok(c);
            answer.addProperty("message", "提交成功，请等待审核");
            return answer;
        });
        AppUrls.on(s, "url_findGuarantorInfo", req -> {
            JsonObject g = byPhone(s, req.param("tel", ""));
            if (g == null) return BackendServer.fail("未查找到该担保人");
            JsonObject d = new JsonObject();
            d.add("uid", g.get("uid"));
            d.add("cname", g.get("cname"));
            d.add("tel", g.get("phone"));
            d.add("personImage", g.get("personImage"));
            return BackendServer.ok(d);
        });
        AppUrls.on(s, "url_guarantorApply", req -> {
            JsonObject u = me(s, req);
            if (u == null) return BackendServer.fail(-2, "请先登录");
            JsonObject g = byPhone(s, req.param("approvalTel", ""));
            if (g == null || g == u) return BackendServer.fail("担保人不存在");
            JsonObject a = new JsonObject();
            a.addProperty("id", s.nextId("guarantorApplies"));
            a.add("guarantorUid", g.get("uid"));
            a.add("applyUid", u.get("uid"));
            a.add("applyCname", u.get("cname"));
            a.add("applyTel", u.get("phone"));
            a.add("applyPersonImage", u.get("personImage"));
            a.addProperty("applyTime", GoodsApi.now());
            a.addProperty("state", 0);
            a.addProperty("stateStr", "未处理");
            JsonObject c = new JsonObject();
            for (String k : new String[]{"name", "alias", "address", "decs", "cityCode"}) c.addProperty(k, req.param(k, ""));
            a.add("company", c);
            s.array("guarantorApplies").add(a);
            JsonObject answer = BackendServer.ok(null);
            answer.addProperty("message", "申请成功");
            return answer;
        });
        AppUrls.on(s, "url_findGuarantorAppList", req -> {
            JsonObject u = me(s, req);
            if (u == null) return BackendServer.fail(-2, "请先登录");
            JsonArray rows = new JsonArray();
            for (JsonElement e : s.array("guarantorApplies")) {
                if (e.getAsJsonObject().get("guarantorUid").equals(u.get("uid"))) rows.add(e);
            }
            return BackendServer.list(rows);
        });
        // 1 agrees: the applicant's company counts as certified; 2 refuses
        AppUrls.on(s, "url_guarantorApproval", req -> {
            JsonObject u = me(s, req);
            if (u == null) return BackendServer.fail(-2, "请先登录");
            int state = req.intParam("state", 0);
            for (JsonElement e : s.array("guarantorApplies")) {
                JsonObject a = e.getAsJsonObject();
                if (a.get("id").getAsInt() != req.intParam("applyId", -1) || !a.get("guarantorUid").equals(u.get("uid"))) continue;
                if (a.get("state").getAsInt() != 0) return BackendServer.fail("该申请已处理");
                if (state != 1 && state != 2) return BackendServer.fail("参数错误");
                a.addProperty("state", state);
                a.addProperty("stateStr", state == 1 ? "已同意" : "已拒绝");
                JsonObject applicant = GoodsApi.user(s, a.get("applyUid").getAsInt());
                if (state == 1 && applicant != null) applicant.getAsJsonObject("companyStatus").addProperty("companyCertificate", true);
                JsonObject answer = BackendServer.ok(null);
                answer.addProperty("message", state == 1 ? "已同意担保" : "已拒绝担保");
                return answer;
            }
            return BackendServer.fail("申请不存在");
        });
        // common-seal authorisation: the signed photo goes to the file store, then is submitted
        AppUrls.on(s, "url_findSignatureFile", req -> {
            JsonObject c = myCompany(s, req);
            if (c == null) return BackendServer.fail(-2, "请先登录");
            if (c.has("sealFile")) return BackendServer.ok(c.get("sealFile"));
            // nothing on file: status 0, which the contract hub answers with its 上传协议 link
            JsonObject none = new JsonObject();
            none.addProperty("status", 0);
            none.addProperty("description", "未上传盖章申请书");
            JsonObject answer = BackendServer.ok(none);
            answer.addProperty("message", "请先上传盖章申请书");
            return answer;
        });
        AppUrls.on(s, "url_uploadToFileServer", req -> {
            if (req.param("base64", "").isEmpty()) return BackendServer.fail("请选择文件");
            JsonObject f = new JsonObject();
            f.addProperty("fileId", s.nextId("files"));
            f.addProperty("bizCode", req.intParam("bizCode", 0));
            f.addProperty("fileType", req.param("fileType", ""));
            // the picture is kept and served (BackendServer.keepPicture)
            f.addProperty("url", s.keepPicture("upload/" + f.get("fileId") + "." + req.param("fileType", "jpeg").toLowerCase(), req.param("base64")));
            s.array("files").add(f);
            return BackendServer.ok(f);
        });
        AppUrls.on(s, "url_submitSignatureFile", req -> {
            JsonObject c = myCompany(s, req);
            if (c == null) return BackendServer.fail(-2, "请先登录");
            boolean stored = false;
            for (JsonElement e : s.array("files")) stored |= e.getAsJsonObject().get("fileId").getAsString().equals(req.param("fileId", ""));
            if (!stored) return BackendServer.fail("文件不存在，请重新上传");
            JsonObject seal = new JsonObject();
            seal.addProperty("fileId", req.param("fileId"));
            seal.addProperty("status", 2);
            seal.addProperty("description", "电子盖章授权已提交，审核中");
            c.add("sealFile", seal);
            JsonObject answer = BackendServer.ok(null);
            answer.addProperty("message", "提交成功，请等待审核");
            return answer;
        });
        AppUrls.on(s, "url_cancelSignatureFile", req -> {
            JsonObject c = myCompany(s, req);
            if (c == null) return BackendServer.fail(-2, "请先登录");
            if (!c.has("sealFile")) return BackendServer.fail("没有可作废的授权");
            c.remove("sealFile");
            JsonObject answer = BackendServer.ok(null);
            answer.addProperty("message", "已作废");
            return answer;
        });
        // WeChat sign-in: the code WeChat issued names its user (openId); a new WeChat user gets an
        // account without phone, which BindingPhoneActivity then completes
        AppUrls.on(s, "url_wechatLogin", req -> {
            JsonObject codes = s.object("wxCodes");
            String code = req.param("code", "");
            if (!codes.has(code)) return BackendServer.fail(-1, "授权失败");
            String openId = codes.remove(code).getAsString();
            JsonObject u = null;
            for (JsonElement e : s.array("users")) {
                JsonObject c = e.getAsJsonObject();
                if (c.has("wxOpenId") && openId.equals(c.get("wxOpenId").getAsString())) u = c;
            }
            if (u == null) {
                u = new JsonObject();
                u.addProperty("uid", s.nextId("users"));
                u.addProperty("username", openId);
                u.addProperty("phone", "");
                u.addProperty("password", "");
                u.addProperty("cname", "微信用户");
                u.addProperty("auth", 0);
                u.addProperty("userType", 0);
                u.addProperty("companyId", 0);
                u.addProperty("invtier", "");
                u.addProperty("wxOpenId", openId);
                JsonObject status = new JsonObject();
                for (String k : new String[]{"phone", "idCard", "idCardBack", "face", "faceExists", "companyInfo", "companyCertificate"}) status.addProperty(k, false);
                u.add("companyStatus", status);
                s.array("users").add(u);
            }
            u.addProperty("token", UUID.randomUUID().toString().replace("-", ""));
            JsonObject data = u.deepCopy();
            data.remove("password");
            data.remove("companyStatus");
            return BackendServer.ok(data);
        });
    }

    /** WeChat's side of a sign-in: the user authorised the app, and WeChat issued code for openId. */
    public static void wechatAuthorized(String code, String openId) {
        BackendServer.get().object("wxCodes").addProperty(code, openId);
    }

    private static boolean filled(JsonObject in, String key) {
        return in.has(key) && !in.get(key).isJsonNull() && !in.get(key).getAsString().isEmpty();
    }

    private static JsonObject myCompany(BackendServer s, BackendServer.Request req) {
        JsonObject u = me(s, req);
        return u == null ? null : company(s, u.get("companyId").getAsInt());
    }

    /** Keeps an uploaded photo's name under a new key. */
    private static String imageKey(BackendServer s, BackendServer.Request req, String field) {
        String key = field + "-" + s.nextId("images");
        s.object("images").addProperty(key, req.param(field, ""));
        return key;
    }

    /** The account of the request: the url's or MyXUtil's uid, else the token. */
    static JsonObject me(BackendServer s, BackendServer.Request req) {
        JsonObject u = GoodsApi.user(s, GoodsApi.uid(req));
        return u != null ? u : s.userByToken(req);
    }

    private static JsonObject company(BackendServer s, int id) {
        for (JsonElement e : s.array("companies")) {
            if (e.getAsJsonObject().get("id").getAsInt() == id) return e.getAsJsonObject();
        }
        return null;
    }

    private static JsonObject publicUser(JsonObject u) {
        JsonObject d = new JsonObject();
        for (String k : new String[]{"uid", "cname", "phone", "auth"}) d.add(k, u.get(k));
        return d;
    }

    private static JsonArray morePhones(JsonObject u) {
        if (!u.has("morePhones")) u.add("morePhones", new JsonArray());
        return u.getAsJsonArray("morePhones");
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
