/*
 * On a click it sets the activity's consent mode to 2, records and saves that choice, rebuilds
 * both ad requests and closes the dialog shared through the holder.
 */
package com.privanex.monkeysounds;

import android.view.View;

/**
 * "Withdraw Consent" in the info dialog: switches to non-personalised ads and closes the dialog.
 */
final class WithdrawConsentClickListener implements View.OnClickListener {
    private ConsentDialogHolder holder;
    WithdrawConsentClickListener(ConsentDialogHolder holder) {
        this.holder = holder;
    }
    @Override
    public void onClick(View v) {
        this.holder.activity.consentMode = 2;
        this.holder.activity.saveConsentResult("Withdraw Consent");
        this.holder.activity.savePreferences();
        // Rebuilt only after the mode is set, so both requests carry the extras for mode 2.
        this.holder.activity.buildBannerRequest();
        this.holder.activity.buildInterstitialRequest();
        // The holder's dialog can still be null, so it is dismissed only when set.
        if (this.holder.dialog != null) this.holder.dialog.dismiss();
    }
}
