package com.car.portal.shared;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;

import com.car.portal.entity.BaseEntity;
import com.car.portal.entity.Company;
import com.car.portal.entity.User;
import com.car.portal.http.HttpCallBack;
import com.car.portal.http.MyHttpUtil;
import com.car.portal.service.UserService;
import com.car.portal.util.StringUtil;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * The shared services against a tiny local server that answers every path with one fixed reply:
 * how a reply reaches the screens' callbacks, the saved user, and the host setting.
 */
@RunWith(RobolectricTestRunner.class)
public class SharedServicesTest {
    private HttpServer server;
    /**
     * Read by the handler on every request, so each test sets it before its service call.
     */
    private String reply;
    private final List<String> paths = new ArrayList<>();
    private final List<Object> results = new ArrayList<>();

    @Before
    public void startServer() throws Exception {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", ex -> {
            paths.add(ex.getRequestURI().getPath());
            byte[] body = reply.getBytes(StandardCharsets.UTF_8);
            ex.getResponseHeaders().add("Content-Type", "application/json;charset=utf-8");
            // The length is the UTF-8 byte count, so a multi-byte character in the reply counts
            // for more than one byte.
            ex.sendResponseHeaders(200, body.length);
            try (OutputStream out = ex.getResponseBody()) {
                out.write(body);
            }
        });
        server.start();
        pointHostAt("http://127.0.0.1:" + server.getAddress().getPort() + "/portalWeb/app/");
    }

    @After
    public void stopServer() {
        server.stop(0);
    }

    private void pointHostAt(String host) {
        RuntimeEnvironment.getApplication().getSharedPreferences(StringUtil.HOST_SETTING, Context.MODE_PRIVATE)
                .edit().putString(StringUtil.HOST_SETTING, host).commit();
        // Without this, MyHttpUtil keeps the base path it read earlier and calls miss this server.
        MyHttpUtil.againSetBasePath();
    }

    /**
     * Stores each outcome as one entry: the first success object as is, or a "fail <type>
     * <message>" or "error <first>" string, so tests can compare it with equals.
     */
    private final HttpCallBack recorder = new HttpCallBack() {
        @Override
        public void onSuccess(Object... objects) {
            results.add(objects[0]);
        }

        @Override
        public void onFail(int type, String message, boolean isHaveToast) {
            results.add("fail " + type + " " + message);
        }

        @Override
        public void onError(Object... objects) {
            results.add("error " + objects[0]);
        }
    };

    /**
     * Polls up to 250 times with 20 ms sleeps (about 5 s), idling the main looper so callbacks
     * posted there run, then asserts that exactly one outcome arrived.
     */
    private Object answer() throws InterruptedException {
        for (int i = 0; i < 250 && results.isEmpty(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        assertEquals(1, results.size());
        return results.get(0);
    }

    @Test
    public void refusalReachesOnFailWithTheServersMessage() throws Exception {
        // A result of -3 is not accepted, so onFail gets that type and the server's message
        // unchanged.
        reply = "{\"result\":-3,\"message\":\"余额不足\"}";
        UserService.getUserService().findCompany(recorder);
        assertEquals("fail -3 余额不足", answer());
    }

    @Test
    public void acceptedReplyHandsOverTypedData() throws Exception {
        reply = "{\"result\":1,\"message\":\"ok\",\"data\":{\"id\":7,\"name\":\"货满车物流\"}}";
        UserService.getUserService().findCompany(recorder);
        Company company = (Company) answer();
        assertEquals(Integer.valueOf(7), company.getId());
        assertEquals("货满车物流", company.getName());
        // The request goes under the host's path, so the service's own path follows
        // "/portalWeb/app/".
        assertTrue(paths.get(0).startsWith("/portalWeb/app/user/findCompany/"));
    }

    @Test
    public void screensThatReadTheCodeGetTheEntityWhateverTheResult() throws Exception {
        // checkSendGoodsAuth hands the whole entity to onSuccess even when the result is -3.
        reply = "{\"result\":-3,\"message\":\"请充值\"}";
        UserService.getUserService().checkSendGoodsAuth(null, recorder);
        BaseEntity<?> entity = (BaseEntity<?>) answer();
        assertEquals(-3, (int) entity.getResult());
        assertEquals("请充值", entity.getMessage());
    }

    @Test
    public void unreadableReplyFails() throws Exception {
        // A body that is not JSON ends in onFail with type -1.
        reply = "<html>502</html>";
        UserService.getUserService().findCompany(recorder);
        assertTrue(((String) answer()).startsWith("fail -1 "));
    }

    @Test
    public void loginKeepsTypedPasswordAndTokenForSigning() throws Exception {
        reply = "{\"result\":1,\"token\":\"t-42\",\"data\":{\"uid\":42,\"username\":\"13800000001\",\"userType\":0}}";
        HashMap<String, String> params = new HashMap<>();
        params.put("username", "13800000001");
        params.put("password", "secret");
        UserService.getUserService().login(params, RuntimeEnvironment.getApplication(), recorder);
        User user = (User) answer();
        assertEquals(Integer.valueOf(42), user.getUid());
        // The password comes from the typed params and the token from the reply's top level, not
        // from its data object.
        assertEquals("secret", user.getPassword());
        assertEquals("t-42", user.getToken());
    }

    @Test
    public void savedUserComesBackFromTheStore() {
        UserService service = UserService.getUserService();
        User user = new User();
        user.setUid(42);
        user.setCname("张三");
        user.setAuth(1);
        service.saveLoginUser(user);
        // Dropping the cached user makes getSavedUser read from the store.
        service.clearUser();
        User read = service.getSavedUser();
        assertNotNull(read);
        assertEquals(Integer.valueOf(42), read.getUid());
        assertEquals("张三", read.getCname());
        assertEquals(Integer.valueOf(1), read.getAuth());
    }

    @Test
    public void hostFollowsTheSetting() {
        pointHostAt("http://localhost:8080/portalWeb/app/");
        assertEquals("http://localhost:8080/portalWeb/app/", StringUtil.getHost(RuntimeEnvironment.getApplication()));
        assertEquals("http://localhost:8080", UserService.getUserService().getHost());
        RuntimeEnvironment.getApplication().getSharedPreferences(StringUtil.HOST_SETTING, Context.MODE_PRIVATE).edit().clear().commit();
        assertTrue(StringUtil.getHost(RuntimeEnvironment.getApplication()).startsWith("https://"));
    }
}
