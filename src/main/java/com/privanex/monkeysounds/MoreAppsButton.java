package com.privanex.monkeysounds;

import android.content.Intent;
import android.net.Uri;
import android.util.Log;

import org.andengine.entity.sprite.Sprite;
import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.texture.region.ITextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

final class MoreAppsButton extends Sprite {
    /**
     * Source of the package manager and of startActivity for the chosen listing.
     */
    private MainActivity activity;
    MoreAppsButton(MainActivity activity, final float pX, final float pY, final ITextureRegion pTextureRegion, final VertexBufferObjectManager pVertexBufferObjectManager){
        super(pX, pY, pTextureRegion, pVertexBufferObjectManager);
        this.activity = activity;
    }

    @Override
    public boolean onAreaTouched(TouchEvent pSceneTouchEvent, float pTouchAreaLocalX,float pTouchAreaLocalY){
        if(pSceneTouchEvent.isActionDown()) {
            // Both local coordinates are logged before they are turned into cell indices below.
            Log.d("MYLOG", Float.toString(pTouchAreaLocalX));
            Log.d("MYLOG", Float.toString(pTouchAreaLocalY));
            // Division by 80 with an int cast truncates, so a touch at local (170, 90) gives colId
            // 2 and rowId 1, the third tile of the second row; 0 up to just under 80 is index 0.
            int colId = (int) (pTouchAreaLocalX/80);
            int rowId = (int) (pTouchAreaLocalY/80);
            // A cell with no app, such as colId 5 or more, keeps this initial URI, and the prefix
            // check further down then declines to launch anything.
            Uri uri = Uri.parse("");
            try {
                // Rows 0 and 1 are matched exactly; rowId 2 and any larger value fall through to
                // the final else and use the third row's apps.
                if(rowId == 0){
                    if(colId == 0){
                        // In the referrer value, %3D and %26 are the percent-encoded = and &,
                        // which keeps the tracking pairs inside the single referrer parameter
                        // instead of splitting them into separate query parameters.
                        uri = Uri.parse("market://details?id=com.privanex.catsounds&referrer=utm_source%3Dapps%26utm_term%3Dmonkey_sounds%26utm_campaign%3Ddirect");
                    }else if(colId == 1){
                        uri = Uri.parse("market://details?id=com.privanex.dogsounds&referrer=utm_source%3Dapps%26utm_term%3Dmonkey_sounds%26utm_campaign%3Ddirect");
                    }else if(colId == 2){
                        uri = Uri.parse("market://details?id=com.privanex.horsesounds&referrer=utm_source%3Dapps%26utm_term%3Dmonkey_sounds%26utm_campaign%3Ddirect");
                    }else if(colId == 3){
                        uri = Uri.parse("market://details?id=com.privanex.crazysounds&referrer=utm_source%3Dapps%26utm_term%3Dmonkey_sounds%26utm_campaign%3Ddirect");
                    }else if(colId == 4){
                        uri = Uri.parse("market://details?id=com.privanex.whistle&referrer=utm_source%3Dapps%26utm_term%3Dmonkey_sounds%26utm_campaign%3Ddirect");
                    }
                }else if(rowId == 1){
                    if(colId == 0){
                        uri = Uri.parse("market://details?id=com.privanex.pigsound&referrer=utm_source%3Dapps%26utm_term%3Dmonkey_sounds%26utm_campaign%3Ddirect");
                    }else if(colId == 1){
                        uri = Uri.parse("market://details?id=com.privanex.birdsounds&referrer=utm_source%3Dapps%26utm_term%3Dmonkey_sounds%26utm_campaign%3Ddirect");
                    }else if(colId == 2){
                        uri = Uri.parse("market://details?id=com.privanex.lionsounds&referrer=utm_source%3Dapps%26utm_term%3Dmonkey_sounds%26utm_campaign%3Ddirect");
                    }else if(colId == 3){
                        uri = Uri.parse("market://details?id=com.privanex.weaponsounds&referrer=utm_source%3Dapps%26utm_term%3Dmonkey_sounds%26utm_campaign%3Ddirect");
                    }else if(colId == 4){
                        uri = Uri.parse("market://details?id=com.privanex.spacesong&referrer=utm_source%3Dapps%26utm_term%3Dmonkey_sounds%26utm_campaign%3Ddirect");
                    }
                }else {
                    if(colId == 0){
                        uri = Uri.parse("market://details?id=com.privanex.yellinggoats&referrer=utm_source%3Dapps%26utm_term%3Dmonkey_sounds%26utm_campaign%3Ddirect");
                    }else if(colId == 1){
                        uri = Uri.parse("market://details?id=com.privanex.dolphinsounds&referrer=utm_source%3Dapps%26utm_term%3Dmonkey_sounds%26utm_campaign%3Ddirect");
                    }else if(colId == 2){
                        uri = Uri.parse("market://details?id=com.privanex.bearsounds&referrer=utm_source%3Dapps%26utm_term%3Dmonkey_sounds%26utm_campaign%3Ddirect");
                    }else if(colId == 3){
                        uri = Uri.parse("market://details?id=com.privanex.carsounds&referrer=utm_source%3Dapps%26utm_term%3Dmonkey_sounds%26utm_campaign%3Ddirect");
                    }else if(colId == 4){
                        uri = Uri.parse("market://details?id=com.privanex.sonicstunner&referrer=utm_source%3Dapps%26utm_term%3Dmonkey_sounds%26utm_campaign%3Ddirect");
                    }
                }
            } catch (Exception e) {
                // Reached only if the try block throws: the same row and column layout is kept,
                // but the listings carry no referrer query.
                if(rowId == 0){
                    if(colId == 0){
                        uri = Uri.parse("market://details?id=com.privanex.catsounds");
                    }else if(colId == 1){
                        uri = Uri.parse("market://details?id=com.privanex.dogsounds");
                    }else if(colId == 2){
                        uri = Uri.parse("market://details?id=com.privanex.horsesounds");
                    }else if(colId == 3){
                        uri = Uri.parse("market://details?id=com.privanex.crazysounds");
                    }else if(colId == 4){
                        uri = Uri.parse("market://details?id=com.privanex.whistle");
                    }
                }else if(rowId == 1){
                    if(colId == 0){
                        uri = Uri.parse("market://details?id=com.privanex.pigsound");
                    }else if(colId == 1){
                        uri = Uri.parse("market://details?id=com.privanex.birdsounds");
                    }else if(colId == 2){
                        uri = Uri.parse("market://details?id=com.privanex.lionsounds");
                    }else if(colId == 3){
                        uri = Uri.parse("market://details?id=com.privanex.weaponsounds");
                    }else if(colId == 4){
                        uri = Uri.parse("market://details?id=com.privanex.spacesong");
                    }
                }else {
                    if(colId == 0){
                        uri = Uri.parse("market://details?id=com.privanex.yellinggoats");
                    }else if(colId == 1){
                        uri = Uri.parse("market://details?id=com.privanex.dolphinsounds");
                    }else if(colId == 2){
                        uri = Uri.parse("market://details?id=com.privanex.bearsounds");
                    }else if(colId == 3){
                        uri = Uri.parse("market://details?id=com.privanex.carsounds");
                    }else if(colId == 4){
                        uri = Uri.parse("market://details?id=com.privanex.sonicstunner");
                    }
                }
            }
            Log.d("MYLOG", "URI " + uri.toString());
            // The shared package prefix of the listed apps is required, which is how an unmatched
            // cell is filtered out.
            if(uri.toString().contains("privanex")) {
                Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                if (this.activity.getPackageManager().queryIntentActivities(intent, 0).size() > 0) {
                    this.activity.startActivity(intent);
                }
            }
        }
        // Every touch event is reported as handled, including moves and releases that do nothing
        // here.
        return true;
    }
}
