package com.privanex.monkeysounds;

import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowPackageManager;

/** Drives MainActivity under Robolectric as a user would: launch, taps on the render surface, time passing. */
final class AppDriver {
    final ActivityController<MainActivity> controller;
    final MainActivity activity;

    /** Launches the app on a device with a browser and a store app, with the given stored preferences, and waits for the menu. */
    AppDriver(int consentMode, boolean feedbackShown, int alertShownCount) {
        Context app = RuntimeEnvironment.getApplication();
        ShadowPackageManager pm = shadowOf(app.getPackageManager());
        // Adds handlers so VIEW intents for http, https and market resolve to an activity.
        addHandler(pm, new ComponentName("com.example.browser", "Browser"), "http", "https");
        addHandler(pm, new ComponentName("com.example.store", "Store"), "market");
        // The keys must match what MainActivity reads. commit writes synchronously, before the
        // activity is built.
        app.getSharedPreferences("MainActivity", Context.MODE_PRIVATE).edit().putInt("consentMode", consentMode)
                .putBoolean("feedbackShown", feedbackShown).putInt("alertShowen", alertShownCount).commit();
        // Clearing the log before launch means log counts cover this launch only.
        ShadowLog.clear();
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        activity = controller.get();
        // Allows up to 20 s of real time, because the engine loads scenes on its own threads.
        waitFor(() -> activity.mainScene != null && activity.getEngine().getScene() == activity.mainScene, 20);
        idle(0.5);
    }

    private static void addHandler(ShadowPackageManager pm, ComponentName name, String... schemes) {
        pm.addActivityIfNotPresent(name);
        IntentFilter filter = new IntentFilter(Intent.ACTION_VIEW);
        filter.addCategory(Intent.CATEGORY_DEFAULT);
        for (String scheme : schemes) filter.addDataScheme(scheme);
        pm.addIntentFilterForActivity(name, filter);
    }

    /** Runs the main looper for about the given seconds, in step with real time, while the app's own threads run. */
    static void idle(double seconds) {
        // Runs in 50 ms steps, so 0.5 s is 10 steps. A fraction rounds up to a whole step: 0.12 s
        // runs 3.
        for (int ms = 0; ms < seconds * 1000; ms += 50) step();
    }

    private static void step() {
        // Advancing the looper clock and also sleeping gives the app's background threads real
        // time between steps.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        try {
            Thread.sleep(50);
        } catch (InterruptedException e) {
            // Restores the interrupt flag instead of dropping it.
            Thread.currentThread().interrupt();
        }
    }

    /** Runs the looper until the condition holds, failing after the given seconds of real time. */
    static void waitFor(BooleanSupplier condition, double seconds) {
        long end = System.currentTimeMillis() + (long) (seconds * 1000);
        while (!condition.getAsBoolean()) {
            // The condition is checked before the deadline, so a condition that is already true
            // never times out.
            if (System.currentTimeMillis() > end) throw new AssertionError("timed out waiting");
            step();
        }
    }

    /** Taps at camera coordinates (480x800): a down and an up on the render surface. */
    void tap(float x, float y) {
        View surface = ((FrameLayout) activity.findViewById(R.id.rlp)).getChildAt(0);
        // Scales camera coordinates to surface pixels: on a 960x1600 surface, (240, 450) maps to
        // (480, 900). Before layout the size is 0 and the coordinates pass through unchanged.
        float sx = surface.getWidth() > 0 ? x * surface.getWidth() / 480f : x;
        float sy = surface.getHeight() > 0 ? y * surface.getHeight() / 800f : y;
        long now = SystemClock.uptimeMillis();
        for (int action : new int[] {MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP}) {
            // Down and up share one timestamp, so together they make a zero-length tap.
            MotionEvent event = MotionEvent.obtain(now, now, action, sx, sy, 0);
            surface.dispatchTouchEvent(event);
            event.recycle();
        }
        idle(0.1);
    }

    /** The assets the sound stand-in reports played since the last call. */
    static List<String> soundsPlayed() {
        List<String> sounds = new ArrayList<>();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("MYLOG"))
            if (item.msg.startsWith("play ")) sounds.add(item.msg.split(" ")[1]);
        // Clears the whole log, so any later log counts in the same test start again from zero.
        ShadowLog.clear();
        return sounds;
    }

    /** The next activity the app started, or null. */
    Intent nextStarted() {
        return shadowOf(activity).getNextStartedActivity();
    }
}
