/*
 * Drives the account screens under Robolectric against the in-process BackendServer, then checks
 * both how the screen reacts (toasts, finishing, results) and what the server stored. Each test
 * starts from bootWithToken, which resets the server and logs the seeded shipper in with a token
 * that the server matches. Network answers arrive on the main looper, so each step that depends on
 * the server goes through await, which idles the looper until a condition holds or 15 s pass.
 */
package com.car.portal.account;

import static com.car.portal.account.SeededShipperSupport.await;
import static com.car.portal.account.SeededShipperSupport.requestsTo;
import static com.car.portal.account.SeededShipperSupport.serverUser;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.widget.EditText;
import android.widget.SeekBar;

import com.car.portal.R;
import com.car.portal.activity.ChangePassActivity;
import com.car.portal.activity.ForgotPassActivity;
import com.car.portal.activity.ResetPassActivity;
import com.car.portal.activity.SetServiceDescriptionActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import backend.BackendServer;

/** Account jobs against the backend stand-in: forgot password, change password, service description. */
@RunWith(RobolectricTestRunner.class)
public class AccountJobsTest {

    @Before
    public void boot() {
        SeededShipperSupport.bootWithToken();
    }

    /**
     * Reads the code the server stored for the seeded phone; if none was issued, getAsJsonObject
     * or get returns null and this throws, so callers first await the smsCodes entry.
     */
    private static String smsCode() {
        return BackendServer.get().state.getAsJsonObject("smsCodes").get(SeededShipperSupport.PHONE).getAsString();
    }

    @Test
    public void forgotPasswordSlideCodeSmsThenReset() {
        ForgotPassActivity forgot = Robolectric.buildActivity(ForgotPassActivity.class).setup().get();
        ((EditText) forgot.findViewById(R.id.forgot_user)).setText(SeededShipperSupport.PHONE);
        forgot.findViewById(R.id.forgot_sendMess).performClick();
        // The send tap first shows a dialog; the code only reaches smsCodes after the slide below.
        assertTrue(await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()));
        // The user drags the piece into the hole: the hole's x is what the captcha image shows.
        Dialog dialog = ShadowDialog.getLatestDialog();
        SeekBar seekBar = dialog.findViewById(R.id.seekBar);
        // Takes the first picCodes entry, so it relies on the reset server holding just the
        // captcha issued by this tap.
        int x = BackendServer.get().state.getAsJsonObject("picCodes").entrySet().iterator().next().getValue().getAsInt();
        seekBar.setProgress(x);
        // setProgress alone does not invoke onStopTrackingTouch, where the screen acts on the
        // slide position, so the listener is called by hand as a finished drag would call it.
        shadowOf(seekBar).getOnSeekBarChangeListener().onStopTrackingTouch(seekBar);
        assertTrue(await(() -> BackendServer.get().state.has("smsCodes") && BackendServer.get().state.getAsJsonObject("smsCodes").has(SeededShipperSupport.PHONE)));

        ((EditText) forgot.findViewById(R.id.forgot_mess)).setText(smsCode());
        forgot.findViewById(R.id.forgot_next).performClick();
        assertTrue(await(() -> shadowOf(forgot).peekNextStartedActivity() != null));
        // getNextStartedActivity consumes the intent that peek only looked at; the intent is
        // reused below so ResetPassActivity gets the extras the forgot screen put in.
        Intent next = shadowOf(forgot).getNextStartedActivity();
        assertEquals(ResetPassActivity.class.getName(), next.getComponent().getClassName());

        ResetPassActivity reset = Robolectric.buildActivity(ResetPassActivity.class, next).setup().get();
        ((EditText) reset.findViewById(R.id.reset_pass)).setText("newpass1");
        ((EditText) reset.findViewById(R.id.reset_confirm)).setText("newpass1");
        reset.findViewById(R.id.reset_sub).performClick();
        // The screen closes itself after the server accepts the reset; the server-side password
        // then proves that the request went through.
        assertTrue(await(reset::isFinishing));
        assertEquals("newpass1", serverUser().get("password").getAsString());
    }

    @Test
    public void forgotPasswordVoiceCodeForThePhoneAsked() {
        ForgotPassActivity forgot = Robolectric.buildActivity(ForgotPassActivity.class).setup().get();
        ((EditText) forgot.findViewById(R.id.forgot_user)).setText(SeededShipperSupport.PHONE);
        forgot.findViewById(R.id.forgot_sendMess).performClick();
        // The voice tap follows the send tap without solving a captcha.
        forgot.findViewById(R.id.txt_forgot_voice).performClick();
        assertTrue(await(() -> "语音验证码已发送，请注意接听".equals(ShadowToast.getTextOfLatestToast())));
        // No await here: the await above already ran the looper until the toast appeared.
        assertTrue(BackendServer.get().state.getAsJsonObject("smsCodes").has(SeededShipperSupport.PHONE));
    }

    @Test
    public void changePasswordWithSmsCode() {
        ChangePassActivity a = Robolectric.buildActivity(ChangePassActivity.class).setup().get();
        // This code request needs no captcha, so the await alone is enough before smsCode is read.
        a.findViewById(R.id.btn_border).performClick();
        assertTrue(await(() -> BackendServer.get().state.has("smsCodes") && BackendServer.get().state.getAsJsonObject("smsCodes").has(SeededShipperSupport.PHONE)));
        ((EditText) a.findViewById(R.id.check_pwd_code)).setText(smsCode());
        ((EditText) a.findViewById(R.id.change_pass)).setText("abc12345");
        ((EditText) a.findViewById(R.id.change_confirm)).setText("abc12345");
        a.findViewById(R.id.change_sub).performClick();
        assertTrue(await(a::isFinishing));
        assertEquals("abc12345", serverUser().get("password").getAsString());
    }

    @Test
    public void changePasswordChecksBeforeAndAfterTheServer() {
        ChangePassActivity a = Robolectric.buildActivity(ChangePassActivity.class).setup().get();
        // Confirmation differs: refused on the screen, nothing sent.
        ((EditText) a.findViewById(R.id.check_pwd_code)).setText("123456");
        ((EditText) a.findViewById(R.id.change_pass)).setText("abc12345");
        ((EditText) a.findViewById(R.id.change_confirm)).setText("abc12346");
        // The mismatch is caught before any request, so requestsTo counts zero calls to the
        // change-password path.
        a.findViewById(R.id.change_sub).performClick();
        assertEquals("两次输入的密码不一致", ShadowToast.getTextOfLatestToast());
        assertEquals(0, requestsTo("user/changePassword"));
        // A wrong code: the server's answer (result 0) is shown and the screen stays.
        ((EditText) a.findViewById(R.id.change_confirm)).setText("abc12345");
        // The code field still holds 123456 and no code was ever requested, so the server rejects
        // it and the password stays at the seeded hmc123456.
        a.findViewById(R.id.change_sub).performClick();
        assertTrue(await(() -> "验证码错误".equals(ShadowToast.getTextOfLatestToast())));
        assertFalse(a.isFinishing());
        assertEquals("hmc123456", serverUser().get("password").getAsString());
    }

    @Test
    public void serviceDescriptionIsSavedAndReturned() {
        Intent intent = new Intent().putExtra("serviceInfo", "");
        SetServiceDescriptionActivity a = Robolectric.buildActivity(SetServiceDescriptionActivity.class, intent).setup().get();
        // With the field empty, the tap only shows a toast.
        a.findViewById(R.id.btn_set).performClick();
        assertEquals("请输入服务说明", ShadowToast.getTextOfLatestToast());
        ((EditText) a.findViewById(R.id.edit_details)).setText("专线运输，准时到达");
        a.findViewById(R.id.btn_set).performClick();
        assertTrue(await(a::isFinishing));
        // The screen finishes with result code 10 and returns the text under the data extra,
        // besides saving it as serviceInfo on the server.
        assertEquals(10, shadowOf((Activity) a).getResultCode());
        assertEquals("专线运输，准时到达", shadowOf((Activity) a).getResultIntent().getStringExtra("data"));
        assertEquals("专线运输，准时到达", serverUser().get("serviceInfo").getAsString());
    }
}
