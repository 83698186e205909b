package com.privanex.monkeysounds;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.util.Log;

import org.andengine.entity.sprite.Sprite;
import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.texture.region.ITextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

final class FacebookButton extends Sprite {
    private MainActivity activity;
    FacebookButton(MainActivity activity, final float pX, final float pY, final ITextureRegion pTextureRegion, final VertexBufferObjectManager pVertexBufferObjectManager){
        super(pX, pY, pTextureRegion, pVertexBufferObjectManager);
        this.activity = activity;
    }

    @Override
    public boolean onAreaTouched(TouchEvent pSceneTouchEvent, float pTouchAreaLocalX,float pTouchAreaLocalY){
        if(pSceneTouchEvent.isActionDown()) {
            try{
                try {
                    // getPackageInfo throws NameNotFoundException when the app is absent, which
                    // the catch below handles by opening the https page.
                    if (this.activity.getPackageManager().getPackageInfo("com.facebook.katana", 0).versionCode >= 3002850) {
                        String pageId = "1000000000000000";
                        String pageURL = "https://www.facebook.com/pages/ExampleStudio/" + pageId;
                        Uri uri = Uri.parse("fb://facewebmodal/f?href=" + pageURL);
                        this.activity.startActivity(new Intent(Intent.ACTION_VIEW, uri));
                    }else {
                        try{
                            // The package is looked up again here; if that lookup or the profile
                            // launch throws, the nested catch opens the https page instead.
                            this.activity.getPackageManager().getPackageInfo("com.facebook.katana", 0);
                            Log.d("MYLOG", "1");
                            this.activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("fb://profile/1000000000000000")));
                        }catch (Exception e) {
                            Log.d("MYLOG", "2");
                            this.activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.facebook.com/pages/ExampleStudio/1000000000000000")));
                        }
                    }
                } catch (PackageManager.NameNotFoundException e) {
                    this.activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.facebook.com/pages/ExampleStudio/1000000000000000")));
                }
            }catch (Exception e){}
        }
        return true;
    }
}
