/*
 * Sets up the promo scene as two sprites that share one area-touch listener. show() makes it the
 * engine's current scene, records its name and hides the banner. A touch on the corner goes back
 * to the main scene, and a touch on the splash opens the illusion app's store page.
 */
package com.privanex.monkeysounds;

import android.content.Intent;
import android.net.Uri;

import org.andengine.entity.scene.IOnAreaTouchListener;
import org.andengine.entity.scene.ITouchArea;
import org.andengine.entity.scene.Scene;
import org.andengine.entity.sprite.Sprite;
import org.andengine.input.touch.TouchEvent;

/**
 * Full-screen promo for the studio's illusion app: the splash opens its store page, the corner
 * returns to the main menu.
 */
final class PromoScene extends Scene implements IOnAreaTouchListener {
    /**
     * Side of the square close corner. It is pinned to the top-right, so on a 720-wide screen it
     * spans x 640 to 720 and y 0 to 80.
     */
    private static final float CORNER_SIZE = 80.0f;
    private MainActivity activity;
    private Sprite splashSprite;
    private Sprite cornerSprite;

    PromoScene(MainActivity activity) {
        super();
        this.activity = activity;
        // The splash is stretched to the full screen, so any touch that misses the corner lands on
        // it.
        this.splashSprite = new Sprite(0, 0, MainActivity.screenWidth, MainActivity.screenHeight, this.activity.splashRegion, this.activity.getVertexBufferObjectManager());
        this.cornerSprite = new Sprite(MainActivity.screenWidth - CORNER_SIZE, 0, CORNER_SIZE, CORNER_SIZE, this.activity.cornerRegion, this.activity.getVertexBufferObjectManager());
        attachChild(this.splashSprite);
        attachChild(this.cornerSprite);
        // The corner is registered last so it is tried first where it overlaps the splash.
        registerTouchArea(this.splashSprite);
        registerTouchArea(this.cornerSprite);
        setOnAreaTouchListener(this);
    }

    /**
     * The scene is swapped first, then the banner is hidden and promoShown is set.
     */
    void show() {
        this.activity.getEngine().setScene(this);
        this.activity.currentScene = "promoScene";
        this.activity.hideBanner();
        this.activity.promoShown = true;
    }

    @Override
    public boolean onAreaTouched(TouchEvent pSceneTouchEvent, ITouchArea pTouchArea, float pTouchAreaLocalX, float pTouchAreaLocalY) {
        // Only action-down acts. Moves and ups return false, so a single press is handled once.
        if (!pSceneTouchEvent.isActionDown()) return false;
        if (pTouchArea == this.cornerSprite) {
            // Sets currentScene back to mainMenuScene, the same name StartupTimerCallback checks
            // for the main menu.
            this.activity.getEngine().setScene(this.activity.mainScene);
            this.activity.currentScene = "mainMenuScene";
            this.activity.showBanner();
            return true;
        }
        if (pTouchArea == this.splashSprite) {
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + this.activity.illusionPackage));
            // Only started when some activity handles the link, so no ActivityNotFoundException.
            if (this.activity.getPackageManager().queryIntentActivities(intent, 0).size() > 0) {
                this.activity.startActivity(intent);
            }
            // The touch counts as handled even when no store app exists and nothing opens.
            return true;
        }
        return false;
    }
}
