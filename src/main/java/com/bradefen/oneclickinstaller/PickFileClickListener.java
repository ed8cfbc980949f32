package com.bradefen.oneclickinstaller;

import android.content.Intent;
import android.os.Environment;
import android.preference.Preference;

import com.nononsenseapps.filepicker.FilePickerActivity;

class PickFileClickListener implements Preference.OnPreferenceClickListener {
    final Settings settings;

    PickFileClickListener(Settings settings) {
        this.settings = settings;
    }

    @Override
    public boolean onPreferenceClick(Preference preference) {
        Intent i = new Intent(settings.getApplicationContext(), FilePickerActivity.class);
        // Set this to true to enable selection of multiple files
        i.putExtra("android.intent.extra.ALLOW_MULTIPLE", false);
        // Set this to true to allow creation of dirs
        i.putExtra("nononsense.intent.ALLOW_CREATE_DIR", false);
        i.putExtra("nononsense.intent.MODE", FilePickerActivity.MODE_DIR);
        // Configure initial directory
        i.putExtra("nononsense.intent.START_PATH",
                Environment.getExternalStorageDirectory().getPath());
        // The chosen path comes back to Settings under request code 123, so the result handler
        // must check for that same value.
        settings.startActivityForResult(i, 123);
        // Returning false reports the click as not handled by this listener.
        return false;
    }
}
