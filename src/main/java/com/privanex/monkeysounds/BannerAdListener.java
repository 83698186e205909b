/*
 * Keeps MainActivity's banner state in step with load results: success sets adViewLoaded and asks
 * for the banner, while failure clears it and turns to fallbacks.
 */
package com.privanex.monkeysounds;

import com.google.android.gms.ads.AdListener;

final class BannerAdListener extends AdListener {
    private MainActivity activity;
    BannerAdListener(MainActivity activity) {
        super();
        this.activity = activity;
    }
    @Override
    public void onAdLoaded(){
        super.onAdLoaded();
        this.activity.adViewLoaded = true;
        this.activity.showBanner();
    }
    @Override
    public void onAdFailedToLoad(final int errorCode){
        this.activity.adViewLoaded = false;
        // Below consentMode 3, Unity banners are tried; the home menu loads now, or is flagged
        // ready if not yet created.
        if(this.activity.consentMode < 3){
            this.activity.initUnityBanners();
        }
        if(this.activity.homeMenu != null){
            this.activity.homeMenu.load();
        }else{
            this.activity.homeMenuReady = true;
        }
    }
}
