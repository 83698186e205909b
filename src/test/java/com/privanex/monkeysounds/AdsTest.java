/*
 * Robolectric tests launch MainActivity through AppDriver with a chosen consent mode and check,
 * through screen state and "MYLOG" log lines, how banners, interstitials, the exit ad, analytics
 * and request extras behave. Each test works only through taps, back presses, waits and a few
 * public fields such as lastAdTime, then asserts on scenes and views.
 */
package com.privanex.monkeysounds;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.net.ConnectivityManager;
import android.os.Bundle;
import android.view.View;

import com.google.ads.mediation.admob.AdMobAdapter;

import java.lang.reflect.Field;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class AdsTest {
    /**
     * With feedbackShown true and a count of 3, UiTaskRunnable never offers the rate dialog, so
     * only the consent mode varies; mode 0 still brings up the consent dialog.
     */
    private static AppDriver launch(int consentMode) {
        return new AppDriver(consentMode, true, 3);
    }

    /**
     * Runs pause, stop and destroy in lifecycle order so that a second launch in the same test
     * starts from a fresh activity.
     */
    private static void close(AppDriver d) {
        d.controller.pause().stop().destroy();
    }

    /**
     * Counts exact matches only; each AppDriver launch clears the log, so counts start at zero per
     * launch.
     */
    private static int logged(String msg) {
        int n = 0;
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("MYLOG")) if (item.msg.equals(msg)) n++;
        return n;
    }

    /**
     * Clearing the active network makes ConnectivityManager report no connection.
     */
    private static void networkOff(MainActivity a) {
        shadowOf(a.getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(null);
    }

    /**
     * Child 0 is skipped; every later child of rootLayout counts as a banner when it is VISIBLE.
     */
    private static int visibleBanners(MainActivity a) {
        int n = 0;
        for (int i = 1; i < a.rootLayout.getChildCount(); i++) if (a.rootLayout.getChildAt(i).getVisibility() == View.VISIBLE) n++;
        return n;
    }

    /**
     * True while any live thread is a GameLoadThread, that is, while a game load is still running.
     */
    private static boolean gameLoading() {
        return Thread.getAllStackTraces().keySet().stream().anyMatch(t -> t instanceof GameLoadThread);
    }

    private static void play(AppDriver d) {
        d.tap(240, 450);
    }

    private static void backToMenu(AppDriver d) {
        d.activity.onBackPressed();
        AppDriver.idle(0.1);
        d.tap(240, 460);
        assertEquals("mainMenuScene", d.activity.currentScene);
    }

    private static Bundle extras(MainActivity a, String request) throws Exception {
        Field f = MainActivity.class.getDeclaredField(request);
        f.setAccessible(true);
        return ((com.google.android.gms.ads.AdRequest) f.get(a)).getNetworkExtrasBundle(AdMobAdapter.class);
    }

    // The AdMob banner shows on the menu with consent, hides in play; none without consent or at mode 3.
    @Test
    public void bannerShowsOnMenuWithConsentAndHidesInPlay() {
        AppDriver d = launch(1);
        assertEquals(View.VISIBLE, d.activity.bannerAdView.getVisibility());
        assertEquals(1, visibleBanners(d.activity));
        // A recent lastAdTime keeps play from being delayed by an interstitial, so gameScene is
        // current right after the tap.
        d.activity.lastAdTime = System.currentTimeMillis();
        play(d);
        assertEquals("gameScene", d.activity.currentScene);
        assertEquals(0, visibleBanners(d.activity));
        close(d);
        d = launch(0);
        assertFalse(d.activity.adViewLoaded);
        assertEquals(0, visibleBanners(d.activity));
        close(d);
        // At mode 3 the banner loads but stays hidden until bannerAllowedAtModeThree is set and
        // the menu is entered again.
        d = launch(3);
        assertTrue(d.activity.adViewLoaded);
        assertEquals(0, visibleBanners(d.activity));
        d.activity.bannerAllowedAtModeThree = true;
        d.activity.lastAdTime = System.currentTimeMillis();
        play(d);
        backToMenu(d);
        assertEquals(View.VISIBLE, d.activity.bannerAdView.getVisibility());
    }

    // When the AdMob banner fails, the Unity banner shows instead, the fallback loads, one banner at a time.
    @Test
    public void failedBannerFallsBackToUnityBanner() {
        AppDriver d = launch(1);
        // The fallback marks homeMenu.loaded and is the one visible banner at once; once the Unity
        // banner arrives, its listener hides all banners and shows one, so the count stays at 1.
        new BannerAdListener(d.activity).onAdFailedToLoad(2);
        assertTrue(d.activity.homeMenu.loaded);
        assertEquals(1, visibleBanners(d.activity));
        AppDriver.waitFor(() -> d.activity.alternativeBannerLoaded, 5);
        AppDriver.idle(0.2);
        assertEquals(View.VISIBLE, d.activity.overlayView.getVisibility());
        assertEquals(1, visibleBanners(d.activity));
    }

    // PLAY after 30 s shows the AdMob interstitial, within 30 s starts at once, Unity stands in when AdMob has none.
    @Test
    public void playShowsInterstitialAtMostEvery30Seconds() {
        AppDriver d = launch(1);
        MainActivity a = d.activity;
        play(d);
        // For a while the scene name already reads loadingInGameScene while the engine still draws
        // menuScene.
        AppDriver.waitFor(() -> "loadingInGameScene".equals(a.currentScene), 1);
        assertSame(a.menuScene, a.getEngine().getScene());
        networkOff(a);
        AppDriver.waitFor(() -> logged("interstitial shown") == 1, 3);
        AppDriver.waitFor(() -> "gameScene".equals(a.currentScene), 1.5);
        assertSame(a.mainScene, a.getEngine().getScene());
        // Waiting for the load thread to end lets the second play be checked for starting no new
        // load.
        AppDriver.waitFor(() -> !gameLoading(), 5);
        backToMenu(d);
        // A play within 30 s of the last ad goes straight to gameScene and starts no
        // GameLoadThread.
        play(d);
        assertEquals("gameScene", a.currentScene);
        assertFalse(gameLoading());
        backToMenu(d);
        // A zero lastAdTime makes an ad due again; with AdMob's count held at 1, the Unity ad is
        // the one shown.
        a.lastAdTime = 0;
        play(d);
        AppDriver.waitFor(() -> logged("unity ad shown") == 1, 3);
        AppDriver.waitFor(() -> "gameScene".equals(a.currentScene), 1.5);
        assertEquals(1, logged("interstitial shown"));
    }

    // Back on the menu shows a loaded AppBrain exit ad and finishes after it, otherwise finishes at once.
    @Test
    public void backOnMenuShowsExitAdThenFinishes() {
        AppDriver d = launch(1);
        // With no exit ad loaded, a single back press finishes the activity.
        d.activity.onBackPressed();
        assertTrue(d.activity.isFinishing());
        close(d);
        d = launch(1);
        MainActivity a = d.activity;
        a.appBrainEnabled = true;
        a.interstitialManager.load();
        AppDriver.idle(0.2);
        // With the AppBrain ad loaded, back does not finish at once; within 0.2 s the ad is shown
        // with no banner visible, and then the activity finishes.
        a.onBackPressed();
        assertFalse(a.isFinishing());
        AppDriver.idle(0.2);
        assertEquals(1, logged("appbrain interstitial shown"));
        assertEquals(0, visibleBanners(a));
        assertTrue(a.isFinishing());
    }

    // Events reach Firebase normalised and the tracker as given; start and stop are reported.
    @Test
    public void analyticsReceiveEventsAndActivityStartStop() {
        AppDriver d = launch(2);
        // Firebase gets the normalised form, e.g. "App Start" becomes app_start and "Sound Board"
        // becomes sound_board, while the tracker hit keeps the original text.
        AppDriver.waitFor(() -> logged("firebase event app_start content_type= value=sound_board") == 1, 5);
        assertEquals(1, logged("tracker hit {&ec=Monkey sounds, &ea=App Start, &el=Sound Board}"));
        assertEquals(1, logged("analytics start MainActivity"));
        // Pause and stop alone, without destroy, are enough for the stop report.
        d.controller.pause().stop();
        assertEquals(1, logged("analytics stop MainActivity"));
    }

    // Rules: request extras follow the consent mode for both ads; at mode 3 a failed banner brings no Unity banner.
    @Test
    public void adRequestsAndFallbackFollowConsentMode() throws Exception {
        // Expected extras per mode: 1 gives npa null, 2 gives npa "1", 3 gives npa "1" plus the
        // under-age tag; all three carry rating "G".
        for (int mode = 1; mode <= 3; mode++) {
            AppDriver d = launch(mode);
            for (String request : new String[] {"bannerAdRequest", "interstitialAdRequest"}) {
                Bundle extras = extras(d.activity, request);
                assertEquals("G", extras.getString("max_ad_content_rating"));
                assertEquals(mode > 1 ? "1" : null, extras.getString("npa"));
                assertEquals(mode == 3, extras.getBoolean("tag_for_under_age_of_consent"));
            }
            if (mode == 3) {
                new BannerAdListener(d.activity).onAdFailedToLoad(2);
                // Half a second gives a Unity banner time to arrive had one been requested, so the
                // null overlayView check means something.
                AppDriver.idle(0.5);
                assertTrue(d.activity.homeMenu.loaded);
                assertNull(d.activity.overlayView);
                assertEquals(0, visibleBanners(d.activity));
            }
            close(d);
        }
    }
}
