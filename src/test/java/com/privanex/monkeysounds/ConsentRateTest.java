/*
 * Robolectric tests of the privacy, information and rate dialogs, each starting an AppDriver from
 * a consent mode, a feedback flag and a rate count, then working the dialogs through their buttons
 * and text lines. shown finds a dialog only when it is the latest alert, is showing and has the
 * exact title. line finds a view by its exact trimmed text, and openInfo taps the info icon and
 * waits for the Information dialog. restart destroys the activity so it saves its preferences,
 * then builds a new driver from them, which is how values are checked across launches.
 */
package com.privanex.monkeysounds;

import static android.content.DialogInterface.BUTTON_NEGATIVE;
import static android.content.DialogInterface.BUTTON_NEUTRAL;
import static android.content.DialogInterface.BUTTON_POSITIVE;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class ConsentRateTest {

    private static AlertDialog shown(String title) {
        AlertDialog a = ShadowAlertDialog.getLatestAlertDialog();
        // String.valueOf turns a null title into "null", so an untitled dialog simply fails to
        // match; assertNull(shown(...)) also passes when a different dialog is the latest.
        return a != null && a.isShowing() && title.equals(String.valueOf(shadowOf(a).getTitle())) ? a : null;
    }

    private static SharedPreferences prefs(AppDriver d) {
        // Activity.getPreferences names the file after the activity class, the same MainActivity
        // file that StartupMenuTest reads.
        return d.activity.getPreferences(Context.MODE_PRIVATE);
    }

    private static void click(AlertDialog a, int button) {
        a.getButton(button).performClick();
        // Half a second of idling lets work posted by the click run before the caller checks.
        AppDriver.idle(0.5);
    }

    private static TextView line(View v, String text) {
        // The test is equality after trim, not contains, so a longer line that merely includes the
        // text does not match.
        if (v instanceof TextView && ((TextView) v).getText().toString().trim().equals(text)) return (TextView) v;
        if (v instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                TextView found = line(((ViewGroup) v).getChildAt(i), text);
                if (found != null) return found;
            }
        return null;
    }

    private static TextView line(AlertDialog a, String text) {
        return line(a.getWindow().getDecorView(), text);
    }

    private static AlertDialog openInfo(AppDriver d) {
        d.tap(30, 545);
        AppDriver.waitFor(() -> shown("Information") != null, 5);
        assertEquals("alertDialogScene", d.activity.currentScene);
        return shown("Information");
    }

    private static AppDriver restart(AppDriver d) {
        d.controller.pause().stop().destroy();
        SharedPreferences p = prefs(d);
        return new AppDriver(p.getInt("consentMode", 0), p.getBoolean("feedbackShown", false), p.getInt("alertShowen", 0));
    }

    // Under-age mode: the info dialog reports non-personalized ads and offers neither switch.
    @Test
    public void infoDialogAtModeThreeOffersNoSwitch() {
        AlertDialog a = openInfo(new AppDriver(3, true, 0));
        assertNotNull(line(a, "Ads: non-personalized"));
        assertNull(line(a, "Withdraw Consent"));
        assertNull(line(a, "Give Consent"));
    }

    // First run: consent dialog after the splash; each choice stores its mode and record, loads ads, starts tasks.
    @Test
    public void firstRunConsentChoiceSetsModeLoadsAdsAndStartsTasks() {
        // Index i pairs each option's text with its button and expects consent mode i + 1: accept
        // gives 1, non-personalized gives 2, and under 16 gives 3.
        String[] texts = {"I accept", "Show me ads that are not personalized", "I am under 16"};
        int[] buttons = {BUTTON_POSITIVE, BUTTON_NEGATIVE, BUTTON_NEUTRAL};
        for (int i = 0; i < 3; i++) {
            AppDriver d = new AppDriver(0, false, 0);
            MainActivity m = d.activity;
            AppDriver.idle(1);
            AlertDialog a = shown("Your privacy");
            assertNotNull(a);
            assertFalse(m.adViewLoaded || m.interstitialPending || m.unityInitStarted || m.firebaseAnalytics != null);
            click(a, buttons[i]);
            // Unity is expected to start for modes 1 and 2 only; under 16 loads the other ads
            // without it.
            boolean unity = i < 2;
            AppDriver.waitFor(() -> m.adViewLoaded && m.interstitialPending && m.firebaseAnalytics != null
                    && m.unityInitStarted == unity, 10);
            assertEquals(i + 1, prefs(d).getInt("consentMode", 0));
            // The trailing space keeps one option's text from matching as the start of a longer
            // recorded text.
            assertTrue(prefs(d).getString("consentResult", "").contains("Chosen_option: " + texts[i] + " "));
            assertEquals(unity, m.unityInitStarted);
            // No rate dialog follows here with the rate count at 0, yet the rate test sees one at
            // count 0 when consent mode 1 was already stored.
            assertNull(shown("Rate this app"));
            d.controller.pause().stop().destroy();
        }
    }

    // Info icon: status line, Withdraw/Give persist and reload ads, pages open, OK returns to the menu with the banner.
    @Test
    public void infoDialogSwitchesConsentOpensPagesAndReturnsToMenu() {
        AppDriver d = new AppDriver(1, true, 0);
        MainActivity m = d.activity;
        AppDriver.waitFor(() -> m.adViewLoaded && m.interstitialPending, 5);
        // Each row is the status line expected, the line to click and the mode it stores: 1
        // withdraws to 2, then 2 gives back 1.
        String[][] steps = {{"Ads: personalized", "Withdraw Consent", "2"}, {"Ads: non-personalized", "Give Consent", "1"}};
        for (String[] s : steps) {
            AlertDialog a = openInfo(d);
            assertNotNull(line(a, s[0]));
            // Clearing both flags makes the wait prove that the switch loaded ads again.
            m.adViewLoaded = m.interstitialPending = false;
            line(a, s[1]).performClick();
            AppDriver.waitFor(() -> m.adViewLoaded && m.interstitialPending && !a.isShowing(), 5);
            assertEquals(Integer.parseInt(s[2]), prefs(d).getInt("consentMode", 0));
            assertTrue(prefs(d).getString("consentResult", "").contains("Chosen_option: " + s[1] + " "));
        }
        AlertDialog a = openInfo(d);
        assertNull(line(a, "Give Consent"));
        line(a, "Privacy Policy").performClick();
        assertEquals("https://www.example.com/privacy-policy", d.nextStarted().getDataString());
        line(a, "EULA").performClick();
        assertEquals("https://www.example.com/eula", d.nextStarted().getDataString());
        // Opening the two pages leaves the dialog up; only OK closes it.
        assertTrue(a.isShowing());
        click(a, BUTTON_POSITIVE);
        assertFalse(a.isShowing());
        assertEquals("mainMenuScene", m.currentScene);
        assertEquals(View.VISIBLE, m.bannerAdView.getVisibility());
    }

    // Rate dialog: Later counts (kept across restarts, stops at 3); Rate opens the store and stops it for good.
    @Test
    public void rateDialogLaterCountsToThreeAndRateOpensStore() {
        // At rate count 2 the dialog shows; Later raises the count to 3, which is saved on
        // destroy, and with 3 the next launch shows none.
        AppDriver d = new AppDriver(1, false, 2);
        click(shown("Rate this app"), BUTTON_NEGATIVE);
        assertNull(d.nextStarted());
        assertEquals("mainMenuScene", d.activity.currentScene);
        d = restart(d);
        assertEquals(3, d.activity.alertShownCount);
        assertNull(shown("Rate this app"));
        d = new AppDriver(1, false, 0);
        click(shown("Rate this app"), BUTTON_POSITIVE);
        assertEquals("market://details?id=com.privanex.monkeysounds", d.nextStarted().getDataString());
        assertEquals("mainMenuScene", d.activity.currentScene);
        d = restart(d);
        assertTrue(d.activity.feedbackShown);
        assertNull(shown("Rate this app"));
    }
}
