package com.privanex.monkeysounds;

import java.io.IOException;
import java.io.InputStream;

import org.andengine.util.adt.io.in.IInputStreamOpener;

/**
 * Supplies the menu backdrop image from the APK assets for texture loading.
 */
final class BackgroundTextureSource implements IInputStreamOpener {

    private MainActivity activity;
    BackgroundTextureSource(MainActivity activity) {
        this.activity = activity;
    }

    /**
     * Each call opens a new stream from the assets folder; a missing file throws an IOException.
     */
    @Override
    public InputStream open() throws IOException {
        return this.activity.getAssets().open("gfx/background.png");
    }
}
