/*
 * Relays interstitial events to MainActivity: a load marks one pending and re-shows the banner; a
 * close reports back, restores a game held on loadingInGameScene and resets adCounter; a failure
 * reports back and may reload.
 */
package com.privanex.monkeysounds;

import com.google.android.gms.ads.AdListener;

final class InterstitialAdListener extends AdListener {
    private MainActivity activity;
    InterstitialAdListener(MainActivity activity) {
        super();
        this.activity = activity;
    }
    @Override
    public void onAdLoaded(){
        this.activity.interstitialPending = true;
        this.activity.showBanner();
    }
    @Override
    public void onAdClosed(){
        this.activity.onInterstitialClosed();
        if(this.activity.currentScene.equals("loadingInGameScene") && this.activity.mEngine != null) {
            this.activity.restoreScene();
        }
        activity.adCounter = 0;
    }
    @Override
    public void onAdFailedToLoad(final int errorCode){
        this.activity.onInterstitialFailed();
        // A reload starts only if the manager exists, is not loading and has nothing loaded, so no
        // second request begins while one is in flight or ready.
        if(this.activity.interstitialManager != null && !this.activity.interstitialManager.isLoading() && !this.activity.interstitialManager.loaded) {
            this.activity.interstitialManager.load();
        }
    }
}
