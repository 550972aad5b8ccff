/*
 * Drives session and account-lifecycle screens under Robolectric against the in-process
 * BackendServer: real-name photo submission, inviter binding from a scanned QR code, the first-run
 * guide, logging out, cancelling the account, WeChat login and privacy consent. Each test starts
 * logged in through bootWithToken with camera permission granted. It then taps real views, feeds
 * the results of started activities back by hand, and checks both the screen and the server's
 * stored state. Helpers shared with AccountHubTest solve captchas, read SMS codes and clear the
 * double-tap guard, while started scans the application's queue of started activities.
 */
package com.car.portal.account;

import static com.car.portal.account.AccountHubTest.OTHER;
import static com.car.portal.account.AccountHubTest.pastFastClick;
import static com.car.portal.account.AccountHubTest.positive;
import static com.car.portal.account.AccountHubTest.shownDialog;
import static com.car.portal.account.AccountHubTest.smsCodeFor;
import static com.car.portal.account.AccountHubTest.solveSlideCaptcha;
import static com.car.portal.account.AccountHubTest.withText;
import static com.car.portal.account.SeededShipperSupport.await;
import static com.car.portal.account.SeededShipperSupport.serverUser;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.car.portal.R;
import com.car.portal.activity.BindingPhoneActivity;
import com.car.portal.activity.CheckInformationActivity;
import com.car.portal.activity.CollectInfoListActivity;
import com.car.portal.activity.DriverAuthActivity;
import com.car.portal.activity.EliminateReasonActivity;
import com.car.portal.activity.FaceDetectExpActivity;
import com.car.portal.activity.GuideActivity;
import com.car.portal.activity.LoginActivity;
import com.car.portal.activity.LoginRecordActivity;
import com.car.portal.activity.MainActivity;
import com.car.portal.activity.UserEliminateActivity;
import com.car.portal.fragment.DriverPersonFragment;
import com.car.portal.policy.InfoAgreeAty;
import com.car.portal.policy.PrivacyPolicyManager;
import com.car.portal.wxapi.WXEntryActivity;
import com.gamerole.orcameralib.CameraActivity;
import com.google.gson.JsonObject;
import com.car.portal.service.UserService;
import com.car.portal.start.StartDriver;
import com.tencent.mmkv.MMKV;
import com.yzq.zxinglibrary.android.CaptureActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPopupMenu;
import org.robolectric.shadows.ShadowToast;

import backend.AccountApi;
import backend.BackendServer;

/** Session jobs: real-name submission, QR inviter, first-run guide, log out, cancel the account. */
@RunWith(RobolectricTestRunner.class)
public class AccountSessionTest {

    @Before
    public void boot() {
        SeededShipperSupport.bootWithToken();
        // CAMERA is granted before any screen is built, for the photo and QR-scan tests that open
        // camera screens.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
    }

    /**
     * Pulls intents off the application-wide started-activity queue until one targets cls; every
     * intent before it is consumed, and null means the queue ran dry. Example: with the queue
     * holding Main then Login, asking for Login returns it and leaves the queue empty, so a second
     * call returns null.
     */
    private static Intent started(String cls) {
        Intent next;
        while ((next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null) {
            if (next.getComponent() != null && next.getComponent().getClassName().equals(cls)) return next;
        }
        return null;
    }

    @Test
    public void submitRealNameVerification() {
        CheckInformationActivity hub = Robolectric.buildActivity(CheckInformationActivity.class).setup().get();
        hub.findViewById(R.id.driver_check).performClick();
        // The hub tap's intent is passed on so the auth screen is built as the app would start it.
        Intent open = shadowOf(hub).getNextStartedActivity();
        DriverAuthActivity a = Robolectric.buildActivity(DriverAuthActivity.class, open).setup().get();
        // without the photos the screen asks for, nothing is sent
        a.findViewById(R.id.driver_ident_comfirm).performClick();
        assertEquals("请上传身份证正面照", ShadowToast.getTextOfLatestToast());
        int[][] photos = {{R.id.text_ident_img_hint, R.id.driver_ident_img}, {R.id.text_person_img_hint, R.id.driver_person_img},
                {R.id.text_driving_img_hint, R.id.driver_driving_img}, {R.id.text_drive_img_hint, R.id.driver_drive_img}};
        // Each pair is the hint view that opens the camera and the image view that should then
        // show the photo. The camera intent is taken and a CameraActivity is built from it. Its
        // button1 produces a result, which receiveResult then delivers back, since Robolectric
        // does not return activity results by itself.
        for (int[] photo : photos) {
            a.findViewById(photo[0]).performClick();
            Intent shoot = shadowOf(a).getNextStartedActivityForResult().intent;
            CameraActivity camera = Robolectric.buildActivity(CameraActivity.class, shoot).setup().get();
            camera.findViewById(android.R.id.button1).performClick();
            shadowOf(a).receiveResult(shoot, shadowOf(camera).getResultCode(), shadowOf(camera).getResultIntent());
            ImageView shown = a.findViewById(photo[1]);
            // await runs the looper until the image view has its drawable.
            assertTrue(await(() -> shown.getDrawable() != null));
        }
        a.findViewById(R.id.driver_ident_comfirm).performClick();
        assertTrue(await(() -> serverUser().has("authApplied")));
        assertTrue(await(() -> withText(a.getWindow().getDecorView(), "已提交认证") != null));
        // Four images on the server, one for each photo taken in the loop.
        assertEquals(4, serverUser().getAsJsonObject("driverImg").size());
    }

    @Test
    public void bindInviterByScanningQrCode() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The options item opens the popup, and the popup's listener is invoked with the scan item
        // directly instead of tapping it.
        shadowOf(main).clickMenuItem(R.id.more);
        ShadowPopupMenu popup = shadowOf(ShadowPopupMenu.getLatestPopupMenu());
        popup.getOnMenuItemClickListener().onMenuItemClick(ShadowPopupMenu.getLatestPopupMenu().getMenu().findItem(R.id.scanQtCode));
        Intent scan = shadowOf(main).getNextStartedActivityForResult().intent;
        CaptureActivity camera = Robolectric.buildActivity(CaptureActivity.class, scan).setup().get();
        ((EditText) camera.findViewById(android.R.id.edit)).setText("https://example.invalid/q/10002");
        camera.findViewById(android.R.id.button1).performClick();
        shadowOf(main).receiveResult(scan, shadowOf(camera).getResultCode(), shadowOf(camera).getResultIntent());
        // The main screen shows a confirmation dialog whose text ends with OTHER; positive
        // confirms it, after which the server stores OTHER as invtier.
        assertTrue(await(() -> withText(shownDialog().getContentView(), "你通过二维码获推荐人信息：李经理 " + OTHER) != null));
        positive(shownDialog());
        assertTrue(await(() -> OTHER.equals(serverUser().get("invtier").getAsString())));
    }

    @Test
    public void guideOpensWhileCompanyIsNotCertified() {
        serverUser().getAsJsonObject("companyStatus").addProperty("companyCertificate", false);
        // The key ends in the seeded uid 10001; a count of zero skips is set before the main
        // screen opens.
        MMKV.defaultMMKV().putInt("SKIP_GUIDE10001", 0);
        Robolectric.buildActivity(MainActivity.class).setup();
        // A one-element array lets the lambda hand back the intent it found.
        Intent[] guide = new Intent[1];
        // The same wait is tried twice, so the guide may take up to 30 s to be started; started
        // drains the queue on each poll.
        assertTrue(await(() -> (guide[0] = started(GuideActivity.class.getName())) != null) || await(() -> (guide[0] = started(GuideActivity.class.getName())) != null));
        GuideActivity g = Robolectric.buildActivity(GuideActivity.class, guide[0]).setup().get();
        g.findViewById(R.id.guide_go).performClick();
        assertEquals(CheckInformationActivity.class.getName(), shadowOf(g).getNextStartedActivity().getComponent().getClassName());
        // skipping counts up, and MainActivity stops guiding after enough skips
        GuideActivity again = Robolectric.buildActivity(GuideActivity.class).setup().get();
        again.findViewById(R.id.guide_skip).performClick();
        // One skip raises the stored counter from 0 to 1.
        assertEquals(1, MMKV.defaultMMKV().getInt("SKIP_GUIDE10001", 0));
    }

    @Test
    public void logOutFromThePersonTab() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        DriverPersonFragment person = null;
        // The person tab's fragment is found among the main screen's fragments; if none is there,
        // person stays null and the tap below throws.
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof DriverPersonFragment) person = (DriverPersonFragment) f;
        }
        person.requireView().findViewById(R.id.driver_loginout).performClick();
        // The logout dialog's button is found by its text in the dialog's view tree.
        withText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "退出").performClick();
        // Logging out clears the session on both sides: the server user loses its token and MMKV
        // loses the saved user.
        assertTrue(await(() -> !serverUser().has("token")));
        assertFalse(MMKV.defaultMMKV().contains("user"));
        assertTrue(started(LoginActivity.class.getName()) != null);
    }

    /** Waits for the answer of a request the screen made on opening. */
    private static void answered(String path) {
        // Waits until at least one request to path was made, then clears the double-tap guard.
        // await with a true condition then runs one more idle pass and returns, letting the
        // answer's callback run.
        assertTrue(await(() -> SeededShipperSupport.requestsTo(path) > 0));
        pastFastClick();
        await(() -> true);
    }

    private EliminateReasonActivity reasonScreen() {
        UserEliminateActivity notice = Robolectric.buildActivity(UserEliminateActivity.class).setup().get();
        // Without the confirmation box checked, the next tap starts nothing.
        notice.findViewById(R.id.btn_next).performClick();
        assertNull(shadowOf(notice).peekNextStartedActivity());
        ((CheckBox) notice.findViewById(R.id.box_ok)).setChecked(true);
        notice.findViewById(R.id.btn_next).performClick();
        EliminateReasonActivity a = Robolectric.buildActivity(EliminateReasonActivity.class, shadowOf(notice).getNextStartedActivity()).setup().get();
        ListView reasons = a.findViewById(R.id.lv_text_view);
        // The adapter makes a row view for the first reason and its radio button is tapped,
        // choosing that reason without laying out the list.
        reasons.getAdapter().getView(0, null, reasons).findViewById(R.id.rb_radio_button).performClick();
        return a;
    }

    @Test
    public void cancelTheAccount() {
        // faceState 0 takes the path without a face check; the next test keeps the seeded value
        // and gets the face check instead.
        serverUser().getAsJsonObject("companyStatus").addProperty("faceState", 0);
        EliminateReasonActivity a = reasonScreen();
        // The reason screen queries the company status on opening, and the next tap comes only
        // after that answer.
        answered("user/queryCompanyStatus");
        a.findViewById(R.id.btn_next).performClick();
        withText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确认").performClick();
        // One eliminatedUsers entry carries the first reason's text, and uid 10001 no longer
        // appears in users.
        assertTrue(await(() -> BackendServer.get().array("eliminatedUsers").size() == 1));
        assertEquals("转行不做物流行业", BackendServer.get().array("eliminatedUsers").get(0).getAsJsonObject().get("eliminateReason").getAsString());
        assertFalse(BackendServer.get().array("users").toString().contains("\"uid\":10001"));
        assertTrue(await(() -> started(LoginActivity.class.getName()) != null));
    }

    @Test
    public void cancelAccountChecksFaceWhenRegistered() {
        EliminateReasonActivity a = reasonScreen();
        answered("user/queryCompanyStatus");
        a.findViewById(R.id.btn_next).performClick();
        withText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确认").performClick();
        // With the seeded faceState, the confirm starts the face detection screen for a result
        // instead of cancelling, and the server then has no eliminatedUsers list.
        Intent face = shadowOf(a).getNextStartedActivityForResult().intent;
        assertEquals(FaceDetectExpActivity.class.getName(), face.getComponent().getClassName());
        pastFastClick();
        assertFalse(BackendServer.get().state.has("eliminatedUsers"));
    }

    /** On the login screen with WeChat installed, the user taps WeChat login and WeChat answers with code. */
    private static void weChatLogin(String code) {
        // The saved user is cleared both through UserService and in MMKV so the login screen opens
        // logged out, and privacy is marked as checked before the screen is built.
        UserService.getUserService().saveLoginUser(null);
        MMKV.defaultMMKV().remove("user");
        PrivacyPolicyManager.getInstance().setPrivacyCheck(RuntimeEnvironment.getApplication());
        StartDriver.installWeChat();
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        login.findViewById(R.id.text_wxlogin).performClick();
        // WeChat hands its answer to the app's entry screen the way Android delivers it
        Robolectric.buildActivity(WXEntryActivity.class, StartDriver.weChatAnswer(code)).setup();
        // The login screen finishes once the answer is handled, whether that leads to the main
        // screen or to phone binding.
        assertTrue(await(login::isFinishing));
    }

    @Test
    public void logInWithWeChat() {
        // The seeded user gets the open id that code-1 maps to, so this login resolves to uid
        // 10001 and stores the server's token.
        serverUser().addProperty("wxOpenId", "wx-open-1");
        AccountApi.wechatAuthorized("code-1", "wx-open-1");
        weChatLogin("code-1");
        assertTrue(started(MainActivity.class.getName()) != null);
        assertEquals(10001, (int) UserService.getUserService().getSavedUser().getUid());
        assertEquals("wx", MMKV.defaultMMKV().getString("loginType", ""));
        assertEquals(serverUser().get("token").getAsString(), UserService.getUserService().getSavedUser().getToken());
    }

    @Test
    public void newWeChatUserBindsPhone() {
        // wx-new belongs to no user, so login leads to phone binding with the open id passed as
        // wx_openId.
        AccountApi.wechatAuthorized("code-2", "wx-new");
        weChatLogin("code-2");
        Intent bind = started(BindingPhoneActivity.class.getName());
        assertEquals("wx-new", bind.getStringExtra("wx_openId"));
        BindingPhoneActivity a = Robolectric.buildActivity(BindingPhoneActivity.class, bind).setup().get();
        ((EditText) a.findViewById(R.id.edit_new_phone)).setText("13700000005");
        // pastFastClick clears the double-tap guard before each tap that closely follows another.
        pastFastClick();
        a.findViewById(R.id.btn_checkcode).performClick();
        solveSlideCaptcha();
        ((EditText) a.findViewById(R.id.edit_reg_phonecheck)).setText(smsCodeFor("13700000005"));
        pastFastClick();
        a.findViewById(R.id.btn_phonecheck).performClick();
        assertTrue(await(a::isFinishing));
        // The new account is the last one in users.
        JsonObject u = BackendServer.get().array("users").get(BackendServer.get().array("users").size() - 1).getAsJsonObject();
        assertEquals("wx-new", u.get("wxOpenId").getAsString());
        assertEquals("13700000005", u.get("phone").getAsString());
        assertEquals("13700000005", UserService.getUserService().getSavedUser().getPhone());
    }

    @Test
    public void weChatUserPhoneOfAnOldAccount() {
        AccountApi.wechatAuthorized("code-3", "wx-new");
        weChatLogin("code-3");
        BindingPhoneActivity a = Robolectric.buildActivity(BindingPhoneActivity.class, started(BindingPhoneActivity.class.getName())).setup().get();
        ((EditText) a.findViewById(R.id.edit_new_phone)).setText(OTHER);
        pastFastClick();
        a.findViewById(R.id.btn_checkcode).performClick();
        solveSlideCaptcha();
        // the server answers -4: the user may log out to recover the old account
        assertTrue(await(() -> withText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "找回旧帐号") != null));
        // The refusal comes before any SMS, so no code is stored for OTHER.
        assertFalse(BackendServer.get().object("smsCodes").has(OTHER));
        // Choosing to recover the old account logs out: the saved user is gone and the login
        // screen starts.
        withText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "找回旧帐号").performClick();
        assertFalse(MMKV.defaultMMKV().contains("user"));
        assertTrue(started(LoginActivity.class.getName()) != null);
    }

    @Test
    public void quickWeChatReLoginAfterARefusal() {
        MMKV.defaultMMKV().remove("loginType");
        StartDriver.installWeChat();
        // Only create() runs, and wxAuthorizationLogin is called directly instead of through a
        // tap.
        LoginRecordActivity a = Robolectric.buildActivity(LoginRecordActivity.class).create().get();
        a.wxAuthorizationLogin();
        // the server no longer knows this code and refuses it
        Robolectric.buildActivity(WXEntryActivity.class, StartDriver.weChatAnswer("code-old")).setup();
        // The unknown code ends with no saved user.
        assertTrue(await(() -> !MMKV.defaultMMKV().contains("user")));
        serverUser().addProperty("wxOpenId", "wx-open-1");
        AccountApi.wechatAuthorized("code-4", "wx-open-1");
        // The same screen then retries with a code that the server maps to the seeded user's open
        // id; success stores loginType wx and the user.
        a.wxAuthorizationLogin();
        Robolectric.buildActivity(WXEntryActivity.class, StartDriver.weChatAnswer("code-4")).setup();
        assertTrue(await(() -> "wx".equals(MMKV.defaultMMKV().getString("loginType", ""))));
        assertTrue(MMKV.defaultMMKV().contains("user"));
    }

    @Test
    public void consentFromTheLoginScreen() {
        // commit writes the refusal synchronously before the login screen reads it, so the box
        // starts unchecked.
        RuntimeEnvironment.getApplication().getSharedPreferences("PRIVACY_AGREE", 0).edit().putBoolean("PRIVACY_AGREE", false).commit();
        ActivityController<LoginActivity> screen = Robolectric.buildActivity(LoginActivity.class).setup();
        CheckBox box = screen.get().findViewById(R.id.box_ok);
        assertFalse(box.isChecked());
        screen.get().findViewById(R.id.txt_box_ok_2).performClick();
        InfoAgreeAty a = Robolectric.buildActivity(InfoAgreeAty.class, shadowOf(screen.get()).getNextStartedActivity()).setup().get();
        // the collected-info list opens from its title in the text
        TextView content = a.findViewById(R.id.txt_content);
        // The last clickable span in the agreement text opens the collected-info list.
        ClickableSpan[] titles = ((Spanned) content.getText()).getSpans(0, content.length(), ClickableSpan.class);
        titles[titles.length - 1].onClick(content);
        assertEquals(CollectInfoListActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
        a.findViewById(R.id.btn_agree).performClick();
        assertTrue(a.isFinishing());
        // Pausing and resuming lets the login screen read the consent again; the same box object
        // is then checked.
        screen.pause().resume();
        assertTrue(box.isChecked());
    }
}
