/*
 * Relays AppBrain interstitial callbacks to MainActivity; only presentation changes any state,
 * while the other callbacks log or do nothing.
 */
package com.privanex.monkeysounds;

import android.util.Log;

import com.appbrain.InterstitialListener;

final class AppBrainAdListener implements InterstitialListener {
    private MainActivity activity;
    AppBrainAdListener(MainActivity activity) {
        this.activity = activity;
    }
    @Override
    public void onPresented(){
        Log.d("MYLOG", "OnPresented");
		this.activity.adCounter = 0;
        // A game held on loadingInGameScene with a live engine is restored as soon as the ad
        // appears, instead of waiting for GameLoadThread's own timeout.
        if(this.activity.currentScene.equals("loadingInGameScene") && this.activity.mEngine != null) {
            this.activity.restoreScene();
        }
    }
    @Override
    public void onClick(){
        Log.d("MYLOG", "OnClick");
    }
    @Override
    public void onDismissed(boolean fullyWatched){
        Log.d("MYLOG", "OnDismissed");
    }
	@Override
	public void onAdFailedToLoad(int errorCode) {
    }
	@Override 
    public void onAdLoaded(){
	}
}
