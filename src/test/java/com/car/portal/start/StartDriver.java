package com.car.portal.start;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.ClipData;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.res.TypedArray;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RatingBar;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.viewpager.widget.ViewPager;

import com.car.portal.util.StringUtil;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.UncheckedIOException;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Map.Entry;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import backend.AccountApi;
import backend.BackendServer;
import backend.MoneyApi;
import cn.jpush.android.api.NotificationMessage;
import cn.jpush.android.service.JPushMessageService;

/**
 * Drives the app as a person would: starts the backend stand-in, points the app's host setting at
 * it, launches the manifest's launcher activity, follows the activities the app starts (pausing and
 * stopping the ones below, resuming them when they come back on top, as Android does), and acts on
 * steps (README "Start"). After each step it waits until the app has acted on it: the main looper
 * is idle, no background thread is running and no request reaches the backend for a while.
 * Used by StartApp, the start tests and the tests of the app's screens.
 */
public class StartDriver {

    private static final int RESUMED = 0, PAUSED = 1, STOPPED = 2;
    /** Top frames of threads that wait for input without work in hand (selectors, the JVM's own). */
    private static final List<String> IDLE_WAITS = Arrays.asList("sun.nio.ch.EPoll.wait", "sun.nio.fs.LinuxWatchService.poll",
            "java.lang.ref.Reference.waitForReferencePendingList", "sun.nio.ch.Net.accept");

    /** The public certificate that WeChat on a phone is signed with (the one the WeChat SDK checks it against). */
    private static final String WECHAT_CERT = "308202eb30820254a00302010202044d36f7a4300d06092a864886f70d01010505003081b9310b300906035504061302"
            + "383631123010060355040813094775616e67646f6e673111300f060355040713085368656e7a68656e31353033060355"
            + "040a132c54656e63656e7420546563686e6f6c6f6779285368656e7a68656e2920436f6d70616e79204c696d69746564"
            + "313a3038060355040b133154656e63656e74204775616e677a686f7520526573656172636820616e6420446576656c6f"
            + "706d656e742043656e7465723110300e0603550403130754656e63656e74301e170d3131303131393134333933325a17"
            + "0d3431303131313134333933325a3081b9310b300906035504061302383631123010060355040813094775616e67646f"
            + "6e673111300f060355040713085368656e7a68656e31353033060355040a132c54656e63656e7420546563686e6f6c6f"
            + "6779285368656e7a68656e2920436f6d70616e79204c696d69746564313a3038060355040b133154656e63656e742047"
            + "75616e677a686f7520526573656172636820616e6420446576656c6f706d656e742043656e7465723110300e06035504"
            + "03130754656e63656e7430819f300d06092a864886f70d010101050003818d0030818902818100c05f34b231b083fb13"
            + "23670bfbe7bdab40c0c0a6efc87ef2072a1ff0d60cc67c8edb0d0847f210bea6cbfaa241be70c86daf56be08b723c859"
            + "e52428a064555d80db448cdcacc1aea2501eba06f8bad12a4fa49d85cacd7abeb68945a5cb5e061629b52e3254c37355"
            + "0ee4e40cb7c8ae6f7a8151ccd8df582d446f39ae0c5e930203010001300d06092a864886f70d0101050500038181009c"
            + "8d9d7f2f908c42081b4c764c377109a8b2c70582422125ce545842d5f520aea69550b6bd8bfd94e987b75a3077eb04ad"
            + "341f481aac266e89d3864456e69fba13df018acdc168b9a19dfd7ad9d9cc6f6ace57c746515f71234df3a053e33ba93e"
            + "ce5cd0fc15f3e389a3f365588a9fcb439e069d3629cd7732a13fff7b891499";
    private final List<ActivityController<? extends Activity>> stack = new ArrayList<>();
    private final Map<Activity, Integer> states = new HashMap<>();
    private int toastsSeen;
    private int notificationsSeen;
    private int shot;
    /**
     * The outside app on top until a step answers it ("gallery", "WeChat" or "Alipay"), the request
     * it was opened with and the activity it covers.
     */
    private String outsideApp;
    private Intent outside;
    private ActivityController<? extends Activity> caller;
    /** Alipay's open payment (PayManager's PayTask.payV2): its order string and the call waiting for its answer. */
    private static volatile String alipayOrder;
    private static volatile rx.Subscriber<? super Map<String, String>> alipayWaiting;
    /** The phone's maker (-Dphone.maker, lower case; "" for none): pushes arrive by its channel. */
    private static String maker = "";
    /** What a tap on each shown push notification (by its id) hands to the app through its channel. */
    private final Map<Integer, Runnable> pushTaps = new HashMap<>();
    /** The scripts that the shown web pages have run, printed once. */
    private int scriptsSeen;
    private final List<String> scripts = new ArrayList<>();
    private String lastScript;
    private int serial;

    /** Starts the backend, points the host at it and launches the launcher activity. */
    public static StartDriver boot() {
        String base = BackendServer.start();
        BackendServer.reset();
        Application app = RuntimeEnvironment.getApplication();
        // The app's host setting, read by StringUtil.getHost, points at the stand-in.
        app.getSharedPreferences(StringUtil.HOST_SETTING, Context.MODE_PRIVATE).edit()
                .putString(StringUtil.HOST_SETTING, base + "portalWeb/app/").commit();
        // a new process: the app reads the host afresh
        com.car.portal.http.MyHttpUtil.againSetBasePath();
        installProviders(app);
        newProcess();
        // the device plays any sound the app asks for (the app's prompt sounds)
        org.robolectric.shadows.ShadowMediaPlayer.setMediaInfoProvider(ds -> new org.robolectric.shadows.ShadowMediaPlayer.MediaInfo(100, 0));
        StartDriver d = new StartDriver();
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        if (launch == null) {
            launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.getPackageName());
            launch.setComponent(app.getPackageManager().resolveActivity(launch, 0).activityInfo.getComponentName());
        }
        d.launch(launch);
        d.settle(15000);
        return d;
    }

    /**
     * On Android each test would be a new process; here all test classes share the JVM and the
     * app's classes, so the statics a new process starts without are set back: the cached user,
     * the double-tap times, the SDK-init flags, xUtils's application and the default EventBus
     * (with the screens of earlier tests still registered). Call after installProviders.
     */
    public static void newProcess() {
        com.car.portal.service.UserService.getUserService().clearUser();
        setStatic("com.car.portal.util.Click", "_lastClickTime", 0L);
        setStatic("com.car.portal.util.Click", "_oldInvalidTime", 0L);
        setStatic("com.car.portal.util.Click", "lastClickTime", 0L);
        setStatic("com.car.portal.http.MyXUtil", "appContext", null);
        setStatic("com.car.portal.application.CarApplication", "isSDKInit", true);
        com.car.portal.application.CarApplication.hasInit = false;
        setStatic("org.greenrobot.eventbus.EventBus", "defaultInstance", null);
    }

    private static void setStatic(String cls, String field, Object value) {
        try {
            Field f = Class.forName(cls).getDeclaredField(field);
            f.setAccessible(true);
            f.set(null, value);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Android creates the manifest's providers (Picasso's, utilcode's) in each new process before the app runs. */
    public static void installProviders(Application app) {
        try {
            for (android.content.pm.ProviderInfo p : app.getPackageManager().getPackageInfo(app.getPackageName(), android.content.pm.PackageManager.GET_PROVIDERS).providers) {
                app.getContentResolver().acquireContentProviderClient(p.authority);
            }
        } catch (android.content.pm.PackageManager.NameNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    public Activity top() {
        for (int i = stack.size() - 1; i >= 0; i--) {
            Activity a = stack.get(i).get();
            if (!a.isFinishing() && !a.isDestroyed()) return a;
        }
        return null;
    }

    /** The shown dialogs of the top activity (and those of no activity): a device shows the others behind it. */
    public List<Dialog> dialogs() {
        List<Dialog> out = new ArrayList<>();
        for (Dialog d : ShadowDialog.getShownDialogs()) if (d.isShowing() && ofTop(d.getContext())) out.add(d);
        return out;
    }

    /** The context belongs to the top activity, or to none. */
    private boolean ofTop(Context c) {
        while (!(c instanceof Activity) && c instanceof ContextWrapper && ((ContextWrapper) c).getBaseContext() != null) c = ((ContextWrapper) c).getBaseContext();
        return !(c instanceof Activity) || (c == top() && outsideApp == null);
    }

    /** The latest popup window, when it is shown over the top activity. */
    private android.widget.PopupWindow popup() {
        android.widget.PopupWindow p = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        return p != null && p.isShowing() && p.getContentView() != null && ofTop(p.getContentView().getContext()) ? p : null;
    }

    @SuppressWarnings("unchecked")
    private void launch(Intent intent) {
        try {
            Class<? extends Activity> cls = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
            ActivityController<? extends Activity> below = controller(top());
            if (below != null) cover(below, false);
            ActivityController<? extends Activity> c = Robolectric.buildActivity(cls, intent);
            stack.add(c);
            states.put(c.get(), RESUMED);
            c.setup().windowFocusChanged(true); // a shown window gets the focus
            // the one below stays visible (paused only) under a translucent or floating activity
            TypedArray see = c.get().getTheme().obtainStyledAttributes(new int[]{android.R.attr.windowIsTranslucent, android.R.attr.windowIsFloating});
            if (below != null && !see.getBoolean(0, false) && !see.getBoolean(1, false)) cover(below, true);
            see.recycle();
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    private ActivityController<? extends Activity> controller(Activity a) {
        for (ActivityController<? extends Activity> c : stack) if (c.get() == a) return c;
        return null;
    }

    /** Another window comes on top: pause, and with stop the activity is no longer visible. */
    private void cover(ActivityController<? extends Activity> c, boolean stop) {
        if (states.get(c.get()) == RESUMED) {
            c.pause().windowFocusChanged(false);
            states.put(c.get(), PAUSED);
        }
        if (stop && states.get(c.get()) == PAUSED) {
            c.stop();
            states.put(c.get(), STOPPED);
        }
    }

    /** The activity is on top again: restarted when it was stopped, handed the result it waits for, resumed. */
    private void uncover(ActivityController<? extends Activity> c, Intent request, int resultCode, Intent result) {
        if (states.get(c.get()) == STOPPED) c.restart();
        if (request != null) {
            try {
                shadowOf(c.get()).receiveResult(request, resultCode, result);
            } catch (RuntimeException startedWithoutResult) {
                // started with startActivity: nothing goes back
            }
        }
        if (states.get(c.get()) != RESUMED) c.resume().windowFocusChanged(true);
        states.put(c.get(), RESUMED);
    }

    /**
     * Runs the main looper and follows started activities until the app has been quiet for 300 ms
     * (at most maxMs): no due work on the main looper, no background thread running (network,
     * Rx io threads, the app's own threads), no new request at the backend.
     */
    void settle(long maxMs) {
        long end = System.currentTimeMillis() + maxMs;
        long quietSince = System.currentTimeMillis();
        int requests = BackendServer.get().requests().size();
        while (System.currentTimeMillis() < end) {
            boolean busy = follow();
            int now = BackendServer.get().requests().size();
            if (now != requests || busy || working()) {
                requests = now;
                quietSince = System.currentTimeMillis();
            } else if (System.currentTimeMillis() - quietSince > 300) {
                break;
            }
            pause(20);
        }
        if (System.currentTimeMillis() >= end) System.out.println("(the app is still busy after " + maxMs + " ms: " + busyThread() + ")");
        shadowOf(Looper.getMainLooper()).idle();
        android.widget.PopupWindow p = popup();
        if (p != null && p.getHeight() != 2000) {
            // drop-downs open clipped here (Robolectric's display frame): room for all their rows
            p.update(p.getWidth(), 2000);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    /**
     * The app's clock moves on by ms, 50 ms at a time, so its delayed work runs at the same app time
     * on every run: before each tick the work the last one started has run. With realToo the real
     * clock keeps up (the app's double-tap guards read it).
     */
    private void pass(long ms, boolean realToo) {
        for (long left = ms; left > 0; left -= 50) {
            long tick = System.currentTimeMillis();
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(Math.min(50, left)));
            int requests = -1;
            for (int quiet = 0, n = 0; quiet < 2 && n < 2000; n++) {
                int now = BackendServer.get().requests().size();
                quiet = follow() | working() | now != requests ? 0 : quiet + 1;
                requests = now;
                pause(2);
            }
            if (realToo) pause(tick + Math.min(50, left) - System.currentTimeMillis());
        }
        settle(15000);
    }

    private static void pause(long ms) {
        if (ms <= 0) return;
        try {
            Thread.sleep(ms);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }

    /** A thread other than this one is running (not parked, sleeping or waiting in a selector). */
    private static boolean working() {
        return busyThread() != null;
    }

    private static String busyThread() {
        ThreadGroup root = Thread.currentThread().getThreadGroup();
        while (root.getParent() != null) root = root.getParent();
        Thread[] all = new Thread[root.activeCount() + 16];
        for (int i = 0, n = root.enumerate(all); i < n; i++) {
            Thread t = all[i];
            if (t == Thread.currentThread() || t.getState() != Thread.State.RUNNABLE || t.getName().startsWith("surefire")) continue;
            StackTraceElement[] st = t.getStackTrace();
            if (st.length > 0 && !IDLE_WAITS.contains(st[0].getClassName() + "." + st[0].getMethodName())) return t.getName() + " " + Arrays.asList(st).subList(0, Math.min(4, st.length));
        }
        return null;
    }

    /**
     * Runs the main looper's due work, starts the activities the app started, and finishes the
     * ones that finished (the one below comes back on top); true when something of that happened.
     */
    private boolean follow() {
        shadowOf(Looper.getMainLooper()).idle();
        boolean busy = false;
        Application app = RuntimeEnvironment.getApplication();
        List<Intent> started = new ArrayList<>();
        for (Intent i; (i = shadowOf(app).getNextStartedActivity()) != null; ) started.add(0, i); // the latest comes first
        for (Intent next : started) {
            if (next.getComponent() != null && next.getComponent().getPackageName().equals(app.getPackageName())) {
                launch(next);
            } else if (Arrays.asList(Intent.ACTION_PICK, Intent.ACTION_GET_CONTENT, Intent.ACTION_OPEN_DOCUMENT).contains(next.getAction())
                    && (String.valueOf(next.getType()).startsWith("image/")
                    || next.getType() == null && String.valueOf(next.getData()).startsWith(android.provider.MediaStore.Images.Media.EXTERNAL_CONTENT_URI.toString()))
                    && top() != null) {
                // the gallery comes on top until a pick: step (or back) answers
                openOutside("gallery", next);
                System.out.println("(gallery open: answer with pick:<image file>)");
            } else if (next.getComponent() != null && "com.tencent.mm".equals(next.getComponent().getPackageName()) && top() != null) {
                // WeChat comes on top with the app's request until a step answers for it
                openOutside("WeChat", next);
                System.out.println("(WeChat open: answer with " + (next.hasExtra("_wxapi_payreq_prepayid") ? "pay:paid or pay:cancel)" : "wechat:<openId>)"));
            } else {
                System.out.println("(outside intent not followed: " + next + ")");
            }
            busy = true;
        }
        if (alipayWaiting != null && outsideApp == null && top() != null) {
            // the app's pay call opened Alipay: it stays on top until a pay: step answers
            openOutside("Alipay", null);
            System.out.println("(Alipay open: answer with pay:paid or pay:cancel)");
            busy = true;
        }
        for (ActivityController<? extends Activity> c : new ArrayList<>(stack)) {
            if (c.get().isFinishing() && !c.get().isDestroyed()) {
                cover(c, false);
                int i = stack.indexOf(c);
                stack.remove(c);
                ActivityController<? extends Activity> back = controller(top());
                // a result goes back to the screen below when that one started it for one
                if (back != null && back != caller) {
                    uncover(back, i > 0 && stack.get(i - 1) == back ? c.get().getIntent() : null,
                            shadowOf(c.get()).getResultCode(), shadowOf(c.get()).getResultIntent());
                }
                cover(c, true);
                c.destroy();
                states.remove(c.get());
                busy = true;
            }
        }
        return busy;
    }

    /**
     * One step: tap:, hold:, type:, enter:, set:, wheel:, draw:, menu, back, wait:<ms>, grant:,
     * pick:, wechat:, pay:, push:, notification:, js: (README "Start"). A target written
     * <parent>/<target> is looked up inside the shown view that <parent> names. ${sms:PHONE} in a
     * step is the code the backend sent to PHONE by SMS, ${captcha} the offset of the slide
     * captcha's hole that its picture shows, ${page:NAME} the parameter NAME of the shown web page's address.
     */
    public void step(String step) {
        step = placeholders(step);
        Application app = RuntimeEnvironment.getApplication();
        String arg = step.substring(step.indexOf(':') + 1);
        if (step.startsWith("tap:") || step.startsWith("hold:")) {
            View v = find(arg);
            if (v == null && find(roots(), arg, false) == null) throw new IllegalArgumentException("nothing to tap: " + step);
            boolean hold = step.startsWith("hold:");
            while (v != null && !(hold ? v.isLongClickable() : v.isClickable()) && v.getParent() instanceof View && !(v.getParent() instanceof android.widget.AdapterView)) v = (View) v.getParent();
            List<Dialog> open = dialogs();
            Dialog cover = open.isEmpty() ? null : open.get(open.size() - 1);
            android.widget.PopupWindow p = popup();
            if (v == null) {
                // a person can't touch what isn't shown
                System.out.println("(" + arg + " is not shown: nothing happens)");
            } else if (cover != null && v.getRootView() != cover.getWindow().getDecorView()
                    && (p == null || v.getRootView() != p.getContentView().getRootView())) {
                // nor what an open dialog covers
                System.out.println("(" + arg + " is behind an open dialog, " + cover.getClass().getName() + ": nothing happens)");
            } else if (!(hold ? v.isLongClickable() : v.isClickable()) && v.getParent() instanceof android.widget.AdapterView) {
                // a list row (popup menus too): the list's item click or long click
                android.widget.AdapterView<?> list = (android.widget.AdapterView<?>) v.getParent();
                int pos = list.getPositionForView(v);
                if (!list.isEnabled() || list.getAdapter() instanceof android.widget.ListAdapter && !((android.widget.ListAdapter) list.getAdapter()).isEnabled(pos)) {
                    System.out.println("(" + arg + " is disabled: nothing happens)");
                } else if (!hold) {
                    list.performItemClick(v, pos, list.getItemIdAtPosition(pos));
                } else if (list.getOnItemLongClickListener() != null) {
                    list.getOnItemLongClickListener().onItemLongClick(list, v, pos, list.getItemIdAtPosition(pos));
                }
            } else {
                if (!hold) while (!v.isClickable() && v.getParent() instanceof View) v = (View) v.getParent();
                // a disabled control takes no touch
                if (!v.isEnabled()) System.out.println("(" + arg + " is disabled: nothing happens)");
                else if (hold) v.performLongClick();
                else v.performClick();
            }
        } else if (step.startsWith("wheel:")) {
            // the person turns a wheel (the one now showing the first text, or named by id) to a row
            String[] kv = arg.split("=", 2);
            android.widget.NumberPicker w = wheel(roots(), kv[0]);
            if (w == null || kv.length < 2) throw new IllegalArgumentException("no such wheel: " + step);
            turn(w, kv[1]);
        } else if (step.startsWith("draw:")) {
            View v = find(arg);
            if (v == null) throw new IllegalArgumentException("nothing to draw on: " + step);
            stroke(v);
        } else if (step.startsWith("type:") || step.startsWith("enter:")) {
            String[] kv = arg.split("=", 2);
            View v = kv[0].isEmpty() ? firstTextField() : find(kv[0]);
            if (!(v instanceof EditText)) throw new IllegalArgumentException("no text field: " + step);
            v.requestFocus();
            if (step.startsWith("type:")) ((EditText) v).setText(kv.length > 1 ? kv[1] : "");
            // the keyboard's action key (search, done)
            else ((EditText) v).onEditorAction(((EditText) v).getImeOptions() & android.view.inputmethod.EditorInfo.IME_MASK_ACTION);
        } else if (step.startsWith("set:")) {
            // stars of a rating bar, a slider's position (the person drags it and lets go)
            String[] kv = arg.split("=", 2);
            View v = find(kv[0]);
            if (v instanceof RatingBar) {
                ((RatingBar) v).setRating(Float.parseFloat(kv[1]));
            } else if (v instanceof SeekBar) {
                SeekBar.OnSeekBarChangeListener l = shadowOf((SeekBar) v).getOnSeekBarChangeListener();
                if (l != null) l.onStartTrackingTouch((SeekBar) v);
                ((SeekBar) v).setProgress(Math.round(Float.parseFloat(kv[1])));
                if (l != null) l.onStopTrackingTouch((SeekBar) v);
            } else {
                throw new IllegalArgumentException("no rating bar or slider: " + step);
            }
        } else if (step.equals("menu")) {
            // the toolbar's overflow button: its menu opens as a popup whose rows tap: selects
            if (top() == null) throw new IllegalArgumentException("no activity: " + step);
            top().openOptionsMenu();
        } else if (step.equals("back")) {
            List<Dialog> ds = dialogs();
            // an outside app closed by back: a payment in it is cancelled
            if (outsideApp != null && (alipayWaiting != null || outside.hasExtra("_wxapi_payreq_prepayid"))) pay(false);
            else if (outsideApp != null) leaveOutside(Activity.RESULT_CANCELED, null);
            else if (!ds.isEmpty()) ds.get(ds.size() - 1).onBackPressed();
            else if (top() != null) top().onBackPressed();
        } else if (step.startsWith("wait:")) {
            pass(Long.parseLong(arg), true);
            return;
        } else if (step.startsWith("grant:")) {
            // the person allows a permission in Android's settings (android.permission.CAMERA ...)
            shadowOf(app).grantPermissions(arg);
        } else if (step.startsWith("pick:")) {
            pick(arg.split(","));
        } else if (step.startsWith("wechat:")) {
            weChatAnswers(arg);
        } else if (step.startsWith("pay:")) {
            if (!arg.equals("paid") && !arg.equals("cancel")) throw new IllegalArgumentException("pay:paid or pay:cancel: " + step);
            pay(arg.equals("paid"));
        } else if (step.startsWith("push:")) {
            push(arg.split("\\|", 3));
        } else if (step.startsWith("notification:")) {
            tapNotification(arg);
        } else if (step.startsWith("js:")) {
            String[] kv = arg.split("=", 2);
            pageCalls(kv[0], kv.length > 1 ? kv[1] : null);
        } else {
            throw new IllegalArgumentException("unknown step: " + step);
        }
        settle(15000);
        // a person takes a second before the next step: the app's own delayed work of this one runs
        pass(1000, false);
        frame();
    }

    /** The screen draws a frame: what moves as it is drawn (a pager turning to a tab) reaches its place. */
    private void frame() {
        for (View r : roots()) {
            if (r.getWidth() > 0 && r.getHeight() > 0) r.draw(new Canvas(Bitmap.createBitmap(r.getWidth(), r.getHeight(), Bitmap.Config.ARGB_8888)));
        }
        settle(15000);
    }

    private String placeholders(String step) {
        Matcher m = Pattern.compile("\\$\\{sms:(\\d+)\\}").matcher(step);
        StringBuffer out = new StringBuffer();
        while (m.find()) {
            com.google.gson.JsonObject codes = BackendServer.get().object("smsCodes");
            if (!codes.has(m.group(1))) throw new IllegalArgumentException("no SMS code sent to " + m.group(1));
            m.appendReplacement(out, codes.get(m.group(1)).getAsString());
        }
        m.appendTail(out);
        // what the shown page's script reads from its address (token, uid ...)
        Matcher page = Pattern.compile("\\$\\{page:(\\w+)\\}").matcher(out.toString());
        if (page.find()) {
            android.webkit.WebView web = webView(roots());
            if (web == null || web.getUrl() == null) throw new IllegalArgumentException("no web page shown: " + step);
            out = new StringBuffer();
            do {
                String value = Uri.parse(web.getUrl()).getQueryParameter(page.group(1));
                page.appendReplacement(out, Matcher.quoteReplacement(String.valueOf(value)));
            } while (page.find());
            page.appendTail(out);
        }
        if (out.indexOf("${captcha}") >= 0) {
            List<Entry<String, com.google.gson.JsonElement>> shown = new ArrayList<>(BackendServer.get().object("picCodes").entrySet());
            if (shown.isEmpty()) throw new IllegalArgumentException("no slide captcha shown");
            return out.toString().replace("${captcha}", shown.get(shown.size() - 1).getValue().getAsString());
        }
        return out.toString();
    }

    /** The gallery hands back content Uris of the named image files, as its result to the activity that asked. */
    private void pick(String[] paths) {
        if (!"gallery".equals(outsideApp)) throw new IllegalArgumentException("no gallery open");
        Intent answer = new Intent().addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        for (String path : paths) {
            File f = new File(path.trim());
            if (!f.isFile()) throw new IllegalArgumentException("no image file: " + path);
            Uri uri = Uri.parse("content://media/external/images/media/" + (++serial));
            shadowOf(RuntimeEnvironment.getApplication().getContentResolver()).registerInputStreamSupplier(uri, () -> {
                try {
                    return new FileInputStream(f);
                } catch (FileNotFoundException e) {
                    throw new UncheckedIOException(e);
                }
            });
            if (answer.getData() == null) answer.setData(uri).setClipData(ClipData.newRawUri(f.getName(), uri));
            else answer.getClipData().addItem(new ClipData.Item(uri));
        }
        leaveOutside(Activity.RESULT_OK, answer);
    }

    /** An outside app comes on top of the app's top activity, with the request it was opened with. */
    private void openOutside(String app, Intent request) {
        caller = controller(top());
        outside = request;
        outsideApp = app;
        cover(caller, true);
    }

    /** The outside app goes (what it covered stays below until the app comes back on top). */
    private void closeOutside() {
        caller = null;
        outside = null;
        outsideApp = null;
    }

    /** The outside app goes and the activity it covered is on top again, handed the result when it asked for one. */
    private void leaveOutside(int resultCode, Intent result) {
        ActivityController<? extends Activity> c = caller;
        Intent request = outside;
        closeOutside();
        if (c != null && !c.get().isDestroyed()) uncover(c, request, resultCode, result);
    }

    /**
     * The payer answers the payment open in WeChat or Alipay: paid, or cancelled. Paid, the payment
     * service notifies the app's server of the order (the stand-in's payment notice). WeChat then
     * hands its answer to the app's WXPayEntryActivity; Alipay's answer is what the app's pay call returns.
     */
    private void pay(boolean paid) {
        Application app = RuntimeEnvironment.getApplication();
        if ("WeChat".equals(outsideApp) && outside.hasExtra("_wxapi_payreq_prepayid")) {
            String prepayId = outside.getStringExtra("_wxapi_payreq_prepayid");
            if (paid) {
                for (com.google.gson.JsonElement e : BackendServer.get().array("wxOrders")) {
                    if (prepayId.equals(e.getAsJsonObject().get("prepayid").getAsString())) MoneyApi.wechatPaid(e.getAsJsonObject().get("out_trade_no").getAsString());
                }
            }
            com.tencent.mm.opensdk.modelpay.PayResp resp = new com.tencent.mm.opensdk.modelpay.PayResp();
            resp.errCode = paid ? 0 : com.tencent.mm.opensdk.modelbase.BaseResp.ErrCode.ERR_USER_CANCEL;
            resp.prepayId = prepayId;
            closeOutside();
            launch(weChatAnswer(resp).setClassName(app, app.getPackageName() + ".wxapi.WXPayEntryActivity"));
        } else if ("Alipay".equals(outsideApp)) {
            rx.Subscriber<? super Map<String, String>> waiting = alipayWaiting;
            Matcher trade = Pattern.compile("out_trade_no=([^&]*)").matcher(alipayOrder);
            alipayWaiting = null;
            if (paid && trade.find()) MoneyApi.wechatPaid(trade.group(1));
            leaveOutside(Activity.RESULT_CANCELED, null);
            Map<String, String> answer = new HashMap<>();
            answer.put("resultStatus", paid ? "9000" : "6001");
            answer.put("result", paid ? alipayOrder : "");
            answer.put("memo", paid ? "" : "用户中途取消");
            waiting.onNext(answer);
            waiting.onCompleted();
        } else {
            throw new IllegalArgumentException("no payment open in WeChat or Alipay");
        }
    }

    /**
     * Alipay on the phone: the app's pay call (PayTask.payV2, which PayManager runs through
     * Observable.fromCallable) opens it, and returns Alipay's answer once a pay: step gives it.
     */
    public static void installAlipay() {
        rx.plugins.RxJavaHooks.setOnObservableCreate(f -> {
            if (!(f instanceof rx.internal.operators.OnSubscribeFromCallable)) return f;
            try {
                Field factory = f.getClass().getDeclaredField("resultFactory");
                factory.setAccessible(true);
                Object call = factory.get(f);
                if (!call.getClass().getName().startsWith(com.car.portal.service.PayManager.class.getName())) return f;
                String order = "";
                for (Field c : call.getClass().getDeclaredFields()) {
                    c.setAccessible(true);
                    if (c.getType() == String.class) order = (String) c.get(call);
                }
                String payment = order;
                return (rx.Observable.OnSubscribe<Map<String, String>>) s -> {
                    alipayOrder = payment;
                    alipayWaiting = s;
                };
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException(e);
            }
        });
    }

    /**
     * WeChat, asked by the app to sign in (tap:text_wxlogin), answers for the WeChat user openId:
     * its server issues a code for that user, and WeChat hands the answer to the app's
     * WXEntryActivity as Android delivers it.
     */
    private void weChatAnswers(String openId) {
        String code = "start-code-" + (++serial);
        AccountApi.wechatAuthorized(code, openId);
        Application app = RuntimeEnvironment.getApplication();
        if ("WeChat".equals(outsideApp)) closeOutside(); // WeChat goes; its answer comes up in the app
        launch(weChatAnswer(code).setClassName(app, app.getPackageName() + ".wxapi.WXEntryActivity"));
    }

    /** WeChat on the phone, as the app's WeChat API looks for it: installed and signed. */
    public static void installWeChat() {
        android.content.pm.PackageInfo weChat = new android.content.pm.PackageInfo();
        weChat.packageName = "com.tencent.mm";
        weChat.applicationInfo = new android.content.pm.ApplicationInfo();
        weChat.applicationInfo.packageName = "com.tencent.mm";
        weChat.signatures = new android.content.pm.Signature[]{new android.content.pm.Signature(WECHAT_CERT)};
        // the screen that takes WeChat's pay requests, as WeChat names it to the SDK
        weChat.applicationInfo.metaData = new Bundle();
        weChat.applicationInfo.metaData.putString("com.tencent.mm.BuildInfo.OPEN_SDK_PAY_ENTRY_CLASSNAME", "com.tencent.mm.pay.PayEntry");
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(weChat);
    }

    /**
     * WeChat's answer to a sign-in request that issued code, as Android delivers it to the app's
     * WXEntryActivity (the caller names that activity).
     */
    public static Intent weChatAnswer(String code) {
        com.tencent.mm.opensdk.modelmsg.SendAuth.Resp resp = new com.tencent.mm.opensdk.modelmsg.SendAuth.Resp();
        resp.errCode = 0;
        resp.code = code;
        return weChatAnswer(resp);
    }

    /** WeChat's answer as Android delivers it to the app's entry activity (the caller names it). */
    private static Intent weChatAnswer(com.tencent.mm.opensdk.modelbase.BaseResp resp) {
        Bundle b = new Bundle();
        resp.toBundle(b);
        String content = "weixin://sendresp";
        int sdk = 638058496;
        return new Intent().putExtras(b)
                .putExtra("wx_token_key", "com.tencent.mm.openapi.token")
                .putExtra("_mmessage_content", content).putExtra("_mmessage_sdkVersion", sdk)
                .putExtra("_mmessage_appPackage", "com.tencent.mm")
                .putExtra("_mmessage_checksum", com.tencent.mm.opensdk.channel.a.b.a(content, sdk, "com.tencent.mm"))
                .putExtra("_wxapi_command_type", resp.getType());
    }

    /**
     * The phone the run plays (-Dphone.maker): its maker in Build, and what its system shows of
     * its own push service (the MIUI, EMUI or vivo OS version property; Flyme in the display id).
     */
    public static void phone(String name) {
        maker = name == null ? "" : name.trim().toLowerCase();
        if (maker.isEmpty()) return;
        org.robolectric.shadows.ShadowBuild.setManufacturer(name.trim());
        org.robolectric.shadows.ShadowBuild.setBrand(name.trim());
        if (maker.equals("xiaomi")) org.robolectric.shadows.ShadowSystemProperties.override("ro.miui.ui.version.name", "V140");
        else if (maker.equals("huawei")) org.robolectric.shadows.ShadowSystemProperties.override("ro.build.version.emui", "EmotionUI_12.0.0");
        else if (maker.equals("vivo")) org.robolectric.shadows.ShadowSystemProperties.override("ro.vivo.os.version", "13.0");
        else if (maker.equals("meizu")) org.robolectric.util.ReflectionHelpers.setStaticField(android.os.Build.class, "DISPLAY", "Flyme 10.0.0.0A");
    }

    /**
     * A notification arrives by the push channel of the phone's maker (MiPush, HMS, Flyme, vivo;
     * JPush on other phones): the channel shows it in the notification shade and hands it to the
     * app's receiver or service of that channel. p: title, text, extras (JSON).
     */
    private void push(String[] p) {
        Application app = RuntimeEnvironment.getApplication();
        NotificationManager nm = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        nm.createNotificationChannel(new NotificationChannel("push", "push", NotificationManager.IMPORTANCE_HIGH));
        String title = p[0], text = p.length > 1 ? p[1] : "", json = p.length > 2 ? p[2] : "{}";
        int id = ++serial;
        String msgId = "start-" + id;
        nm.notify(id, new Notification.Builder(app, "push").setSmallIcon(app.getApplicationInfo().icon)
                .setContentTitle(title).setContentText(text).setAutoCancel(true).build());
        Runnable arrive, tap;
        if (maker.equals("xiaomi")) {
            // MiPush carries the extras as strings, and the payload in the intent uri's query
            Map<String, String> extra = new HashMap<>();
            for (Entry<String, com.google.gson.JsonElement> e : com.google.gson.JsonParser.parseString(json).getAsJsonObject().entrySet()) {
                extra.put(e.getKey(), e.getValue().isJsonPrimitive() ? e.getValue().getAsString() : e.getValue().toString());
            }
            extra.putIfAbsent("intent_uri", "intent://" + app.getPackageName() + "?" + json + "#Intent;end");
            arrive = () -> com.xiaomi.mipush.sdk.PushMessageReceiver.deliver(app, "arrived", msgId, title, text, extra);
            tap = () -> com.xiaomi.mipush.sdk.PushMessageReceiver.deliver(app, "clicked", msgId, title, text, extra);
        } else if (maker.equals("huawei")) {
            // an HMS data message; a tap on its notification brings the app to the front
            arrive = () -> com.huawei.hms.push.HmsMessageService.deliver(app, msgId, json);
            tap = () -> { };
        } else if (maker.equals("meizu")) {
            com.meizu.cloud.pushsdk.handler.MzPushMessage m = new com.meizu.cloud.pushsdk.handler.MzPushMessage(title, json, id);
            arrive = () -> com.meizu.cloud.pushsdk.MzPushMessageReceiver.deliverNotification(app, m, false);
            tap = () -> com.meizu.cloud.pushsdk.MzPushMessageReceiver.deliverNotification(app, m, true);
        } else if (maker.equals("vivo")) {
            // vivo tells the app of a notification only when it is tapped
            arrive = () -> { };
            tap = () -> com.vivo.push.sdk.OpenClientPushMessageReceiver.deliverNotificationClicked(app, new com.vivo.push.model.UPSNotificationMessage(title, json));
        } else {
            NotificationMessage m = new NotificationMessage();
            m.msgId = msgId;
            m.notificationTitle = title;
            m.notificationContent = text;
            m.notificationExtras = json;
            arrive = () -> JPushMessageService.deliverNotification(app, m, false);
            tap = () -> JPushMessageService.deliverNotification(app, m, true);
        }
        pushTaps.put(id, tap);
        arrive.run();
    }

    /**
     * The person taps the notification with that title in the shade: a push's channel tells the
     * app of the tap; another notification sends its content intent. Either way it goes from the shade.
     */
    private void tapNotification(String title) {
        NotificationManager nm = (NotificationManager) RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE);
        for (android.service.notification.StatusBarNotification n : nm.getActiveNotifications()) {
            if (!title.contentEquals(String.valueOf(n.getNotification().extras.getCharSequence(Notification.EXTRA_TITLE)))) continue;
            if ((n.getNotification().flags & Notification.FLAG_AUTO_CANCEL) != 0) nm.cancel(n.getTag(), n.getId());
            Runnable tap = pushTaps.remove(n.getId());
            if (tap != null) {
                tap.run();
            } else if (n.getNotification().contentIntent != null) {
                try {
                    n.getNotification().contentIntent.send();
                } catch (android.app.PendingIntent.CanceledException e) {
                    throw new IllegalStateException(e);
                }
            }
            return;
        }
        throw new IllegalArgumentException("no notification titled " + title);
    }

    /**
     * The shown web page's script calls method on the JS object the app registered on its WebView
     * (object.method): on a DSBridge page through its bridge, as dsBridge.call does, with arg as
     * the data (JSON, else text) and a callback for the answer; else on the object itself. The
     * call runs on the WebView's script thread; the answer goes back to the page.
     */
    private void pageCalls(String call, String arg) {
        android.webkit.WebView web = webView(roots());
        int dot = call.lastIndexOf('.');
        if (web == null || dot < 0) throw new IllegalArgumentException("no web page shown, or no object.method: " + call);
        Object object = shadowOf(web).getJavascriptInterface(call.substring(0, dot));
        Object bridge = shadowOf(web).getJavascriptInterface("_dsbridge");
        Object[] answer = new Object[2];
        Thread script = new Thread(() -> {
            try {
                if (object != null) {
                    for (java.lang.reflect.Method m : object.getClass().getMethods()) {
                        if (!m.getName().equals(call.substring(dot + 1)) || !m.isAnnotationPresent(android.webkit.JavascriptInterface.class)) continue;
                        m.setAccessible(true);
                        answer[0] = m.invoke(object, m.getParameterCount() == 0 ? new Object[0] : new Object[]{arg});
                        return;
                    }
                    throw new IllegalArgumentException("no method " + call);
                }
                if (bridge == null) throw new IllegalArgumentException("no object " + call.substring(0, dot) + " on the page");
                org.json.JSONObject args = new org.json.JSONObject();
                args.put("data", arg == null ? "" : new org.json.JSONTokener(arg).nextValue());
                args.put("_dscbstub", "dscb" + (++serial));
                java.lang.reflect.Method bridgeCall = bridge.getClass().getMethod("call", String.class, String.class);
                bridgeCall.setAccessible(true); // the WebView calls into the page's objects whatever their class's access
                answer[0] = bridgeCall.invoke(bridge, call, args.toString());
            } catch (ReflectiveOperationException | org.json.JSONException | RuntimeException e) {
                answer[1] = e;
            }
        }, "JavaBridge");
        script.start();
        try {
            script.join();
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
        if (answer[1] != null) throw new IllegalStateException("the page's call " + call + " failed", (Exception) answer[1]);
        if (answer[0] != null) scripts.add("the call returned " + answer[0]);
    }

    /** The shown WebView of the windows, topmost first. */
    private static android.webkit.WebView webView(List<View> roots) {
        for (int i = roots.size() - 1; i >= 0; i--) {
            List<View> all = new ArrayList<>(Arrays.asList(roots.get(i)));
            for (int j = 0; j < all.size(); j++) {
                View v = all.get(j);
                if (v instanceof android.webkit.WebView && onScreen(v)) return (android.webkit.WebView) v;
                if (v instanceof ViewGroup) for (int k = 0; k < ((ViewGroup) v).getChildCount(); k++) all.add(((ViewGroup) v).getChildAt(k));
            }
        }
        return null;
    }

    /** The shown wheel named by id, showing that row now, or #n: the n-th of the top window's wheels. */
    private static android.widget.NumberPicker wheel(List<View> roots, String shows) {
        int n = shows.matches("#\\d+") ? Integer.parseInt(shows.substring(1)) : -1;
        for (int i = roots.size() - 1; i >= 0; i--) {
            List<View> all = new ArrayList<>(Arrays.asList(roots.get(i)));
            for (int j = 0; j < all.size(); j++) {
                View v = all.get(j);
                if (!onScreen(v)) continue;
                if (v instanceof android.widget.NumberPicker && (--n == 0 || shows.equals(idName(v)) || shows.equals(row((android.widget.NumberPicker) v)))) return (android.widget.NumberPicker) v;
                if (v instanceof ViewGroup) for (int k = 0; k < ((ViewGroup) v).getChildCount(); k++) all.add(((ViewGroup) v).getChildAt(k));
            }
        }
        return null;
    }

    /** The text of the wheel's row now shown. */
    private static String row(android.widget.NumberPicker w) {
        String[] texts = w.getDisplayedValues();
        return texts != null ? texts[w.getValue() - w.getMinValue()] : String.valueOf(w.getValue());
    }

    /** The wheel is turned until it rests on the row with that text, and tells its listener, as a fling does. */
    private static void turn(android.widget.NumberPicker w, String text) {
        for (int v = w.getMinValue(); v <= w.getMaxValue(); v++) {
            String[] texts = w.getDisplayedValues();
            if (!text.equals(texts != null ? texts[v - w.getMinValue()] : String.valueOf(v))) continue;
            org.robolectric.util.ReflectionHelpers.callInstanceMethod(android.widget.NumberPicker.class, w, "setValueInternal",
                    org.robolectric.util.ReflectionHelpers.ClassParameter.from(int.class, v),
                    org.robolectric.util.ReflectionHelpers.ClassParameter.from(boolean.class, true));
            return;
        }
        throw new IllegalArgumentException("no row " + text + " on the wheel: " + Arrays.toString(w.getDisplayedValues()));
    }

    /** A finger draws a stroke across the view (a signature), through its window as a touch comes in. */
    private static void stroke(View v) {
        int[] at = new int[2];
        v.getLocationInWindow(at);
        View window = v.getRootView();
        long t = android.os.SystemClock.uptimeMillis();
        for (int i = 0; i <= 12; i++) {
            float x = at[0] + v.getWidth() * (0.15f + 0.7f * i / 12), y = at[1] + v.getHeight() * (0.5f - 0.25f * (float) Math.sin(i * 0.9));
            int action = i == 0 ? android.view.MotionEvent.ACTION_DOWN : i == 12 ? android.view.MotionEvent.ACTION_UP : android.view.MotionEvent.ACTION_MOVE;
            android.view.MotionEvent e = android.view.MotionEvent.obtain(t, t + 20L * i, action, x, y, 0);
            window.dispatchTouchEvent(e);
            e.recycle();
        }
    }

    /** The first shown text field of the topmost window (a dialog's box without id or hint). */
    private View firstTextField() {
        List<View> roots = roots();
        for (int i = roots.size() - 1; i >= 0; i--) {
            List<View> all = new ArrayList<>();
            all.add(roots.get(i));
            for (int j = 0; j < all.size(); j++) {
                View v = all.get(j);
                if (!onScreen(v)) continue;
                if (v instanceof EditText) return v;
                if (v instanceof ViewGroup) for (int k = 0; k < ((ViewGroup) v).getChildCount(); k++) all.add(((ViewGroup) v).getChildAt(k));
            }
        }
        return null;
    }

    /**
     * A shown view by id name or visible text, looked up in the open dialogs first;
     * <parent>/<target> looks in the shown view that parent names (a list, a row, a dialog's part).
     */
    public View find(String target) {
        return find(roots(), target, true);
    }

    private static View find(List<View> roots, String target, boolean shown) {
        for (int i = roots.size() - 1; i >= 0; i--) {
            View v = find(roots.get(i), target, shown);
            if (v != null) return v;
        }
        int slash = target.indexOf('/');
        View parent = slash < 0 ? null : find(roots, target.substring(0, slash), true);
        return parent == null ? null : find(Arrays.asList(parent), target.substring(slash + 1), shown);
    }

    private static View find(View v, String target, boolean shown) {
        if (shown && !onScreen(v)) return null;
        if (target.equals(idName(v))) return v;
        if (v instanceof TextView && !(v instanceof EditText) && target.contentEquals(((TextView) v).getText())) return v;
        if (v instanceof EditText && ((EditText) v).getHint() != null && target.contentEquals(((EditText) v).getHint())) return v;
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                View f = find(g.getChildAt(i), target, shown);
                if (f != null) return f;
            }
        }
        return null;
    }

    private List<View> roots() {
        List<View> roots = new ArrayList<>();
        Activity a = top();
        if (a != null) roots.add(a.getWindow().getDecorView());
        for (Dialog d : dialogs()) roots.add(d.getWindow().getDecorView());
        android.widget.PopupWindow p = popup();
        if (p != null) roots.add(p.getContentView());
        return roots;
    }

    /** Shown, and not on a pager page scrolled out of sight (the other tabs). */
    private static boolean onScreen(View v) {
        if (!v.isShown()) return false;
        for (View c = v; c.getParent() instanceof View; c = (View) c.getParent()) {
            View p = (View) c.getParent();
            if (p instanceof ViewPager && c.getLeft() != p.getScrollX()) return false;
        }
        return true;
    }

    static String idName(View v) {
        if (v.getId() == View.NO_ID) return null;
        try {
            return v.getResources().getResourceEntryName(v.getId());
        } catch (Resources.NotFoundException e) {
            return null;
        }
    }

    /** What is on screen: top activity, visible texts with id names, dialogs, new toasts. */
    public String screen() {
        StringBuilder sb = new StringBuilder();
        Activity a = top();
        sb.append("activity: ").append(a == null ? "(none)" : a.getClass().getName()).append('\n');
        if (a != null) texts(a.getWindow().getDecorView(), sb, "  ");
        for (Dialog d : dialogs()) {
            sb.append("dialog: ").append(d.getClass().getName()).append('\n');
            texts(d.getWindow().getDecorView(), sb, "  ");
        }
        android.widget.PopupWindow p = popup();
        if (p != null) {
            sb.append("popup:\n");
            texts(p.getContentView(), sb, "  ");
        }
        for (String t : newToasts()) sb.append("toast: ").append(t).append('\n');
        List<Notification> shown = shadowOf((NotificationManager) RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE)).getAllNotifications();
        for (; notificationsSeen < shown.size(); notificationsSeen++) {
            Bundle n = shown.get(notificationsSeen).extras;
            sb.append("notification: ").append(n.getCharSequence(Notification.EXTRA_TITLE)).append(": ").append(n.getCharSequence(Notification.EXTRA_TEXT)).append('\n');
        }
        if (outsideApp != null) sb.append(outsideApp).append(" is open over the app\n");
        android.webkit.WebView web = a == null ? null : webView(roots());
        String js = web == null ? null : shadowOf(web).getLastEvaluatedJavascript();
        if (js != null && !js.equals(lastScript)) scripts.add("ran " + Uri.decode(lastScript = js));
        for (; scriptsSeen < scripts.size(); scriptsSeen++) sb.append("page: ").append(scripts.get(scriptsSeen)).append('\n');
        return sb.toString();
    }

    /** Texts of the toasts shown since the last call. */
    public List<String> newToasts() {
        List<String> out = new ArrayList<>();
        List<Toast> all = shadowOf(RuntimeEnvironment.getApplication()).getShownToasts();
        for (int i = toastsSeen; i < all.size(); i++) out.add(toastText(all.get(i)));
        toastsSeen = all.size();
        return out;
    }

    private static String toastText(Toast t) {
        if (t.getView() != null) {
            List<String> texts = new ArrayList<>();
            collect(t.getView(), texts);
            if (!texts.isEmpty()) return String.join(" ", texts);
        }
        try {
            ShadowToast s = Shadow.extract(t);
            Field f = ShadowToast.class.getDeclaredField("text");
            f.setAccessible(true);
            return String.valueOf(f.get(s));
        } catch (ReflectiveOperationException e) {
            return "?";
        }
    }

    private static void collect(View v, List<String> texts) {
        if (v instanceof TextView && ((TextView) v).getText().length() > 0) texts.add(((TextView) v).getText().toString());
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) collect(((ViewGroup) v).getChildAt(i), texts);
        }
    }

    private static void texts(View v, StringBuilder sb, String indent) {
        if (!onScreen(v)) return;
        String id = idName(v);
        if (v instanceof android.widget.NumberPicker) {
            sb.append(indent).append(id == null ? "-" : id).append(" [wheel]: ").append(row((android.widget.NumberPicker) v)).append('\n');
            return;
        }
        if (v instanceof TextView) {
            TextView t = (TextView) v;
            CharSequence text = t.getText();
            if (text.length() == 0 && t.getHint() != null) text = "(" + t.getHint() + ")";
            if (text.length() == 0 && v instanceof EditText) text = "(text field)";
            if (text.length() > 0 || (id != null && v.isClickable())) {
                sb.append(indent).append(id == null ? "-" : id).append(": ").append(text.toString().replace('\n', ' ')).append('\n');
            }
        } else if (id != null && (v.isClickable() || v instanceof android.widget.AbsSeekBar)) {
            sb.append(indent).append(id).append(" [").append(v.getClass().getSimpleName()).append("]\n");
        }
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) texts(g.getChildAt(i), sb, indent);
        }
    }

    /** Draws the activity window and the open dialogs into target/start/<n>-<name>.png. */
    File png(String name) {
        Activity a = top();
        if (a == null) return null;
        View decor = a.getWindow().getDecorView();
        int w = decor.getWidth() > 0 ? decor.getWidth() : 1080;
        int h = decor.getHeight() > 0 ? decor.getHeight() : 1920;
        Bitmap bmp = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bmp);
        canvas.drawColor(Color.WHITE);
        decor.draw(canvas);
        for (Dialog d : dialogs()) {
            View dv = d.getWindow().getDecorView();
            canvas.drawColor(0x66000000);
            canvas.save();
            // the window's gravity places it: a bottom sheet at the bottom, others in the middle
            boolean bottom = (d.getWindow().getAttributes().gravity & android.view.Gravity.VERTICAL_GRAVITY_MASK) == android.view.Gravity.BOTTOM;
            canvas.translate(Math.max(0, (w - dv.getWidth()) / 2f), Math.max(0, bottom ? h - dv.getHeight() : (h - dv.getHeight()) / 2f));
            dv.draw(canvas);
            canvas.restore();
        }
        File dir = new File(System.getProperty("start.out", "target/start"));
        dir.mkdirs();
        File f = new File(dir, String.format("%02d-%s.png", shot++, name.replaceAll("[^A-Za-z0-9_.-]", "_")));
        try (FileOutputStream out = new FileOutputStream(f)) {
            bmp.compress(Bitmap.CompressFormat.PNG, 100, out);
        } catch (java.io.IOException e) {
            throw new IllegalStateException(e);
        }
        return f;
    }
}
