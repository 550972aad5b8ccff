package com.car.portal.account;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;

import com.car.portal.entity.User;
import com.car.portal.http.MyHttpUtil;
import com.car.portal.service.UserService;
import com.car.portal.util.StringUtil;
import com.google.gson.JsonObject;

import org.robolectric.RuntimeEnvironment;

import java.util.function.BooleanSupplier;

import backend.BackendServer;

/**
 * For the tests of the app's screens: the backend stand-in in its seeded state, the app's
 * host setting pointed at it and the seeded shipper logged in.
 */
public final class SeededShipperSupport {

    public static final String PHONE = "13800000001";

    private SeededShipperSupport() {
    }

    /**
     * From the start: agrees to the privacy terms, logs in as the seeded shipper (a run keeps an
     * earlier login) and closes the pop-overs that the main screen opens, as a person does first.
     */
    public static void login(com.car.portal.start.StartDriver d) {
        d.step("tap:btn_agree");
        if (d.find("login_user") != null) {
            for (String s : new String[]{"type:login_user=" + PHONE, "type:login_pass=hmc123456", "tap:submit"}) d.step(s);
        }
        d.step("wait:3000");
        for (int i = 0; i < 3 && d.find("btn_close") != null; i++) d.step("tap:btn_close");
    }

    public static void bootLoggedIn() {
        String base = BackendServer.start();
        com.car.portal.start.StartDriver.installProviders(RuntimeEnvironment.getApplication());
        com.car.portal.start.StartDriver.newProcess();
        BackendServer.reset();
        RuntimeEnvironment.getApplication().getSharedPreferences(StringUtil.HOST_SETTING, Context.MODE_PRIVATE)
                .edit().putString(StringUtil.HOST_SETTING, base + "portalWeb/app/").commit();
        MyHttpUtil.againSetBasePath();
        User u = new User();
        u.setUid(10001);
        u.setUsername(PHONE);
        u.setPhone(PHONE);
        u.setPassword("hmc123456");
        u.setCname("张货主");
        u.setAuth(1);
        UserService.getUserService().saveLoginUser(u);
    }

    /** As bootLoggedIn, with the session token the login hands out (the server finds the user by it). */
    public static void bootWithToken() {
        bootLoggedIn();
        serverUser().addProperty("token", "acct-token");
        User u = UserService.getUserService().getSavedUser();
        u.setToken("acct-token");
        UserService.getUserService().saveLoginUser(u);
    }

    /** Lets the next tap through the app's double-tap guard (Click.isFastClick). */
    public static void unfast() {
        try {
            java.lang.reflect.Field last = com.car.portal.util.Click.class.getDeclaredField("_lastClickTime");
            last.setAccessible(true);
            last.setLong(null, 0L);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The seeded account as the stand-in holds it. */
    public static JsonObject serverUser() {
        return BackendServer.get().state.getAsJsonArray("users").get(0).getAsJsonObject();
    }

    /** Runs the main looper until the condition holds (network answers arrive on it), at most 15 s. */
    public static boolean await(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 15000;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) return true;
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                // an interrupt left on the test thread by the app's work; keep waiting
            }
        }
        return condition.getAsBoolean();
    }

    /** How many requests went to a path ending with the given one. */
    public static long requestsTo(String path) {
        return BackendServer.get().requests().stream().filter(r -> r.endsWith(path) || r.contains(path + "/")).count();
    }
}
