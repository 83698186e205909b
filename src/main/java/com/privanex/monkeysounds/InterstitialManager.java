package com.privanex.monkeysounds;

import android.util.Log;

import com.appbrain.InterstitialBuilder;
import com.appbrain.InterstitialListener;

/**
 * The AppBrain interstitial: preloads it, shows it between scenes, and on the main menu shows it
 * as the exit ad, finishing the activity once it is dismissed.
 */
final class InterstitialManager implements InterstitialListener {
    private MainActivity activity;
    private InterstitialBuilder ad;
    boolean loaded = false;
    private boolean loading = false;
    private boolean closing = false;
    InterstitialManager(MainActivity activity) {
        this.activity = activity;
    }
    boolean isLoading() {
        return this.loading;
    }
    void load() {
        // The builder is created once and reused by every later preload.
        if (this.ad == null) this.ad = InterstitialBuilder.create().setListener(this);
        this.loading = true;
        this.ad.preload(this.activity);
    }
    void show() {
        // loaded is cleared only when show reports that the ad was actually displayed.
        if (this.ad != null && this.ad.show(this.activity)) this.loaded = false;
    }
    void close() {
        // Set before showing, so the dismiss callback below finishes the activity.
        this.closing = true;
        if (this.ad == null || !this.ad.show(this.activity)) {
            // Nothing to show after all: exit straight away.
            this.activity.finish();
            return;
        }
        this.loaded = false;
    }
    @Override
    public void onPresented() {
        Log.d("MYLOG", "AppBrain interstitial presented");
    }
    @Override
    public void onClick() {
    }
    @Override
    public void onDismissed(boolean fullyWatched) {
        // Dismissals of the between-scenes ad leave the activity running.
        if (this.closing) this.activity.finish();
    }
    @Override
    public void onAdFailedToLoad(int errorCode) {
        // A failed load clears loading but leaves loaded as it was.
        this.loading = false;
    }
    @Override
    public void onAdLoaded() {
        this.loading = false;
        this.loaded = true;
    }
}
