package com.privanex.monkeysounds;

import android.view.View;

/**
 * Hides every banner source; must run on the UI thread because it changes views.
 */
final class HideAdsRunnable implements Runnable  {
    private MainActivity activity;
    HideAdsRunnable(MainActivity activity){
        this.activity = activity;
    }
    @Override
    public void run(){
        if(this.activity.adView != null) {
            this.activity.adView.setVisibility(View.INVISIBLE);
        }
        if(this.activity.alternativeBannerView != null){
            this.activity.alternativeBannerView.setVisibility(View.INVISIBLE);
        }
        if(this.activity.adLayout != null){
            // Relayout after hiding so the layout reflects the changed visibility.
            this.activity.adLayout.requestLayout();
        }
        if(this.activity.fallbackBanner != null){
            this.activity.fallbackBanner.hide();
        }
    }
}
