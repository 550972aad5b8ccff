/*
 * Drives the app's start flow under Robolectric through StartDriver, which a new boot gives each
 * test before it runs. Each test first accepts the privacy dialog on the splash screen, then
 * checks where the app lands: the login screen, the main screen with its four tab fragments after
 * the right password, the login screen with the server's error toast after a wrong one, or a phone
 * prompt with no backend request when nothing is typed.
 */
package com.car.portal.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.car.portal.activity.LoginActivity;
import com.car.portal.activity.MainActivity;
import com.car.portal.activity.SplashActivity;
import com.car.portal.dialog.PrivacyDialog;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import backend.BackendServer;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class StartTest {

    private StartDriver d;

    @Before
    public void boot() {
        d = StartDriver.boot();
    }

    private void agree() {
        assertTrue(d.top() instanceof SplashActivity);
        assertTrue(d.dialogs().get(0) instanceof PrivacyDialog);
        d.step("tap:btn_agree");
    }

    private void login(String password) {
        d.step("type:login_user=13800000001");
        d.step("type:login_pass=" + password);
        // The result is dropped here, so the newToasts call made after submitting is what the
        // tests check.
        d.newToasts();
        d.step("tap:submit");
    }

    @Test
    public void agreeingReachesLogin() {
        agree();
        assertTrue(d.top() instanceof LoginActivity);
    }

    @Test
    public void goodLoginReachesMainWithFourTabs() {
        agree();
        login("hmc123456");
        assertTrue(d.top() instanceof MainActivity);
        List<String> tabs = new ArrayList<>();
        for (Fragment f : ((FragmentActivity) d.top()).getSupportFragmentManager().getFragments()) {
            // Only fragments from the app's fragment package count as tabs, so other fragments the
            // manager holds stay out of the ordered list.
            if (f.getClass().getName().startsWith("com.car.portal.fragment.")) tabs.add(f.getClass().getSimpleName());
        }
        assertEquals(Arrays.asList("GoodInfoFragment", "CallLogFragment", "GoodsResourcesFragment", "DriverPersonFragment"), tabs);
        assertTrue(d.find("llDeliver") != null);
    }

    @Test
    public void wrongPasswordStaysWithServersMessage() {
        agree();
        login("wrong");
        assertTrue(d.top() instanceof LoginActivity);
        List<String> toasts = d.newToasts();
        assertTrue(toasts.toString(), toasts.contains("用户名或密码错误"));
    }

    @Test
    public void emptyPhoneIsPromptedWithoutRequest() {
        agree();
        int before = BackendServer.get().requests().size();
        d.newToasts();
        d.step("tap:submit");
        assertEquals(Arrays.asList("请输入手机号"), d.newToasts());
        // An unchanged request count shows that the missing phone was caught before any backend
        // call.
        assertEquals(before, BackendServer.get().requests().size());
    }
}
