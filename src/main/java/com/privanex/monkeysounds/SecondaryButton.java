/*
 * A menu button that switches to the promo scene when pressed. It depends on activity.promoScene
 * having been built before this sprite is registered as a touch area.
 */
package com.privanex.monkeysounds;

import org.andengine.entity.sprite.Sprite;
import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.texture.region.ITextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

/**
 * Sprite that opens the promo scene for the studio's other app.
 */
final class SecondaryButton extends Sprite {
    private MainActivity activity;
    SecondaryButton(MainActivity activity, final float pX, final float pY, final float pWidth, final float pHeight, final ITextureRegion pTextureRegion, final VertexBufferObjectManager pVertexBufferObjectManager){
        super(pX, pY, pWidth, pHeight, pTextureRegion, pVertexBufferObjectManager);
        this.activity = activity;
    }

    @Override
    public boolean onAreaTouched(TouchEvent pSceneTouchEvent, float pTouchAreaLocalX,float pTouchAreaLocalY){
        // Only action-down triggers the switch, so a press followed by a drag or release calls
        // show() once.
        if(pSceneTouchEvent.isActionDown()) {
            this.activity.promoScene.show();
        }
        // Every event returns true, so the scene treats moves and ups on the button as handled
        // too.
        return true;
    }
}
