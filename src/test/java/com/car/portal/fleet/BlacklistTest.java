/*
 * Exercises the blacklist screens against BackendServer's stored arrays: adding an entry with a
 * photo, searching, the add form's checks, toggling sharing and deleting from the detail screen,
 * and opening an entry's photo full screen. Each test logs in through ShipperSession.start, and
 * the returned uid is used to seed the test's own entries. Each next screen is built by next from
 * the intent the previous activity fired. Asynchronous results are awaited with
 * ShipperSession.until on a view or a stored record.
 */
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

import com.car.portal.account.SeededShipperSupport;
import com.car.portal.R;
import com.car.portal.activity.BlackListActivity;
import com.car.portal.activity.BlackListAddActivity;
import com.car.portal.activity.BlackListDetailActivity;
import com.car.portal.activity.ShowImgOpenActivity;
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
    /**
     * Uid of the logged-in shipper, used as addUid for entries the tests treat as their own.
     */
    private int uid;

    @Before
    public void login() {
        uid = ShipperSession.start().get("uid").getAsInt();
    }

    @Test
    public void addedEntryWithAPhotoIsListedAndFoundBySearch() throws Exception {
        BlackListActivity list = Robolectric.buildActivity(BlackListActivity.class).setup().get();
        SeededShipperSupport.unfast();
        shadowOf(list).clickMenuItem(R.id.menu_black_add);
        BlackListAddActivity add = next(list, BlackListAddActivity.class);
        ((EditText) add.findViewById(R.id.editCarNum)).setText("粤a 99999");
        ((RatingBar) add.findViewById(R.id.ratingBarAdd)).setRating(3);
        ((CompoundButton) add.findViewById(R.id.switchShare)).setChecked(true);
        // the photo picker answers with one picture
        SeededShipperSupport.unfast();
        // Tapping the first image cell starts the picker for a result, and pickPhoto answers that
        // pending request.
        FleetTest.row(add.findViewById(R.id.recyclerImgs), 0).performClick();
        pickPhoto(add);
        // uploaded once the screen has the answer and counts the picture
        android.widget.TextView imgTitle = add.findViewById(R.id.tvImgTitle);
        // The title counts pictures out of 20, so 1/20 shows the answer was taken in. By then
        // exactly one uploaded file must be stored.
        ShipperSession.until(() -> imgTitle.getText().toString().contains("1/20"));
        assertEquals(1, BackendServer.get().array("files").size());
        SeededShipperSupport.unfast();
        add.findViewById(R.id.btnSubmit).performClick();
        ShipperSession.until(add::isFinishing);
        JsonObject stored = BackendServer.get().array("blacklist").get(0).getAsJsonObject();
        // The typed plate "粤a 99999" is stored uppercased and without its space.
        assertEquals("粤A99999", stored.get("carNum").getAsString());
        // shareStatus 1 records the switch turned on, and imgCount reflects the one uploaded
        // photo.
        assertEquals(1, stored.get("shareStatus").getAsInt());
        assertEquals(1, stored.get("imgCount").getAsInt());

        // A shared entry by another user (99999) with a different plate, so the 粤A search must
        // match only the entry added above.
        FleetTest.blackEntry(99999, "京B22222", 1);
        ((EditText) list.findViewById(R.id.editSearch)).setText("粤A");
        list.findViewById(R.id.btnSearch).performClick();
        RecyclerView rows = list.findViewById(R.id.recyclerView);
        ShipperSession.until(() -> FleetTest.size(rows) == 1);
        assertEquals(1, FleetTest.size(rows));
        ((CheckBox) list.findViewById(R.id.cbOnlyMine)).setChecked(true);
        ((EditText) list.findViewById(R.id.editSearch)).setText("");
        list.findViewById(R.id.btnSearch).performClick();
        // With only-mine checked and an empty query, one row must remain: the own entry and not
        // the other user's shared one.
        ShipperSession.until(() -> BackendServer.get().requests().size() > 0 && FleetTest.size(rows) == 1);
        assertEquals(1, FleetTest.size(rows));
    }

    @Test
    public void addNeedsPlateOrPhoneAndAStarRating() {
        // An empty form stops at the first check. Once a phone number is filled in, the
        // star-rating check is hit next. Neither attempt may store an entry.
        BlackListAddActivity add = Robolectric.buildActivity(BlackListAddActivity.class).setup().get();
        SeededShipperSupport.unfast();
        add.findViewById(R.id.btnSubmit).performClick();
        assertEquals("车牌号和手机号至少填写一个", ShipperSession.lastToast());
        ((EditText) add.findViewById(R.id.editTel)).setText("13900000009");
        SeededShipperSupport.unfast();
        add.findViewById(R.id.btnSubmit).performClick();
        assertEquals("请选择风险星级", ShipperSession.lastToast());
        assertEquals(0, BackendServer.get().array("blacklist").size());
    }

    @Test
    public void detailTogglesSharingThenDeletes() {
        // The test's own entry, unshared (0), so the detail switch starts off.
        FleetTest.blackEntry(uid, "京A11111", 0);
        BlackListActivity list = Robolectric.buildActivity(BlackListActivity.class).setup().get();
        RecyclerView rows = list.findViewById(R.id.recyclerView);
        ShipperSession.until(() -> FleetTest.size(rows) == 1);
        FleetTest.row(rows, 0).performClick();
        BlackListDetailActivity detail = next(list, BlackListDetailActivity.class);
        CompoundButton share = detail.findViewById(R.id.switchShare);
        // The detail screen is expected to make two requests on opening. The switch is changed
        // only after both are seen and settle has let their results apply.
        ShipperSession.until(() -> BackendServer.get().requests().size() == 2);
        FleetTest.settle();
        share.setChecked(true);
        JsonObject e = BackendServer.get().array("blacklist").get(0).getAsJsonObject();
        ShipperSession.until(() -> e.get("shareStatus").getAsInt() == 1);
        assertEquals(1, e.get("shareStatus").getAsInt());

        SeededShipperSupport.unfast();
        detail.findViewById(R.id.btnDelete).performClick();
        // The delete is confirmed in the dialog by its button text.
        FleetTest.tap("删除");
        ShipperSession.until(detail::isFinishing);
        assertEquals(0, BackendServer.get().array("blacklist").size());
    }

    @Test
    public void photoOfAnEntryOpensFullScreen() throws Exception {
        // an entry with a photo uploaded before (a 20x20 green JPEG)
        java.io.ByteArrayOutputStream jpeg = new java.io.ByteArrayOutputStream();
        // A solid green picture, so the pixel the viewer shows can be checked by colour. The final
        // check allows for JPEG loss by requiring green above 200 and red below 50.
        Bitmap green = Bitmap.createBitmap(20, 20, Bitmap.Config.ARGB_8888);
        green.eraseColor(android.graphics.Color.GREEN);
        green.compress(Bitmap.CompressFormat.JPEG, 90, jpeg);
        FleetTest.blackEntry(uid, "京A11111", 0);
        JsonObject e = BackendServer.get().array("blacklist").get(0).getAsJsonObject();
        JsonObject img = new JsonObject();
        img.addProperty("fileId", 1);
        // The picture is stored under upload/1.jpeg as Base64 without line breaks, and the url
        // returned for it is what the entry's image points to.
        img.addProperty("url", BackendServer.get().keepPicture("upload/1.jpeg", android.util.Base64.encodeToString(jpeg.toByteArray(), android.util.Base64.NO_WRAP)));
        // blackEntry adds no images, so the image list is attached to the stored record here.
        e.add("imgs", new com.google.gson.JsonArray());
        e.getAsJsonArray("imgs").add(img);

        BlackListActivity list = Robolectric.buildActivity(BlackListActivity.class).setup().get();
        RecyclerView rows = list.findViewById(R.id.recyclerView);
        ShipperSession.until(() -> FleetTest.size(rows) == 1);
        FleetTest.row(rows, 0).performClick();
        BlackListDetailActivity detail = next(list, BlackListDetailActivity.class);
        RecyclerView photos = detail.findViewById(R.id.recyclerImgs);
        ShipperSession.until(() -> FleetTest.size(photos) == 1);
        FleetTest.row(photos, 0).performClick();
        ShowImgOpenActivity viewer = next(detail, ShowImgOpenActivity.class);
        android.widget.ImageView shown = viewer.findViewById(R.id.img_show);
        ShipperSession.until(() -> shown.getDrawable() instanceof android.graphics.drawable.BitmapDrawable);
        // Reads the top-left pixel of the decoded bitmap the viewer shows.
        int pixel = ((android.graphics.drawable.BitmapDrawable) shown.getDrawable()).getBitmap().getPixel(0, 0);
        assertTrue(android.graphics.Color.green(pixel) > 200 && android.graphics.Color.red(pixel) < 50);
    }

    /** The activity the screen started, created from its intent. */
    static <T extends Activity> T next(Activity from, Class<T> type) {
        Intent intent;
        // Consumes started intents until one targets the wanted class, skipping those with no
        // component or another class; skipped intents are gone for later calls. If none matches,
        // the assertion below fails.
        do {
            intent = shadowOf(from).getNextStartedActivity();
        } while (intent != null && (intent.getComponent() == null || !intent.getComponent().getClassName().equals(type.getName())));
        assertTrue("not started: " + type.getSimpleName(), intent != null);
        // setup takes the activity through onCreate to onResume, with that intent's extras
        // available.
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** Hands the screen the system photo picker's answer: one JPEG file. */
    private static void pickPhoto(Activity screen) throws Exception {
        // The for-result request the image tap started; if none was started, this is null and the
        // receiveResult call below throws.
        ShadowActivity.IntentForResult pick = shadowOf(screen).getNextStartedActivityForResult();
        File f = File.createTempFile("black", ".jpg");
        try (FileOutputStream out = new FileOutputStream(f)) {
            Bitmap.createBitmap(20, 20, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 80, out);
        }
        shadowOf(screen).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(f)));
        assertTrue(f.exists());
    }
}
