/*
 * Robolectric tests of the launch, menu, game, continue and promo scenes, outside links, back
 * handling, sharing, pausing and saved preferences. Input is taps at fixed screen points through
 * AppDriver, so one point can mean different buttons on different scenes. Results are read from
 * the engine's scene object, the currentScene name and the sound manager's master volume, where 0
 * is muted and 1 is full. Most tests start with consent mode 1 and either feedback shown or rate
 * count 3, the settings under which ConsentRateTest sees no rate dialog.
 */
package com.privanex.monkeysounds;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;

import java.util.Arrays;
import java.util.Collections;

import org.andengine.entity.sprite.AnimatedSprite;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

@RunWith(RobolectricTestRunner.class)
public class StartupMenuTest {
    private static final String FB_PAGE = "https://www.facebook.com/pages/ExampleStudio/1000000000000000";

    private static SharedPreferences prefs() {
        // This is the same file Activity.getPreferences uses for MainActivity, so values written
        // here before a launch are the ones the activity loads.
        return RuntimeEnvironment.getApplication().getSharedPreferences("MainActivity", Context.MODE_PRIVATE);
    }

    private static float volume(MainActivity a) {
        return a.getEngine().getSoundManager().getMasterVolume();
    }

    private static MainActivity launchAndWaitForMenu() {
        MainActivity a = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertSame(a.menuScene, a.getEngine().getScene());
        assertEquals(1, a.menuScene.getChildCount());
        // Two seconds is short of the 3 s timer, so the splash must still be up; the menu then
        // gets up to 20 to appear on mainScene.
        AppDriver.idle(2);
        assertSame(a.menuScene, a.getEngine().getScene());
        AppDriver.waitFor(() -> a.mainScene != null && a.getEngine().getScene() == a.mainScene, 20);
        return a;
    }

    private static void play(AppDriver d) {
        d.tap(240, 450);
        AppDriver.waitFor(() -> "gameScene".equals(d.activity.currentScene), 10);
    }

    private static void assertOpened(AppDriver d, String uri) {
        Intent i = d.nextStarted();
        assertEquals(Intent.ACTION_VIEW, i.getAction());
        assertEquals(uri, i.getDataString());
    }

    // Launch: the logo scene first, the menu over 24 dimmed tiles only after the 3 s timer, muted.
    @Test
    public void launchShowsSplashThenMutedMenuOverDimmedTiles() {
        // commit writes synchronously, so consent mode 1 and feedback shown are in place before
        // the activity reads them.
        prefs().edit().putInt("consentMode", 1).putBoolean("feedbackShown", true).commit();
        MainActivity a = launchAndWaitForMenu();
        assertEquals("mainMenuScene", a.currentScene);
        assertEquals(24, a.animatedSprites.size());
        for (Object tile : a.animatedSprites) {
            assertSame(a.mainScene, ((AnimatedSprite) tile).getParent());
            // Alpha 0.1 is the dimmed look of tiles under the menu.
            assertEquals(0.1f, ((AnimatedSprite) tile).getAlpha(), 0.001f);
        }
        assertTrue(a.playButtonSprite.isVisible());
        assertEquals(0f, volume(a), 0f);
    }

    // Tiles: silent under the menu; in play each tile plays its own sound.
    @Test
    public void tilesPlayTheirOwnSoundOnlyInPlay() {
        AppDriver d = new AppDriver(1, true, 0);
        // The tap at (420, 66) falls on a tile, but with the menu up it plays nothing.
        d.tap(420, 66);
        assertEquals(Collections.emptyList(), AppDriver.soundsPlayed());
        play(d);
        // In play, the tap at (180, 333) plays mfx/10.ogg and the tap at (420, 733) plays
        // mfx/24.ogg, in that order.
        d.tap(180, 333);
        d.tap(420, 733);
        assertEquals(Arrays.asList("mfx/10.ogg", "mfx/24.ogg"), AppDriver.soundsPlayed());
    }

    // Play: menu hidden, the logo scene as loading scene, then the game at full volume.
    @Test
    public void playShowsLoadingSceneThenGame() {
        AppDriver d = new AppDriver(1, true, 0);
        MainActivity a = d.activity;
        d.tap(240, 450);
        assertFalse(a.playButtonSprite.isVisible());
        // The loading phase has its own name but reuses menuScene, the logo scene, as the engine
        // scene.
        AppDriver.waitFor(() -> "loadingInGameScene".equals(a.currentScene), 5);
        assertSame(a.menuScene, a.getEngine().getScene());
        AppDriver.waitFor(() -> "gameScene".equals(a.currentScene), 10);
        assertSame(a.mainScene, a.getEngine().getScene());
        assertEquals(1f, volume(a), 0f);
    }

    // Back: game <-> muted continue scene; its continue button resumes, its menu button returns to the menu.
    @Test
    public void backOpensContinueSceneWhoseButtonsResumeOrReturnToMenu() {
        AppDriver d = new AppDriver(1, true, 0);
        MainActivity a = d.activity;
        play(d);
        a.onBackPressed();
        assertSame(a.continueScene, a.getEngine().getScene());
        assertEquals("continueScene", a.currentScene);
        assertEquals(0f, volume(a), 0f);
        a.onBackPressed();
        assertSame(a.mainScene, a.getEngine().getScene());
        assertEquals("gameScene", a.currentScene);
        assertEquals(1f, volume(a), 0f);
        a.onBackPressed();
        // The tap at (240, 330) is the continue button here but opens the promo on the menu, and
        // (240, 467) is the menu button; each result depends on the current scene.
        d.tap(240, 330);
        assertEquals("gameScene", a.currentScene);
        assertEquals(1f, volume(a), 0f);
        a.onBackPressed();
        d.tap(240, 467);
        // Game and menu share mainScene, so only currentScene, the play button and the volume tell
        // them apart.
        assertSame(a.mainScene, a.getEngine().getScene());
        assertEquals("mainMenuScene", a.currentScene);
        assertTrue(a.playButtonSprite.isVisible());
        assertEquals(0f, volume(a), 0f);
    }

    // Promo: secondary button shows it, the splash opens the store page, the corner returns to the menu.
    @Test
    public void promoSplashOpensStoreAndCornerReturnsToMenu() {
        AppDriver d = new AppDriver(1, true, 0);
        MainActivity a = d.activity;
        d.tap(240, 330);
        assertSame(a.promoScene, a.getEngine().getScene());
        assertEquals("promoScene", a.currentScene);
        d.tap(240, 600);
        assertOpened(d, "market://details?id=com.example.illusion");
        d.tap(440, 40);
        assertNull(d.nextStarted());
        assertSame(a.mainScene, a.getEngine().getScene());
        assertEquals("mainMenuScene", a.currentScene);
    }

    // Menu links: Facebook (browser, then the app link once the app is installed), VK, rate, more apps.
    @Test
    public void menuButtonsOpenTheirPages() {
        // feedbackShown starts false so the rate link can be seen setting it, and rate count 3
        // keeps the rate dialog away.
        AppDriver d = new AppDriver(1, false, 3);
        d.tap(30, 765);
        assertOpened(d, FB_PAGE);
        PackageInfo fb = new PackageInfo();
        fb.packageName = "com.facebook.katana";
        fb.versionCode = 3002850;
        shadowOf(d.activity.getPackageManager()).installPackage(fb);
        d.tap(30, 765);
        assertOpened(d, "fb://facewebmodal/f?href=" + FB_PAGE);
        d.tap(30, 710);
        assertOpened(d, "http://vk.com/examplestudio");
        assertFalse(d.activity.feedbackShown);
        d.tap(30, 655);
        assertOpened(d, "market://details?id=com.privanex.monkeysounds");
        assertTrue(d.activity.feedbackShown);
        d.tap(105, 595);
        // Only the prefix is checked: these store links carry more query parameters after the &.
        assertTrue(d.nextStarted().getDataString().startsWith("market://details?id=com.privanex.catsounds&"));
        d.tap(105, 725);
        assertTrue(d.nextStarted().getDataString().startsWith("market://details?id=com.privanex.yellinggoats&"));
        d.tap(470, 595);
        assertNull(d.nextStarted());
    }

    // Back: swallowed on the loading scene; on the promo scene it leaves the app.
    @Test
    public void backIsSwallowedWhileLoadingAndLeavesFromPromo() {
        AppDriver d = new AppDriver(1, true, 0);
        d.tap(240, 450);
        AppDriver.waitFor(() -> "loadingInGameScene".equals(d.activity.currentScene), 5);
        d.activity.onBackPressed();
        assertFalse(d.activity.isFinishing());
        assertEquals("loadingInGameScene", d.activity.currentScene);
        AppDriver e = new AppDriver(1, true, 0);
        e.tap(240, 330);
        e.activity.onBackPressed();
        assertTrue(e.activity.isFinishing());
    }

    // Share: a chooser for result; its result returns to the menu.
    @Test
    public void shareStartsChooserWhoseResultReturnsToMenu() {
        AppDriver d = new AppDriver(1, true, 0);
        d.tap(30, 600);
        ShadowActivity.IntentForResult sent = shadowOf(d.activity).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_CHOOSER, sent.intent.getAction());
        assertEquals(672491, sent.requestCode);
        assertEquals("alertDialogScene", d.activity.currentScene);
        // receiveResult hands back the same intent that was sent, so Robolectric delivers the
        // result under request code 672491.
        shadowOf(d.activity).receiveResult(sent.intent, Activity.RESULT_OK, null);
        assertEquals("mainMenuScene", d.activity.currentScene);
    }

    // Pause mutes, resume restores; preferences saved on destroy are loaded by the next start.
    @Test
    public void pauseMutesResumeRestoresAndPreferencesSurviveRestart() {
        AppDriver d = new AppDriver(1, true, 0);
        play(d);
        d.controller.pause();
        assertEquals(0f, volume(d.activity), 0f);
        d.controller.resume();
        assertEquals(1f, volume(d.activity), 0f);
        // The fields are changed directly; destroy saves them under alertShowen and consentMode,
        // and the next launch on the same preferences brings them back along with feedbackShown
        // from the start.
        d.activity.alertShownCount = 2;
        d.activity.consentMode = 2;
        d.controller.pause().stop().destroy();
        assertEquals(2, prefs().getInt("alertShowen", 0));
        assertEquals(2, prefs().getInt("consentMode", 0));
        MainActivity next = launchAndWaitForMenu();
        assertEquals(2, next.alertShownCount);
        assertEquals(2, next.consentMode);
        assertTrue(next.feedbackShown);
    }
}
