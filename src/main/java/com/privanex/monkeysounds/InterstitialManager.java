package com.privanex.monkeysounds;

import android.util.Log;

/**
 * The AppBrain interstitial: preloads it, shows it between scenes, and on the main menu shows it
 * as the exit ad, finishing the activity once it is dismissed.
 */
final class InterstitialManager implements com.appbrain.ac {
    private MainActivity activity;
    private com.appbrain.aa ad;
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
        if (this.ad == null) this.ad = com.appbrain.aa.a().a(this);
        this.loading = true;
        this.ad.a(this.activity);
    }
    void show() {
        if (this.ad != null && this.ad.b(this.activity)) this.loaded = false;
    }
    void close() {
        this.closing = true;
        if (this.ad == null || !this.ad.b(this.activity)) {
            // Nothing to show after all: exit straight away.
            this.activity.finish();
            return;
        }
        this.loaded = false;
    }
    @Override
    public void a() {
        Log.d("MYLOG", "AppBrain interstitial presented");
    }
    @Override
    public void b() {
    }
    @Override
    public void a(boolean fullyWatched) {
        if (this.closing) this.activity.finish();
    }
    @Override
    public void a(int errorCode) {
        this.loading = false;
    }
    @Override
    public void c() {
        this.loading = false;
        this.loaded = true;
    }
}
