/*
 * Builds shared dialogs directly on a bare Activity and checks the callbacks they report when
 * views are clicked by their visible text. texts collects every TextView under a root,
 * depth-first. withText returns the first visible one with exactly the given text, and fails the
 * test if there is none. The last test copies a Gson LinkedTreeMap into a User with
 * LinkMapToObjectUtil.
 */
package com.car.portal.shared;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.car.portal.dialog.ConfirmDialog;
import com.car.portal.dialog.PayChannelDialog;
import com.car.portal.entity.OrderValid;
import com.car.portal.entity.PayChannels;
import com.car.portal.entity.User;
import com.car.portal.util.LinkMapToObjectUtil;
import com.google.gson.Gson;
import com.google.gson.internal.LinkedTreeMap;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The shared dialogs the pay and confirm steps of many jobs pass through, and the copy of an
 * untyped reply object into an entity.
 */
@RunWith(RobolectricTestRunner.class)
public class SharedDialogsTest {

    /**
     * Adds into the given list and returns it, so one list gathers the whole subtree. A TextView
     * that is also a ViewGroup would be both added and searched.
     */
    private static List<TextView> texts(View view, List<TextView> into) {
        if (view instanceof TextView) into.add((TextView) view);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) texts(((ViewGroup) view).getChildAt(i), into);
        }
        return into;
    }

    private static TextView withText(View root, String text) {
        for (TextView t : texts(root, new ArrayList<>())) {
            // Only visible views count, so a hidden view with the same text is skipped.
            if (text.contentEquals(t.getText()) && t.getVisibility() == View.VISIBLE) return t;
        }
        throw new AssertionError("no view shows " + text);
    }

    @Test
    public void tappedPayRowGivesItsPositionInTheOrdersChannels() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        OrderValid order = new OrderValid();
        // The channels have ids 4 and 9. Tapping the second must report position 1, its index in
        // this list, not its id.
        order.setPayChannels(Arrays.asList(new PayChannels("4", "微信", -1, true), new PayChannels("9", "支付宝", -1, true)));
        PayChannelDialog dialog = new PayChannelDialog(activity, 0, order);
        int[] chosen = {-1};
        dialog.setPayChannelListener(position -> chosen[0] = position);
        dialog.show();
        withText(dialog.getWindow().getDecorView(), "支付宝").performClick();
        assertEquals(1, chosen[0]);
    }

    @Test
    public void confirmDialogWithoutCancelTextShowsOneButton() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        ConfirmDialog dialog = new ConfirmDialog(activity);
        boolean[] confirmed = {false};
        // No cancel text is passed, so the loop below checks that no visible view shows 取消.
        dialog.updateAndShow("提示", "确认删除？", "确认", v -> confirmed[0] = true);
        View root = dialog.getWindow().getDecorView();
        assertTrue(dialog.isShowing());
        assertEquals("确认删除？", dialog.contact.getText().toString());
        for (TextView t : texts(root, new ArrayList<>())) {
            assertFalse("取消".contentEquals(t.getText()) && t.getVisibility() == View.VISIBLE);
        }
        withText(root, "确认").performClick();
        assertTrue(confirmed[0]);
    }

    @Test
    public void untypedReplyObjectIsCopiedIntoTheEntity() {
        // Gson reads numbers in an untyped map as Double, so 42 arrives as 42.0. The asserts check
        // that it lands in the Integer fields as 42 and 1.
        LinkedTreeMap<?, ?> map = new Gson().fromJson("{\"uid\":42,\"cname\":\"张三\",\"auth\":1}", LinkedTreeMap.class);
        User user = LinkMapToObjectUtil.getObject(map, new User());
        assertEquals(Integer.valueOf(42), user.getUid());
        assertEquals("张三", user.getCname());
        assertEquals(Integer.valueOf(1), user.getAuth());
    }
}
