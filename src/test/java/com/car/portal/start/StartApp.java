package com.car.portal.start;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/**
 * The start command: boots the app from its launcher against the backend stand-in and prints the
 * screen after each step (-Dsteps="type:login_user=...;type:login_pass=...;tap:submit").
 * Not a test by name; run it with -Dtest=StartApp.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

    @Test
    public void run() {
        StartDriver d = StartDriver.boot();
        show(d, "start");
        String steps = System.getProperty("steps", "").trim();
        if (steps.isEmpty()) return;
        for (String step : steps.split(";")) {
            step = step.trim();
            if (step.isEmpty()) continue;
            d.step(step);
            show(d, step);
        }
    }

    private static void show(StartDriver d, String step) {
        System.out.println("==== " + step);
        System.out.print(d.screen());
        System.out.println("png: " + d.png(step));
    }
}
