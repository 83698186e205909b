package com.privanex.monkeysounds;

import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

/**
 * Unity banner events (on the main looper): a loaded banner becomes the alternative banner view.
 */
final class UnityBannerListener implements com.unity3d.services.banners.IUnityBannerListener {
    private MainActivity activity;
    UnityBannerListener(MainActivity activity) {
        this.activity = activity;
    }
    @Override
    public void onUnityBannerLoaded(String placementId, View view) {
        // A different earlier banner view is removed, so the root layout holds at most one Unity
        // banner.
        if (this.activity.overlayView != null && this.activity.overlayView != view) {
            this.activity.rootLayout.removeView(this.activity.overlayView);
        }
        this.activity.overlayView = view;
        // Added hidden like the main banner; showBanner picks the one banner to show.
        view.setVisibility(View.INVISIBLE);
        // addView is skipped when the view already has a parent, because adding it again would
        // throw.
        if (view.getParent() == null) {
            this.activity.rootLayout.addView(view, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.CENTER_HORIZONTAL));
        }
        this.activity.alternativeBannerLoaded = true;
        // Hide first: showBanner only shows its pick and leaves the others (e.g. the fallback) up.
        this.activity.hideBanner();
        this.activity.showBanner();
    }
    @Override
    public void onUnityBannerUnloaded(String placementId) {
        // Unload and error both clear the flag. The view itself stays in the layout.
        this.activity.alternativeBannerLoaded = false;
    }
    @Override
    public void onUnityBannerError(String message) {
        this.activity.alternativeBannerLoaded = false;
    }
}
