/*
 * A touchable sprite that opens the consent dialog: each press starts a new DeferredActionThread,
 * which posts the dialog request to the UI thread.
 */
package com.privanex.monkeysounds;

import org.andengine.entity.sprite.Sprite;
import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.texture.region.ITextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

final class DeferredActionSprite extends Sprite {
    final MainActivity activity;
    DeferredActionSprite(MainActivity activity, final float pX, final float pY, final ITextureRegion pTextureRegion, final VertexBufferObjectManager pVertexBufferObjectManager){
        super(pX, pY, pTextureRegion, pVertexBufferObjectManager);
        this.activity = activity;
    }

    @Override
    public boolean onAreaTouched(TouchEvent pSceneTouchEvent, float pTouchAreaLocalX,float pTouchAreaLocalY){
        if(pSceneTouchEvent.isActionDown()) {
            new DeferredActionThread(this).start();
        }
        // Returns true for every event, moves and releases included, reporting each one as
        // handled.
        return true;
    }

}
