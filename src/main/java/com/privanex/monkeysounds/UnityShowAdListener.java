/*
 * When a Unity ad finishes, whatever its finish state, restores a game still waiting on
 * loadingInGameScene with a live engine and resets adCounter; ad starts are ignored.
 */
package com.privanex.monkeysounds;

import com.unity3d.ads.UnityAds;
import com.unity3d.services.monetization.placementcontent.ads.ShowAdListenerAdapter;

final class UnityShowAdListener extends ShowAdListenerAdapter {
    private MainActivity activity;
    UnityShowAdListener(MainActivity activity) {
        super();
        this.activity = activity;
    }
    @Override
    public void onAdFinished(String placementId, UnityAds.FinishState finishState){
        MainActivity.log("onAdFinished");
        if(this.activity.currentScene.equals("loadingInGameScene") && this.activity.mEngine != null) {
            this.activity.restoreScene();
        }
        activity.adCounter = 0;
    }
    @Override
    public void onAdStarted(String placementId){
    }
}
