package com.privanex.monkeysounds;

import java.util.ArrayList;

/**
 * Loads preferences and resources off the UI thread and then builds the game scene.
 */
final class StartupThread extends Thread {
    private MainActivity activity;
    StartupThread(MainActivity activity) {
        super();
        this.activity = activity;
    }
    public void run() {
        // The buffer manager is taken from the engine first, and preferences are loaded before
        // resources.
        this.activity.vertexBufferObjectManager = this.activity.getEngine().getVertexBufferObjectManager();
        this.activity.loadPreferences();
        this.activity.loadResources();
        // createGameScene fills this list with the tiles.
        this.activity.animatedSprites = new ArrayList();
        // Runs last; StartupTimerCallback keeps polling until this has set the main menu scene
        // name.
        MainActivity.createGameScene(this.activity);
    }
}
