/*
 * Runs the app from its first screen through agreeing and logging in, then, after a two-second
 * wait, checks the stored user and the MMKV flags. The user must be marked welcomed and carry an
 * appVersion in sysAppInfo, and both the push-initialised flag and FirstInstall must be true.
 */
package com.car.portal.chat;

import static org.junit.Assert.assertTrue;

import com.car.portal.start.StartDriver;
import com.car.portal.util.RomUtil;
import com.google.gson.JsonObject;
import com.tencent.mmkv.MMKV;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import backend.BackendServer;

/** From the start: the main screen initialises push, reports the device and sends the welcome push. */
@RunWith(RobolectricTestRunner.class)
public class PushStartTest {

    @Test
    public void mainScreenInitialisesPushAndWelcomes() {
        StartDriver d = StartDriver.boot();
        // Each step is written as an action and its argument separated by a colon.
        for (String s : new String[]{"tap:btn_agree", "type:login_user=13800000001", "type:login_pass=hmc123456", "tap:submit",
                "wait:2000"}) {
            d.step(s);
        }
        JsonObject u = BackendServer.get().array("users").get(0).getAsJsonObject();
        assertTrue(u.get("welcomed").getAsBoolean());
        assertTrue(u.getAsJsonObject("sysAppInfo").has("appVersion"));
        assertTrue(MMKV.defaultMMKV().getBoolean(RomUtil.IS_INIT_PUSH, false));
        assertTrue(MMKV.defaultMMKV().getBoolean("FirstInstall", false));
    }
}
