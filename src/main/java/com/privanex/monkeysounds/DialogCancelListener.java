/*
 * Dialog button handler that only reports the rate dialog closed, leaving feedbackShown unchanged
 * and opening no store listing.
 */
package com.privanex.monkeysounds;

import android.content.DialogInterface;

final class DialogCancelListener implements DialogInterface.OnClickListener {
    private MainActivity activity;
    DialogCancelListener(MainActivity activity) {
        this.activity = activity;
    }
    @Override
    public void onClick(DialogInterface dialog, int id) {
        this.activity.onRateDialogClosed();
    }
}
