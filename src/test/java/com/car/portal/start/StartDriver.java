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
import cn.jpush.android.api.NotificationMessage;
import cn.jpush.android.service.JPushMessageService;

/**
 * Drives the app as a person would: starts the backend stand-in, points the app's host setting at
 * it, launches the manifest's launcher activity, follows the activities the app starts (pausing and
 * stopping the ones below, resuming them when they come back on top, as Android does), and acts on
 * steps (README "Start"). After each step it waits until the app has acted on it: the main looper
 * is idle, no background thread is running and no request reaches the backend for a while.
 * Used by StartApp, the start tests and area tests.
 */
public class StartDriver {

    private static final int RESUMED = 0, PAUSED = 1, STOPPED = 2;
    /** Top frames of threads that wait for input without work in hand (selectors, the JVM's own). */
    private static final List<String> IDLE_WAITS = Arrays.asList("sun.nio.ch.EPoll.wait", "sun.nio.fs.LinuxWatchService.poll",
            "java.lang.ref.Reference.waitForReferencePendingList", "sun.nio.ch.Net.accept");

    private final List<ActivityController<? extends Activity>> stack = new ArrayList<>();
    private final Map<Activity, Integer> states = new HashMap<>();
    private int toastsSeen;
    private int notificationsSeen;
    private int shot;
    /** An outside gallery asked for an image (ACTION_PICK / GET_CONTENT), and the activity that asked. */
    private Intent pickRequest;
    private ActivityController<? extends Activity> picker;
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
        return !(c instanceof Activity) || (c == top() && pickRequest == null);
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
                    && String.valueOf(next.getType()).startsWith("image/") && top() != null) {
                // the gallery comes on top until a pick: step (or back) answers
                picker = controller(top());
                pickRequest = next;
                cover(picker, true);
                System.out.println("(gallery open: answer with pick:<image file>)");
            } else {
                System.out.println("(outside intent not followed: " + next + ")");
            }
            busy = true;
        }
        for (ActivityController<? extends Activity> c : new ArrayList<>(stack)) {
            if (c.get().isFinishing() && !c.get().isDestroyed()) {
                cover(c, false);
                int i = stack.indexOf(c);
                stack.remove(c);
                ActivityController<? extends Activity> back = controller(top());
                // a result goes back to the screen below when that one started it for one
                if (back != null && back != picker) {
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
     * One step: tap:, hold:, type:, enter:, set:, menu, back, wait:<ms>, grant:, pick:, wechat:,
     * push: (README "Start"). ${sms:PHONE} in a step is the code the backend sent to PHONE by SMS,
     * ${captcha} the offset of the slide captcha's hole that its picture shows.
     */
    public void step(String step) {
        step = placeholders(step);
        Application app = RuntimeEnvironment.getApplication();
        String arg = step.substring(step.indexOf(':') + 1);
        if (step.startsWith("tap:") || step.startsWith("hold:")) {
            View v = find(arg);
            if (v == null) throw new IllegalArgumentException("nothing to tap: " + step);
            boolean hold = step.startsWith("hold:");
            while (!(hold ? v.isLongClickable() : v.isClickable()) && v.getParent() instanceof View && !(v.getParent() instanceof android.widget.AdapterView)) v = (View) v.getParent();
            if (!(hold ? v.isLongClickable() : v.isClickable()) && v.getParent() instanceof android.widget.AdapterView) {
                // a list row (popup menus too): the list's item click or long click
                android.widget.AdapterView<?> list = (android.widget.AdapterView<?>) v.getParent();
                int pos = list.getPositionForView(v);
                if (!hold) list.performItemClick(v, pos, list.getItemIdAtPosition(pos));
                else if (list.getOnItemLongClickListener() != null) list.getOnItemLongClickListener().onItemLongClick(list, v, pos, list.getItemIdAtPosition(pos));
            } else if (hold) {
                v.performLongClick();
            } else {
                while (!v.isClickable() && v.getParent() instanceof View) v = (View) v.getParent();
                v.performClick();
            }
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
            if (!ds.isEmpty()) ds.get(ds.size() - 1).onBackPressed();
            else if (pickRequest != null) answerPick(Activity.RESULT_CANCELED, null);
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
        } else if (step.startsWith("push:")) {
            push(arg.split("\\|", 3));
        } else {
            throw new IllegalArgumentException("unknown step: " + step);
        }
        settle(15000);
        // a person takes a second before the next step: the app's own delayed work of this one runs
        pass(1000, false);
    }

    private static String placeholders(String step) {
        Matcher m = Pattern.compile("\\$\\{sms:(\\d+)\\}").matcher(step);
        StringBuffer out = new StringBuffer();
        while (m.find()) {
            com.google.gson.JsonObject codes = BackendServer.get().object("smsCodes");
            if (!codes.has(m.group(1))) throw new IllegalArgumentException("no SMS code sent to " + m.group(1));
            m.appendReplacement(out, codes.get(m.group(1)).getAsString());
        }
        m.appendTail(out);
        if (out.indexOf("${captcha}") >= 0) {
            List<Entry<String, com.google.gson.JsonElement>> shown = new ArrayList<>(BackendServer.get().object("picCodes").entrySet());
            if (shown.isEmpty()) throw new IllegalArgumentException("no slide captcha shown");
            return out.toString().replace("${captcha}", shown.get(shown.size() - 1).getValue().getAsString());
        }
        return out.toString();
    }

    /** The gallery hands back content Uris of the named image files, as its result to the activity that asked. */
    private void pick(String[] paths) {
        if (pickRequest == null) throw new IllegalArgumentException("no gallery open");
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
        answerPick(Activity.RESULT_OK, answer);
    }

    private void answerPick(int resultCode, Intent answer) {
        ActivityController<? extends Activity> c = picker;
        Intent request = pickRequest;
        picker = null;
        pickRequest = null;
        if (c != null && !c.get().isDestroyed()) uncover(c, request, resultCode, answer);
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
        launch(weChatAnswer(code).setClassName(app, app.getPackageName() + ".wxapi.WXEntryActivity"));
    }

    /** WeChat on the phone, as the app's WeChat API looks for it: installed and signed. */
    public static void installWeChat() {
        android.content.pm.PackageInfo weChat = new android.content.pm.PackageInfo();
        weChat.packageName = "com.tencent.mm";
        weChat.applicationInfo = new android.content.pm.ApplicationInfo();
        weChat.applicationInfo.packageName = "com.tencent.mm";
        weChat.signatures = new android.content.pm.Signature[]{new android.content.pm.Signature("0102")};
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
        Bundle b = new Bundle();
        resp.toBundle(b);
        String content = "weixin://sendresp";
        int sdk = 638058496;
        return new Intent().putExtras(b)
                .putExtra("wx_token_key", "com.tencent.mm.openapi.token")
                .putExtra("_mmessage_content", content).putExtra("_mmessage_sdkVersion", sdk)
                .putExtra("_mmessage_appPackage", "com.tencent.mm")
                .putExtra("_mmessage_checksum", com.tencent.mm.opensdk.channel.a.b.a(content, sdk, "com.tencent.mm"))
                .putExtra("_wxapi_command_type", com.tencent.mm.opensdk.constants.ConstantsAPI.COMMAND_SENDAUTH);
    }

    /**
     * A notification arrives by the app's push channel (JPush on this device): JPush shows it in
     * the notification shade, then hands it to the app's JPush service. p: title, text, extras (JSON).
     */
    private void push(String[] p) {
        Application app = RuntimeEnvironment.getApplication();
        NotificationManager nm = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        nm.createNotificationChannel(new NotificationChannel("push", "push", NotificationManager.IMPORTANCE_HIGH));
        NotificationMessage m = new NotificationMessage();
        m.msgId = "start-" + (++serial);
        m.notificationTitle = p[0];
        m.notificationContent = p.length > 1 ? p[1] : "";
        m.notificationExtras = p.length > 2 ? p[2] : "{}";
        nm.notify(serial, new Notification.Builder(app, "push").setSmallIcon(app.getApplicationInfo().icon)
                .setContentTitle(m.notificationTitle).setContentText(m.notificationContent).build());
        JPushMessageService.deliverNotification(app, m, false);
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

    /** A shown view by id name or visible text, looked up in the open dialogs first. */
    public View find(String target) {
        List<View> roots = roots();
        for (int i = roots.size() - 1; i >= 0; i--) {
            View v = find(roots.get(i), target);
            if (v != null) return v;
        }
        return null;
    }

    private View find(View v, String target) {
        if (!onScreen(v)) return null;
        if (target.equals(idName(v))) return v;
        if (v instanceof TextView && !(v instanceof EditText) && target.contentEquals(((TextView) v).getText())) return v;
        if (v instanceof EditText && ((EditText) v).getHint() != null && target.contentEquals(((EditText) v).getHint())) return v;
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                View f = find(g.getChildAt(i), target);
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
        if (pickRequest != null) sb.append("gallery: (pick:<image file>)\n");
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
            canvas.translate(Math.max(0, (w - dv.getWidth()) / 2f), Math.max(0, (h - dv.getHeight()) / 2f));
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
