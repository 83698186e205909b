/*
 * Handles the rate dialog's accept button. It sets feedbackShown and reports the dialog closed
 * before trying the store, so feedback counts as given even when no store app can open the
 * listing.
 */
package com.privanex.monkeysounds;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

final class RateDialogClickListener implements DialogInterface.OnClickListener {
    private MainActivity activity;
    RateDialogClickListener(MainActivity activity) {
        this.activity = activity;
    }
    @Override
    public void onClick(DialogInterface dialog, int id){
        this.activity.feedbackShown = true;
        this.activity.onRateDialogClosed();
        Uri uri = Uri.parse("market://details?id=com.privanex.monkeysounds");
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        if (this.activity.getPackageManager().queryIntentActivities(intent, 0).size() > 0) {
            this.activity.startActivity(intent);
        }
    }
}
