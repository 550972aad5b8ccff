/*
 * Walks from a loaded order to its insurance product list and on to the purchase form. The list
 * shows one tab per product. The insure button starts the form for the selected tab's product, and
 * a company-insured product's form shows the order's goods and a company picker.
 */
package com.car.portal.insurance;

import static com.car.portal.order.OrderDetailsTest.open;
import static com.car.portal.order.OrderDetailsTest.tap;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.car.portal.R;
import com.car.portal.activity.GoodsOrderInsureDetailsActivity;
import com.car.portal.activity.InsuranceListActivity;
import com.car.portal.activity.OrderDetailsActivity;
import com.car.portal.order.ShipperSession;
import com.google.android.material.tabs.TabLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** IN8 and IN1: buying cargo insurance from an order, one tab per product; the form of a company-insured product. */
@RunWith(RobolectricTestRunner.class)
public class InsuranceFromOrderTest {

    @Test
    public void aLoadedOrderOffersTheProductsAndInsuresTheChosenOne() {
        ShipperSession.start();
        OrderDetailsActivity order = open(1001);
        View buy = order.findViewById(R.id.txt_insurance_pay);
        // The buy entry is visible only once the order has loaded, and tapping it passes the order
        // id on to the product list.
        assertEquals(View.VISIBLE, buy.getVisibility());
        tap(buy);
        Intent list = shadowOf(order).getNextStartedActivity();
        assertEquals(1001, list.getIntExtra("goodsOrderId", 0));

        InsuranceListActivity products = Robolectric.buildActivity(InsuranceListActivity.class, list).setup().get();
        TabLayout tabs = products.findViewById(R.id.tab_order);
        // Products arrive asynchronously and are shown as one custom tab view each; the test waits
        // for all three before reading titles.
        ShipperSession.until(() -> tabs.getTabCount() == 3);
        assertEquals("人保财险", ((TextView) tabs.getTabAt(0).getCustomView().findViewById(R.id.txt_insurance_title)).getText().toString());
        assertEquals("平安财险", ((TextView) tabs.getTabAt(1).getCustomView().findViewById(R.id.txt_insurance_title)).getText().toString());

        // With no tab selected by hand, the insure button uses the first product, giving detail id
        // 1 and type 0.
        tap(products.findViewById(R.id.btn_insure));
        Intent insure = shadowOf(products).getNextStartedActivity();
        assertEquals(GoodsOrderInsureDetailsActivity.class.getName(), insure.getComponent().getClassName());
        assertEquals(1, insure.getIntExtra("insuranceDetailsId", 0));
        assertEquals(0, insure.getIntExtra("type", -1));
    }

    @Test
    public void theCompanyInsuredFormShowsTheOrdersGoodsAndItsPickers() {
        ShipperSession.start();
        open(1001);
        InsuranceListActivity products = Robolectric.buildActivity(InsuranceListActivity.class,
                new Intent().putExtra("goodsOrderId", 1001)).setup().get();
        TabLayout tabs = products.findViewById(R.id.tab_order);
        ShipperSession.until(() -> tabs.getTabCount() == 3);
        // Selecting the third tab switches the button to that product, so the form starts with
        // detail id 3.
        tabs.getTabAt(2).select();
        tap(products.findViewById(R.id.btn_insure));
        Intent insure = shadowOf(products).getNextStartedActivity();
        assertEquals(3, insure.getIntExtra("insuranceDetailsId", 0));

        GoodsOrderInsureDetailsActivity form = Robolectric.buildActivity(GoodsOrderInsureDetailsActivity.class, insure).setup().get();
        TextView goods = form.findViewById(R.id.txt_goods_info);
        // The form fills the goods field from the order asynchronously, so the test waits for it
        // before checking the text.
        ShipperSession.until(() -> goods.length() > 0);
        assertEquals("设备", goods.getText().toString());
        // For this product the form shows the ll_goods_firse section, and tapping the company
        // field opens InsurePersonListActivity.
        assertEquals(View.VISIBLE, form.findViewById(R.id.ll_goods_firse).getVisibility());
        tap(form.findViewById(R.id.txt_insure_company));
        assertEquals(com.car.portal.activity.InsurePersonListActivity.class.getName(), shadowOf(form).getNextStartedActivity().getComponent().getClassName());
    }
}
