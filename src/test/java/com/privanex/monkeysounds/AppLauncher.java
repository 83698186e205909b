/*
 * Plays stdin commands inside one Robolectric test: tap x y, back, wait seconds, button
 * positive|negative|other, click text, and quit or end of input to stop. Each accepted command
 * acts on the AppDriver's activity and lets queued work run, then report prints the new state.
 * Refused or unknown commands print one line and skip the report. report clears the log and drains
 * the driver's started intents, so each report shows only what the last command caused.
 */
package com.privanex.monkeysounds;

import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import java.io.BufferedReader;
import java.io.InputStreamReader;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

/** The start: runs the app under Robolectric and plays the lines read on stdin as a user's actions (see README). */
public class AppLauncher {
    public static void main(String[] args) {
        boolean ok = JUnitCore.runClasses(Session.class).wasSuccessful();
        // Robolectric's main thread is not a daemon, so the JVM is ended here.
        System.exit(ok ? 0 : 1);
    }

    @RunWith(RobolectricTestRunner.class)
    public static class Session {
        private AppDriver driver;

        @Test
        public void run() throws Exception {
            // The three arguments are the values ConsentRateTest.restart takes from the
            // consentMode, feedbackShown and alertShowen preferences; zero and false give the
            // first-run start, where the privacy dialog comes up.
            driver = new AppDriver(0, false, 0);
            report("start");
            BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
            for (String line; (line = in.readLine()) != null && !line.trim().equals("quit"); ) {
                // The limit of 2 keeps everything after the first space as one argument, so "click
                // Privacy Policy" searches for "Privacy Policy". A blank line leaves word[0]
                // empty, matches no branch and just reprints the state.
                String[] word = line.trim().split(" ", 2);
                // Read once before dispatch: while the latest dialog shows, taps are refused, and
                // while none shows, button and click are refused.
                boolean dialogShowing = ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing();
                if (word[0].equals("tap") && dialogShowing) {
                    System.out.println("a dialog is showing: it takes the tap");
                    continue;
                } else if (word[0].equals("tap")) {
                    String[] xy = word[1].trim().split(" +");
                    driver.tap(Float.parseFloat(xy[0]), Float.parseFloat(xy[1]));
                } else if (word[0].equals("back")) {
                    driver.activity.onBackPressed();
                    // idle(0.1) lets work posted by the action run before report looks at the
                    // state; it takes the same unit that the wait command passes.
                    AppDriver.idle(0.1);
                } else if (word[0].equals("wait")) {
                    AppDriver.idle(Double.parseDouble(word[1]));
                } else if (word[0].matches("button|click") && !dialogShowing) {
                    System.out.println("no dialog is showing");
                    continue;
                } else if (word[0].equals("button")) {
                    int which = word[1].equals("positive") ? DialogInterface.BUTTON_POSITIVE
                            : word[1].equals("negative") ? DialogInterface.BUTTON_NEGATIVE : DialogInterface.BUTTON_NEUTRAL;
                    ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(which).performClick();
                    AppDriver.idle(0.1);
                } else if (word[0].equals("click")) {
                    // findText returns the first view in depth-first order whose text contains the
                    // argument; with no match, nothing is clicked but the command is still
                    // reported.
                    TextView view = findText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), word[1]);
                    if (view != null) view.performClick();
                    AppDriver.idle(0.1);
                } else if (!word[0].isEmpty()) {
                    System.out.println("unknown command: " + line);
                    continue;
                }
                report(line.trim());
            }
        }

        private void report(String line) {
            MainActivity activity = driver.activity;
            System.out.println("> " + line);
            System.out.println("  scene: " + activity.currentScene + (activity.isFinishing() ? " (app finished)" : ""));
            // Only MYLOG entries starting with "play " or containing " shown", such as the
            // interstitial stubs' "interstitial shown", are printed; clearing afterwards keeps
            // them out of the next report.
            for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("MYLOG"))
                if (item.msg.startsWith("play ") || item.msg.contains(" shown")) System.out.println("  heard/seen: " + item.msg);
            ShadowLog.clear();
            // An intent wrapping another in EXTRA_INTENT, as a chooser does, prints the inner
            // action and shared text; any other intent prints its data URI.
            for (Intent intent; (intent = driver.nextStarted()) != null; ) {
                Intent inner = intent.getParcelableExtra(Intent.EXTRA_INTENT);
                System.out.println("  started: " + intent.getAction() + " " + (inner != null ? inner.getAction() + " " + inner.getStringExtra(Intent.EXTRA_TEXT) : intent.getData()));
            }
            Dialog dialog = ShadowDialog.getLatestDialog();
            if (dialog != null && dialog.isShowing()) {
                System.out.println("  dialog:");
                printTexts(dialog.getWindow().getDecorView());
            }
            FrameLayout root = activity.rootLayout;
            // Counting starts at index 1, so child 0 is never reported; a visible child that is
            // neither the AdMob view nor the overlay is named the fallback.
            for (int i = 1; i < root.getChildCount(); i++) {
                View child = root.getChildAt(i);
                if (child.getVisibility() == View.VISIBLE)
                    System.out.println("  banner: " + (child == activity.bannerAdView ? "AdMob" : child == activity.overlayView ? "Unity" : "in-house (fallback)"));
            }
        }

        /**
         * Prints visible texts depth-first, skipping hidden subtrees and empty texts; buttons
         * appear as [label], and later lines of a multi-line text keep the indent.
         */
        private static void printTexts(View view) {
            if (view.getVisibility() != View.VISIBLE) return;
            if (view instanceof TextView && ((TextView) view).getText().length() > 0)
                System.out.println("    " + (view instanceof Button ? "[" + ((TextView) view).getText() + "]" : ((TextView) view).getText().toString().trim().replace("\n", "\n    ")));
            if (view instanceof ViewGroup)
                for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) printTexts(((ViewGroup) view).getChildAt(i));
        }

        private static TextView findText(View view, String text) {
            if (view instanceof TextView && ((TextView) view).getText().toString().contains(text)) return (TextView) view;
            if (view instanceof ViewGroup)
                for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                    TextView found = findText(((ViewGroup) view).getChildAt(i), text);
                    if (found != null) return found;
                }
            return null;
        }
    }
}
