/*
 * Opens the EULA page in a browser when its link in the consent info dialog is clicked.
 */
package com.privanex.monkeysounds;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

/**
 * Opens the EULA web page; the dialog stays open.
 */
final class EulaClickListener implements View.OnClickListener {
    private ConsentDialogHolder holder;
    EulaClickListener(ConsentDialogHolder holder) {
        this.holder = holder;
    }
    @Override
    public void onClick(View v) {
        // If no activity can open the link, the exception is ignored and the click does nothing.
        try {
            this.holder.activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.example.com/eula")));
        } catch (Exception e) {}
    }
}
