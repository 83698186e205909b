/*
 * Shows at most one ad surface, in priority order: the loaded banner view, else the loaded
 * alternative overlay, else the loaded home menu, each gated by consentMode. It then requests a
 * fresh layout of the root view.
 */
package com.privanex.monkeysounds;

import android.view.View;

final class ShowAdsRunnable implements Runnable  {
    private MainActivity activity;
    ShowAdsRunnable(MainActivity activity){
        this.activity = activity;
    }
    @Override
    public void run() {
        // At consentMode 3 banners show only when bannerAllowedAtModeThree; above 3 none show.
        if(this.activity.bannerAdView != null && this.activity.adViewLoaded && (this.activity.consentMode < 3 || (this.activity.consentMode == 3 && this.activity.bannerAllowedAtModeThree))) {
            this.activity.bannerAdView.setVisibility(View.VISIBLE);
        }else if(this.activity.overlayView != null && this.activity.alternativeBannerLoaded && (this.activity.consentMode < 3)){
            this.activity.overlayView.setVisibility(View.VISIBLE);
        }else if(this.activity.homeMenu != null && this.activity.homeMenu.loaded && (this.activity.consentMode < 3 || (this.activity.consentMode == 3 && this.activity.bannerAllowedAtModeThree))){
            this.activity.homeMenu.show();
        }
        if(this.activity.rootLayout != null){
            this.activity.rootLayout.requestLayout();
        }
    }
}
