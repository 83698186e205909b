package com.privanex.monkeysounds;

import android.content.DialogInterface;

/**
 * "OK" in the info dialog: only closes it; the dismiss listener brings the menu back.
 */
final class OkClickListener implements DialogInterface.OnClickListener {
    private ConsentDialogHolder holder;
    OkClickListener(ConsentDialogHolder holder) {
        this.holder = holder;
    }
    @Override
    public void onClick(DialogInterface dialog, int which) {
        // Dismissing fires the dialog's dismiss listener, which brings the menu back.
        dialog.dismiss();
    }
}
