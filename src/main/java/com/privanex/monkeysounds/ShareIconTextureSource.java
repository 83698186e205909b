package com.privanex.monkeysounds;

import java.io.IOException;
import java.io.InputStream;

import org.andengine.util.adt.io.in.IInputStreamOpener;

/**
 * Supplies the share icon image from the APK assets for texture loading.
 */
final class ShareIconTextureSource implements IInputStreamOpener {

    private MainActivity activity;
    ShareIconTextureSource(MainActivity activity) {
        this.activity = activity;
    }

    /**
     * Each call opens a new asset stream; a missing file surfaces as an IOException.
     */
    @Override
    public InputStream open() throws IOException {
        return this.activity.getAssets().open("gfx/share.png");
    }
}
