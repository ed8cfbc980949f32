/*
 * Starts installing the current selection on a button click, or shows a snackbar when nothing is
 * selected.
 */
package com.bradefen.oneclickinstaller;

import android.support.design.widget.Snackbar;
import android.view.View;

import java.util.ArrayList;

class InstallClickListener implements View.OnClickListener {
    final MainActivity activity;

    InstallClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // A shallow clone, so the later clear of selectedApps doesn't empty the list the task is
        // iterating.
        MainActivity.appsToInstall = (ArrayList) MainActivity.selectedApps.clone();
        if (MainActivity.appsToInstall.isEmpty()) {
            Snackbar.make(MainActivity.rootView, R.string.install_button_empty_message,
                    Snackbar.LENGTH_LONG).show();

        } else {
            // do install
            new InstallTask(v.getContext(), MainActivity.appsToInstall).execute();
            activity.onInstallStarted();
        }
    }
}
