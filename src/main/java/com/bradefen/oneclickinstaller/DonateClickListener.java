/*
 * Opens the Donate screen when its preference is clicked; returning false lets the preference go
 * on with its default click handling.
 */
package com.bradefen.oneclickinstaller;

import android.content.Intent;
import android.preference.Preference;

class DonateClickListener implements Preference.OnPreferenceClickListener {
    final Settings settings;

    DonateClickListener(Settings settings) {
        this.settings = settings;
    }

    @Override
    public boolean onPreferenceClick(Preference preference) {
        Intent intent = new Intent(settings.getApplicationContext(), Donate.class);
        settings.startActivity(intent);
        return false;
    }
}
