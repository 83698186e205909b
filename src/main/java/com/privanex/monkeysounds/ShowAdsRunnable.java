package com.privanex.monkeysounds;

import android.view.View;

/**
 * Shows just one banner, preferring the main one, then the alternative, then the fallback.
 */
final class ShowAdsRunnable implements Runnable  {
    private MainActivity activity;
    ShowAdsRunnable(MainActivity activity){
        this.activity = activity;
    }
    @Override
    public void run() {
        // At adMode 3 banners show only when bannerAllowedAtModeThree; above 3 none show.
        if(this.activity.adView != null && this.activity.adViewLoaded && (this.activity.adMode < 3 || (this.activity.adMode == 3 && this.activity.bannerAllowedAtModeThree))) {
            this.activity.adView.setVisibility(View.VISIBLE);
        }else if(this.activity.alternativeBannerView != null && this.activity.alternativeBannerLoaded && (this.activity.adMode < 3)){
            this.activity.alternativeBannerView.setVisibility(View.VISIBLE);
        }else if(this.activity.fallbackBanner != null && this.activity.fallbackBanner.loaded && (this.activity.adMode < 3 || (this.activity.adMode == 3 && this.activity.bannerAllowedAtModeThree))){
            this.activity.fallbackBanner.show();
        }
        if(this.activity.adLayout != null){
            this.activity.adLayout.requestLayout();
        }
    }
}
