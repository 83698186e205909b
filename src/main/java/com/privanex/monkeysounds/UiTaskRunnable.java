package com.privanex.monkeysounds;

import android.app.AlertDialog;

/**
 * UI-thread startup: creates the ad views, then asks for consent on first run, otherwise starts
 * the background work and maybe asks for a rating.
 */
final class UiTaskRunnable implements Runnable {
    private MainActivity activity;
    UiTaskRunnable(MainActivity activity) {
        this.activity = activity;
    }
    @Override
    public void run() {
        // Both ad views are created before the consent branch, so they exist whichever way the
        // dialog is answered.
        this.activity.createBannerAd();
        this.activity.createInterstitial();
        // Mode 0 means no choice is stored yet. On this run the dialog takes the place of
        // background work and the rate prompt.
        if (this.activity.consentMode == 0) {
            ConsentChoiceClickListener listener = new ConsentChoiceClickListener(this.activity);
            AlertDialog.Builder dialog = new AlertDialog.Builder(this.activity);
            // The dialog cannot be cancelled, so back or an outside tap cannot close it without a
            // choice. One listener serves all three buttons.
            dialog.setCancelable(false);
            dialog.setTitle(R.string.consent_title);
            dialog.setMessage(this.activity.getResources().getString(R.string.consent_text) + "\n\n" + this.activity.getResources().getString(R.string.you_will_still));
            dialog.setPositiveButton("I accept", listener);
            dialog.setNeutralButton(R.string.if_you_are_under, listener);
            dialog.setNegativeButton(R.string.if_you_dont_want, listener);
            dialog.show();
        } else {
            this.activity.startBackgroundTasks();
            // The rate dialog is offered until the user rates or has seen it three times.
            if (!this.activity.feedbackShown && this.activity.alertShownCount < 3) {
                this.activity.showRateDialog();
            }
        }
    }
}
