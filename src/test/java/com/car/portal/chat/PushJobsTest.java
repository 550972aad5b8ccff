/*
 * Drives the push receivers of several channels with hand-made payloads, then checks what lands in
 * the backend's arrays and in MMKV. Each test starts from a logged-in account set up by boot,
 * which also raises the static CarApplication.hasInit flag; restore puts that flag back so its
 * value does not carry into other tests. Registrations and receipts arrive asynchronously, so each
 * check first polls with await until the expected count or record appears. It then reads the
 * record through find by one field's value.
 */
package com.car.portal.chat;

import static com.car.portal.account.SeededShipperSupport.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import com.car.portal.account.SeededShipperSupport;
import com.car.portal.activity.GoodsDetailActivity;
import com.car.portal.activity.HotUpdateActivity;
import com.car.portal.application.CarApplication;
import cn.jpush.android.api.JPushInterface;
import cn.jpush.android.api.NotificationMessage;
import cn.jpush.android.service.JPushMessageService;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.huawei.hms.push.HmsMessageService;
import com.meizu.cloud.pushsdk.MzPushMessageReceiver;
import com.tencent.mmkv.MMKV;
import com.vivo.push.sdk.OpenClientPushMessageReceiver;
import com.xiaomi.mipush.sdk.MiPushClient;
import com.xiaomi.mipush.sdk.PushMessageReceiver;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.HashMap;
import java.util.Map;

import backend.BackendServer;

/** Push jobs: registering with a channel, delivery receipts and a tapped notification opening its screen. */
@RunWith(RobolectricTestRunner.class)
public class PushJobsTest {

    /**
     * The application context passed to every deliver and register call.
     */
    private Application app;
    /**
     * The flag value seen before the test, so restore can put back exactly what was there rather
     * than forcing it to false.
     */
    private boolean wasInit;

    @Before
    public void boot() {
        // The tests expect the logged-in account to have uid 10001, as the aliases and the uid
        // asserted below show.
        SeededShipperSupport.bootLoggedIn();
        // the receivers act only once the SDKs are up (a static flag: put back after the test)
        wasInit = CarApplication.hasInit;
        CarApplication.hasInit = true;
        app = RuntimeEnvironment.getApplication();
    }

    @After
    public void restore() {
        // JUnit runs this even when a test fails, so a raised flag never reaches a later test in
        // the same JVM.
        CarApplication.hasInit = wasInit;
    }

    /**
     * Returns the first record in the named backend array whose field, read as a string, equals
     * value, or null if there is none. It calls get(field).getAsString() on every record it
     * passes, so a passed record without that field makes get return null and the call throws a
     * NullPointerException. value itself must not be null.
     */
    private static JsonObject find(String key, String field, String value) {
        for (JsonElement e : BackendServer.get().array(key)) {
            if (value.equals(e.getAsJsonObject().get(field).getAsString())) return e.getAsJsonObject();
        }
        return null;
    }

    @Test
    public void channelRegistrationsBindTheAccountAlias() {
        // Three channels register: mipush through its client call, vivo and Flyme by handing a
        // registration id to their receivers. Each should add one pushAliases record, hence the
        // wait for a size of 3.
        MiPushClient.registerPush(app, "appId", "appKey");
        OpenClientPushMessageReceiver.deliverRegId(app, "vivo-reg-1");
        MzPushMessageReceiver.deliverRegister(app, "flyme-reg-1");
        assertTrue(await(() -> BackendServer.get().array("pushAliases").size() == 3));
        // Each channel builds its alias from the uid with its own prefix: vivo_ for vivo, flyme_
        // for Flyme and Push_Alias_ for mipush.
        assertEquals("vivo_10001", find("pushAliases", "channel", "vivoPush").get("alias").getAsString());
        assertEquals("vivo-reg-1", find("pushAliases", "channel", "vivoPush").get("registrationId").getAsString());
        assertEquals("flyme_10001", find("pushAliases", "channel", "FlymePush").get("alias").getAsString());
        JsonObject a = find("pushAliases", "channel", "mipush");
        assertEquals("Push_Alias_10001", a.get("alias").getAsString());
        assertEquals(10001, a.get("uid").getAsInt());
        // The test never supplies the mipush registration id, so it is compared with whatever the
        // app saved under mipush_regId. The alias must also be saved under mipush_pushId.
        assertEquals(MMKV.defaultMMKV().getString("mipush_regId", ""), a.get("registrationId").getAsString());
        assertEquals("Push_Alias_10001", MMKV.defaultMMKV().getString("mipush_pushId", ""));
    }

    @Test
    public void arrivedNotificationsAreAcknowledgedPerChannel() {
        Map<String, String> extra = new HashMap<>();
        extra.put("intent_uri", "intent://open?{\"ALERT_TYPE\":\"GOODS\",\"isSubscribe\":1,\"extra\":\"42\",\"bizType\":\"\",\"pushNotificationId\":\"n1\"}#end");
        PushMessageReceiver.deliver(app, "arrived", "mi-1", "系统消息", "您有新消息", extra);
        // Huawei takes the JSON payload directly as the message body.
        HmsMessageService.deliver(app, "hw-1", "{\"ALERT_TYPE\":\"HOTUPDATE\",\"bizType\":\"\",\"pushNotificationId\":\"n2\"}");
        NotificationMessage jp = new NotificationMessage();
        jp.msgId = "jp-1";
        jp.notificationTitle = "订单消息";
        // The JPush extras carry only the notification id, with no ALERT_TYPE, yet a receipt is
        // still expected.
        jp.notificationExtras = "{\"pushNotificationId\":\"n3\"}";
        JPushMessageService.deliverNotification(app, jp, false);
        // One receipt is expected per message. Each is then found by its notification id and
        // checked for the channel name the app records, and for mipush also for the message id
        // passed to deliver.
        assertTrue(await(() -> BackendServer.get().array("pushReceipts").size() == 3));
        assertEquals("mipush", find("pushReceipts", "pushNotificationId", "n1").get("channel").getAsString());
        assertEquals("mi-1", find("pushReceipts", "pushNotificationId", "n1").get("messageId").getAsString());
        assertEquals("huaWeiPush", find("pushReceipts", "pushNotificationId", "n2").get("channel").getAsString());
        assertEquals("jPush", find("pushReceipts", "pushNotificationId", "n3").get("channel").getAsString());
    }

    @Test
    public void jPushReceiptsCarryTheBoundAlias() {
        // The alias is bound with sequence 2. The test waits until the app has saved it as
        // jPush_pushId before delivering, so that the receipt can carry it.
        JPushInterface.init(app);
        JPushInterface.setAlias(app, 2, "alias_jp_10001"); // as the service binds it once registered
        assertTrue(await(() -> "alias_jp_10001".equals(MMKV.defaultMMKV().getString("jPush_pushId", ""))));
        NotificationMessage jp = new NotificationMessage();
        jp.msgId = "jp-5";
        jp.notificationTitle = "订单消息";
        jp.notificationExtras = "{\"pushNotificationId\":\"n5\"}";
        JPushMessageService.deliverNotification(app, jp, false);
        assertTrue(await(() -> find("pushReceipts", "pushNotificationId", "n5") != null));
        assertEquals("alias_jp_10001", find("pushReceipts", "pushNotificationId", "n5").get("alias").getAsString());
    }

    @Test
    public void orderPayloadWithoutBizTypeIsAcknowledged() {
        // the device plays the prompt sound the app asks for
        org.robolectric.shadows.ShadowMediaPlayer.setMediaInfoProvider(ds -> new org.robolectric.shadows.ShadowMediaPlayer.MediaInfo(100, 0));
        // The ORDER payload has no bizType key at all, and a receipt must still be posted.
        HmsMessageService.deliver(app, "hw-4", "{\"ALERT_TYPE\":\"ORDER\",\"pushNotificationId\":\"n6\"}");
        assertTrue(await(() -> find("pushReceipts", "pushNotificationId", "n6") != null));
    }

    @Test
    public void payloadWithoutNotificationIdIsNotAcknowledged() {
        // Each payload lacks something: the first has no pushNotificationId and the second has no
        // ALERT_TYPE.
        HmsMessageService.deliver(app, "hw-2", "{\"ALERT_TYPE\":\"HOTUPDATE\",\"bizType\":\"\"}");
        HmsMessageService.deliver(app, "hw-3", "{\"pushNotificationId\":\"n4\"}");
        // When nothing should arrive there is no count to wait for, so the main looper is drained
        // once and the array is read right after.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        JsonArray receipts = BackendServer.get().array("pushReceipts");
        assertEquals(0, receipts.size());
    }

    @Test
    public void tappedNotificationOpensTheScreenItNames() {
        Map<String, String> goods = new HashMap<>();
        goods.put("ALERT_TYPE", "GOODS");
        goods.put("extra", "42");
        goods.put("messageId", "m42");
        // A clicked mipush message with ALERT_TYPE GOODS must start the goods detail screen at
        // once, with the extra string "42" turned into the int extra goodsId.
        PushMessageReceiver.deliver(app, "clicked", "mi-2", "货源", "新货源", goods);
        Intent open = shadowOf(app).getNextStartedActivity();
        assertEquals(GoodsDetailActivity.class.getName(), open.getComponent().getClassName());
        assertEquals(42, open.getIntExtra("goodsId", 0));

        Map<String, String> hot = new HashMap<>();
        hot.put("ALERT_TYPE", "HOTUPDATE");
        // A plain message with ALERT_TYPE HOTUPDATE also starts a screen, the hot-update one, even
        // with an empty title and body.
        PushMessageReceiver.deliver(app, "message", "mi-3", "", "", hot);
        assertEquals(HotUpdateActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
    }
}
