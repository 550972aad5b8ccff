package com.car.portal.fleet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.RatingBar;

import androidx.recyclerview.widget.RecyclerView;

import com.car.portal.account.AreaATestSupport;
import com.car.portal.R;
import com.car.portal.activity.BlackListActivity;
import com.car.portal.activity.BlackListAddActivity;
import com.car.portal.activity.BlackListDetailActivity;
import com.car.portal.order.ShipperSession;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import java.io.File;
import java.io.FileOutputStream;

import backend.BackendServer;

/** FL9 to FL11: the blacklist. */
@RunWith(RobolectricTestRunner.class)
public class BlacklistTest {
    private int uid;

    @Before
    public void login() {
        uid = ShipperSession.start().get("uid").getAsInt();
    }

    @Test
    public void addNeedsPlateOrPhoneAndAStarRating() {
        BlackListAddActivity add = Robolectric.buildActivity(BlackListAddActivity.class).setup().get();
        AreaATestSupport.unfast();
        add.findViewById(R.id.btnSubmit).performClick();
        assertEquals("车牌号和手机号至少填写一个", ShipperSession.lastToast());
        ((EditText) add.findViewById(R.id.editTel)).setText("13900000009");
        AreaATestSupport.unfast();
        add.findViewById(R.id.btnSubmit).performClick();
        assertEquals("请选择风险星级", ShipperSession.lastToast());
        assertEquals(0, BackendServer.get().array("blacklist").size());
    }

    @Test
    public void detailTogglesSharingThenDeletes() {
        FleetTest.blackEntry(uid, "京A11111", 0);
        BlackListActivity list = Robolectric.buildActivity(BlackListActivity.class).setup().get();
        RecyclerView rows = list.findViewById(R.id.recyclerView);
        ShipperSession.until(() -> FleetTest.size(rows) == 1);
        FleetTest.row(rows, 0).performClick();
        BlackListDetailActivity detail = next(list, BlackListDetailActivity.class);
        CompoundButton share = detail.findViewById(R.id.switchShare);
        ShipperSession.until(() -> BackendServer.get().requests().size() == 2);
        FleetTest.settle();
        share.setChecked(true);
        JsonObject e = BackendServer.get().array("blacklist").get(0).getAsJsonObject();
        ShipperSession.until(() -> e.get("shareStatus").getAsInt() == 1);
        assertEquals(1, e.get("shareStatus").getAsInt());

        AreaATestSupport.unfast();
        detail.findViewById(R.id.btnDelete).performClick();
        FleetTest.tap("删除");
        ShipperSession.until(detail::isFinishing);
        assertEquals(0, BackendServer.get().array("blacklist").size());
    }

    /** The activity the screen started, created from its intent. */
    static <T extends Activity> T next(Activity from, Class<T> type) {
        Intent intent;
        do {
            intent = shadowOf(from).getNextStartedActivity();
        } while (intent != null && (intent.getComponent() == null || !intent.getComponent().getClassName().equals(type.getName())));
        assertTrue("not started: " + type.getSimpleName(), intent != null);
        return Robolectric.buildActivity(type, intent).setup().get();
    }
}
