/*
 * Dialog button listener with an empty body, so a click only has the dialog's default effect of
 * closing it.
 */
package com.bradefen.oneclickinstaller;

import android.content.DialogInterface;

class NoOpDialogListener implements DialogInterface.OnClickListener {
    final Settings settings;

    NoOpDialogListener(Settings settings) {
        this.settings = settings;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {

    }
}
