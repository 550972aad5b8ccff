/*
 * Wraps the xUtils HTTP client in static helpers for GET, POST, JSON, upload and download
 * requests. Each public request method first checks CarApplication.getNetState(). When offline it
 * calls the callback's onError with a NotNetWorkException, then onFinished, and sends nothing.
 * When online it fills a RequestParams through buildParams, then attaches the pinned-certificate
 * SSL factory and a direct connection. In the form path buildParams adds the map entries,
 * signature fields, common app fields and the saved user's token; in the JSON path it serialises
 * the map as the body and adds auth headers. All state is static and shared by every caller:
 * lazily built SSL factories, the persisted instance id, a cached BaseService and the sign flag.
 */
package com.car.portal.http;

import android.text.TextUtils;
import android.util.Log;

import com.blankj.utilcode.util.EncryptUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.car.portal.application.CarApplication;
import com.car.portal.entity.NotNetWorkException;
import com.car.portal.entity.User;
import com.car.portal.service.BaseService;
import com.car.portal.service.UserService;
import com.car.portal.util.BaseUtil;
import com.car.portal.util.CommonUtil;
import com.car.portal.util.StringUtil;
import com.tencent.mmkv.MMKV;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.net.Proxy;
import java.util.Map;
import java.util.Objects;
import java.util.SortedMap;
import java.util.TreeMap;
import java.util.UUID;
import java.util.concurrent.ThreadLocalRandom;

import javax.net.ssl.SSLSocketFactory;

import okio.Buffer;

import org.xutils.common.Callback;
import org.xutils.common.util.MD5;
import org.xutils.http.RequestParams;
import org.xutils.x;

/**
 * Static-only helper, so every caller shares the same sign flag, cached service and SSL factories.
 */
public class MyXUtil {

    /**
     * Holds the username and password taken out of a request map or from the saved user. Both
     * start as empty strings, so readers never get null from this holder. Only MyXUtil can create
     * it.
     */
    public static class UserCredentials {
        String username = "";
        String password = "";

        private UserCredentials() {}
    }

    /**
     * Each factory is volatile and filled by double-checked locking in its getter. If building
     * fails it stays null and is tried again on the next call.
     */
    private static volatile SSLSocketFactory releaseSslFactory = null;      //正式证书
    private static volatile SSLSocketFactory testSslFactory = null;         //测试证书
    private static volatile SSLSocketFactory unsafeSslFactory = null;       //不安全测试证书
    private static final String CHARSET = "utf-8";
    /**
     * While false, signParams adds noncestr, timestamp and sign, then sets it to true, so later
     * form requests skip those fields. setSignNull(false) makes the next form request signed
     * again.
     */
    private static boolean sign = false;
    private static final String SYS_TYPE = "1";
    public static void setSignNull(boolean sign) {
        MyXUtil.sign = sign;
    }
    private final static String APP_TYPE = "boss";
    /**
     * Read once when the class loads.
     */
    private final static String APP_VERSION = BaseUtil.getAppVersion();
    private final static String APP_SYSTEM_TYPE = "1";
    /**
     * Both system-type values are parsed once to 1 and sent as integers rather than strings.
     */
    private final static int APP_SYS_TYPE_VALUE = Integer.parseInt(APP_SYSTEM_TYPE);
    private final static int SYS_TYPE_VALUE = Integer.parseInt(SYS_TYPE);
    //为接口签名用的
    private static final String SIGN_KEY = "YOUR_SIGN_KEY";
    /**
     * createNoncestr builds exactly this many characters.
     */
    private static final int NONCESTR_LENGTH = 16; // 随机字符串长度
    /**
     * The 62 letters and digits the nonce draws from, each with equal chance.
     */
    private static final char[] NONCE_CHARS = "abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ0123456789"
            .toCharArray();

    /**
     * Created lazily in DownLoadFile and signParams; the check is not synchronized.
     */
    private static BaseService service;

    //获取APP的实例ID
    private static volatile String instanceId = null;
    //获取 Application 实例，兼容处理
    private static volatile android.app.Application appContext = null;

    /**
     * Returns the cached Application, or resolves it through CommonUtil on first use. If that
     * lookup yields null, the cache stays null and the lookup runs again on the next call.
     */
    private static android.app.Application getApplication() {
        android.app.Application app = appContext;
        if (app == null) {
            app = CommonUtil.getApplicationByReflect();
            appContext = app;
        }
        return app;
    }

    // 读取已保存的实例ID，没有则生成并保存
    public static String getAppInstanceId() {
        // Double-checked locking on the volatile field, so the MMKV read and any generation happen
        // once per process.
        if (instanceId == null) {
            synchronized (MyXUtil.class) {
                if (instanceId == null) {
                    // An empty stored value counts as absent, so a new id is generated.
                    String id = MMKV.defaultMMKV().getString("APP_INSTANCE_ID", "");
                    if (TextUtils.isEmpty(id)) {
                        // HMAC-MD5 of a random UUID joined to the current millis, keyed with
                        // "hmc". Saving it to MMKV keeps the same id across restarts.
                        id = EncryptUtils.encryptHmacMD5ToString(UUID.randomUUID()
                                + String.valueOf(System.currentTimeMillis()), "hmc");
                        MMKV.defaultMMKV().putString("APP_INSTANCE_ID", id);
                    }
                    instanceId = id;
                }
            }
        }
        return instanceId;
    }


    /**
     * Downloads to savePath and resumes partial files. It does not go through buildParams, so it
     * adds no signature or common app fields. It also picks the test certificate in debug builds,
     * while buildParams always uses the release one.
     */
    public static <T> void DownLoadFile(String url, String savePath, final Callback.CommonCallback<T> callback) {
        if (service == null) {
            service = new BaseService();
        }
        //获取账号
        User user = service.getSavedUser();

        if (CarApplication.getNetState()) {
            RequestParams params = new RequestParams(url);
            params.setAutoResume(true);//断点下载
											 //设置下载路径
            params.setSaveFilePath(savePath);
            params.setCharset(CHARSET);
            if(user!=null)
                params.addParameter("token",user.getToken());
            params.addHeader("Cache-Control", "no-cache");//添加头部 no-cache:不缓存
            // Only URLs containing "spring" get the millisecond httpToken header and appSysType=1.
            if(url.contains("spring")) {
                params.addHeader("httpToken", String.valueOf(System.currentTimeMillis()));
                params.addParameter("appSysType", 1);
            }
            params.setUseCookie(true);//保持登录状态
            // A null factory leaves the library's default SSL handling in place.
            SSLSocketFactory sslFactory = CarApplication.isDebug()?getTestSslFactory():getReleaseSslFactory();
            if (sslFactory != null) {
                params.setSslSocketFactory(sslFactory);
            }
            // Initialises xUtils with the application before the request is queued.
            x.Ext.init(getApplication());
            x.http().get(params, callback);
        } else {
            // Offline callers get onError, with the callback flag set to true, followed by
            // onFinished, and never get onSuccess.
            callback.onError(new NotNetWorkException(), true);
            callback.onFinished();
        }
    }


    // 通用的 GET 参数构建方法
    private static RequestParams buildParams(RequestParams params, Map<String, ?> map) {
        // Two-argument form always takes the form-parameter path.
        return buildParams(params, map, false);
    }

    // 统一构建请求参数的方法
    private static RequestParams buildParams(RequestParams params, Map<String, ?> map, boolean isJson) {
        // The flag chooses between a JSON body and form parameters with a signature.
        if (isJson) {
            buildJsonParams(params, map);
        } else {
            buildNormalParams(params, map);
        }

        // 统一配置 SSL
        configureSSL(params);

        return params;
    }

    // JSON 请求参数构建
    private static void buildJsonParams(RequestParams params, Map<String, ?> map) {
        // The JSON path adds no signature and no common app fields; the headers and the token
        // carry the identity.
        addCommonHeaders(params);
        addUserToken(params);
        // The whole map, including any username, password or File values, is serialised by Gson
        // into the body. Unlike the form path, nothing is split out.
        params.setBodyContent(GsonUtils.toJson(map));
    }

    // 普通请求参数构建
    private static void buildNormalParams(RequestParams params, Map<String, ?> map) {
        // Must run first, because it also copies the map entries into params through
        // extractCredentialsAndAddParams.
        signParams(params, map); // 签名相关处理
        addCommonParams(params);
        addUserToken(params);
    }

    // 添加公共鉴权头
    private static void addCommonHeaders(RequestParams params) {
        // Current time in milliseconds, as a string.
        params.addHeader("httpToken", String.valueOf(System.currentTimeMillis()));
        params.addHeader("device", getAppInstanceId());
        params.addHeader("channel", "hmc");
    }

    // 添加公共请求参数
    private static void addCommonParams(RequestParams params) {
        params.addParameter("appType", APP_TYPE);
        // The same instance id goes in the device header on the JSON path and in the device
        // parameter here.
        params.addParameter("device", getAppInstanceId());
        params.addParameter("appVersion", APP_VERSION);
        params.addParameter("appSysType", APP_SYS_TYPE_VALUE);
        params.addParameter("sys_type", SYS_TYPE_VALUE);
        params.setCharset(CHARSET);
        // Cookies are off here. Get and GetJson turn them back on after buildParams; Post and
        // UpLoadFile send without cookies.
        params.setUseCookie(false);
    }

    // 添加用户 Token
    private static void addUserToken(RequestParams params) {
        // The token is sent both as a parameter and as a header, and only when the saved user has
        // a non-empty token.
        User user = UserService.getUserService().getSavedUser();
        if (user != null && !TextUtils.isEmpty(user.getToken())) {
            params.addParameter("token", user.getToken());
            params.addHeader("token", user.getToken());
        }
    }

    // 配置 SSL
    private static void configureSSL(RequestParams params) {
        // Always uses the release certificate, whatever CarApplication.isDebug() returns.
        SSLSocketFactory sslFactory = getReleaseSslFactory();
        if (sslFactory != null) {
            params.setSslSocketFactory(sslFactory);
        }
        // Connects directly and ignores any system proxy.
        params.setProxy(Proxy.NO_PROXY);
    }


    /**
     * Returns the xUtils Cancelable, or null when offline, so callers must check for null before
     * cancelling.
     */
    public static <T> Callback.Cancelable Get(String url, Map<String, String> map, Callback.CommonCallback<T> callback) {
        if (CarApplication.getNetState()) {
            RequestParams params = new RequestParams(url);
            buildParams(params, map);
            params.setUseCookie(true);
            x.Ext.init(getApplication());
            return x.http().get(params, callback);
        } else {
            callback.onError(new NotNetWorkException(), true);
            callback.onFinished();
            return null;
        }
    }

    /**
     * Marks the content as JSON but builds through the two-argument buildParams, so the map is
     * sent as signed form parameters with the common fields. Returns nothing, so the request
     * cannot be cancelled.
     */
    public static <T> void GetJson(String url, Map<String, String> map, Callback.CommonCallback<T> callback) {
        if (CarApplication.getNetState()) {
            RequestParams params = new RequestParams(url);
            params.setAsJsonContent(true);
            buildParams(params, map);
            params.setUseCookie(true);// 设置保持登录状态

            x.Ext.init(getApplication());
            x.http().get(params, callback);
        } else {
            callback.onError(new NotNetWorkException(), true);
            callback.onFinished();
        }
    }

    /**
     * Form POST; any File value in maps switches the body to multipart. Cookies stay off.
     */
    public static <T> Callback.Cancelable Post(String url, Map<String, ?> maps, final Callback.CommonCallback<T> callback) {
        if (CarApplication.getNetState()) {
            RequestParams params = new RequestParams(url);
            x.Ext.init(getApplication());
            return x.http().post(buildParams(params, maps), callback);
        } else {
            callback.onError(new NotNetWorkException(), true);
            callback.onFinished();
            return null;
        }
    }

    /**
     * Sends the map as a Gson JSON body with header auth; no signature fields.
     */
    public static <T> Callback.Cancelable PostJson(String url, Map<String, ?> maps, Callback.CommonCallback<T> callback) {
        if (CarApplication.getNetState()) {
            RequestParams params = new RequestParams(url);
            params.setAsJsonContent(true);
            x.Ext.init(getApplication());
            return x.http().post(buildParams(params, maps, true), callback);
        } else {
            callback.onError(new NotNetWorkException(), true);
            callback.onFinished();
            return null;
        }
    }

    /**
     * 此处和PostJson的发送请求数据是一样的
     */
    public static <T> Callback.Cancelable PostList(String url, Map<String, ?> maps, Callback.CommonCallback<T> callback) {
        if (CarApplication.getNetState()) {
            RequestParams params = new RequestParams(url);
            params.setAsJsonContent(true);
            x.Ext.init(getApplication());
            return x.http().post(buildParams(params, maps, true), callback);
        } else {
            callback.onError(new NotNetWorkException(), true);
            callback.onFinished();
            return null;
        }
    }

    /**
     * File values in the map become multipart parts through extractCredentialsAndAddParams; the
     * other entries follow the form-path rules.
     */
    public static <T> void UpLoadFile(String url, Map<String, Object> map, Callback.CommonCallback<T> callback) {
        if (CarApplication.getNetState()) {
            RequestParams params = new RequestParams(url);
            x.Ext.init(getApplication());
            x.http().post(buildParams(params, map), callback);
        } else {
            callback.onError(new NotNetWorkException(), true);
            callback.onFinished();
        }
    }

    /**
     * Here File values are not made into multipart parts; the whole map becomes the JSON body.
     */
    public static <T> void UpLoadFileJson(String url, Map<String, Object> map, Callback.CommonCallback<T> callback) {
        if (CarApplication.getNetState()) {
            RequestParams params = new RequestParams(url);
            params.setAsJsonContent(true);
            x.Ext.init(getApplication());
            x.http().post(buildParams(params, map, true), callback);
        } else {
            callback.onError(new NotNetWorkException(), true);
            callback.onFinished();
        }
    }

    /**
     * Splits the map into request fields. "username" and "password" are kept out of params and
     * returned. File values become multipart body parts, keys containing "base64" in any case
     * become body parameters, and all others become plain parameters, with null values sent as "".
     * Example: {username:"a", photo:File, imgBase64:"x", page:1} returns username "a", adds photo
     * as multipart, imgBase64 as a body parameter and page="1". A null map returns empty
     * credentials.
     */
    private static UserCredentials extractCredentialsAndAddParams(RequestParams params, Map<String, ?> map) {
        UserCredentials credentials = new UserCredentials();

        // 只处理普通 Map 的 key-value 形式的参数
        if (map != null) {
            for (Map.Entry<String, ?> entry : map.entrySet()) {
                String key = entry.getKey();
                Object value = entry.getValue();

                // Exact, case-sensitive key match.
                if ("username".equals(key)) {
                    credentials.username = (value != null) ? value.toString() : "";
                } else if ("password".equals(key)) {
                    credentials.password = (value != null) ? value.toString() : "";
                } else {
                    if (value instanceof File) {
                        params.addBodyParameter(key, (File) value);
                        params.setMultipart(true);
                    } else if (key.toLowerCase().contains("base64")) {
                        params.addBodyParameter(key, (value != null) ? value.toString() : "");
                    } else {
                        params.addParameter(key, (value != null) ? value.toString() : "");
                    }
                }
            }
        }

        return credentials;
    }


    private static void signParams(RequestParams params, Map<String, ?> map) {
        if (service == null) {
            service = new BaseService();
        }

        // Map entries are added before any signature fields.
        UserCredentials credentials = extractCredentialsAndAddParams(params, map);
        User user = null;

        // Only when sign is already true is the saved user looked up. Its credentials replace
        // those from the map, but only if its password is non-empty. On the signing pass user
        // stays null, so userId_P is sent as 0.
        if (sign) {
            user = service.getSavedUser();
            if (user != null && !TextUtils.isEmpty(user.getPassword())) {
                credentials.username = user.getUsername();
                credentials.password = user.getPassword();
            }
        }

        // 尚未签名时添加 noncestr、timestamp、sign 参数
        if (!sign) {
            // The signature covers the map's username and password, or the saved user's when
            // replaced.
            SortedMap<Object, Object> tokenMapParam = generateTokenMapParam(credentials.username, credentials.password);
            // generateTokenMapParam always puts these three keys, so requireNonNull does not throw
            // here.
            params.addParameter("noncestr", Objects.requireNonNull(tokenMapParam.get("noncestr")).toString());
            params.addParameter("timestamp", Objects.requireNonNull(tokenMapParam.get("timestamp")).toString());
            params.addParameter("sign", Objects.requireNonNull(tokenMapParam.get("sign")).toString());
            // From here on, form requests carry no signature until setSignNull(false) is called.
            sign = true;
        }

        // Sent even when empty.
        params.addParameter("username", credentials.username);
        params.addParameter("userId_P", (user == null) ? 0 : user.getUid());
    }

    // 生成签名参数
    private static SortedMap<Object, Object> generateTokenMapParam(String username, String password) {
        // TreeMap keeps the keys sorted, so createSign reads them in the order noncestr, password,
        // timestamp, username.
        TreeMap<Object, Object> map = new TreeMap<>();
        if (!TextUtils.isEmpty(username))
            map.put("username", username);

        if (!TextUtils.isEmpty(password))
            map.put("password", MD5.md5(password).toUpperCase());

        String noncestr = createNoncestr().toUpperCase();
        map.put("noncestr", noncestr);
        // Unix time in seconds, not milliseconds.
        String timestamp = Long.toString(System.currentTimeMillis() / 1000);
        map.put("timestamp", timestamp);

        // Signed while the password hash is still in the map; removing it afterwards keeps the
        // hash out of the returned map.
        String sign = createSign(map);
        if (!TextUtils.isEmpty(password))
            map.remove("password");
        map.put("sign", sign);

        return map;
    }

    /**
     * Builds the release factory from the embedded PEM certificate. On IOException it logs the
     * error and returns null, so callers fall back to the default SSL handling.
     */
    private static SSLSocketFactory getReleaseSslFactory() {
        if (releaseSslFactory == null) {
            synchronized (MyXUtil.class) {
                if (releaseSslFactory == null) {
                    final String certificate = "-----BEGIN CERTIFICATE-----\n" +
                            "MIIFpTCCBI2gAwIBAgIQAbs+pBX4jwHQr087Uv2cmDANBgkqhkiG9w0BAQsFADBy\n" +
                            "MQswCQYDVQQGEwJDTjElMCMGA1UEChMcVHJ1c3RBc2lhIFRlY2hub2xvZ2llcywg\n" +
                            "SW5jLjEdMBsGA1UECxMURG9tYWluIFZhbGlkYXRlZCBTU0wxHTAbBgNVBAMTFFRy\n" +
                            "dXN0QXNpYSBUTFMgUlNBIENBMB4XDTE5MDcyODAwMDAwMFoXDTIwMDkyNTEyMDAw\n" +
                            "MFowGDEWMBQGA1UEAxMNd3d3LjU2aG1jLmNvbTCCASIwDQYJKoZIhvcNAQEBBQAD\n" +
                            "ggEPADCCAQoCggEBALWNgpcKxakmebSp6hBN99XMeUx9zbJaZItKrb/ZRWQpeBj2\n" +
                            "9o7iUz/SrGt0llQbP2HQ5kf09u0HgBYdUgPRVPvyHMqWg8UVVRmAuTdDKw41vcO2\n" +
                            "sw8oGM0612j/5YISN1N7pVKhFpL+l9mvYydAXAkF0NjGXaWi7l2QOYZyzJmTRRwL\n" +
                            "M6mjbqhzMo3wY+SP3bg11gfTquYVpbE6Wh2eHVy8/t/By1DSnQpuwtTOx3wCumzM\n" +
                            "BvevoFXw5cfjEUmB28SuIBQNd315I9KBFaLrzZIq/GckcNeMj7sRCTseXVrSIxFO\n" +
                            "S7z2Mxh7JomEsGJFpvaLQRdD9nE/RYAvdCEUyykCAwEAAaOCAo8wggKLMB8GA1Ud\n" +
                            "IwQYMBaAFH/TmfOgRw4xAFZWIo63zJ7dygGKMB0GA1UdDgQWBBQF9a6yBMGjpYHh\n" +
                            "DIQ3PnrRv9xeFjAjBgNVHREEHDAagg13d3cuNTZobWMuY29tggk1NmhtYy5jb20w\n" +
                            "DgYDVR0PAQH/BAQDAgWgMB0GA1UdJQQWMBQGCCsGAQUFBwMBBggrBgEFBQcDAjBM\n" +
                            "BgNVHSAERTBDMDcGCWCGSAGG/WwBAjAqMCgGCCsGAQUFBwIBFhxodHRwczovL3d3\n" +
                            "dy5kaWdpY2VydC5jb20vQ1BTMAgGBmeBDAECATCBkgYIKwYBBQUHAQEEgYUwgYIw\n" +
                            "NAYIKwYBBQUHMAGGKGh0dHA6Ly9zdGF0dXNlLmRpZ2l0YWxjZXJ0dmFsaWRhdGlv\n" +
                            "bi5jb20wSgYIKwYBBQUHMAKGPmh0dHA6Ly9jYWNlcnRzLmRpZ2l0YWxjZXJ0dmFs\n" +
                            "aWRhdGlvbi5jb20vVHJ1c3RBc2lhVExTUlNBQ0EuY3J0MAkGA1UdEwQCMAAwggEF\n" +
                            "BgorBgEEAdZ5AgQCBIH2BIHzAPEAdgDuS723dc5guuFCaR+r4Z5mow9+X7By2IMA\n" +
                            "xHuJeqj9ywAAAWw3EBT9AAAEAwBHMEUCIBevSQuaNytg8kRo4fDE/Q5uSx+Ya5L9\n" +
                            "pA94zIGDhwSDAiEA4TPwDlrgCj14BRiz5ge6O8vAB9YoyZxDUr3cjXA7AyUAdwCH\n" +
                            "db/nWXz4jEOZX73zbv9WjUdWNv9KtWDBtOr/XqCDDwAAAWw3EBVBAAAEAwBIMEYC\n" +
                            "IQDkrD7qbzQJqC7SVTbddLsBf1GODo01dzgYDg1JHkFnugIhAN2fi/Q1w06jTi8r\n" +
                            "M6YLUA9jnnePf6qAFJ3EU132KfTPMA0GCSqGSIb3DQEBCwUAA4IBAQCKkdfPJ5Js\n" +
                            "qhsX8tBBf2mNMtKLyWD0Xhr0leaRjbaIVuEMiMFHYZn/APEZvs1b1crCZbhYIkpP\n" +
                            "90lN41qA1JiOCcL5KVpVNnYawqcCy5zfST0zCQTDnRqVHrCdwFm6D82q2+glljsq\n" +
                            "/SqzYyqKex68vdY6i1j4B32ny1GTKdmfAdVLms47sqENM1PeJo40JR3zoJGxJcVL\n" +
                            "dXmoDGz+7Zmv1ufb40PsEVfr9m7jmtR5x4F7BNHUf9ZfxfLDQODqW8zMIQpn9kXR\n" +
                            "iBBKb8ayHNliWJi/HP4KrWHysFc7asvGDPb8eQAdjeeNvtx4XDQLslF/8l260xSr\n" +
                            "74AZ4oUgZxx4\n" +
                            "-----END CERTIFICATE-----";
                    // The okio Buffer turns the PEM string into a stream; try-with-resources
                    // closes both the buffer and the stream.
                    try (Buffer buffer = new Buffer().writeUtf8(certificate);
                         InputStream stream = buffer.inputStream()) {
                        // The certificate stream is the only input given to HttpsUtils.
                        releaseSslFactory = HttpsUtils.getSslSocketFactory(new InputStream[]{stream}, null, null).sSLSocketFactory;
                    } catch (IOException e) {
                        Log.e("MyXUtil", "Failed to configure SSL", e);
                    }
                }
            }
        }
        return releaseSslFactory;
    }

    /**
     * Same lazy pattern with a second embedded certificate; used only by DownLoadFile in debug
     * builds.
     */
    private static SSLSocketFactory getTestSslFactory() {
        if (testSslFactory == null) {
            synchronized (MyXUtil.class) {
                if (testSslFactory == null) {
                    final String certificate = "-----BEGIN CERTIFICATE-----\n" +
                            "MIIGCTCCBPGgAwIBAgIQBwESBpZ+4ahglVHbi+iYCzANBgkqhkiG9w0BAQsFADBy\n" +
                            "MQswCQYDVQQGEwJDTjElMCMGA1UEChMcVHJ1c3RBc2lhIFRlY2hub2xvZ2llcywg\n" +
                            "SW5jLjEdMBsGA1UECxMURG9tYWluIFZhbGlkYXRlZCBTU0wxHTAbBgNVBAMTFFRy\n" +
                            "dXN0QXNpYSBUTFMgUlNBIENBMB4XDTIxMDkyMjAwMDAwMFoXDTIyMTAyMDIzNTk1\n" +
                            "OVowFTETMBEGA1UEAwwKKi5vaWNwLnZpcDCCASIwDQYJKoZIhvcNAQEBBQADggEP\n" +
                            "ADCCAQoCggEBAL2Nc9vzeIxrcuMxypKomIDXkQIBLv2DbmI8wIJKJvsTkkIMAX1L\n" +
                            "nQ/8tIPe7k2FSNE0SNZBo+n1qosw05tiY8IOi9jd6Dc5GTmbMgcEIzKoOtdh4w1h\n" +
                            "p28Jaccxhb2n4QqaZDNfesAZqOv5zblLvKrdwK4vHqP+39Ktft+voSl9MsNS+CnU\n" +
                            "SifKjrh8FMn9cafAe0m4exztSeQPHeSiYFoQOyqgmgN5ad2w8kjrX4gxJ+Ur7DAQ\n" +
                            "cJHO4vvVHe73JEqLJX6Yzpvd8r4bmct9vDSK6G7yPf0Yh7cUIkt9spIthOHgIWg3\n" +
                            "3tKp0+50P42HcuBzSLoc6x1xTROVVP0Sya0CAwEAAaOCAvYwggLyMB8GA1UdIwQY\n" +
                            "MBaAFH/TmfOgRw4xAFZWIo63zJ7dygGKMB0GA1UdDgQWBBRMvdrmiulKwJmDUGCD\n" +
                            "l+Ew3fSGNjAfBgNVHREEGDAWggoqLm9pY3AudmlwgghvaWNwLnZpcDAOBgNVHQ8B\n" +
                            "Af8EBAMCBaAwHQYDVR0lBBYwFAYIKwYBBQUHAwEGCCsGAQUFBwMCMD4GA1UdIAQ3\n" +
                            "MDUwMwYGZ4EMAQIBMCkwJwYIKwYBBQUHAgEWG2h0dHA6Ly93d3cuZGlnaWNlcnQu\n" +
                            "Y29tL0NQUzCBkgYIKwYBBQUHAQEEgYUwgYIwNAYIKwYBBQUHMAGGKGh0dHA6Ly9z\n" +
                            "dGF0dXNlLmRpZ2l0YWxjZXJ0dmFsaWRhdGlvbi5jb20wSgYIKwYBBQUHMAKGPmh0\n" +
                            "dHA6Ly9jYWNlcnRzLmRpZ2l0YWxjZXJ0dmFsaWRhdGlvbi5jb20vVHJ1c3RBc2lh\n" +
                            "VExTUlNBQ0EuY3J0MAkGA1UdEwQCMAAwggF+BgorBgEEAdZ5AgQCBIIBbgSCAWoB\n" +
                            "aAB2ACl5vvCeOTkh8FZzn2Old+W+V32cYAr4+U1dJlwlXceEAAABfAwFPocAAAQD\n" +
                            "AEcwRQIgNMocRYK8ck0RQ2dVgdz9LCEgYRQ1i03tlqpozaSYl8ECIQCKaoukjjPQ\n" +
                            "QSl+94IanqlR9GPenlaKgt55K7Z+S0cRHAB2AEHIyrHfIkZKEMahOglCh15OMYsb\n" +
                            "A+vrS8do8JBilgb2AAABfAwFPoAAAAQDAEcwRQIhALLPSiLew+KqnT27zPLws4gT\n" +
                            "UZ03SUWHUlhdioyy6+zGAiANFqnTT8hA1d0J1G5bp8RHCbf8JGYuUTm1nGd9lAMK\n" +
                            "QQB2AN+lXqtogk8fbK3uuF9OPlrqzaISpGpejjsSwCBEXCpzAAABfAwFPsgAAAQD\n" +
                            "AEcwRQIgWGtpHsUU0NkRTwjmMuM6+qYaM65xH7d8KJmgc2SRjAQCIQCMgIdjKlOk\n" +
                            "XfoaLvqGvrXnHm6tvn/fWRe/YHwiLJoOBjANBgkqhkiG9w0BAQsFAAOCAQEAc07e\n" +
                            "ljltEE1AEDOFyEYUqSFlFONYqS4KihhnDn6ZiCNQ3mTuWnM9ayjztJR7palRSPJz\n" +
                            "TCOf54X9qGK6I43APa0I0JMRQqb9JquqWO40K946MHK/3Y/w14JFpP32RXAC/rGW\n" +
                            "mTtMh3WQT62y7wTSn9+Q4IWFmCa42apWN9x1B2zx0EfBXytCOM4aYrGd2FzLUHrV\n" +
                            "BI8aQc0YeDS7x5TmoAuKMhePWuOxToA9DUpJx+7TtVbRPSZk4e2jV4xbpNExy6AH\n" +
                            "o9I6u46CPKslVbpNOxfi807lBw6k/z7LOJ+UETovbnmrmGt1NTCQCvZfZaiVp7oP\n" +
                            "7xabwf9DNvBl4ae2ug==\n" +
                            "-----END CERTIFICATE-----\n";

                    try (Buffer buffer = new Buffer().writeUtf8(certificate);
                         InputStream stream = buffer.inputStream()) {
                        testSslFactory = HttpsUtils.getSslSocketFactory(
                                new InputStream[]{stream}, null, null
                        ).sSLSocketFactory;
                    } catch (IOException e) {
                        Log.e("MyXUtil", "Failed to configure SSL", e);
                    }
                }
            }
        }
        return testSslFactory;
    }

    private static SSLSocketFactory getUnsafeSslFactory() {
        if (unsafeSslFactory == null) {
            synchronized (MyXUtil.class) {
                if (unsafeSslFactory == null) {
                    unsafeSslFactory = HttpsUtils.getUnsafeSSLContext().getSocketFactory();
                }
            }
        }
        return unsafeSslFactory;
    }


    /**
     * Joins each entry as k=v& in key order, skipping null or empty values and the keys "sign" and
     * "key". It then appends key= and SIGN_KEY, and returns the uppercase MD5. Example:
     * {noncestr:"AB", timestamp:"100", username:"u"} hashes
     * "noncestr=AB&timestamp=100&username=u&key=" followed by SIGN_KEY.
     */
    private static String createSign(SortedMap<Object, Object> parameters) {
        StringBuilder sb = new StringBuilder();
        //所有参数按照字段名的ASCII码从小到大排序（字典序）
        for (Map.Entry<Object, Object> entry : parameters.entrySet()) {
            // Keys must be Strings, or the cast throws ClassCastException.
            String k = (String) entry.getKey();
            Object v = entry.getValue();
            //排除空值、签名参数及空串参数
            if (v != null && !"".equals(v)
                    && !"sign".equals(k) && !"key".equals(k)) {
                sb.append(k).append("=").append(v).append("&");
            }
        }
        sb.append("key=").append(SIGN_KEY);
        return MD5.md5(sb.toString()).toUpperCase();
    }

    /**
     * Uses a fixed field order rather than sorting. Example: ("N", "p", "T", 500) hashes
     * "payNoncestr=N&payPassword=" + uppercase MD5 of "p" + "&payTimestamp=T&money=500&key=" +
     * SIGN_KEY, then returns the uppercase MD5 of that string.
     */
    public static String createWithDrawSign(String payNoncestr, String payPassword, String payTimestamp, int money) {
        StringBuilder sb = new StringBuilder();
        sb.append("payNoncestr=").append(payNoncestr);
        sb.append("&payPassword=").append(MD5.md5(payPassword).toUpperCase());
        sb.append("&payTimestamp=").append(payTimestamp);
        sb.append("&money=").append(money);
        sb.append("&key=").append(SIGN_KEY);
        return MD5.md5(sb.toString()).toUpperCase();
    }

    /**
     * 创建noncestr
     */
    public static String createNoncestr() {
        StringBuilder nonce = new StringBuilder(NONCESTR_LENGTH);
        // ThreadLocalRandom needs no shared lock between calling threads.
        ThreadLocalRandom random = ThreadLocalRandom.current();
        for (int i = 0; i < NONCESTR_LENGTH; i++) {
            nonce.append(NONCE_CHARS[random.nextInt(NONCE_CHARS.length)]);
        }
        return nonce.toString();
    }


    /**
     * Joins non-empty key=value pairs in sorted key order with "&" and adds no secret key. Values
     * must be non-null, since toString is called on each. Example: {a:"1", b:"", c:2} hashes
     * "a=1&c=2".
     */
    public static String signMD5Map(SortedMap<String, Object> params) {
        StringBuilder sb = new StringBuilder();
        int index = 0;
        for (Map.Entry<String, Object> entry : params.entrySet()) {
            if (!StringUtil.isNullOrEmpty(entry.getKey())
                    && !StringUtil.isNullOrEmpty(entry.getValue().toString())) {
                // The counter counts only appended pairs, so skipped entries never leave a leading
                // or doubled "&".
                String join = index == 0 ? "" : "&";
                sb.append(join).append(entry.getKey())
                        .append("=").append(entry.getValue());
                index++;
            }
        }
        // Uppercase hex MD5 of the joined string; an empty or fully skipped map hashes the empty
        // string.
        return MD5.md5(sb.toString()).toUpperCase();
    }

}
