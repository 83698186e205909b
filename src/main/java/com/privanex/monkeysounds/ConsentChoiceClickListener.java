/*
 * Runs when the user taps one of the first-run consent dialog's buttons. It records the choice on
 * the activity, saves it, rebuilds both ad requests and then starts the background tasks. Unlike
 * GiveConsentClickListener, it never calls dismiss itself, because AlertDialog buttons close the
 * dialog on their own.
 */
package com.privanex.monkeysounds;

import android.content.DialogInterface;

/**
 * The first-run consent choice: positive = accept (1), negative = non-personalised (2), neutral =
 * under age (3). Stores the choice, requests the ads and starts the background work.
 */
final class ConsentChoiceClickListener implements DialogInterface.OnClickListener {
    private MainActivity activity;
    ConsentChoiceClickListener(MainActivity activity) {
        this.activity = activity;
    }
    @Override
    public void onClick(DialogInterface dialog, int which) {
        String choice;
        // Only the neutral and negative buttons are tested by name, so the positive button and any
        // other value of which fall through to accept.
        if (which == DialogInterface.BUTTON_NEUTRAL) {
            this.activity.consentMode = 3;
            choice = this.activity.getResources().getString(R.string.if_you_are_under);
        } else if (which == DialogInterface.BUTTON_NEGATIVE) {
            this.activity.consentMode = 2;
            choice = this.activity.getResources().getString(R.string.if_you_dont_want);
        } else {
            this.activity.consentMode = 1;
            choice = "I accept";
        }
        // consentMode is assigned before any of these calls, so saving and the ad requests all see
        // the new mode.
        this.activity.saveConsentResult(choice);
        this.activity.savePreferences();
        this.activity.buildBannerRequest();
        this.activity.buildInterstitialRequest();
        this.activity.startBackgroundTasks();
    }
}
