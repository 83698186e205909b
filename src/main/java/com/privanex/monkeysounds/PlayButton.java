package com.privanex.monkeysounds;

import org.andengine.entity.sprite.Sprite;
import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.texture.region.ITextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

/**
 * Sprite that hides the menu and starts play, possibly through an interstitial.
 */
final class PlayButton extends Sprite {
    private MainActivity activity;
    PlayButton(MainActivity activity, final float pX, final float pY, final float pWidth, final float pHeight, final ITextureRegion pTextureRegion, final VertexBufferObjectManager pVertexBufferObjectManager){
        super(pX, pY, pWidth, pHeight, pTextureRegion, pVertexBufferObjectManager);
        this.activity = activity;
    }

    @Override
    public boolean onAreaTouched(TouchEvent pSceneTouchEvent, float pTouchAreaLocalX,float pTouchAreaLocalY){
        // Only touch down acts, but every event returns true, so move and up events are consumed
        // too.
        if(pSceneTouchEvent.isActionDown()) {
            // The menu and banner are hidden first, before checkAdInterval picks between the
            // loading scene and an immediate restore.
            this.activity.setMenuVisible(false);
            this.activity.hideBanner();
            // Either starts the loading scene with an interstitial or restores the scene at once.
            this.activity.checkAdInterval();
        }
        return true;
    }
}
