package com.car.portal.chat;

import static com.car.portal.account.SeededShipperSupport.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.car.portal.R;
import com.car.portal.account.SeededShipperSupport;
import com.car.portal.activity.CallSmsRecordActivity;
import com.car.portal.fragment.CallSMSFragment;
import com.car.portal.fragment.SmsRecordFragment;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.Arrays;

import backend.BackendServer;

/** Contact jobs: a preset SMS to a user is recorded, then listed in that user's call and SMS records. */
@RunWith(RobolectricTestRunner.class)
public class ContactJobsTest {

    @Before
    public void boot() {
        SeededShipperSupport.bootLoggedIn();
    }

    @Test
    public void presetSmsIsRecordedThenListed() {
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        CallSMSFragment.newInstance(10002, "13800000002", new ArrayList<>(Arrays.asList("货已装好，请尽快到场", "请回电")))
                .show(host.getSupportFragmentManager(), "sms");
        shadowOf(android.os.Looper.getMainLooper()).idle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        // the dialog's own button (its list rows repeat the id)
        ViewGroup root = (ViewGroup) ((ViewGroup) dialog.findViewById(android.R.id.content)).getChildAt(0);
        for (int i = 0; i < root.getChildCount(); i++) {
            if (root.getChildAt(i).getId() == R.id.mbtn_sms) root.getChildAt(i).performClick();
        }

        Intent[] sms = new Intent[1];
        assertTrue(await(() -> (sms[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null));
        assertEquals(Intent.ACTION_SENDTO, sms[0].getAction());
        assertEquals("smsto:13800000002", sms[0].getData().toString());
        assertEquals("货已装好，请尽快到场", sms[0].getStringExtra("sms_body"));
        JsonObject stored = BackendServer.get().array("contactSms").get(0).getAsJsonObject();
        assertEquals(10001, stored.get("agentUid").getAsInt());

        CallSmsRecordActivity records = Robolectric.buildActivity(CallSmsRecordActivity.class,
                new Intent().putExtra("userUid", 10002)).setup().get();
        SmsRecordFragment smsTab = null;
        for (Fragment f : records.getSupportFragmentManager().getFragments()) {
            if (f instanceof SmsRecordFragment) smsTab = (SmsRecordFragment) f;
        }
        RecyclerView list = smsTab.requireView().findViewById(R.id.procommiss_rl_layout);
        assertTrue(await(() -> list.getAdapter().getItemCount() == 1));
    }
}
