/*
 * Preference click that delegates to Settings.resetSettings; returning false leaves the
 * preference's default handling in place.
 */
package com.bradefen.oneclickinstaller;

import android.preference.Preference;

class ResetClickListener implements Preference.OnPreferenceClickListener {
    final Settings settings;

    ResetClickListener(Settings settings) {
        this.settings = settings;
    }

    @Override
    public boolean onPreferenceClick(Preference preference) {
        settings.resetSettings();
        return false;
    }
}
