/*
 * Checks the notice dialog. After a scripted full login through StartDriver, the seeded notice
 * pops over the main screen. An IndexNoticeDialog built directly shows its notices in turn, opens
 * a notice's link in WebAty, closes when a notice without a link is tapped, and records the shown
 * ids in the MMKV key popover_read as a bracketed list such as [1,2].
 */
package com.car.portal.chat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import androidx.appcompat.app.AppCompatActivity;

import com.car.portal.R;
import com.car.portal.account.SeededShipperSupport;
import com.car.portal.activity.WebAty;
import com.car.portal.dialog.IndexNoticeDialog;
import com.car.portal.entity.IndexNoticeInfo;
import com.car.portal.start.StartDriver;
import com.tencent.mmkv.MMKV;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;

import backend.BackendServer;

/** The platform notice pop-over: notices one after another, a tap opens the notice's page. */
@RunWith(RobolectricTestRunner.class)
public class NoticeJobsTest {

    /**
     * Builds a notice whose image path is derived from its id, so id 2 gives notice/2.png, with
     * url as its Android link.
     */
    private static IndexNoticeInfo notice(int id, String url) {
        IndexNoticeInfo n = new IndexNoticeInfo();
        n.id = id;
        n.img_url = "notice/" + id + ".png";
        n.android_url = url;
        return n;
    }

    @Test
    public void seededNoticePopsOverTheMainScreen() {
        StartDriver d = StartDriver.boot();
        // The steps accept the agreement, enter the phone number and password, submit, then wait
        // for the main screen and its notice to load.
        for (String s : new String[]{"tap:btn_agree", "type:login_user=13800000001", "type:login_pass=hmc123456", "tap:submit", "wait:4000"}) {
            d.step(s);
        }
        // The most recently shown dialog must be the notice dialog.
        assertTrue(d.dialogs().get(d.dialogs().size() - 1) instanceof IndexNoticeDialog);
        // its picture, from the server that the host setting names
        assertTrue(((android.widget.ImageView) d.find("image")).getDrawable() != null);
        d.step("tap:image");
        assertTrue(d.top() instanceof WebAty);
        // The web page receives the seeded notice's link in its extras.
        assertTrue(d.top().getIntent().getExtras().toString().contains("https://notice.example.cn/1"));
        // Notice 1 is saved as read once its image is tapped.
        assertEquals("[1]", MMKV.defaultMMKV().getString("popover_read", ""));
    }

    @Test
    public void noticesAreShownInTurnAndMarkedRead() {
        SeededShipperSupport.bootLoggedIn();
        // Resetting the read list to empty makes every notice passed in eligible to show.
        MMKV.defaultMMKV().putString("popover_read", "[]");
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        IndexNoticeDialog d = new IndexNoticeDialog(host, BackendServer.start(),
                Arrays.asList(notice(1, "https://notice.page/1"), notice(2, "https://notice.page/2")));
        d.show();

        d.findViewById(R.id.image).performClick();
        Intent page = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(WebAty.class.getName(), page.getComponent().getClassName());
        assertTrue(page.getExtras().toString().contains("https://notice.page/1"));
        // Tapping the first notice opens its page but keeps the dialog up for the next one.
        assertTrue(d.isShowing());

        d.findViewById(R.id.btn_close).performClick();
        assertFalse(d.isShowing());
        // Closing dismisses the dialog and marks both notices read, in order.
        assertEquals("[1,2]", MMKV.defaultMMKV().getString("popover_read", ""));
    }

    @Test
    public void aNoticeWithoutLinkIsMarkedReadByItsImage() {
        SeededShipperSupport.bootLoggedIn();
        MMKV.defaultMMKV().putString("popover_read", "[]");
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        IndexNoticeInfo plain = notice(3, null);
        // A notice of type 1 has no link, so tapping its image closes the dialog and still marks
        // the notice read.
        plain.type = 1;
        IndexNoticeDialog d = new IndexNoticeDialog(host, BackendServer.start(), Arrays.asList(plain));
        d.show();

        d.findViewById(R.id.image).performClick();
        assertFalse(d.isShowing());
        assertEquals("[3]", MMKV.defaultMMKV().getString("popover_read", ""));
    }
}
