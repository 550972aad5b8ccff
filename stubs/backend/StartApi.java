/*
 * Stands in for the server's start-path endpoints: login (checks the phone and password against the
 * seeded accounts and hands out a token) and logout. The calls MainActivity and its tabs make on
 * opening are added beside them.
 */
package backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.Map;
import java.util.TreeMap;
import java.util.UUID;

public class StartApi {

    /** The key MyXUtil signs requests with. */
    private static final String SIGN_KEY = "YOUR_SIGN_KEY";

    static void register(BackendServer s) {
        s.on("user/login", req -> login(s, req));
        s.on("user/logout", req -> {
            JsonObject u = s.userByToken(req);
            if (u != null) u.remove("token");
            return BackendServer.ok(null);
        });
    }

    private static Object login(BackendServer s, BackendServer.Request req) {
        String name = req.param("username", req.param("phone", ""));
        if (name.isEmpty()) return BackendServer.fail("请输入手机号");
        JsonObject user = null;
        for (JsonElement e : s.array("users")) {
            JsonObject u = e.getAsJsonObject();
            if (name.equals(u.get("username").getAsString()) || name.equals(u.get("phone").getAsString())) user = u;
        }
        if (user == null) return BackendServer.fail("账号不存在");
        if (!passwordFits(user.get("password").getAsString(), req)) return BackendServer.fail("用户名或密码错误");
        String token = UUID.randomUUID().toString().replace("-", "");
        user.addProperty("token", token);
        JsonObject data = user.deepCopy();
        data.remove("password");
        JsonObject answer = BackendServer.ok(data);
        answer.addProperty("token", token);
        return answer;
    }

    /** The password comes either as a field (plain or MD5) or only inside MyXUtil's signature. */
    private static boolean passwordFits(String password, BackendServer.Request req) {
        String given = req.param("password");
        if (given != null) return given.equals(password) || given.equalsIgnoreCase(md5(password));
        String sign = req.param("sign");
        if (sign == null) return false;
        Map<String, String> m = new TreeMap<>();
        m.put("username", req.param("username"));
        m.put("password", md5(password).toUpperCase());
        m.put("noncestr", req.param("noncestr"));
        m.put("timestamp", req.param("timestamp"));
        StringBuilder sb = new StringBuilder();
        for (Map.Entry<String, String> e : m.entrySet()) {
            if (e.getValue() != null && !e.getValue().isEmpty()) sb.append(e.getKey()).append('=').append(e.getValue()).append('&');
        }
        sb.append("key=").append(SIGN_KEY);
        return sign.equalsIgnoreCase(md5(sb.toString()));
    }

    static String md5(String s) {
        try {
            byte[] d = MessageDigest.getInstance("MD5").digest(s.getBytes(StandardCharsets.UTF_8));
            return String.format("%032x", new BigInteger(1, d));
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }
}
