package com.privanex.monkeysounds;

import android.view.View;

/**
 * "Give Consent" in the info dialog: switches to personalised ads and closes the dialog.
 */
final class GiveConsentClickListener implements View.OnClickListener {
    private ConsentDialogHolder holder;
    GiveConsentClickListener(ConsentDialogHolder holder) {
        this.holder = holder;
    }
    @Override
    public void onClick(View v) {
        this.holder.activity.consentMode = 1;
        this.holder.activity.saveConsentResult("Give Consent");
        this.holder.activity.savePreferences();
        // Unlike the first-run choice, no background tasks are started here.
        this.holder.activity.buildBannerRequest();
        this.holder.activity.buildInterstitialRequest();
        // Guarded because the holder's dialog is assigned after create(); the consent is saved
        // either way.
        if (this.holder.dialog != null) this.holder.dialog.dismiss();
    }
}
