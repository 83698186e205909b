/*
 * Opens the system share chooser with a plain-text message made of the shareone string resource, a
 * newline and this app's Play Store link with a referrer query.
 */
package com.privanex.monkeysounds;

import android.content.Intent;

import org.andengine.entity.sprite.Sprite;
import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.texture.region.ITextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

final class ShareButton extends Sprite {
    private MainActivity activity;
    ShareButton(MainActivity activity, final float pX, final float pY, final ITextureRegion pTextureRegion, final VertexBufferObjectManager pVertexBufferObjectManager){
        super(pX, pY, pTextureRegion, pVertexBufferObjectManager);
        this.activity = activity;
    }

    @Override
    public boolean onAreaTouched(TouchEvent pSceneTouchEvent, float pTouchAreaLocalX,float pTouchAreaLocalY){
        if(pSceneTouchEvent.isActionDown()) {
            // Any exception from building or starting the share intent is caught and ignored.
            try {
                Intent share = new Intent(Intent.ACTION_SEND);
                share.setType("text/plain");
                String shareBody = this.activity.getResources().getString(R.string.shareone) + "\n" + "https://play.google.com/store/apps/details?id=com.privanex.monkeysounds&referrer=utm_source%3Dapps%26utm_term%3Dmonkey_sounds%26utm_campaign%3Dshared";
                share.putExtra(Intent.EXTRA_SUBJECT, "Share");
                share.putExtra(Intent.EXTRA_TEXT, shareBody);
                // Before the chooser opens, the banner is hidden and currentScene records that
                // another screen covers the game.
                this.activity.hideBanner();
                this.activity.currentScene = "alertDialogScene";
                // Request code 672491 is what the activity's result callback receives when the
                // chooser returns.
                this.activity.startActivityForResult(Intent.createChooser(share, "Share via"), 672491);
            } catch (Exception e) {
            }
        }
        return true;
    }
}
