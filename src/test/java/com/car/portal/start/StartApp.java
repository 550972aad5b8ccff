package com.car.portal.start;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.util.concurrent.TimeUnit;

/**
 * The start command: boots the app from its launcher against the backend stand-in and prints the
 * screen after each step (-Dsteps="type:login_user=...;type:login_pass=...;tap:submit").
 * Not a test by name; run it with -Dtest=StartApp. -Dphone.maker=Xiaomi (Huawei, Meizu, vivo)
 * makes the phone one of that maker's.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h800dp", shadows = StartApp.GetProp.class, instrumentedPackages = "com.car.portal.util.RomUtil")
public class StartApp {

    /**
     * The phone's getprop tool, which RomUtil runs to read a system property (the ROM's version);
     * no such tool runs on the JVM, so here it answers from the properties of the phone the run plays.
     */
    @Implements(className = "com.car.portal.util.RomUtil", isInAndroidSdk = false)
    public static class GetProp {
        @Implementation
        protected static String getProp(String name) {
            return android.os.SystemProperties.get(name);
        }
    }

    @Test
    public void run() {
        device();
        StartDriver d = StartDriver.boot();
        System.out.println("==== start");
        show(d, "start");
        String steps = System.getProperty("steps", "").trim();
        if (steps.isEmpty()) return;
        for (String step : steps.split(";")) {
            step = step.trim();
            if (step.isEmpty()) continue;
            // what the step itself reports (a refused tap, an outside app opening) comes under its name
            System.out.println("==== " + step);
            d.step(step);
            show(d, step);
        }
    }

    private static void show(StartDriver d, String step) {
        System.out.print(d.screen());
        System.out.println("png: " + d.png(step));
    }

    /**
     * The phone the start runs on: WeChat is installed, and one clock runs the app's delayed work,
     * the Rx timers (guide, location) included, so that wait: moves all of it on alike. Alipay is
     * there too, and the maker that -Dphone.maker names.
     */
    private static void device() {
        StartDriver.installWeChat();
        StartDriver.installAlipay();
        StartDriver.phone(System.getProperty("phone.maker"));
        Handler main = new Handler(Looper.getMainLooper());
        rx.functions.Func1<rx.Scheduler, rx.Scheduler> rx1 = real -> new rx.Scheduler() {
            @Override
            public Worker createWorker() {
                Worker w = real.createWorker();
                return new Worker() {
                    @Override
                    public rx.Subscription schedule(rx.functions.Action0 action) {
                        return w.schedule(action);
                    }

                    @Override
                    public rx.Subscription schedule(rx.functions.Action0 action, long delay, TimeUnit unit) {
                        if (delay <= 0) return w.schedule(action);
                        Runnable due = () -> w.schedule(action);
                        main.postDelayed(due, unit.toMillis(delay));
                        return rx.subscriptions.Subscriptions.create(() -> main.removeCallbacks(due));
                    }

                    @Override
                    public long now() {
                        return SystemClock.uptimeMillis();
                    }

                    @Override
                    public void unsubscribe() {
                        w.unsubscribe();
                    }

                    @Override
                    public boolean isUnsubscribed() {
                        return w.isUnsubscribed();
                    }
                };
            }

            @Override
            public long now() {
                return SystemClock.uptimeMillis();
            }
        };
        rx.plugins.RxJavaHooks.setOnComputationScheduler(rx1);
        rx.plugins.RxJavaHooks.setOnIOScheduler(rx1);
        rx.plugins.RxJavaHooks.setOnNewThreadScheduler(rx1);
        io.reactivex.functions.Function<io.reactivex.Scheduler, io.reactivex.Scheduler> rx2 = real -> new io.reactivex.Scheduler() {
            @Override
            public Worker createWorker() {
                Worker w = real.createWorker();
                return new Worker() {
                    @Override
                    public io.reactivex.disposables.Disposable schedule(Runnable run, long delay, TimeUnit unit) {
                        if (delay <= 0) return w.schedule(run);
                        Runnable due = () -> w.schedule(run);
                        main.postDelayed(due, unit.toMillis(delay));
                        return io.reactivex.disposables.Disposables.fromRunnable(() -> main.removeCallbacks(due));
                    }

                    @Override
                    public long now(TimeUnit unit) {
                        return unit.convert(SystemClock.uptimeMillis(), TimeUnit.MILLISECONDS);
                    }

                    @Override
                    public void dispose() {
                        w.dispose();
                    }

                    @Override
                    public boolean isDisposed() {
                        return w.isDisposed();
                    }
                };
            }

            @Override
            public long now(TimeUnit unit) {
                return unit.convert(SystemClock.uptimeMillis(), TimeUnit.MILLISECONDS);
            }
        };
        io.reactivex.plugins.RxJavaPlugins.setComputationSchedulerHandler(rx2);
        io.reactivex.plugins.RxJavaPlugins.setIoSchedulerHandler(rx2);
        io.reactivex.plugins.RxJavaPlugins.setNewThreadSchedulerHandler(rx2);
        io.reactivex.plugins.RxJavaPlugins.setSingleSchedulerHandler(rx2);
    }
}
