package com.privanex.monkeysounds;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

/**
 * Opens the privacy policy web page; the dialog stays open.
 */
final class PrivacyPolicyClickListener implements View.OnClickListener {
    private ConsentDialogHolder holder;
    PrivacyPolicyClickListener(ConsentDialogHolder holder) {
        this.holder = holder;
    }
    @Override
    public void onClick(View v) {
        // Failure to start, such as no browser, is swallowed as in VkButton.
        try {
            // No handler check is made first, unlike PromoScene; the catch covers the case where
            // nothing can open the link.
            this.holder.activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.example.com/privacy-policy")));
        } catch (Exception e) {}
    }
}
