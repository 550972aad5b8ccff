/*
 * Creates a transport contract for order 1001 from the order detail screen and checks the row the
 * server stores. The first test walks the form's checks in order: the missing licence code, then
 * the unchanged split, each as a toast. fillUnitAndTerms and splitAndCreate then complete the
 * form. The first test picks a seeded customer through QuerybynameActivity and passes the result
 * back by hand. The second test types the customer fields and expects no customer id, after the
 * missing unit toast.
 */
package com.car.portal.order;

import static com.car.portal.order.OrderDetailsTest.open;
import static com.car.portal.order.OrderDetailsTest.operate;
import static com.car.portal.order.OrderDetailsTest.serverOrder;
import static com.car.portal.order.OrderDetailsTest.settle;
import static com.car.portal.order.OrderDetailsTest.tap;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

import com.car.portal.R;
import com.car.portal.activity.ContractCreateActivity;
import com.car.portal.activity.OrderDetailsActivity;
import com.car.portal.activity.QuerybynameActivity;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

import backend.BackendServer;

/** OR13: a transport contract filled in for an order (customer, unit, split) and submitted. */
@RunWith(RobolectricTestRunner.class)
public class ContractCreateTest {

    /**
     * Sets the text of the EditText with that id in the form.
     */
    private static void type(ContractCreateActivity form, int id, String text) {
        ((EditText) form.findViewById(id)).setText(text);
    }

    /** The freight unit, from the unit menu, and the carrier, goods value, amount, court and city. */
    private static void fillUnitAndTerms(ContractCreateActivity form) {
        tap(form.findViewById(R.id.txt_unit_name));
        // The newest dialog is the unit menu opened by the tap above.
        Dialog units = ShadowDialog.getLatestDialog();
        // The first child of the dialog's content root, then its first child, is the first unit
        // row. The priceUnit check below expects 1 for it.
        tap(((ViewGroup) ((ViewGroup) units.findViewById(android.R.id.content)).getChildAt(0)).getChildAt(0));
        type(form, R.id.edit_logis_company, "王五");
        type(form, R.id.edit_logis_ID, "110101198502020022");
        type(form, R.id.txt_goods_value, "100000");
        type(form, R.id.txt_amount, "20吨");
        type(form, R.id.txt_court, "北京市朝阳区人民法院");
        type(form, R.id.txt_sign_city, "北京");
    }

    /** The profit split, where the shipper keeps all four parts, then the submit. */
    private static void splitAndCreate(ContractCreateActivity form) {
        tap(form.findViewById(R.id.txt_alloc));
        DialogFragment split = null;
        // The last DialogFragment in the manager's list is taken as the split dialog that the tap
        // just opened.
        for (Fragment f : form.getSupportFragmentManager().getFragments()) if (f instanceof DialogFragment) split = (DialogFragment) f;
        tap(split.getView().findViewById(R.id.txtConfirm));
        tap(form.findViewById(R.id.btn_create));
    }

    @Test
    public void aContractIsCreatedForTheOrder() {
        JsonObject shipper = ShipperSession.start();
        // A customer with id 500 owned by the shipper. Its contact list is a JSON string nested
        // inside the JSON, hence the escaped quotes.
        BackendServer.get().array("bosses").add(JsonParser.parseString("{\"id\":500,\"uid\":" + shipper.get("uid") + ",\"boss_owner\":"
                + shipper.get("uid") + ",\"bossName\":\"李老板\",\"company\":\"华北钢铁有限公司\",\"license_id\":\"91110000MA01234567\","
                + "\"boss_contactlist\":\"[{\\\"id\\\":1,\\\"name\\\":\\\"王经理\\\",\\\"tel\\\":\\\"13700000003\\\"}]\"}"));
        OrderDetailsActivity detail = open(1001);
        operate(detail, "创建合同");
        Intent create = shadowOf(detail).getNextStartedActivity();
        assertEquals(ContractCreateActivity.class.getName(), create.getComponent().getClassName());
        ContractCreateActivity form = Robolectric.buildActivity(ContractCreateActivity.class, create).setup().get();
        // Runs the loads started by setup before the form is used.
        settle();
        // An empty form is refused first for the missing unified code, because party A is a
        // company.
        tap(form.findViewById(R.id.btn_create));
        assertEquals("甲方为企业，请输入统一信息代码", ShipperSession.lastToast());

        // the customer, picked by name
        tap(form.findViewById(R.id.img_menu_a));
        Intent pick = shadowOf(form).getNextStartedActivity();
        QuerybynameActivity query = Robolectric.buildActivity(QuerybynameActivity.class, pick).setup().get();
        ((SearchView) query.findViewById(R.id.search_query_byname)).setQuery("李", true);
        settle();
        ListView found = (ListView) ((ViewGroup) query.findViewById(R.id.frame_query)).getChildAt(0);
        assertEquals(1, found.getAdapter().getCount());
        found.performItemClick(null, 0, 0);
        // Activities built separately are not linked, so the picker's result code and intent are
        // handed to the form by hand.
        shadowOf(form).receiveResult(pick, shadowOf(query).getResultCode(), shadowOf(query).getResultIntent());
        settle();
        // Picking the customer fills in its company from the seeded record.
        assertEquals("华北钢铁有限公司", ((TextView) form.findViewById(R.id.txt_factory)).getText().toString());

        fillUnitAndTerms(form);
        tap(form.findViewById(R.id.btn_create));
        // With the unit and terms filled but the split unchanged, the submit is refused again.
        assertEquals("请修改分配比例", ShipperSession.lastToast());

        splitAndCreate(form);

        // The new contract is expected to be stored with id 1000.
        JsonObject contract = ShipperSession.row("contracts", 1000);
        assertEquals(500, contract.get("bossId").getAsInt());
        assertEquals(1001, contract.get("goodsOrderId").getAsInt());
        assertEquals("北京市朝阳区人民法院", contract.get("court").getAsString());
        assertEquals(1, contract.get("priceUnit").getAsInt()); // 元/车, the dictionary's value of the first row
        // The order now points at the new contract.
        assertEquals(contract.get("id"), serverOrder(1001).get("contractId"));
    }

    @Test
    public void aShipperTypedWithoutThePickerIsSentWithNoCustomer() {
        ShipperSession.start();
        OrderDetailsActivity detail = open(1001);
        operate(detail, "创建合同");
        ContractCreateActivity form = Robolectric.buildActivity(ContractCreateActivity.class, shadowOf(detail).getNextStartedActivity()).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200)); // the price units are asked for then
        settle();
        type(form, R.id.txt_license_id, "91110000MA01234567");
        type(form, R.id.txt_factory, "华北钢铁有限公司");
        type(form, R.id.edit_logis_company, "王五");
        type(form, R.id.edit_logis_ID, "110101198502020022");
        tap(form.findViewById(R.id.btn_create));
        assertEquals("请选择一运费单位", ShipperSession.lastToast()); // no unit picked yet
        fillUnitAndTerms(form);
        splitAndCreate(form);

        JsonObject contract = ShipperSession.row("contracts", 1000);
        // Without the picker no customer is linked, so bossId is 0 while the typed company is
        // still sent.
        assertEquals(0, contract.get("bossId").getAsInt());
        assertEquals("华北钢铁有限公司", contract.get("company").getAsString());
    }
}
