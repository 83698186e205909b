package com.privanex.monkeysounds;

import org.andengine.engine.handler.IUpdateHandler;
import org.andengine.entity.scene.Scene;
import org.andengine.entity.sprite.Sprite;

/**
 * The first scene: the logo centred in the camera. It also serves as the in-game loading scene,
 * and is its own update handler for the intro animation.
 */
final class MenuScene extends Scene implements IUpdateHandler {
    private static final float INTRO_SECONDS = 1.0f;
    private static final float INTRO_OFFSET = 100.0f;
    private MainActivity activity;
    private Sprite logoSprite;
    private float logoX;
    private float logoY;
    /**
     * Starting at INTRO_SECONDS means no intro is running; prepare relies on this to skip
     * unregistering.
     */
    private float elapsed = INTRO_SECONDS;

    MenuScene(MainActivity activity) {
        super();
        this.activity = activity;
        // loadingRegion stays null when the logo failed to load; the scene is then empty.
        if (this.activity.loadingRegion != null) {
            this.logoSprite = new Sprite(0, 0, this.activity.loadingRegion, this.activity.getVertexBufferObjectManager());
            this.logoX = (MainActivity.screenWidth - this.logoSprite.getWidth()) / 2.0f;
            this.logoY = (MainActivity.screenHeight - this.logoSprite.getHeight()) / 2.0f;
            this.logoSprite.setPosition(this.logoX, this.logoY);
            attachChild(this.logoSprite);
        }
    }

    /** Slides the logo up into the centre while fading it in, over one second. */
    void playIntro() {
        // Unregistering first keeps a replayed intro from registering the handler twice.
        this.activity.getEngine().unregisterUpdateHandler(this);
        this.elapsed = 0;
        // Applies the starting pose at once, so the logo is not seen centred before the first
        // tick.
        onUpdate(0);
        this.activity.getEngine().registerUpdateHandler(this);
    }

    /** Stops any intro and shows the logo centred at full alpha, for reuse as the loading scene. */
    void prepare() {
        // Called from GameLoadThread; the engine's handler list is touched only if the intro is
        // still running.
        if (this.elapsed < INTRO_SECONDS) this.activity.getEngine().unregisterUpdateHandler(this);
        this.elapsed = INTRO_SECONDS;
        if (this.logoSprite != null) {
            this.logoSprite.setPosition(this.logoX, this.logoY);
            this.logoSprite.setVisible(true);
            this.logoSprite.setAlpha(1.0f);
        }
    }

    @Override
    public void onUpdate(float pSecondsElapsed) {
        // Clamped so the last frame lands exactly on the end pose: elapsed 0.9 plus a 0.25 s frame
        // gives 1.0, not 1.15.
        this.elapsed = Math.min(this.elapsed + pSecondsElapsed, INTRO_SECONDS);
        float percentage = this.activity.easeFunction.getPercentage(this.elapsed, INTRO_SECONDS);
        if (this.logoSprite != null) {
            this.logoSprite.setVisible(true);
            // At percentage 0.25 the logo sits 75 below its centred y, at alpha 0.25.
            this.logoSprite.setPosition(this.logoX, this.logoY + (1.0f - percentage) * INTRO_OFFSET);
            this.logoSprite.setAlpha(percentage);
        }
        // The engine ticks over a copy of its handlers, so unregistering here is safe.
        if (this.elapsed >= INTRO_SECONDS) {
            this.activity.getEngine().unregisterUpdateHandler(this);
        }
    }

    @Override
    public void reset() {
        // Restarts the intro timing from zero; the logo is not moved until the next update.
        this.elapsed = 0;
    }
}
