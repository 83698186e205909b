/*
 * Holds the game on a loading scene while an interstitial shows. If interstitials are allowed, it
 * shows the prepared menuScene as loadingInGameScene, waits 800 ms and posts GameLoadRunnable.
 * After 2800 ms more, it restores the scene unless currentScene changed meanwhile. Otherwise it
 * restores at once.
 */
package com.privanex.monkeysounds;

final class GameLoadThread extends Thread {
    final MainActivity activity;
    final long timestamp;
    GameLoadThread(MainActivity activity, long timestamp) {
        super();
        this.activity = activity;
        this.timestamp = timestamp;
    }
    public void run(){
        try {
            if(this.activity.canShowInterstitial) {
                this.activity.menuScene.prepare();
                this.activity.mEngine.setScene(this.activity.menuScene);
                this.activity.currentScene = "loadingInGameScene";
                Thread.sleep(800);
                this.activity.runOnUiThread(new GameLoadRunnable(this));
                Thread.sleep(2800);
                if(this.activity.currentScene.equals("loadingInGameScene")) {
                    this.activity.restoreScene();
                }
            }else{
                this.activity.restoreScene();
            }
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
    }
}
