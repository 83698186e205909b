/*
 * Receives Unity Monetization callbacks for MainActivity. Errors and state changes are only
 * logged. When placement content is ready, banners are enabled and any pending banner request is
 * started. For the video, mixedPlacement and singlePlacement ids, show-ad content is kept on the
 * activity as unityPlacementContent, while promo content is skipped.
 */
package com.privanex.monkeysounds;

import com.unity3d.services.UnityServices;
import com.unity3d.services.monetization.IUnityMonetizationListener;
import com.unity3d.services.monetization.UnityMonetization;
import com.unity3d.services.monetization.placementcontent.ads.ShowAdPlacementContent;
import com.unity3d.services.monetization.placementcontent.core.PlacementContent;
import com.unity3d.services.monetization.placementcontent.purchasing.PromoAdPlacementContent;

final class UnityMonetizationListener implements IUnityMonetizationListener {
    private MainActivity activity;
    UnityMonetizationListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onUnityServicesError(UnityServices.UnityServicesError error, String message){
        MainActivity.log("UnityServicesError " + message);
    }

    @Override
    public void onPlacementContentReady(String placementId, PlacementContent placementContent){
        // Exceptions anywhere in this handler, including those from initUnityBanners, are caught
        // and discarded, so the callback returns normally to the SDK.
        try{
            MainActivity.log("onPlacementContentReady " + placementId);
            activity.bannerEnabled = true;
            if(activity.bannerPending){
                activity.initUnityBanners();
            }
            // A String switch calls hashCode on placementId, so a null id throws here and ends in
            // the catch after banners were already enabled.
            switch (placementId) {
                case "video":
                case "mixedPlacement":
                case "singlePlacement":
                    if(placementContent instanceof PromoAdPlacementContent){

                    }else if(placementContent instanceof ShowAdPlacementContent){
                        activity.unityPlacementContent = (ShowAdPlacementContent)placementContent;
                    }
                    break;
            }
        }catch (Exception e){

        }
    }

    @Override
    public void onPlacementContentStateChange(String placementId, PlacementContent placementContent, UnityMonetization.PlacementContentState previousState, UnityMonetization.PlacementContentState newState){
        MainActivity.log("onPlacementContentStateChange " + placementId + " " + newState.toString());
    }

}
