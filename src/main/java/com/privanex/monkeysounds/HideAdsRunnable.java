/*
 * Hides every ad surface the activity holds: banner and overlay views go invisible, the root
 * layout lays out again, and the home menu hides, each skipped when null. It changes views, so it
 * must run on the UI thread.
 */
package com.privanex.monkeysounds;

import android.view.View;

final class HideAdsRunnable implements Runnable  {
    private MainActivity activity;
    HideAdsRunnable(MainActivity activity){
        this.activity = activity;
    }
    @Override
    public void run(){
        if(this.activity.bannerAdView != null) {
            this.activity.bannerAdView.setVisibility(View.INVISIBLE);
        }
        if(this.activity.overlayView != null){
            this.activity.overlayView.setVisibility(View.INVISIBLE);
        }
        if(this.activity.rootLayout != null){
            this.activity.rootLayout.requestLayout();
        }
        if(this.activity.homeMenu != null){
            this.activity.homeMenu.hide();
        }
    }
}
