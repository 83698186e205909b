package com.privanex.monkeysounds;

import android.content.Intent;
import android.net.Uri;

import org.andengine.entity.sprite.Sprite;
import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.texture.region.ITextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

final class RateAppButton extends Sprite {
    private MainActivity activity;
    RateAppButton(MainActivity activity, final float pX, final float pY, final ITextureRegion pTextureRegion, final VertexBufferObjectManager pVertexBufferObjectManager){
        super(pX, pY, pTextureRegion, pVertexBufferObjectManager);
        this.activity = activity;
    }

    @Override
    public boolean onAreaTouched(TouchEvent pSceneTouchEvent, float pTouchAreaLocalX,float pTouchAreaLocalY){
        if(pSceneTouchEvent.isActionDown()) {
            Uri uri = Uri.parse("market://details?id=com.privanex.monkeysounds");
            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
            // Checking for a handler first keeps startActivity from throwing
            // ActivityNotFoundException on devices without a store app.
            if (this.activity.getPackageManager().queryIntentActivities(intent, 0).size() > 0) {
                this.activity.startActivity(intent);
                // feedbackShown is set only after the store was actually opened.
                this.activity.feedbackShown = true;
            }
        }
        return true;
    }
}
