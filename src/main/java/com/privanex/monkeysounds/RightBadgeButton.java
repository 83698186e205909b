/*
 * A plain sprite for the right badge, built with the same constructor arguments as the other menu
 * buttons.
 */
package com.privanex.monkeysounds;

import org.andengine.entity.sprite.Sprite;
import org.andengine.opengl.texture.region.ITextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

/**
 * Badge sprite with no touch action; createGameScene places it off screen.
 */
final class RightBadgeButton extends Sprite {
    /**
     * Passes position, size, region and buffer manager straight to Sprite. It adds no touch
     * handling and keeps no state of its own.
     */
    RightBadgeButton(MainActivity activity, final float pX, final float pY, final float pWidth, final float pHeight, final ITextureRegion pTextureRegion, final VertexBufferObjectManager pVertexBufferObjectManager){
        super(pX, pY, pWidth, pHeight, pTextureRegion, pVertexBufferObjectManager);
    }
}
