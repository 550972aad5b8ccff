package com.car.portal.order;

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
 * The seeded shipper logged in against a fresh backend stand-in (what LoginActivity leaves behind:
 * the saved user with the server's token), and a wait for the app's network callbacks.
 */
public final class ShipperSession {

    private ShipperSession() {
    }

    /** Resets the stand-in, points the app's host at it and saves the logged-in shipper. */
    public static JsonObject start() {
        String base = BackendServer.start();
        com.car.portal.start.StartDriver.installProviders(RuntimeEnvironment.getApplication());
        com.car.portal.start.StartDriver.newProcess();
        BackendServer.reset();
        RuntimeEnvironment.getApplication().getSharedPreferences(StringUtil.HOST_SETTING, Context.MODE_PRIVATE)
                .edit().putString(StringUtil.HOST_SETTING, base + "portalWeb/app/").commit();
        MyHttpUtil.againSetBasePath();
        JsonObject seeded = BackendServer.get().array("users").get(0).getAsJsonObject();
        seeded.addProperty("token", "test-token");
        User user = new User();
        user.setUid(seeded.get("uid").getAsInt());
        user.setUsername(seeded.get("username").getAsString());
        user.setCname(seeded.get("cname").getAsString());
        user.setPhone(seeded.get("phone").getAsString());
        user.setToken("test-token");
        UserService.getUserService().saveLoginUser(user);
        return seeded;
    }

    /** The stand-in's row of a collection (state.key) with the given id, or null. */
    public static JsonObject row(String key, int id) {
        for (com.google.gson.JsonElement e : BackendServer.get().array(key)) {
            if (e.getAsJsonObject().get("id").getAsInt() == id) return e.getAsJsonObject();
        }
        return null;
    }

    /** The text of the last toast shown (the app's Toaster shows it in its own view). */
    public static String lastToast() {
        shadowOf(Looper.getMainLooper()).idle();
        java.util.List<android.widget.Toast> all = shadowOf(RuntimeEnvironment.getApplication()).getShownToasts();
        if (all.isEmpty()) return null;
        android.widget.Toast t = all.get(all.size() - 1);
        if (t.getView() instanceof android.widget.TextView) return ((android.widget.TextView) t.getView()).getText().toString();
        if (t.getView() != null) {
            android.widget.TextView tv = t.getView().findViewById(android.R.id.message);
            if (tv != null) return tv.getText().toString();
        }
        return org.robolectric.shadows.ShadowToast.getTextOfLatestToast();
    }

    /** Runs the main looper until done holds (the app's requests answer on other threads). */
    public static void until(BooleanSupplier done) {
        long end = System.currentTimeMillis() + 15000;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            if (done.getAsBoolean()) return;
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                return;
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
    }
}
