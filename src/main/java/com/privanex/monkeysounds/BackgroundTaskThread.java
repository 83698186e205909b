package com.privanex.monkeysounds;

/**
 * Initialises the AppBrain and Unity SDKs off the UI thread.
 */
final class BackgroundTaskThread extends Thread {
    private MainActivity activity;
    BackgroundTaskThread(MainActivity activity) {
        super();
        this.activity = activity;
    }
    public void run() {
        // AppBrain is initialised before Unity; both calls run on this thread, never on the UI
        // thread.
        this.activity.initAppBrain();
        this.activity.initUnity();
    }
}
