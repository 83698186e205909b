/*
 * Opens the VK page over plain http when the sprite is pressed.
 */
package com.privanex.monkeysounds;

import android.content.Intent;
import android.net.Uri;

import org.andengine.entity.sprite.Sprite;
import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.texture.region.ITextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

final class VkButton extends Sprite {
    private MainActivity activity;
    VkButton(MainActivity activity, final float pX, final float pY, final ITextureRegion pTextureRegion, final VertexBufferObjectManager pVertexBufferObjectManager){
        super(pX, pY, pTextureRegion, pVertexBufferObjectManager);
        this.activity = activity;
    }

    @Override
    public boolean onAreaTouched(TouchEvent pSceneTouchEvent, float pTouchAreaLocalX,float pTouchAreaLocalY){
        if(pSceneTouchEvent.isActionDown()) {
            // Without a handler, startActivity throws ActivityNotFoundException; the empty catch
            // drops that and any other exception, so the press then has no effect.
            try {
                this.activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://vk.com/examplestudio")));
            }catch (Exception e){}
        }
        // Every touch event is consumed, not only presses.
        return true;
    }
}
