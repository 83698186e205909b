package com.privanex.monkeysounds;

import org.andengine.entity.scene.IOnAreaTouchListener;
import org.andengine.entity.scene.ITouchArea;
import org.andengine.entity.scene.Scene;
import org.andengine.entity.sprite.Sprite;
import org.andengine.input.touch.TouchEvent;

/**
 * Pause scene shown by back during play: continue returns to the game, menu returns to the main
 * menu.
 */
final class ContinueScene extends Scene implements IOnAreaTouchListener {
    private MainActivity activity;
    private Sprite continueButton;
    private Sprite menuButton;

    /**
     * For a screen height of 800: top = (800 - 255) / 2 = 272.5, so continue spans 272.5 to 387.5
     * and menu starts at 407.5.
     */
    ContinueScene(MainActivity activity) {
        super();
        this.activity = activity;
        // The continue button has the play button's 450x115 size and the menu button the
        // secondary button's 240x120; both are centred horizontally, 20 apart, around the middle.
        float top = (MainActivity.screenHeight - (115.0f + 20.0f + 120.0f)) / 2.0f;
        // On a 480-wide screen, continue starts at x 15 and menu at x 120.
        this.continueButton = new Sprite((MainActivity.screenWidth - 450.0f) / 2.0f, top, 450.0f, 115.0f, this.activity.playButtonRegion, this.activity.getVertexBufferObjectManager());
        this.menuButton = new Sprite((MainActivity.screenWidth - 240.0f) / 2.0f, top + 115.0f + 20.0f, 240.0f, 120.0f, this.activity.optionsRegion, this.activity.getVertexBufferObjectManager());
        attachChild(this.continueButton);
        attachChild(this.menuButton);
        registerTouchArea(this.continueButton);
        registerTouchArea(this.menuButton);
        setOnAreaTouchListener(this);
    }

    @Override
    public boolean onAreaTouched(TouchEvent pSceneTouchEvent, ITouchArea pTouchArea, float pTouchAreaLocalX, float pTouchAreaLocalY) {
        // Only touch down acts; move and up events return false and are not consumed here.
        if (!pSceneTouchEvent.isActionDown()) return false;
        if (pTouchArea == this.continueButton) {
            this.activity.switchScene(false);
            return true;
        }
        // Only this path restores the menu and the banner after switching the scene back.
        if (pTouchArea == this.menuButton) {
            this.activity.switchScene(false);
            this.activity.setMenuVisible(true);
            this.activity.showBanner();
            return true;
        }
        return false;
    }
}
