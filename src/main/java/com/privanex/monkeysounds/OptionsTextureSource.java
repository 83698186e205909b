package com.privanex.monkeysounds;

import java.io.IOException;
import java.io.InputStream;

import org.andengine.util.adt.io.in.IInputStreamOpener;

/**
 * Supplies the options (menu) button image from the APK assets for texture loading.
 */
final class OptionsTextureSource implements IInputStreamOpener {

    private MainActivity activity;
    OptionsTextureSource(MainActivity activity) {
        this.activity = activity;
    }

    /**
     * A fresh stream is opened from the assets folder on every call; absence throws an
     * IOException.
     */
    @Override
    public InputStream open() throws IOException {
        return this.activity.getAssets().open("gfx/options.png");
    }
}
