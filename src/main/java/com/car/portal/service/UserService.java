/*
 * Client for the server's account endpoints: login/logout, profile, company, phones, bank cards,
 * fleets, guarantors, contracts and signatures, push registration and the stored location. Every
 * call goes through ServiceRequest: the path comes from an R.string url_* resource with the saved
 * user's uid after it, and the reply is parsed as BaseEntity and routed to the HttpCallBack
 * (result 1: onSuccess with the entity, its data or its message; otherwise onFail with the server's
 * code and message; transport errors: onError).
 */
package com.car.portal.service;

import android.content.Context;
import android.os.Build;
import android.util.Log;

import com.blankj.utilcode.util.GsonUtils;
import com.car.portal.R;
import com.car.portal.entity.Address;
import com.car.portal.entity.ApplyDealsEntity;
import com.car.portal.entity.ApplySeletEntity;
import com.car.portal.entity.AreaVo;
import com.car.portal.entity.AssignOrderFleetEntity;
import com.car.portal.entity.BankCardEntity;
import com.car.portal.entity.BankInfoEntity;
import com.car.portal.entity.BaseEntity;
import com.car.portal.entity.BranchInfoEntity;
import com.car.portal.entity.CallrecordEntity;
import com.car.portal.entity.Company;
import com.car.portal.entity.CompanyContactsEntity;
import com.car.portal.entity.CompanyStatus;
import com.car.portal.entity.DBVersionEntity;
import com.car.portal.entity.Driver;
import com.car.portal.entity.GoodsDetailListEntity;
import com.car.portal.entity.GoodsOrderEntity;
import com.car.portal.entity.GuarantorApplyCountEntity;
import com.car.portal.entity.GuarantorApplyInfoEntity;
import com.car.portal.entity.LoadAreaEntity;
import com.car.portal.entity.LocationInfoDto;
import com.car.portal.entity.MotorcadeEntity;
import com.car.portal.entity.MotorcadeInfoEntity;
import com.car.portal.entity.P_CompanyEditDto;
import com.car.portal.entity.ParseReturn;
import com.car.portal.entity.PicLicenseCodeEntity;
import com.car.portal.entity.ProcomCallrecordEntity;
import com.car.portal.entity.ProcomSmsrecordEntity;
import com.car.portal.entity.User;
import com.car.portal.http.HttpCallBack;
import com.car.portal.util.BaseUtil;
import com.car.portal.util.StringUtil;
import com.car.portal.util.ToastUtil;
import com.google.gson.reflect.TypeToken;
import com.tencent.mmkv.MMKV;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Builds account-related requests and passes each one to ServiceRequest.send, which picks the HTTP
 * form, parses the reply's data into the given type and routes the outcome by mode. login,
 * setBindingPhone and setCommonAliasRegistrion wrap the callback so they can act on the reply
 * first. A few methods work on local state instead: the saved address and other values in the
 * default MMKV store, and the saved user through the inherited getSavedUser, saveLoginUser and
 * clearUser. Nearly every path ends with the saved user's uid; login and setBindingPhone use the
 * bare resource path.
 */
public class UserService extends BaseService {
    /**
     * The shared instance, created on the first call to getUserService.
     */
    private static UserService userService;

    /**
     * Returns the single instance, creating it on the first call, so every later call gets the
     * same object.
     */
    public static UserService getUserService() {
        if (userService == null) {
            userService = new UserService();
        }
        return userService;
    }

    /**
     * Returns the API host as the shared http helper reports it, with nothing appended.
     */
    public String getAPIServer() {
        return myHttpUtil.getAPIHost();
    }

    /**
     * Returns the image host from the same helper; GoodsService.getImgServer reads the same value.
     */
    public String getImgServer() {
        return myHttpUtil.getImgHost();
    }

    /**
     * Scheme, host and port of the server without a trailing slash, for paths that start with "/".
     */
    public String getHost() {
        String host = myHttpUtil.getDownHost();
        return host.substring(0, host.length() - 1);
    }

    /**
     * The last located address, kept in MMKV under "address"; null before the first fix.
     */
    public Address getAddress() {
        // A missing key reads as the "" default, which isNullOrEmpty turns into null without
        // calling Gson.
        String json = MMKV.defaultMMKV().getString("address", "");
        return StringUtil.isNullOrEmpty(json) ? null : GsonUtils.fromJson(json, Address.class);
    }

    public void saveAddress(Address address) {
        // Replaces the stored value each time; the JSON written here is exactly what getAddress
        // parses back.
        MMKV.defaultMMKV().putString("address", GsonUtils.toJson(address));
    }

    public void saveValue(String key, String value) {
        // Writes any string under any key in the same default MMKV store, so saving under
        // "address" would replace what getAddress reads.
        MMKV.defaultMMKV().putString(key, value);
    }

    /**
     * The account balance; the data comes as a Gson map that callers copy into UsersMoneyEnitiy.
     */
    public static void getUserMoney(Context context, HttpCallBack callBack) {
        // The method is static, so it fetches the shared instance to build the uid path; the
        // context argument is not used, and the null params become an empty map inside send.
        UserService service = getUserService();
        ServiceRequest.send(ServiceRequest.POST, ServiceRequest.url(service, R.string.url_getUserMoney), null, Object.class, ServiceRequest.DATA, callBack);
    }

    /**
     * Calls back with the User of the reply. The password the user typed and the reply's token are
     * kept on it when the reply lacks them, because later requests are signed with them.
     */
    public void login(Map<String, String> params, Context context, HttpCallBack callBack) {
        // Uses the bare login path rather than url(), so no uid is appended. ENTITY mode means the
        // wrapper's onSuccess runs only for result 1, and objects[0] is the BaseEntity whose data
        // was parsed as User.
        ServiceRequest.send(ServiceRequest.POST, myHttpUtil.getUrl(R.string.url_login), params, User.class, ServiceRequest.ENTITY, new HttpCallBack(context) {
            @Override
            public void onSuccess(Object... objects) {
                BaseEntity<?> entity = (BaseEntity<?>) objects[0];
                // The data may be null; in that case the fill-ins are skipped and the caller still
                // receives onSuccess with null.
                User loginUser = (User) entity.getData();
                if (loginUser != null) {
                    if (StringUtil.isNullOrEmpty(loginUser.getPassword())) {
                        // The password is taken from the submitted params under "password", and is
                        // null if the caller sent no such key.
                        loginUser.setPassword(params.get("password"));
                    }
                    if (StringUtil.isNullOrEmpty(loginUser.getToken())) {
                        // The envelope can carry the token when the user object does not; the
                        // envelope's value then fills the missing one.
                        loginUser.setToken(entity.getToken());
                    }
                }
                callBack.onSuccess(loginUser);
            }

            @Override
            public void onFail(int type, String message, boolean isHaveToast) {
                // Failures are passed through unchanged, both a non-1 result with the server's
                // code and message and the -1 parse failure.
                callBack.onFail(type, message, isHaveToast);
            }

            @Override
            public void onError(Object... objects) {
                callBack.onError(objects);
            }
        });
    }

    /**
     * Tells the server, then drops the cached user (the request already carries its token).
     */
    public void logout(HttpCallBack callBack) {
        // url() is evaluated before clearUser, so the path still ends with the uid of the user who
        // is logging out.
        ServiceRequest.send(ServiceRequest.POST, ServiceRequest.url(this, R.string.url_logout), null, Object.class, ServiceRequest.ENTITY, callBack);
        // Runs as soon as send returns and whatever the server replies, so the local user is
        // cleared even if the logout call fails.
        clearUser();
    }

    /**
     * Registers this device's push id under the alias prefix + uid for the channel; the reply is
     * only logged.
     */
    public void setCommonAliasRegistrion(String channel, String aliasPrefix, String regId) {
        User savedUser = getSavedUser();
        // Without a saved user nothing is sent, because the alias needs the user's uid.
        if (savedUser == null) {
            return;
        }
        Map<String, Object> params = new HashMap<>();
        params.put("channel", channel);
        // For example, prefix "u_" and uid 7 give the alias "u_7".
        params.put("alias", aliasPrefix + savedUser.getUid());
        params.put("registrationId", regId);
        // Only onSuccess is overridden, so failures and errors fall to HttpCallBack's own
        // handlers.
        ServiceRequest.send(ServiceRequest.POST, ServiceRequest.url(this, R.string.url_setCommonAliasRegistrion), params, Object.class, ServiceRequest.ENTITY, new HttpCallBack() {
            @Override
            public void onSuccess(Object... objects) {
                Log.d("setCommonAlias", channel + " ok");
            }
        });
    }

    /**
     * Reports the app version and the device (system version, maker, model).
     */
    public void uploadSysAppInfo(HttpCallBack callBack) {
        Map<String, Object> params = new HashMap<>();
        // The system version string, brand and model come from Android's Build fields; the app
        // version comes from BaseUtil.
        params.put("appVersion", BaseUtil.getAppVersion());
        params.put("osVersion", Build.VERSION.RELEASE);
        params.put("brand", Build.BRAND);
        params.put("model", Build.MODEL);
        ServiceRequest.send(ServiceRequest.POST, ServiceRequest.url(this, R.string.url_uploadSysAppInfo), params, Object.class, ServiceRequest.ENTITY, callBack);
    }

    /**
     * Binds phone/uid as the current user's inviter; on success the saved user keeps the phone.
     */
    public void setBindingPhone(String phone, String uid) {
        Map<String, Object> params = new HashMap<>();
        // The key names keep the spelling "invtier", the same one used by User.setInvtier below.
        params.put("invtierPhone", phone);
        params.put("invtierUid", uid);
        // Uses the bare bindbyphone path with no uid. In MESSAGE mode, objects[0] in onSuccess is
        // the server's message, which is shown as a toast.
        ServiceRequest.send(ServiceRequest.POST, myHttpUtil.getUrl(R.string.url_bindbyphone), params, Object.class, ServiceRequest.MESSAGE, new HttpCallBack() {
            @Override
            public void onSuccess(Object... objects) {
                ToastUtil.show(String.valueOf(objects[0]));
                User savedUser = getSavedUser();
                // Only the inviter phone changes on the saved copy, which saveLoginUser writes
                // back so later getSavedUser calls see it; with no saved user, only the toast
                // appears.
                if (savedUser != null) {
                    savedUser.setInvtier(phone);
                    saveLoginUser(savedUser);
                }
            }

            @Override
            public void onFail(int type, String message, boolean isHaveToast) {
                // Shows the server's message, or the parse-failure text when the reply does not
                // parse; errors keep the default handling.
                ToastUtil.show(message);
            }
        });
    }

    /**
     * How long a driver's last position stays valid; the data comes as a Gson map.
     */
    public void driverLocationOvertime(int uid, Map<String, Object> params, HttpCallBack callBack) {
        // The map is copied so adding uid leaves the caller's map untouched. The uid argument
        // replaces any "uid" already present, and null params give a map holding only uid.
        Map<String, Object> map = params == null ? new HashMap<>() : new HashMap<>(params);
        map.put("uid", uid);
        ServiceRequest.send(ServiceRequest.POST, ServiceRequest.url(this, R.string.url_driverLocationOvertime), map, Object.class, ServiceRequest.DATA, callBack);
    }

    public void UpdateMorePhone(Map<String, Object> params, HttpCallBack callBack) {
        // ALL mode: onSuccess gets the entity for any result, so callers must read result
        // themselves; every ALL-mode call in this class works this way.
        ServiceRequest.send(ServiceRequest.POST, ServiceRequest.url(this, R.string.url_updateMorePhone), params, Object.class, ServiceRequest.ALL, callBack);
    }

    public void addOrUpdateBoss(Map<String, Object> params, HttpCallBack callBack) {
        // MESSAGE mode: on result 1 the callback gets only the server's message string.
        ServiceRequest.send(ServiceRequest.POST, ServiceRequest.url(this, R.string.url_addOrUpdateBoss), params, Object.class, ServiceRequest.MESSAGE, callBack);
    }

    public void anewSign(Map<String, String> params, HttpCallBack callBack) {
        // RAW mode: the reply text is handed over unparsed with no result check. The other RAW
        // calls here, for signatures, contracts, notices and uploads, behave the same way.
        ServiceRequest.send(ServiceRequest.POST, ServiceRequest.url(this, R.string.url_anewSign), params, Object.class, ServiceRequest.RAW, callBack);
    }

    public void applyDealsById(String applyId, HttpCallBack callBack) {
        Map<String, Object> params = new HashMap<>();
        params.put("applyId", applyId);
        // applyId is posted as the string given, and the data is parsed as ApplyDealsEntity.
        ServiceRequest.send(ServiceRequest.POST, ServiceRequest.url(this, R.string.url_applyDealsById), params, ApplyDealsEntity.class, ServiceRequest.DATA, callBack);
    }

    public void bindingBankCard(Map<String, Object> params, HttpCallBack callBack) {
        // MESSAGE mode, so a successful binding reports only the server's text.
        ServiceRequest.send(ServiceRequest.POST, ServiceRequest.url(this, R.string.url_bindingBankCard), params, Object.class, ServiceRequest.MESSAGE, callBack);
    }

    public void bindingPhone(Map<String, Object> params, HttpCallBack callBack) {
        // bindingPhone and bindingPhoneSendCode both use ALL mode, so the caller sees codes other
        // than 1 in onSuccess and must branch on them.
        ServiceRequest.send(ServiceRequest.POST, ServiceRequest.url(this, R.string.url_bindingPhone), params, Object.class, ServiceRequest.ALL, callBack);
    }

    public void bindingPhoneSendCode(Map<String, Object> params, HttpCallBack callBack) {
        ServiceRequest.send(ServiceRequest.POST, ServiceRequest.url(this, R.string.url_bindingPhoneSendCode), params, Object.class, ServiceRequest.ALL, callBack);
    }

    public void cancelSignatureFile(Map<String, Object> params, HttpCallBack callBack) {
        ServiceRequest.send(ServiceRequest.POST, ServiceRequest.url(this, R.string.url_cancelSignatureFile), params, Object.class, ServiceRequest.RAW, callBack);
    }

    public void checkDBVersion(Map<String, Object> params, HttpCallBack callBack) {
        // The data is parsed as DBVersionEntity and handed over only for result 1.
        ServiceRequest.send(ServiceRequest.POST, ServiceRequest.url(this, R.string.url_checkDBVersion), params, DBVersionEntity.class, ServiceRequest.DATA, callBack);
    }

    public void checkForget(Map<String, Object> params, HttpCallBack callBack) {
        ServiceRequest.send(ServiceRequest.POST, ServiceRequest.url(this, R.string.url_checkForget), params, Object.class, ServiceRequest.ALL, callBack);
    }

    public void checkSendGoodsAuth(Map<String, Object> params, HttpCallBack callBack) {
        ServiceRequest.send(ServiceRequest.POST, ServiceRequest.url(this, R.string.url_checkSendGoodsAuth), params, Object.class, ServiceRequest.ALL, callBack);
    }

    public void checkbankCardMatch(Map<String, Object> params, HttpCallBack callBack) {
        // Object is the data type, so the callback receives Gson's generic form, a map for a JSON
        // object.
        ServiceRequest.send(ServiceRequest.POST, ServiceRequest.url(this, R.string.url_checkbankCardMatch), params, Object.class, ServiceRequest.DATA, callBack);
    }

    public void cnamePersonImage(String uid, HttpCallBack callBack) {
        Map<String, Object> params = new HashMap<>();
        params.put("uid", uid);
        // Sends the uid string as given; the data is parsed as User.
        ServiceRequest.send(ServiceRequest.POST, ServiceRequest.url(this, R.string.url_cnamePersonImage), params, User.class, ServiceRequest.DATA, callBack);
    }

    public void deleteMorePhone(String phone, HttpCallBack callBack) {
        Map<String, Object> params = new HashMap<>();
        params.put("phone", phone);
        ServiceRequest.send(ServiceRequest.POST, ServiceRequest.url(this, R.string.url_deleteMorePhone), params, Object.class, ServiceRequest.ALL, callBack);
    }

    public void errorUpload(String type, String code, String message, HttpCallBack callBack) {
        Map<String, Object> params = new HashMap<>();
        params.put("type", type);
        params.put("code", code);
        params.put("message", message);
        // type, code and message are all posted as strings exactly as passed; ENTITY mode.
        ServiceRequest.send(ServiceRequest.POST, ServiceRequest.url(this, R.string.url_errorUpload), params, Object.class, ServiceRequest.ENTITY, callBack);
    }

    public void findAdAll(Map<String, Object> params, HttpCallBack callBack) {
        // Elements are typed as Object, so each one arrives in Gson's generic form, such as a map.
        ServiceRequest.send(ServiceRequest.POST, ServiceRequest.url(this, R.string.url_findAdAll), params, new TypeToken<List<Object>>() {
        }.getType(), ServiceRequest.DATA, callBack);
    }

    public void findBankCardByUid(HttpCallBack callBack) {
        Map<String, Object> params = new HashMap<>();
        // The data is a List<BankCardEntity>; an empty map is posted, so only the path's uid
        // identifies the user.
        ServiceRequest.send(ServiceRequest.POST, ServiceRequest.url(this, R.string.url_findBankCardByUid), params, new TypeToken<List<BankCardEntity>>() {
        }.getType(), ServiceRequest.DATA, callBack);
    }

    public void findByCompanyWorker(Map<String, Object> params, HttpCallBack callBack) {
        ServiceRequest.send(ServiceRequest.POST, ServiceRequest.url(this, R.string.url_findByCompanyWorker), params, Object.class, ServiceRequest.RAW, callBack);
    }

    public void findByCompanyWorkerWithPhone(Map<String, Object> params, HttpCallBack callBack) {
        // Unlike findByCompanyWorker, which returns RAW text, this one parses the data into a
        // List<CompanyContactsEntity>.
        ServiceRequest.send(ServiceRequest.POST, ServiceRequest.url(this, R.string.url_findByCompanyWorkerWithPhone), params, new TypeToken<List<CompanyContactsEntity>>() {
        }.getType(), ServiceRequest.DATA, callBack);
    }

    public void findCallRecordPageList(Map<String, Object> params, HttpCallBack callBack) {
        ServiceRequest.send(ServiceRequest.POST, ServiceRequest.url(this, R.string.url_findCallRecordPageList), params, new TypeToken<ArrayList<ProcomCallrecordEntity>>() {
        }.getType(), ServiceRequest.DATA, callBack);
    }

    public void findCompany(HttpCallBack callBack) {
        Map<String, Object> params = new HashMap<>();
        // The data is a single Company, found by the saved uid in the path alone.
        ServiceRequest.send(ServiceRequest.POST, ServiceRequest.url(this, R.string.url_findCompany), params, Company.class, ServiceRequest.DATA, callBack);
    }

    public void findCustomerByBossId(Map<String, Object> params, HttpCallBack callBack) {
        ServiceRequest.send(ServiceRequest.POST, ServiceRequest.url(this, R.string.url_findCustomerByBossId), params, Object.class, ServiceRequest.DATA, callBack);
    }

    public void findGuarantorAppList(Map<String, Object> params, HttpCallBack callBack) {
        ServiceRequest.send(ServiceRequest.POST, ServiceRequest.url(this, R.string.url_findGuarantorAppList), params, new TypeToken<List<GuarantorApplyInfoEntity>>() {
        }.getType(), ServiceRequest.DATA, callBack);
    }

    public void findGuarantorApplyCount(Map<String, Object> params, HttpCallBack callBack) {
        ServiceRequest.send(ServiceRequest.POST, ServiceRequest.url(this, R.string.url_findGuarantorApplyCount), params, GuarantorApplyCountEntity.class, ServiceRequest.DATA, callBack);
    }

    public void findGuarantorInfo(Map<String, Object> params, HttpCallBack callBack) {
        // The data is parsed into the UserVoEntity type nested in the goods list entity.
        ServiceRequest.send(ServiceRequest.POST, ServiceRequest.url(this, R.string.url_findGuarantorInfo), params, GoodsDetailListEntity.DataEntity.UserVoEntity.class, ServiceRequest.DATA, callBack);
    }

    public void findSignatureFile(HttpCallBack callBack) {
        Map<String, Object> params = new HashMap<>();
        ServiceRequest.send(ServiceRequest.POST, ServiceRequest.url(this, R.string.url_findSignatureFile), params, Object.class, ServiceRequest.RAW, callBack);
    }

    public void findSmsRecordPageList(Map<String, Object> params, HttpCallBack callBack) {
        ServiceRequest.send(ServiceRequest.POST, ServiceRequest.url(this, R.string.url_findSmsRecordPageList), params, new TypeToken<ArrayList<ProcomSmsrecordEntity>>() {
        }.getType(), ServiceRequest.DATA, callBack);
    }

    public void getBankInfoList(Map<String, String> params, HttpCallBack callBack) {
        // Takes String-valued params; the list elements are parsed as BranchInfoEntity.
        ServiceRequest.send(ServiceRequest.POST, ServiceRequest.url(this, R.string.url_getBankInfoList), params, new TypeToken<List<BranchInfoEntity>>() {
        }.getType(), ServiceRequest.DATA, callBack);
    }

    public void getBankNameList(Map<String, Object> params, HttpCallBack callBack) {
        ServiceRequest.send(ServiceRequest.POST, ServiceRequest.url(this, R.string.url_getBankNameList), params, new TypeToken<List<BankInfoEntity>>() {
        }.getType(), ServiceRequest.DATA, callBack);
    }

    public void getDriverByPlateNumber(String carId, HttpCallBack callBack) {
        Map<String, Object> params = new HashMap<>();
        params.put("carId", carId);
        // The carId key carries the argument unchanged, and the data is parsed as Driver.
        ServiceRequest.send(ServiceRequest.POST, ServiceRequest.url(this, R.string.url_getDriverByPlateNumber), params, Driver.class, ServiceRequest.DATA, callBack);
    }

    public void getMiniProgramImg(Map<String, String> params, HttpCallBack callBack) {
        ServiceRequest.send(ServiceRequest.POST, ServiceRequest.url(this, R.string.url_getMiniProgramImg), params, Object.class, ServiceRequest.ENTITY, callBack);
    }

    public void getMotorcadeInfo(int motorcadeId, HttpCallBack callBack) {
        Map<String, Object> params = new HashMap<>();
        params.put("motorcadeId", motorcadeId);
        ServiceRequest.send(ServiceRequest.POST, ServiceRequest.url(this, R.string.url_getMotorcadeInfo), params, MotorcadeInfoEntity.class, ServiceRequest.DATA, callBack);
    }

    public void getMotorcadeList(HttpCallBack callBack) {
        Map<String, Object> params = new HashMap<>();
        ServiceRequest.send(ServiceRequest.POST, ServiceRequest.url(this, R.string.url_getMotorcadeList), params, new TypeToken<List<MotorcadeEntity>>() {
        }.getType(), ServiceRequest.DATA, callBack);
    }

    public void getPhoneCodeOfForgot(String phone, int type, HttpCallBack callBack) {
        Map<String, Object> params = new HashMap<>();
        params.put("phone", phone);
        params.put("type", type);
        // phone and type are posted as given, and the data is parsed as ParseReturn.
        ServiceRequest.send(ServiceRequest.POST, ServiceRequest.url(this, R.string.url_getPhoneCodeOfForgot), params, ParseReturn.class, ServiceRequest.DATA, callBack);
    }

    public void getPicLicenseCode(HttpCallBack callBack) {
        Map<String, Object> params = new HashMap<>();
        // The data is parsed as PicLicenseCodeEntity; nothing besides the uid path is sent.
        ServiceRequest.send(ServiceRequest.POST, ServiceRequest.url(this, R.string.url_getPicLicenseCode), params, PicLicenseCodeEntity.class, ServiceRequest.DATA, callBack);
    }

    public void getUserList(HttpCallBack callBack) {
        Map<String, Object> params = new HashMap<>();
        ServiceRequest.send(ServiceRequest.POST, ServiceRequest.url(this, R.string.url_getUserList), params, new TypeToken<List<User>>() {
        }.getType(), ServiceRequest.DATA, callBack);
    }

    public void guarantorApply(Map<String, Object> params, HttpCallBack callBack) {
        ServiceRequest.send(ServiceRequest.POST, ServiceRequest.url(this, R.string.url_guarantorApply), params, Object.class, ServiceRequest.ENTITY, callBack);
    }

    public void guarantorApproval(Map<String, Object> params, HttpCallBack callBack) {
        ServiceRequest.send(ServiceRequest.POST, ServiceRequest.url(this, R.string.url_guarantorApproval), params, Object.class, ServiceRequest.ENTITY, callBack);
    }

    public void indexNotices(Map<String, String> params, HttpCallBack callBack) {
        ServiceRequest.send(ServiceRequest.POST, ServiceRequest.url(this, R.string.url_indexNotices), params, Object.class, ServiceRequest.RAW, callBack);
    }

    public void modifyPhone(Map<String, Object> params, HttpCallBack callBack) {
        ServiceRequest.send(ServiceRequest.POST, ServiceRequest.url(this, R.string.url_modifyPhone), params, Object.class, ServiceRequest.ALL, callBack);
    }

    public void motorcadeApply(int motorcadeId, String note, HttpCallBack callBack) {
        Map<String, Object> params = new HashMap<>();
        params.put("motorcadeId", motorcadeId);
        params.put("note", note);
        ServiceRequest.send(ServiceRequest.POST, ServiceRequest.url(this, R.string.url_motorcadeApply), params, Object.class, ServiceRequest.ENTITY, callBack);
    }

    /**
     * applyId, status and note go out exactly as given; ENTITY mode, so only result 1 reaches
     * onSuccess.
     */
    public void motorcadeApplyReply(int applyId, int status, String note, HttpCallBack callBack) {
        Map<String, Object> params = new HashMap<>();
        params.put("applyId", applyId);
        params.put("status", status);
        params.put("note", note);
        ServiceRequest.send(ServiceRequest.POST, ServiceRequest.url(this, R.string.url_motorcadeApplyReply), params, Object.class, ServiceRequest.ENTITY, callBack);
    }

    public void motorcadeApplySelet(int motorcadeId, HttpCallBack callBack) {
        Map<String, Object> params = new HashMap<>();
        params.put("motorcadeId", motorcadeId);
        // The data is a List<ApplySeletEntity>, the same element type that motorcadeMyInviteList
        // uses.
        ServiceRequest.send(ServiceRequest.POST, ServiceRequest.url(this, R.string.url_motorcadeApplySelet), params, new TypeToken<List<ApplySeletEntity>>() {
        }.getType(), ServiceRequest.DATA, callBack);
    }

    public void motorcadeAssignList(HttpCallBack callBack) {
        Map<String, Object> params = new HashMap<>();
        ServiceRequest.send(ServiceRequest.POST, ServiceRequest.url(this, R.string.url_motorcadeAssignList), params, new TypeToken<List<AssignOrderFleetEntity>>() {
        }.getType(), ServiceRequest.DATA, callBack);
    }

    public void motorcadeDissolution(int motorcadeId, HttpCallBack callBack) {
        Map<String, Object> params = new HashMap<>();
        params.put("motorcadeId", motorcadeId);
        // MESSAGE mode, so success delivers the server's text rather than an entity.
        ServiceRequest.send(ServiceRequest.POST, ServiceRequest.url(this, R.string.url_motorcadeDissolution), params, Object.class, ServiceRequest.MESSAGE, callBack);
    }

    public void motorcadeFindUser(int motorcadeId, String userInfo, HttpCallBack callBack) {
        Map<String, Object> params = new HashMap<>();
        params.put("motorcadeId", motorcadeId);
        params.put("userInfo", userInfo);
        // The elements are parsed into the nested MotorcadeInfoEntity.Users type.
        ServiceRequest.send(ServiceRequest.POST, ServiceRequest.url(this, R.string.url_motorcadeFindUser), params, new TypeToken<List<MotorcadeInfoEntity.Users>>() {
        }.getType(), ServiceRequest.DATA, callBack);
    }

    public void motorcadeInviteCount(HttpCallBack callBack) {
        Map<String, Object> params = new HashMap<>();
        ServiceRequest.send(ServiceRequest.POST, ServiceRequest.url(this, R.string.url_motorcadeInviteCount), params, Object.class, ServiceRequest.ENTITY, callBack);
    }

    public void motorcadeInviteJoin(int motorcadeId, int uid, String note, HttpCallBack callBack) {
        Map<String, Object> params = new HashMap<>();
        params.put("motorcadeId", motorcadeId);
        params.put("uid", uid);
        params.put("note", note);
        ServiceRequest.send(ServiceRequest.POST, ServiceRequest.url(this, R.string.url_motorcadeInviteJoin), params, Object.class, ServiceRequest.ENTITY, callBack);
    }

    public void motorcadeInviteReply(int applyId, int status, String note, HttpCallBack callBack) {
        Map<String, Object> params = new HashMap<>();
        params.put("applyId", applyId);
        params.put("status", status);
        params.put("note", note);
        ServiceRequest.send(ServiceRequest.POST, ServiceRequest.url(this, R.string.url_motorcadeInviteReply), params, Object.class, ServiceRequest.ENTITY, callBack);
    }

    public void motorcadeMyInviteList(HttpCallBack callBack) {
        Map<String, Object> params = new HashMap<>();
        ServiceRequest.send(ServiceRequest.POST, ServiceRequest.url(this, R.string.url_motorcadeMyInviteList), params, new TypeToken<List<ApplySeletEntity>>() {
        }.getType(), ServiceRequest.DATA, callBack);
    }

    public void motorcadeSearch(String companyName, HttpCallBack callBack) {
        Map<String, Object> params = new HashMap<>();
        params.put("companyName", companyName);
        // The data is a single MotorcadeEntity rather than a list, even though this is a search.
        ServiceRequest.send(ServiceRequest.POST, ServiceRequest.url(this, R.string.url_motorcadeSearch), params, MotorcadeEntity.class, ServiceRequest.DATA, callBack);
    }

    public void motorcadeSignOut(int motorcadeId, HttpCallBack callBack) {
        Map<String, Object> params = new HashMap<>();
        params.put("motorcadeId", motorcadeId);
        ServiceRequest.send(ServiceRequest.POST, ServiceRequest.url(this, R.string.url_motorcadeSignOut), params, Object.class, ServiceRequest.MESSAGE, callBack);
    }

    public void motorcadeTransferLeader(int motorcadeId, int uid, HttpCallBack callBack) {
        Map<String, Object> params = new HashMap<>();
        params.put("motorcadeId", motorcadeId);
        params.put("uid", uid);
        ServiceRequest.send(ServiceRequest.POST, ServiceRequest.url(this, R.string.url_motorcadeTransferLeader), params, Object.class, ServiceRequest.ENTITY, callBack);
    }

    public void motorcade_saveMotorcade(String name, String description, HttpCallBack callBack) {
        Map<String, Object> params = new HashMap<>();
        params.put("name", name);
        params.put("description", description);
        // name and description are posted as given, and success yields the server's message.
        ServiceRequest.send(ServiceRequest.POST, ServiceRequest.url(this, R.string.url_motorcade_saveMotorcade), params, Object.class, ServiceRequest.MESSAGE, callBack);
    }

    public void orderDealsById(String orderId, HttpCallBack callBack) {
        Map<String, Object> params = new HashMap<>();
        params.put("orderId", orderId);
        // orderId is posted as the string given, and the data is parsed as GoodsOrderEntity.
        ServiceRequest.send(ServiceRequest.POST, ServiceRequest.url(this, R.string.url_orderDealsById), params, GoodsOrderEntity.class, ServiceRequest.DATA, callBack);
    }

    public void postContactSMS(Map<String, Object> params, HttpCallBack callBack) {
        ServiceRequest.send(ServiceRequest.POST, ServiceRequest.url(this, R.string.url_postContactSMS), params, Object.class, ServiceRequest.ENTITY, callBack);
    }

    public void processApplyDeals(Map<String, Object> params, HttpCallBack callBack) {
        ServiceRequest.send(ServiceRequest.POST, ServiceRequest.url(this, R.string.url_processApplyDeals), params, Object.class, ServiceRequest.ENTITY, callBack);
    }

    public void publishRecruitmentInformation(Map<String, Object> params, HttpCallBack callBack) {
        ServiceRequest.send(ServiceRequest.POST, ServiceRequest.url(this, R.string.url_publishRecruitmentInformation), params, Object.class, ServiceRequest.MESSAGE, callBack);
    }

    public void pushWelcomedPush(HttpCallBack callBack) {
        Map<String, Object> params = new HashMap<>();
        ServiceRequest.send(ServiceRequest.POST, ServiceRequest.url(this, R.string.url_pushWelcomedPush), params, Object.class, ServiceRequest.ENTITY, callBack);
    }

    public void queryCompanyStatus(HttpCallBack callBack) {
        Map<String, Object> params = new HashMap<>();
        // ALL mode with CompanyStatus data: the entity arrives for any result, so the caller
        // checks result before using the status.
        ServiceRequest.send(ServiceRequest.POST, ServiceRequest.url(this, R.string.url_queryCompanyStatus), params, CompanyStatus.class, ServiceRequest.ALL, callBack);
    }

    public void queryMorePhone(HttpCallBack callBack) {
        Map<String, Object> params = new HashMap<>();
        ServiceRequest.send(ServiceRequest.POST, ServiceRequest.url(this, R.string.url_queryMorePhone), params, Object.class, ServiceRequest.ALL, callBack);
    }

    public void queryUserStatus(Map<String, Object> params, HttpCallBack callBack) {
        ServiceRequest.send(ServiceRequest.POST, ServiceRequest.url(this, R.string.url_queryUserStatus), params, Object.class, ServiceRequest.DATA, callBack);
    }

    public void scanQtCode(Map<String, Object> params, HttpCallBack callBack) {
        ServiceRequest.send(ServiceRequest.POST, ServiceRequest.url(this, R.string.url_scanQtCode), params, Object.class, ServiceRequest.ALL, callBack);
    }

    public void showBossCall(Map<String, String> params, HttpCallBack callBack) {
        ServiceRequest.send(ServiceRequest.POST, ServiceRequest.url(this, R.string.url_showBossCall), params, new TypeToken<List<CallrecordEntity>>() {
        }.getType(), ServiceRequest.DATA, callBack);
    }

    public void signatureContract(Map<String, Object> params, HttpCallBack callBack) {
        ServiceRequest.send(ServiceRequest.POST, ServiceRequest.url(this, R.string.url_signatureContract), params, Object.class, ServiceRequest.RAW, callBack);
    }

    public void sourceGoods(Map<String, Object> params, HttpCallBack callBack) {
        // POST_JSON: the caller's map is sent as a JSON body rather than form fields.
        ServiceRequest.send(ServiceRequest.POST_JSON, ServiceRequest.url(this, R.string.url_sourceGoods), params, Object.class, ServiceRequest.ENTITY, callBack);
    }

    public void submitSignatureFile(Map<String, Object> params, HttpCallBack callBack) {
        // Sent through MyXUtil.UpLoadFile, with the reply handed over as raw text.
        ServiceRequest.send(ServiceRequest.UPLOAD, ServiceRequest.url(this, R.string.url_submitSignatureFile), params, Object.class, ServiceRequest.RAW, callBack);
    }

    public void updateOpenInvoice(Map<String, Object> params, HttpCallBack callBack) {
        ServiceRequest.send(ServiceRequest.POST, ServiceRequest.url(this, R.string.url_updateOpenInvoice), params, Object.class, ServiceRequest.ALL, callBack);
    }

    public void uploadToFileServer(Map<String, Object> params, HttpCallBack callBack) {
        ServiceRequest.send(ServiceRequest.UPLOAD, ServiceRequest.url(this, R.string.url_uploadToFileServer), params, Object.class, ServiceRequest.RAW, callBack);
    }

    public void userEliminate(String reason, HttpCallBack callBack) {
        Map<String, Object> params = new HashMap<>();
        params.put("reason", reason);
        ServiceRequest.send(ServiceRequest.POST, ServiceRequest.url(this, R.string.url_userEliminate), params, Object.class, ServiceRequest.ENTITY, callBack);
    }

    public void viewCreateAndContract(Map<String, String> params, HttpCallBack callBack) {
        ServiceRequest.send(ServiceRequest.POST, ServiceRequest.url(this, R.string.url_viewCreateAndContract), params, Object.class, ServiceRequest.RAW, callBack);
    }

    public void viewCreateContract(Map<String, String> params, HttpCallBack callBack) {
        ServiceRequest.send(ServiceRequest.POST, ServiceRequest.url(this, R.string.url_viewCreateContract), params, Object.class, ServiceRequest.RAW, callBack);
    }

    public void viewCreateGuarenteeContract(Map<String, String> params, HttpCallBack callBack) {
        ServiceRequest.send(ServiceRequest.POST, ServiceRequest.url(this, R.string.url_viewCreateGuarenteeContract), params, Object.class, ServiceRequest.RAW, callBack);
    }

    public void wechatLogin(Map<String, Object> params, HttpCallBack callBack) {
        // Unlike login, this goes through url(), so a uid is appended when a user is already
        // saved; ALL mode passes the entity on for any result.
        ServiceRequest.send(ServiceRequest.POST, ServiceRequest.url(this, R.string.url_wechatLogin), params, Object.class, ServiceRequest.ALL, callBack);
    }

    public void deleteJPAlias(String alias, HttpCallBack callBack) {
        Map<String, Object> params = new HashMap<>();
        params.put("alias", alias);
        ServiceRequest.send(ServiceRequest.POST, ServiceRequest.url(this, R.string.url_deleteJPAlias), params, Object.class, ServiceRequest.ENTITY, callBack);
    }

    public void findLocationInfo(double latitude, double longitude, HttpCallBack callBack) {
        Map<String, Object> params = new HashMap<>();
        params.put("latitude", latitude);
        params.put("longitude", longitude);
        // The coordinates are posted as doubles, and the data is parsed as LocationInfoDto.
        ServiceRequest.send(ServiceRequest.POST, ServiceRequest.url(this, R.string.url_findLocationInfo), params, LocationInfoDto.class, ServiceRequest.DATA, callBack);
    }

    public void getAreaList(int uid, int code, int codeType, HttpCallBack callBack) {
        Map<String, Object> params = new HashMap<>();
        // The uid argument is sent in the body, while url() also appends the saved user's uid to
        // the path; nothing here makes the two agree.
        params.put("uid", uid);
        params.put("code", code);
        params.put("codeType", codeType);
        ServiceRequest.send(ServiceRequest.POST, ServiceRequest.url(this, R.string.url_getAreaList), params, new TypeToken<List<AreaVo>>() {
        }.getType(), ServiceRequest.DATA, callBack);
    }

    public void getLoadUnLoadArea(int uid, String date, int pGoodsUid, String isEnd, int codeType, HttpCallBack callBack) {
        Map<String, Object> params = new HashMap<>();
        params.put("uid", uid);
        // date and isEnd are put even when they are null; the data is a List<LoadAreaEntity>.
        params.put("date", date);
        params.put("pGoodsUid", pGoodsUid);
        params.put("isEnd", isEnd);
        params.put("codeType", codeType);
        ServiceRequest.send(ServiceRequest.POST, ServiceRequest.url(this, R.string.url_getLoadUnLoadArea), params, new TypeToken<List<LoadAreaEntity>>() {
        }.getType(), ServiceRequest.DATA, callBack);
    }

    public void motorcadeRemoveMembers(int motorcadeId, int memberId, HttpCallBack callBack) {
        Map<String, Object> params = new HashMap<>();
        params.put("motorcadeId", motorcadeId);
        params.put("memberId", memberId);
        // Both ids are posted as given; ENTITY mode.
        ServiceRequest.send(ServiceRequest.POST, ServiceRequest.url(this, R.string.url_motorcadeRemoveMembers), params, Object.class, ServiceRequest.ENTITY, callBack);
    }

    public void pushCallback(String pushNotificationId, String messageId, String regId, String alias, String channel, HttpCallBack callBack) {
        Map<String, Object> params = new HashMap<>();
        params.put("pushNotificationId", pushNotificationId);
        params.put("messageId", messageId);
        params.put("regId", regId);
        params.put("alias", alias);
        params.put("channel", channel);
        // All five values are posted as given, including nulls; ENTITY mode.
        ServiceRequest.send(ServiceRequest.POST, ServiceRequest.url(this, R.string.url_pushCallback), params, Object.class, ServiceRequest.ENTITY, callBack);
    }

    public void sendLocation(String longitude, String latitude, HttpCallBack callBack) {
        Map<String, Object> params = new HashMap<>();
        params.put("longitude", longitude);
        params.put("latitude", latitude);
        // The coordinates are sent as strings here, unlike findLocationInfo; ALL mode hands over
        // the entity for any result.
        ServiceRequest.send(ServiceRequest.POST, ServiceRequest.url(this, R.string.url_sendLocation), params, Object.class, ServiceRequest.ALL, callBack);
    }

    public void uploadChannelInfo(String pushId, String regId, String channel, String alias, HttpCallBack callBack) {
        Map<String, Object> params = new HashMap<>();
        params.put("pushId", pushId);
        params.put("regId", regId);
        params.put("channel", channel);
        params.put("alias", alias);
        // All four values are posted as given; ENTITY mode.
        ServiceRequest.send(ServiceRequest.POST, ServiceRequest.url(this, R.string.url_uploadChannelInfo), params, Object.class, ServiceRequest.ENTITY, callBack);
    }

    public void uploadFaceImg(String base64, int type, HttpCallBack callBack) {
        Map<String, Object> params = new HashMap<>();
        // The image travels as a base64 string in an ordinary form post, not through the upload
        // form.
        params.put("base64", base64);
        params.put("type", type);
        ServiceRequest.send(ServiceRequest.POST, ServiceRequest.url(this, R.string.url_uploadFaceImg), params, Object.class, ServiceRequest.ENTITY, callBack);
    }

    public void uploadFaceMatch(Map<String, Object> params, HttpCallBack callBack) {
        ServiceRequest.send(ServiceRequest.POST, ServiceRequest.url(this, R.string.url_uploadFaceMatch), params, Object.class, ServiceRequest.ENTITY, callBack);
    }

    public void saveCompanyInfoNew(int type, P_CompanyEditDto company, HttpCallBack callBack) {
        // toMap returns a mutable map, or an empty HashMap for a null company. type is added after
        // the conversion, so it replaces any type field the DTO serialized.
        Map<String, Object> params = ServiceRequest.toMap(company);
        params.put("type", type);
        // JSON body with ALL mode and Company data, so the caller must check result before
        // trusting the data.
        ServiceRequest.send(ServiceRequest.POST_JSON, ServiceRequest.url(this, R.string.url_saveCompanyInfoNew), params, Company.class, ServiceRequest.ALL, callBack);
    }
}
