/*
 * Exercises settings and other account screens with a logged-in seeded shipper, booted before each
 * test. Each test builds an activity, clicks views by id or by text found with the recursive find
 * helper, and checks the result. Results are read from MMKV or SharedPreferenceUtil, toasts, the
 * latest dialog, or intents taken from the application shadow by nextStarted. Where the app waits
 * on the backend, SeededShipperSupport.await polls until the condition holds. Some tests change
 * BackendServer state first to steer the reply.
 */
package com.car.portal.settings;

import static com.car.portal.account.SeededShipperSupport.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ListView;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.car.portal.R;
import com.car.portal.account.SeededShipperSupport;
import com.car.portal.activity.AboutActivity;
import com.car.portal.activity.LoginActivity;
import com.car.portal.activity.MoreActivity;
import com.car.portal.activity.PrivacyPolicyWebActivity;
import com.car.portal.activity.ServiceTelActivity;
import com.car.portal.activity.SetUpActivity;
import com.car.portal.activity.ShowImgOpenActivity;
import com.car.portal.activity.SplashActivity;
import com.car.portal.activity.TakeRestActivity;
import com.car.portal.activity.UpdateActivity;
import com.car.portal.activity.VoteActivity;
import com.car.portal.dialog.ConfirmDialog;
import com.car.portal.dialog.NotificationPermissionDialog;
import com.car.portal.util.SharedPreferenceUtil;
import com.car.portal.util.StartupDiag;
import com.car.portal.widget.RestartAppDialog;
import com.tencent.mmkv.MMKV;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import backend.BackendServer;

/** Settings and misc jobs against the backend stand-in: settings, update, about and policy page, service contacts, management menu, vote, image viewer, start-up diagnostics. */
@RunWith(RobolectricTestRunner.class)
public class SettingsJobsTest {

    @Before
    public void boot() {
        SeededShipperSupport.bootLoggedIn();
    }

    /**
     * Takes from the application's queue of started activities, so intents from any activity come
     * in start order. Each call consumes one, and null means the queue is empty.
     */
    private static Intent nextStarted() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    @Test
    public void settingsKeepSoundsLocationAndFontSize() {
        SetUpActivity a = Robolectric.buildActivity(SetUpActivity.class).setup().get();
        a.findViewById(R.id.switch_im_hint).performClick();
        a.findViewById(R.id.btn_close_location).performClick();
        // Both reads default to true, so these asserts pass only if the clicks wrote false.
        assertFalse(MMKV.defaultMMKV().getBoolean("HMC_im_prompt", true));
        assertFalse(MMKV.defaultMMKV().getBoolean("location_switch", true));
        assertEquals("[开启]IM信息提示音", ((TextView) a.findViewById(R.id.txt_hmc_im_hint)).getText().toString());
        // turned on again, it plays its sample sound (the app names it by a numeric raw id)
        org.robolectric.shadows.ShadowMediaPlayer.setMediaInfoProvider(ds -> new org.robolectric.shadows.ShadowMediaPlayer.MediaInfo(100, 0));
        // Two clicks turn the switch off and on again. The second click must store true, which is
        // read with a default of false.
        a.findViewById(R.id.switch_hint).performClick();
        a.findViewById(R.id.switch_hint).performClick();
        assertTrue(MMKV.defaultMMKV().getBoolean("HMC_prompt", false));

        // font size: pick the third row (big), confirm, then restart from the dialog
        a.findViewById(R.id.ll_font_size).performClick();
        Dialog picker = ShadowDialog.getLatestDialog();
        ((NumberPicker) find(picker.getWindow().getDecorView(), NumberPicker.class, null)).setValue(2);
        find(picker.getWindow().getDecorView(), TextView.class, "确定").performClick();
        assertEquals(2, SharedPreferenceUtil.getFontSize(a));
        assertEquals(a.getString(R.string.big), ((TextView) a.findViewById(R.id.tv_font_size)).getText().toString());
        // Confirming the font size must leave a RestartAppDialog as the latest dialog, and
        // restarting must start an activity.
        Dialog restart = ShadowDialog.getLatestDialog();
        assertTrue(restart instanceof RestartAppDialog);
        find(restart.getWindow().getDecorView(), TextView.class, "立即重启").performClick();
        assertNotNull(nextStarted());

        // A second SetUpActivity reads the stored settings back, so both switches must come up
        // unchecked.
        SetUpActivity again = Robolectric.buildActivity(SetUpActivity.class).setup().get();
        assertFalse(((android.widget.CompoundButton) again.findViewById(R.id.switch_im_hint)).isChecked());
        assertFalse(((android.widget.CompoundButton) again.findViewById(R.id.btn_close_location)).isChecked());
    }

    @Test
    public void notificationsOffLeadsToTheSystemSetting() {
        NotificationManager nm = (NotificationManager) RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE);
        // Notifications are disabled on the NotificationManager shadow before the activity is
        // created, so it renders the closed state.
        shadowOf(nm).setNotificationsEnabled(false);
        SetUpActivity a = Robolectric.buildActivity(SetUpActivity.class).setup().get();
        assertEquals("已关闭", ((TextView) a.findViewById(R.id.txt_notification_state)).getText().toString());
        a.findViewById(R.id.ll_notification).performClick();
        Dialog d = ShadowDialog.getLatestDialog();
        assertTrue(d instanceof NotificationPermissionDialog);
        find(d.getWindow().getDecorView(), TextView.class, "去设置").performClick();
        assertEquals(Settings.ACTION_APP_NOTIFICATION_SETTINGS, nextStarted().getAction());

        // The app-details settings row is checked separately from the notification path.
        a.findViewById(R.id.ll_setting).performClick();
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, nextStarted().getAction());
    }

    @Test
    public void checkUpdateOpensTheNewVersionAndInstallsIt() {
        // the seed holds version 2.8.3 (code 183), newer than the app's 182
        SetUpActivity a = Robolectric.buildActivity(SetUpActivity.class).setup().get();
        a.findViewById(R.id.boss_checkUpdate).performClick();
        Intent[] started = new Intent[1];
        // The assignment inside the lambda keeps the intent that ended the wait, since nextStarted
        // has already removed it from the queue.
        assertTrue(await(() -> (started[0] = nextStarted()) != null));
        assertEquals(UpdateActivity.class.getName(), started[0].getComponent().getClassName());

        UpdateActivity u = Robolectric.buildActivity(UpdateActivity.class, started[0]).setup().get();
        assertEquals("检查到新版本 2.8.3", ((TextView) u.findViewById(R.id.tvTitle)).getText().toString());
        assertEquals("修复已知问题", ((TextView) u.findViewById(R.id.update_content)).getText().toString());
        u.findViewById(R.id.update_cancel).performClick();
        assertTrue(u.isFinishing());
        // Cancelling must record a positive warn time in MMKV before the activity finishes.
        assertTrue(MMKV.defaultMMKV().getLong("UPDATE_WARN_TIME", 0) > 0);

        // updating now downloads the package from the server and hands it to the installer
        UpdateActivity again = Robolectric.buildActivity(UpdateActivity.class, started[0]).setup().get();
        // A fresh UpdateActivity is built from the same intent, so the update-now path starts from
        // the same screen.
        again.findViewById(R.id.update_now).performClick();
        Intent[] install = new Intent[1];
        assertTrue(await(() -> (install[0] = nextStarted()) != null));
        // The install intent is recognised by the Android package MIME type.
        assertEquals("application/vnd.android.package-archive", install[0].getType());
        assertTrue(again.isFinishing());
    }

    @Test
    public void checkUpdateWhenUpToDateShowsTheServerMessage() {
        // Removing appVersions from the server state makes the check take the up-to-date path.
        BackendServer.get().state.remove("appVersions");
        SetUpActivity a = Robolectric.buildActivity(SetUpActivity.class).setup().get();
        a.findViewById(R.id.boss_checkUpdate).performClick();
        assertTrue(await(() -> "已是最新版本".equals(ShadowToast.getTextOfLatestToast())));
        // On the up-to-date path, no activity may be started.
        assertNull(nextStarted());
    }

    @Test
    public void aboutShowsVersionAndOpensPrivacyPolicy() {
        SetUpActivity a = Robolectric.buildActivity(SetUpActivity.class).setup().get();
        a.findViewById(R.id.driver_aboutUs).performClick();
        Intent i = nextStarted();
        assertEquals(AboutActivity.class.getName(), i.getComponent().getClassName());

        AboutActivity about = Robolectric.buildActivity(AboutActivity.class, i).setup().get();
        assertTrue(((TextView) about.findViewById(R.id.about_versionInfo)).getText().toString().startsWith("当前版本"));
        about.findViewById(R.id.privacy_policy).performClick();
        Intent page = nextStarted();
        assertEquals(PrivacyPolicyWebActivity.class.getName(), page.getComponent().getClassName());
        assertEquals("privacy", page.getStringExtra("pageType"));
        PrivacyPolicyWebActivity web = Robolectric.buildActivity(PrivacyPolicyWebActivity.class, page).setup().get();
        String url = shadowOf((WebView) web.findViewById(R.id.webview)).getLastLoadedUrl();
        // from the server that the host setting names
        assertTrue(url, url.startsWith(BackendServer.start() + "portalWeb/privacy/Privacypolicy_Android.html"));
    }

    @Test
    public void serviceContactsListAndDial() {
        ServiceTelActivity a = Robolectric.buildActivity(ServiceTelActivity.class).setup().get();
        ListView list = a.findViewById(R.id.list_service);
        // Polls until the adapter holds exactly the one contact the server returns.
        assertTrue(await(() -> list.getAdapter() != null && list.getAdapter().getCount() == 1));
        // getView with no recycled view builds the row directly, so it can be searched and clicked
        // without laying out the list.
        View row = list.getAdapter().getView(0, null, list);
        assertTrue(((TextView) find(row, TextView.class, null)).getText().toString().contains("4000000000"));
        row.performClick();
        Intent dial = nextStarted();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:4000000000", dial.getData().toString());
    }

    /**
     * The sleeps let each tap fall outside the app's 500 ms guard; without them the later clicks
     * would be ignored.
     */
    @Test
    public void managementMenuOpensItsScreens() throws InterruptedException {
        MoreActivity a = Robolectric.buildActivity(MoreActivity.class).setup().get();
        Thread.sleep(600); // the app ignores taps within 500 ms of the last one
        a.findViewById(R.id.line_takeRest).performClick();
        Intent rest = nextStarted();
        assertEquals(TakeRestActivity.class.getName(), rest.getComponent().getClassName());
        TakeRestActivity t = Robolectric.buildActivity(TakeRestActivity.class, rest).setup().get();
        assertEquals("出勤管理", ((Toolbar) t.findViewById(R.id.toolbar)).getTitle().toString());

        Thread.sleep(600);
        a.findViewById(R.id.agent_rule).performClick();
        assertEquals("normal_sale_rule", nextStarted().getStringExtra("pageType"));

        // the author entry needs the account's power flag
        Thread.sleep(600);
        a.findViewById(R.id.line_author).performClick();
        // The author entry must start nothing and show the permission toast instead.
        assertNull(nextStarted());
        assertEquals("您用户限权不够，不能够操作", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void voteAsksToInviteMorePeers() throws InterruptedException {
        VoteActivity a = Robolectric.buildActivity(VoteActivity.class).setup().get();
        Thread.sleep(600); // the app ignores taps within 500 ms of the last one
        a.findViewById(R.id.do_vote).performClick();
        Dialog d = ShadowDialog.getLatestDialog();
        // The dialog must be a ConfirmDialog that is already showing, and its confirm text must
        // close it.
        assertTrue(d instanceof ConfirmDialog && d.isShowing());
        assertNotNull(find(d.getWindow().getDecorView(), TextView.class, "行动起来"));
        find(d.getWindow().getDecorView(), TextView.class, "好的").performClick();
        assertFalse(d.isShowing());
    }

    @Test
    public void fullScreenImageClosesOnTap() {
        // The url extra carries an int drawable resource id here, not a string.
        Intent i = new Intent().putExtra("type", 1).putExtra("url", R.mipmap.ic_launcher);
        ShowImgOpenActivity a = Robolectric.buildActivity(ShowImgOpenActivity.class, i).setup().get();
        a.findViewById(R.id.ic_close).performClick();
        assertTrue(a.isFinishing());
    }

    @Test
    public void startupCrashIsOfferedAndSharedFromTheSplash() throws Exception {
        // a fresh process (the diagnostics folder is kept statically), whose previous launch crashed
        java.lang.reflect.Field installed = StartupDiag.class.getDeclaredField("sInstalled");
        installed.setAccessible(true);
        installed.set(null, false);
        StartupDiag.install(RuntimeEnvironment.getApplication());
        // Writing crash-last.txt into the diagnostics folder is what the splash is expected to
        // pick up as a crashed previous launch.
        java.nio.file.Files.write(new java.io.File(StartupDiag.dirPath(), "crash-last.txt").toPath(), "throwable=java.lang.IllegalStateException".getBytes());
        Robolectric.buildActivity(SplashActivity.class).setup();
        // The first dialog is agreed to, then the test waits for the AlertDialog that offers the
        // report.
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_agree).performClick();
        assertTrue(await(() -> ShadowDialog.getLatestDialog() instanceof androidx.appcompat.app.AlertDialog));
        ((androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog()).getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
        // Running the main looper lets work posted by the positive button finish before the
        // intents are read.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        // the share sheet with the report, and on to the login
        Intent login = nextStarted(), chooser = nextStarted();
        assertEquals(LoginActivity.class.getName(), login.getComponent().getClassName());
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        String stream = send.getParcelableExtra(Intent.EXTRA_STREAM).toString();
        // The shared stream must be a content URI from the app's file provider, ending in the diag
        // folder's crash file.
        assertTrue(stream, stream.startsWith("content://com.car.portal.fileprovider/") && stream.endsWith("/diag/crash-last.txt"));
    }

    /** The first view of the type (with the text, when given) under root. */
    private static View find(View root, Class<?> type, String text) {
        // Searches depth-first, checking root before its children and earlier children first. When
        // text is given, the match is cast to TextView, so text must only be passed with TextView
        // types; a null text matches the first view of the type.
        if (type.isInstance(root) && (text == null || text.contentEquals(((TextView) root).getText()))) return root;
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View f = find(((ViewGroup) root).getChildAt(i), type, text);
                if (f != null) return f;
            }
        }
        return null;
    }
}
