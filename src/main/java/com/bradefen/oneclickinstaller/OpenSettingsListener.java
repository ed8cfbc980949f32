/*
 * Click handler that opens the Settings screen, with an intent built from the application context.
 */
package com.bradefen.oneclickinstaller;

import android.content.Intent;
import android.view.View;

class OpenSettingsListener implements View.OnClickListener {
    final MainActivity activity;

    OpenSettingsListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        Intent settings = new Intent(activity.getApplicationContext(), Settings.class);
        activity.startActivity(settings);
    }
}
