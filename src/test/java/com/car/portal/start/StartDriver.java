package com.car.portal.start;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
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
import java.io.FileOutputStream;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import backend.BackendServer;

/**
 * Drives the app as a person would: starts the backend stand-in, points the app's host setting at
 * it, launches the manifest's launcher activity, follows the activities the app starts, and acts
 * on steps (tap:, type:, back, wait:). Used by StartApp, the start tests and area tests.
 */
public class StartDriver {

    private final List<ActivityController<? extends Activity>> stack = new ArrayList<>();
    private int toastsSeen;
    private int shot;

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
        d.settle(3000);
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

    public List<Dialog> dialogs() {
        List<Dialog> out = new ArrayList<>();
        for (Dialog d : ShadowDialog.getShownDialogs()) if (d.isShowing()) out.add(d);
        return out;
    }

    @SuppressWarnings("unchecked")
    private void launch(Intent intent) {
        try {
            Class<? extends Activity> cls = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
            ActivityController<? extends Activity> c = Robolectric.buildActivity(cls, intent);
            stack.add(c);
            c.setup().windowFocusChanged(true); // a shown window gets the focus
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * Runs the main looper and follows started activities until nothing new happens for a while
     * (at most maxMs): background work (network, Rx io threads) posts back to the main thread.
     */
    void settle(long maxMs) {
        settle(maxMs, false);
    }

    /** As settle, and with passTime the app's clock moves on with the real one (delayed work runs) for all of maxMs. */
    private void settle(long maxMs, boolean passTime) {
        long end = System.currentTimeMillis() + maxMs;
        long quietSince = System.currentTimeMillis();
        int requests = BackendServer.get().requests().size();
        while (System.currentTimeMillis() < end) {
            if (passTime) shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(20));
            else shadowOf(Looper.getMainLooper()).idle();
            boolean busy = false;
            Intent next;
            while ((next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null) {
                if (next.getComponent() != null && next.getComponent().getPackageName().equals(RuntimeEnvironment.getApplication().getPackageName())) {
                    launch(next);
                } else {
                    System.out.println("(outside intent not followed: " + next + ")");
                }
                busy = true;
            }
            for (ActivityController<? extends Activity> c : new ArrayList<>(stack)) {
                if (c.get().isFinishing() && !c.get().isDestroyed()) {
                    c.pause().stop().destroy();
                    int i = stack.indexOf(c);
                    if (i > 0) {
                        // a result goes back to the screen below when that one started it for one
                        try {
                            shadowOf(stack.get(i - 1).get()).receiveResult(c.get().getIntent(), shadowOf(c.get()).getResultCode(), shadowOf(c.get()).getResultIntent());
                        } catch (RuntimeException startedWithoutResult) {
                            // started with startActivity: nothing goes back
                        }
                    }
                    stack.remove(c);
                    busy = true;
                }
            }
            int now = BackendServer.get().requests().size();
            if (now != requests) {
                requests = now;
                busy = true;
            }
            if (busy) quietSince = System.currentTimeMillis();
            else if (!passTime && System.currentTimeMillis() - quietSince > 800) break;
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                return;
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
        android.widget.PopupWindow p = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        if (p != null && p.isShowing() && p.getHeight() != 2000) {
            // drop-downs open clipped here (Robolectric's display frame): room for all their rows
            p.update(p.getWidth(), 2000);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    /** One step: tap:<id name or text>, type:<id name>=<text>, enter:<id name>, back, wait:<ms>, grant:<permission>. */
    public void step(String step) {
        if (step.startsWith("tap:")) {
            View v = find(step.substring(4));
            if (v == null) throw new IllegalArgumentException("nothing to tap: " + step);
            while (!v.isClickable() && v.getParent() instanceof View && !(v.getParent() instanceof android.widget.AdapterView)) v = (View) v.getParent();
            if (!v.isClickable() && v.getParent() instanceof android.widget.AdapterView) {
                // a list row (popup menus too): the list's item click
                android.widget.AdapterView<?> list = (android.widget.AdapterView<?>) v.getParent();
                int pos = list.getPositionForView(v);
                list.performItemClick(v, pos, list.getItemIdAtPosition(pos));
            } else {
                while (!v.isClickable() && v.getParent() instanceof View) v = (View) v.getParent();
                v.performClick();
            }
        } else if (step.startsWith("type:")) {
            String[] kv = step.substring(5).split("=", 2);
            View v = find(kv[0]);
            if (!(v instanceof EditText)) throw new IllegalArgumentException("no text field: " + kv[0]);
            v.requestFocus();
            ((EditText) v).setText(kv.length > 1 ? kv[1] : "");
        } else if (step.equals("back")) {
            List<Dialog> ds = dialogs();
            if (!ds.isEmpty()) ds.get(ds.size() - 1).onBackPressed();
            else if (top() != null) top().onBackPressed();
        } else if (step.startsWith("wait:")) {
            settle(Long.parseLong(step.substring(5)), true);
            return;
        } else if (step.startsWith("enter:")) {
            // the keyboard's action key (search, done) in a text field
            View v = find(step.substring(6));
            if (!(v instanceof EditText)) throw new IllegalArgumentException("no text field: " + step);
            ((EditText) v).onEditorAction(((EditText) v).getImeOptions() & android.view.inputmethod.EditorInfo.IME_MASK_ACTION);
        } else if (step.startsWith("grant:")) {
            // the person allows a permission in Android's settings (android.permission.CAMERA ...)
            shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(step.substring(6));
        } else {
            throw new IllegalArgumentException("unknown step: " + step);
        }
        settle(5000);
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
        android.widget.PopupWindow p = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        if (p != null && p.isShowing()) roots.add(p.getContentView());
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
        android.widget.PopupWindow p = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        if (p != null && p.isShowing()) {
            sb.append("popup:\n");
            texts(p.getContentView(), sb, "  ");
        }
        for (String t : newToasts()) sb.append("toast: ").append(t).append('\n');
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
            if (text.length() > 0 || (id != null && v.isClickable())) {
                sb.append(indent).append(id == null ? "-" : id).append(": ").append(text.toString().replace('\n', ' ')).append('\n');
            }
        } else if (id != null && v.isClickable()) {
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
