/*
 * Runs on the UI thread once DeferredActionThread posts it, opening the consent dialog via the
 * sprite's activity.
 */
package com.privanex.monkeysounds;

final class DeferredActionRunnable implements Runnable  {
    private DeferredActionThread thread;
    DeferredActionRunnable(DeferredActionThread pThread){
        this.thread = pThread;
    }
    @Override
    public void run() {
        thread.sprite.activity.showConsentDialog();
    }
}
