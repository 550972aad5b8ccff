/*
 * Takes a signed-in shipper through the company-certification screens under Robolectric while a
 * BackendServer holds the server state that each screen reads and writes. Tests reach each screen
 * as a user would, from CheckInformationActivity and its certification-type dialog. They then
 * check both the screen's reaction and the records the server stored. Photos come from
 * CameraActivity or from a picked file. Helpers imported from AccountHubTest and
 * SeededShipperSupport wait for asynchronous replies, count requests per path and space taps out
 * past the app's double-tap guard. Every test starts from SeededShipperSupport.bootWithToken().
 */
package com.car.portal.account;

import static com.car.portal.account.AccountHubTest.OTHER;
import static com.car.portal.account.AccountHubTest.pastFastClick;
import static com.car.portal.account.AccountHubTest.positive;
import static com.car.portal.account.AccountHubTest.shownDialog;
import static com.car.portal.account.SeededShipperSupport.await;
import static com.car.portal.account.SeededShipperSupport.requestsTo;
import static com.car.portal.account.SeededShipperSupport.serverUser;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.car.portal.R;
import com.car.portal.activity.ApplyCommonSealActivity;
import com.car.portal.activity.CheckInformationActivity;
import com.car.portal.activity.CompanyInfoNewActvivty;
import com.car.portal.activity.ContractOrCardAuditActivity;
import com.car.portal.activity.GuaranteeActivity;
import com.car.portal.activity.MyGuaranteePeopleActivity;
import com.car.portal.dialog.ConfirmDialog;
import com.car.portal.entity.User;
import com.car.portal.service.UserService;
import com.gamerole.orcameralib.CameraActivity;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;

import backend.BackendServer;

/** Company certification jobs: licence, contract or card, guarantor, guarantor approval, common seal. */
@RunWith(RobolectricTestRunner.class)
public class AccountCompanyTest {

    @Before
    public void boot() {
        // Signs in the shipper whose user and company records the tests read from the server.
        SeededShipperSupport.bootWithToken();
        // Android installs the manifest's providers (Picasso's among them) before the app starts
        RuntimeEnvironment.getApplication().getContentResolver().acquireContentProviderClient("com.car.portal.com.squareup.picasso");
        // Granted before any screen opens, so the camera and gallery steps run with these
        // permissions already held.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    private static JsonObject serverCompany() {
        // The first entry of the server's companies array is the company record these tests check
        // after each save.
        return BackendServer.get().array("companies").get(0).getAsJsonObject();
    }

    /** Opens the hub, taps the company row and picks a way in the certification-type dialog. */
    private static Intent certificationType(int way) {
        CheckInformationActivity hub = Robolectric.buildActivity(CheckInformationActivity.class).setup().get();
        hub.findViewById(R.id.company_info).performClick();
        // Runs the pending fragment transaction so the certification-type dialog exists before it
        // is looked up by its tag.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        DialogFragment dialog = (DialogFragment) hub.getSupportFragmentManager().findFragmentByTag("CheckInformationActivity");
        dialog.requireView().findViewById(way).performClick();
        // Returns the intent the chosen option started, which each test passes to the screen for
        // that option.
        return shadowOf(hub).getNextStartedActivity();
    }

    /** Taps a photo view, takes the picture on the camera screen and hands its result back. */
    private static void takePhoto(Activity screen, int photoView) {
        // Waits first so this tap is not swallowed by the 500 ms guard after an earlier tap on the
        // same screen.
        pastFastClick();
        screen.findViewById(photoView).performClick();
        Intent open = shadowOf(screen).getNextStartedActivity();
        // The photo view must open CameraActivity, and nothing else is accepted.
        assertEquals(CameraActivity.class.getName(), open.getComponent().getClassName());
        CameraActivity camera = Robolectric.buildActivity(CameraActivity.class, open).setup().get();
        // button1 takes the picture, and the camera's result code and intent are fed back to the
        // screen as if the camera had returned.
        camera.findViewById(android.R.id.button1).performClick();
        shadowOf(screen).receiveResult(open, shadowOf(camera).getResultCode(), shadowOf(camera).getResultIntent());
    }

    private static boolean waitingForReview() {
        // Counts as waiting for review only when the company has a valid field and the user's
        // companyInfo flag is true.
        return serverCompany().has("valid") && serverUser().getAsJsonObject("companyStatus").get("companyInfo").getAsBoolean();
    }

    @Test
    public void certifyWithBusinessLicence() {
        // Clears companyInfo first, so waitingForReview can pass only if the save sets it again.
        serverUser().getAsJsonObject("companyStatus").addProperty("companyInfo", false);
        // The unit-audit option of the certification-type dialog opens this screen.
        CompanyInfoNewActvivty a = Robolectric.buildActivity(CompanyInfoNewActvivty.class, certificationType(R.id.ll_unit_audit)).setup().get();
        assertTrue(await(() -> "张货主物流".contentEquals(((TextView) a.findViewById(R.id.company_info_name)).getText())));
        takePhoto(a, R.id.company_info_logo);
        // the screen has the recognition's answer once it tells the result
        assertTrue(await(() -> serverCompany().has("licenseIdentifyCount") && ShadowDialog.getLatestDialog() instanceof ConfirmDialog && ShadowDialog.getLatestDialog().isShowing()));
        ((EditText) a.findViewById(R.id.company_info_orgid)).setText("91110101MA00000001");
        a.findViewById(R.id.company_info_update).performClick();
        assertTrue(await(a::isFinishing));
        // The screen finishes with result code 5001 after a successful save.
        assertEquals(5001, shadowOf((Activity) a).getResultCode());
        assertTrue(waitingForReview());
        assertEquals("91110101MA00000001", serverCompany().get("license_id").getAsString());
        // The stored licence image key carries the licenseImg- prefix.
        assertTrue(serverCompany().get("licenseImgKey").getAsString().startsWith("licenseImg-"));
    }

    @Test
    public void licenceFormRules() {
        // Opened directly, without the dialog's intent, to test the form on its own.
        CompanyInfoNewActvivty a = Robolectric.buildActivity(CompanyInfoNewActvivty.class).setup().get();
        assertTrue(await(() -> "张货主物流".contentEquals(((TextView) a.findViewById(R.id.company_info_name)).getText())));
        // the licence number is a required field: refused on the screen
        a.findViewById(R.id.company_info_update).performClick();
        assertEquals("红色为必填项，请完善信息！", ShadowToast.getTextOfLatestToast());
        // requestsTo counts the requests the server received on a path, so zero shows the check
        // ran before any request was sent.
        assertEquals(0, requestsTo("user/saveCompanyInfoNew"));
        // without the licence photo the server refuses (result 0) and the screen stays
        ((EditText) a.findViewById(R.id.company_info_orgid)).setText("91110101MA00000001");
        a.findViewById(R.id.company_info_update).performClick();
        assertTrue(await(() -> requestsTo("user/saveCompanyInfoNew") == 1));
        // Waits past the reply before checking that the screen did not finish and that no licence
        // number was stored.
        pastFastClick();
        assertFalse(a.isFinishing());
        assertFalse(serverCompany().has("license_id"));
    }

    @Test
    public void certifyWithContractPhoto() {
        // The manual-audit option opens the contract-or-card screen.
        ContractOrCardAuditActivity a = Robolectric.buildActivity(ContractOrCardAuditActivity.class, certificationType(R.id.ll_manual_audit)).setup().get();
        assertTrue(await(() -> "张货主物流".contentEquals(((TextView) a.findViewById(R.id.company_info_name)).getText())));
        takePhoto(a, R.id.im_contract_logo);
        // the screen has the upload's key once it tells the upload's result
        assertTrue(await(() -> ShadowDialog.getLatestDialog() instanceof ConfirmDialog && ShadowDialog.getLatestDialog().isShowing()));
        a.findViewById(R.id.company_info_update).performClick();
        assertTrue(await(a::isFinishing));
        assertTrue(waitingForReview());
        // The stored contract image key carries the oldContractImg- prefix.
        assertTrue(serverCompany().get("oldContractImgKey").getAsString().startsWith("oldContractImg-"));
    }

    @Test
    public void applyThroughGuarantor() {
        // The guarantee-audit option opens the guarantor screen.
        GuaranteeActivity a = Robolectric.buildActivity(GuaranteeActivity.class, certificationType(R.id.ll_guarantee_audit)).setup().get();
        assertTrue(await(() -> "张货主物流".contentEquals(((TextView) a.findViewById(R.id.et_company_name)).getText())));
        // no guarantor yet: refused on the screen
        a.findViewById(R.id.company_info_update).performClick();
        assertEquals("请添加担保人", ShadowToast.getTextOfLatestToast());
        // The search dialog takes the guarantor's phone; OTHER belongs to the second server user,
        // whose name then fills the guarantor field.
        a.findViewById(R.id.ll_guarantee_search).performClick();
        shownDialog().getInputEditText().setText(OTHER);
        positive(shownDialog());
        assertTrue(await(() -> "李经理".contentEquals(((TextView) a.findViewById(R.id.tv_guarantor_name)).getText())));
        a.findViewById(R.id.company_info_update).performClick();
        assertTrue(await(() -> BackendServer.get().array("guarantorApplies").size() == 1));
        JsonObject apply = BackendServer.get().array("guarantorApplies").get(0).getAsJsonObject();
        // 10002 is the uid of that second user, who receives the application.
        assertEquals(10002, apply.get("guarantorUid").getAsInt());
        assertEquals("张货主物流", apply.getAsJsonObject("company").get("name").getAsString());
    }

    @Test
    public void guarantorApprovesRequest() {
        // A pending request (state 0) from the shipper, uid 10001, to the second user, uid 10002,
        // is put straight on the server so the guarantor's list shows one row.
        JsonObject apply = new JsonObject();
        apply.addProperty("id", 7);
        apply.addProperty("guarantorUid", 10002);
        apply.addProperty("applyUid", 10001);
        apply.addProperty("applyCname", "张货主");
        apply.addProperty("applyTel", SeededShipperSupport.PHONE);
        apply.addProperty("state", 0);
        BackendServer.get().array("guarantorApplies").add(apply);
        // Clears companyCertificate so the assertion below proves that approval sets it.
        serverUser().getAsJsonObject("companyStatus").addProperty("companyCertificate", false);
        // the guarantor is signed in
        BackendServer.get().array("users").get(1).getAsJsonObject().addProperty("token", "guarantor-token");
        // Saving this user signs the app in as the guarantor, using the token the server now holds
        // for user 10002.
        User g = new User();
        g.setUid(10002);
        g.setPhone(OTHER);
        g.setToken("guarantor-token");
        UserService.getUserService().saveLoginUser(g);
        MyGuaranteePeopleActivity a = Robolectric.buildActivity(MyGuaranteePeopleActivity.class).setup().get();
        RecyclerView rows = a.findViewById(R.id.rv_guarantor);
        assertTrue(await(() -> rows.getAdapter().getItemCount() == 1));
        // Measuring and laying out at 1080 by 1920 makes the RecyclerView create the row's view
        // holder; without a layout pass, findViewHolderForAdapterPosition returns null.
        rows.measure(1080, 1920);
        rows.layout(0, 0, 1080, 1920);
        rows.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.btn_agree).performClick();
        assertTrue(await(() -> "已同意担保".equals(ShadowToast.getTextOfLatestToast())));
        // Approval sets the request's state to 1 and turns on the applicant's companyCertificate
        // flag.
        assertEquals(1, apply.get("state").getAsInt());
        assertTrue(serverUser().getAsJsonObject("companyStatus").get("companyCertificate").getAsBoolean());
        // a handled request is not handled twice
        assertTrue(await(() -> rows.getAdapter().getItemCount() == 1));
        rows.measure(1080, 1920);
        rows.layout(0, 0, 1080, 1920);
        // Refusing the already-approved row still sends a second guarantorApproval request, but
        // the state must stay 1.
        rows.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.btn_refuse).performClick();
        assertTrue(await(() -> requestsTo("user/guarantorApproval") == 2));
        pastFastClick();
        assertEquals(1, apply.get("state").getAsInt());
    }

    @Test
    public void uploadCommonSealAuthorisation() throws Exception {
        CheckInformationActivity hub = Robolectric.buildActivity(CheckInformationActivity.class).setup().get();
        // The invoice row on the hub opens the common-seal screen.
        hub.findViewById(R.id.txt_invoice).performClick();
        ApplyCommonSealActivity a = Robolectric.buildActivity(ApplyCommonSealActivity.class, shadowOf(hub).getNextStartedActivity()).setup().get();
        ((android.widget.CompoundButton) a.findViewById(R.id.sw_protocol)).setChecked(true);
        a.findViewById(R.id.txt_apply_upload).performClick();
        Intent pick = shadowOf(a).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_PICK, pick.getAction());
        // the gallery hands back the photo of the signed form
        File photo = new File(RuntimeEnvironment.getApplication().getCacheDir(), "seal.png");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            Bitmap.createBitmap(200, 300, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // Hands the pick result back to the screen, which then shows its confirm dialog.
        shadowOf(a).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
        // The OK button of that dialog sends the upload, after which the server stores a sealFile
        // record.
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_ok).performClick();
        assertTrue(await(() -> serverCompany().has("sealFile")));
        assertEquals(2, serverCompany().getAsJsonObject("sealFile").get("status").getAsInt());
    }
}
