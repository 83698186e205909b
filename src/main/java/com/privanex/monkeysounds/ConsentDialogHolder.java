package com.privanex.monkeysounds;

import android.app.AlertDialog;

/**
 * Holds the info dialog and its activity, so the option listeners can reach both.
 */
final class ConsentDialogHolder {
    /**
     * Final, so every listener built from this holder reaches the same activity.
     */
    final MainActivity activity;
    // Set by showConsentDialog after create(); the listeners only run once it is shown.
    AlertDialog dialog;
    ConsentDialogHolder(MainActivity activity) {
        this.activity = activity;
    }
}
