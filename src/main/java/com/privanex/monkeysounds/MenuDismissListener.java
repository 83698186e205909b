/*
 * On any dismissal of the dialog, by button, back press or code, shows the banner again and
 * returns currentScene to mainMenuScene.
 */
package com.privanex.monkeysounds;

import android.content.DialogInterface;

final class MenuDismissListener implements DialogInterface.OnDismissListener {
    private MainActivity activity;
    MenuDismissListener(MainActivity activity) {
        this.activity = activity;
    }
    @Override
    public void onDismiss(DialogInterface dialog){
        this.activity.showBanner();
        this.activity.currentScene = "mainMenuScene";
    }
}
