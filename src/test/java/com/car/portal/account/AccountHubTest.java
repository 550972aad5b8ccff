/*
 * Checks the verification hub and the personal-information screens against the BackendServer. It
 * covers binding a referrer, joining a company by its contact phone, listing join applications,
 * editing profile fields, and changing or adding phone numbers with a slide captcha and SMS codes.
 * Each test opens its screen, fills fields and taps buttons, then uses await to wait for the
 * server's state, a toast or a dialog. The OTHER constant and the dialog and double-tap helpers
 * are package-visible and are also used by AccountCompanyTest.
 */
package com.car.portal.account;

import static com.car.portal.account.SeededShipperSupport.await;
import static com.car.portal.account.SeededShipperSupport.requestsTo;
import static com.car.portal.account.SeededShipperSupport.serverUser;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.SeekBar;
import android.widget.TextView;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.car.portal.R;
import com.car.portal.activity.CheckInformationActivity;
import com.car.portal.activity.CompanyDetailActivity;
import com.car.portal.activity.DriverInformActivity;
import com.car.portal.activity.JoinCompanyListActivity;
import com.car.portal.activity.MoreTelActivity;
import com.car.portal.activity.RevisePhoneActivity;
import com.car.portal.service.UserService;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import backend.BackendServer;

/** Jobs of the verification hub (CheckInformationActivity) and the personal-information screens. */
@RunWith(RobolectricTestRunner.class)
public class AccountHubTest {

    /**
     * Phone of the second server user, uid 10002, used here as the referrer and the company
     * contact and in AccountCompanyTest as the guarantor.
     */
    static final String OTHER = "13900000002";

    @Before
    public void boot() {
        SeededShipperSupport.bootWithToken();
    }

    static MaterialDialog shownDialog() {
        // If await gives up, the cast below throws ClassCastException whenever the newest dialog
        // is of another type.
        await(() -> ShadowDialog.getLatestDialog() instanceof MaterialDialog && ShadowDialog.getLatestDialog().isShowing());
        return (MaterialDialog) ShadowDialog.getLatestDialog();
    }

    static void positive(MaterialDialog d) {
        d.getActionButton(DialogAction.POSITIVE).performClick();
    }

    /** The view showing exactly this text under root, or null. */
    public static View withText(View root, String text) {
        // Uses contentEquals so spanned text also matches; the search is depth-first and returns
        // the first match in child order.
        if (root instanceof TextView && text.contentEquals(((TextView) root).getText())) return root;
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View v = withText(((ViewGroup) root).getChildAt(i), text);
                if (v != null) return v;
            }
        }
        return null;
    }

    /** Drags the slide captcha of the shown PicLicenseCodeDialog to the hole the server drew. */
    static void solveSlideCaptcha() {
        // Waits until the dialog's seek bar exists and the server's picCodes map holds an entry,
        // which carries the offset the server drew.
        assertTrue(await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.seekBar) != null
                && BackendServer.get().state.has("picCodes") && BackendServer.get().state.getAsJsonObject("picCodes").size() > 0));
        Dialog dialog = ShadowDialog.getLatestDialog();
        SeekBar seekBar = dialog.findViewById(R.id.seekBar);
        // Uses the value of the first picCodes entry as the progress, so it assumes one captcha is
        // outstanding.
        seekBar.setProgress(BackendServer.get().state.getAsJsonObject("picCodes").entrySet().iterator().next().getValue().getAsInt());
        // setProgress alone does not end a drag, so onStopTrackingTouch is called directly to act
        // as the finger lifting.
        shadowOf(seekBar).getOnSeekBarChangeListener().onStopTrackingTouch(seekBar);
    }

    /** Waits out the app's 500 ms double-tap guard (Click.isFastClick). */
    static void pastFastClick() {
        try {
            // 510 ms leaves 10 ms of margin over the 500 ms guard.
            Thread.sleep(510);
        } catch (InterruptedException e) {
            // Re-sets the interrupt flag instead of dropping it.
            Thread.currentThread().interrupt();
        }
    }

    static String smsCodeFor(String phone) {
        // The server stores each SMS code it sends under its phone number, so waiting here also
        // proves the send request arrived.
        assertTrue(await(() -> BackendServer.get().state.has("smsCodes") && BackendServer.get().state.getAsJsonObject("smsCodes").has(phone)));
        return BackendServer.get().state.getAsJsonObject("smsCodes").get(phone).getAsString();
    }

    private CheckInformationActivity hub() {
        CheckInformationActivity a = Robolectric.buildActivity(CheckInformationActivity.class).setup().get();
        // The face status reading 已认证 is the sign that the hub has loaded the user before any tap.
        assertTrue(await(() -> "已认证".contentEquals(((TextView) a.findViewById(R.id.txt_face_status)).getText())));
        return a;
    }

    @Test
    public void bindReferrerByPhone() {
        CheckInformationActivity a = hub();
        a.findViewById(R.id.driver_binding_referrer).performClick();
        // The first positive confirms the opening dialog, and the next dialog takes the referrer's
        // phone.
        positive(shownDialog());
        MaterialDialog input = shownDialog();
        input.getInputEditText().setText(OTHER);
        positive(input);
        // A positive button labelled 设置Ta为推荐人 means the phone lookup found a user.
        assertTrue(await(() -> "设置Ta为推荐人".contentEquals(shownDialog().getActionButton(DialogAction.POSITIVE).getText())));
        positive(shownDialog());
        // The referrer is stored on the server as the phone number in invtier.
        assertTrue(await(() -> OTHER.equals(serverUser().get("invtier").getAsString())));
        // The hub masks the bound phone to its first three and last four digits, and the saved
        // local user holds the same invtier.
        assertTrue(await(() -> "139****0002".contentEquals(((TextView) a.findViewById(R.id.txt_referrer_binding)).getText())));
        assertEquals(OTHER, UserService.getUserService().getSavedUser().getInvtier());
    }

    @Test
    public void referrerRules() {
        CheckInformationActivity a = hub();
        // the user's own phone is refused on the screen
        a.findViewById(R.id.driver_binding_referrer).performClick();
        positive(shownDialog());
        MaterialDialog input = shownDialog();
        // Entering the user's own phone is refused before any findUserByPhone request is made.
        input.getInputEditText().setText(SeededShipperSupport.PHONE);
        positive(input);
        assertEquals("不能绑定自己为推荐人或你的手机号没有填写", ShadowToast.getTextOfLatestToast());
        // Zero requests on the lookup path confirm the refusal happened on the screen.
        assertEquals(0, requestsTo("user/findUserByPhone"));
        // a phone nobody uses: the server answers result 0 and nothing is bound
        a.findViewById(R.id.driver_binding_referrer).performClick();
        positive(shownDialog());
        input = shownDialog();
        // A number that belongs to no user.
        input.getInputEditText().setText("13700000009");
        positive(input);
        // The failed lookup is reported in a dialog titled 查询失败, and invtier stays empty.
        assertTrue(await(() -> "查询失败".contentEquals(shownDialog().getTitleView().getText())));
        assertEquals("", serverUser().get("invtier").getAsString());
    }

    @Test
    public void joinCompanyFoundByContactPhone() {
        CheckInformationActivity a = hub();
        a.findViewById(R.id.jion_conpany).performClick();
        // The join dialog takes the company's contact phone.
        MaterialDialog input = shownDialog();
        input.getInputEditText().setText(OTHER);
        positive(input);
        // The lookup shows the company name as dialog content, and confirming leads to a warning
        // dialog whose confirmation sends the application.
        assertTrue(await(() -> "顺达物流有限公司".contentEquals(shownDialog().getContentView().getText())));
        positive(shownDialog());
        assertTrue(await(() -> "警告".contentEquals(shownDialog().getTitleView().getText())));
        positive(shownDialog());
        assertTrue(await(() -> BackendServer.get().array("joinApplies").size() == 1));
        JsonObject apply = BackendServer.get().array("joinApplies").get(0).getAsJsonObject();
        // The application goes to uid 10002 for company 502, the second user and that user's
        // company.
        assertEquals(10002, apply.get("toUid").getAsInt());
        assertEquals(502, apply.getAsJsonObject("company").get("id").getAsInt());
        assertTrue(await(() -> "申请发送成功".equals(ShadowToast.getTextOfLatestToast())));
    }

    @Test
    public void joinApplicationsListedAndOpened() {
        // Puts a join application from uid 10001 to company 502 on the server so the list shows
        // one row.
        JsonObject company = new JsonObject();
        company.addProperty("id", 502);
        company.addProperty("name", "顺达物流");
        company.addProperty("tel", OTHER);
        JsonObject apply = new JsonObject();
        apply.addProperty("uid", 10001);
        apply.add("company", company);
        BackendServer.get().array("joinApplies").add(apply);
        CheckInformationActivity hub = hub();
        hub.findViewById(R.id.img_check_Join).performClick();
        Intent open = shadowOf(hub).getNextStartedActivity();
        JoinCompanyListActivity list = Robolectric.buildActivity(JoinCompanyListActivity.class, open).setup().get();
        android.widget.ListView rows = list.findViewById(R.id.company_listview);
        assertTrue(await(() -> rows.getAdapter().getCount() == 1));
        // A click at position 0 with a null view is enough for the list to start the detail screen
        // for that row.
        rows.performItemClick(null, 0, 0);
        Intent detail = shadowOf(list).getNextStartedActivity();
        assertEquals(CompanyDetailActivity.class.getName(), detail.getComponent().getClassName());
        CompanyDetailActivity d = Robolectric.buildActivity(CompanyDetailActivity.class, detail).setup().get();
        // The detail screen shows the company's name and contact phone from the application.
        assertEquals("顺达物流", ((TextView) d.findViewById(R.id.com_detail_name)).getText().toString());
        assertEquals(OTHER, ((TextView) d.findViewById(R.id.com_detail_phone)).getText().toString());
    }

    @Test
    public void editPersonalInformation() {
        CheckInformationActivity hub = hub();
        hub.findViewById(R.id.driver_info).performClick();
        // The screen opened from the hub starts with the user's name from the server.
        DriverInformActivity a = Robolectric.buildActivity(DriverInformActivity.class, shadowOf(hub).getNextStartedActivity()).setup().get();
        assertEquals("张货主", ((TextView) a.findViewById(R.id.driver_info_cname)).getText().toString());
        ((EditText) a.findViewById(R.id.driver_info_qq)).setText("778899");
        ((EditText) a.findViewById(R.id.text_driver_address)).setText("北京市东城区1号");
        a.findViewById(R.id.driver_info_sub).performClick();
        // Waiting for qq on the server shows the save arrived, and the address is checked after
        // it.
        assertTrue(await(() -> serverUser().has("qq")));
        assertEquals("778899", serverUser().get("qq").getAsString());
        assertEquals("北京市东城区1号", serverUser().get("address").getAsString());
        // opened again, the screen shows what the server holds
        DriverInformActivity again = Robolectric.buildActivity(DriverInformActivity.class).setup().get();
        EditText qq = again.findViewById(R.id.driver_info_qq);
        assertTrue(await(() -> "778899".contentEquals(qq.getText())));
        assertEquals("北京市东城区1号", ((EditText) again.findViewById(R.id.text_driver_address)).getText().toString());
    }

    @Test
    public void changeAccountPhone() {
        RevisePhoneActivity a = Robolectric.buildActivity(RevisePhoneActivity.class).setup().get();
        ((EditText) a.findViewById(R.id.edit_new_phone)).setText("13700000003");
        // Asking for a code opens the slide captcha first.
        a.findViewById(R.id.btn_checkcode).performClick();
        // Once the captcha is solved, the server records an SMS code for the new phone, which is
        // typed into the code field.
        solveSlideCaptcha();
        ((EditText) a.findViewById(R.id.edit_reg_phonecheck)).setText(smsCodeFor("13700000003"));
        // Waits past the guard, since the code button was tapped moments before.
        pastFastClick();
        a.findViewById(R.id.btn_phonecheck).performClick();
        assertTrue(await(a::isFinishing));
        assertEquals("13700000003", serverUser().get("phone").getAsString());
        // Result code 1, the server's phone and the saved local user all carry the new number.
        assertEquals(1, shadowOf((Activity) a).getResultCode());
        assertEquals("13700000003", UserService.getUserService().getSavedUser().getPhone());
    }

    @Test
    public void changePhoneRefusals() {
        RevisePhoneActivity a = Robolectric.buildActivity(RevisePhoneActivity.class).setup().get();
        // a malformed phone is refused before any request
        ((EditText) a.findViewById(R.id.edit_new_phone)).setText("1370000");
        a.findViewById(R.id.btn_checkcode).performClick();
        assertEquals("手机号格式不正确", ShadowToast.getTextOfLatestToast());
        // a wrong code: the server's result 0 is shown and the phone stays
        ((EditText) a.findViewById(R.id.edit_new_phone)).setText("13700000003");
        ((EditText) a.findViewById(R.id.edit_reg_phonecheck)).setText("000000");
        // Each submit is spaced past the 500 ms guard so neither tap is dropped.
        pastFastClick();
        a.findViewById(R.id.btn_phonecheck).performClick();
        assertTrue(await(() -> "验证码错误".equals(ShadowToast.getTextOfLatestToast())));
        // another account's phone: -8
        ((EditText) a.findViewById(R.id.edit_new_phone)).setText(OTHER);
        pastFastClick();
        a.findViewById(R.id.btn_phonecheck).performClick();
        assertTrue(await(() -> "该手机号已注册".equals(ShadowToast.getTextOfLatestToast())));
        assertFalse(a.isFinishing());
        // After both refusals the screen stays open and the server keeps the original phone.
        assertEquals(SeededShipperSupport.PHONE, serverUser().get("phone").getAsString());
    }

    @Test
    public void addAndDeleteExtraPhone() {
        MoreTelActivity a = Robolectric.buildActivity(MoreTelActivity.class).setup().get();
        ((EditText) a.findViewById(R.id.edit_new_phone)).setText("13700000004");
        // Same captcha-then-SMS sequence as changing the account phone, here for an extra number.
        a.findViewById(R.id.btn_checkcode).performClick();
        solveSlideCaptcha();
        ((EditText) a.findViewById(R.id.edit_reg_phonecheck)).setText(smsCodeFor("13700000004"));
        pastFastClick();
        // Submits the extra phone with its code, after which the list and the server's morePhones
        // both hold it.
        a.findViewById(R.id.driver_info_sub).performClick();
        android.widget.ListView rows = a.findViewById(R.id.lv_tel_list);
        assertTrue(await(() -> rows.getAdapter().getCount() == 1));
        // The adapter's items are the phone strings themselves.
        assertEquals("13700000004", rows.getAdapter().getItem(0));
        assertEquals("13700000004", serverUser().getAsJsonArray("morePhones").get(0).getAsString());
        // delete: the row's button asks first
        rows.getAdapter().getView(0, null, rows).findViewById(R.id.image_del).performClick();
        pastFastClick();
        // Confirming the dialog empties morePhones on the server.
        positive(shownDialog());
        assertTrue(await(() -> serverUser().getAsJsonArray("morePhones").size() == 0));
    }

    @Test
    public void aSecondCodeIsAskedByVoice() {
        MoreTelActivity a = Robolectric.buildActivity(MoreTelActivity.class).setup().get();
        ((EditText) a.findViewById(R.id.edit_new_phone)).setText("13700000004");
        a.findViewById(R.id.btn_checkcode).performClick();
        solveSlideCaptcha();
        // The first code is sent; its value is not needed, only that the server recorded it.
        smsCodeFor("13700000004");
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(61)); // the button's countdown
        pastFastClick();
        // A second request after the countdown opens a dialog offering another way to get the
        // code.
        a.findViewById(R.id.btn_checkcode).performClick();
        Dialog choice = ShadowDialog.getLatestDialog();
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1)); // the dialog's binding binds
        // Picking the voice option must close the choice dialog.
        choice.findViewById(R.id.tv_voice_code).performClick();
        // A new captcha dialog, not the choice dialog, must then be the latest one showing.
        assertFalse(choice.isShowing());
        // the picture code comes again, for the voice code
        assertTrue(await(() -> ShadowDialog.getLatestDialog() != choice && ShadowDialog.getLatestDialog().isShowing()
                && ShadowDialog.getLatestDialog().findViewById(R.id.seekBar) != null));
    }
}
