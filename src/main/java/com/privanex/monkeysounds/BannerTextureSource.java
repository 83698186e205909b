package com.privanex.monkeysounds;

import java.io.IOException;
import java.io.InputStream;

import org.andengine.util.adt.io.in.IInputStreamOpener;

/**
 * Supplies the home banner image from the APK assets for texture loading.
 */
final class BannerTextureSource implements IInputStreamOpener {

    private MainActivity activity;
    BannerTextureSource(MainActivity activity) {
        this.activity = activity;
    }

    /**
     * Each call opens a fresh stream; the path is relative to the APK's assets folder.
     */
    @Override
    public InputStream open() throws IOException {
        return this.activity.getAssets().open("gfx/banner.png");
    }
}
