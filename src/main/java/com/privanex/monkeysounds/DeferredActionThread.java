package com.privanex.monkeysounds;

//Posts the activity's action to the UI thread from a separate thread, then sleeps briefly
final class DeferredActionThread extends Thread {
    final DeferredActionSprite sprite;
    DeferredActionThread(DeferredActionSprite pSprite) {
        super();
        this.sprite = pSprite;
    }
    /**
     * The post returns at once, so the 10 ms sleep only delays the thread's end.
     */
    public void run(){
        try {
            sprite.activity.runOnUiThread(new DeferredActionRunnable(this));
            sleep(10);
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
    }
}
