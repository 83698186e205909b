/*
 * Runs on the UI thread: shows the interstitial, then stores the thread's timestamp as lastAdTime.
 */
package com.privanex.monkeysounds;

final class GameLoadRunnable implements Runnable  {

    private GameLoadThread thread;
    GameLoadRunnable(GameLoadThread pThread){
        this.thread = pThread;
    }
    @Override
    public void run() {
        this.thread.activity.showInterstitial();
        this.thread.activity.lastAdTime = this.thread.timestamp;
    }
}
