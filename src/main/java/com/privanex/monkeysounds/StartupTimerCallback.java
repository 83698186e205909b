package com.privanex.monkeysounds;

import org.andengine.engine.handler.timer.ITimerCallback;
import org.andengine.engine.handler.timer.TimerHandler;

/**
 * Waits for the startup thread's game scene, then shows the main menu and starts the UI work.
 */
final class StartupTimerCallback implements ITimerCallback {
    private MainActivity activity;
    StartupTimerCallback(MainActivity activity) {
        this.activity = activity;
    }
    @Override
    public void onTimePassed(TimerHandler pTimerHandler) {
        // createGameScene ends with setMenuVisible(true), which sets the main menu scene name;
        // until then the timer restarts and the logo stays up.
        if (!"mainMenuScene".equals(this.activity.currentScene)) {
            // reset restarts the interval, so the check repeats until the scene is ready.
            pTimerHandler.reset();
            return;
        }
        // Unregistered before the switch, so the timer stops firing once the menu is up.
        this.activity.getEngine().unregisterUpdateHandler(pTimerHandler);
        this.activity.getEngine().setScene(this.activity.mainScene);
        // UI work starts only after the main scene is in place.
        MainActivity.postUiTask(this.activity);
    }
}
