package com.privanex.monkeysounds;

import android.content.Intent;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

/**
 * The in-house fallback banner: an image at the top centre that opens the illusion app's store
 * page. Built from a background thread, so all view work is posted to the UI thread (run()).
 */
final class HomeMenu implements Runnable, View.OnClickListener {
    private MainActivity activity;
    private ImageView view;
    /**
     * Volatile: show and hide may run off the UI thread, while run reads the value on the UI
     * thread.
     */
    private volatile int visibility = View.INVISIBLE;
    boolean loaded = false;
    HomeMenu(MainActivity activity) {
        this.activity = activity;
        // The first post creates and attaches the view on the UI thread, starting invisible.
        this.activity.runOnUiThread(this);
    }
    void load() {
        // loaded is set before the banners are swapped, so showBanner sees this fallback as ready.
        this.loaded = true;
        // Hide first: showBanner only shows its pick, so a failed main banner would stay up beside this.
        this.activity.hideBanner();
        this.activity.showBanner();
    }
    void show() {
        this.visibility = View.VISIBLE;
        this.activity.runOnUiThread(this);
    }
    void hide() {
        this.visibility = View.INVISIBLE;
        this.activity.runOnUiThread(this);
    }
    @Override
    public void run() {
        // The first run (posted by the constructor, so before any show/hide) creates the view.
        if (this.view == null) {
            this.view = new ImageView(this.activity);
            try {
                // A missing or undecodable asset leaves the view without an image, but still
                // attached and clickable.
                this.view.setImageBitmap(BitmapFactory.decodeStream(this.activity.getAssets().open("gfx/banner.png")));
            } catch (Exception e) {}
            this.view.setOnClickListener(this);
            this.activity.rootLayout.addView(this.view, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.CENTER_HORIZONTAL));
        }
        // Applies whichever visibility was requested last; several queued posts all apply the
        // latest value.
        this.view.setVisibility(this.visibility);
    }
    @Override
    public void onClick(View v) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + this.activity.illusionPackage));
        // Started only if some app handles market links, so startActivity cannot throw for a
        // missing handler.
        if (this.activity.getPackageManager().queryIntentActivities(intent, 0).size() > 0) {
            this.activity.startActivity(intent);
        }
    }
}
