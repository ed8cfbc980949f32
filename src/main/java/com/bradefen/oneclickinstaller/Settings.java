package com.bradefen.oneclickinstaller;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.preference.PreferenceActivity;

import com.nononsenseapps.filepicker.Utils;

public class Settings extends PreferenceActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.settings);
        addPreferencesFromResource(R.xml.preferences);
        findPreference("filePicker").setOnPreferenceClickListener(new PickFileClickListener(this));
        findPreference("reset").setOnPreferenceClickListener(new ResetClickListener(this));
        findPreference("donate").setOnPreferenceClickListener(new DonateClickListener(this));
        findViewById(R.id.close_button).setOnClickListener(new CloseClickListener(this));
        showFolder();
    }

    void showFolder() {
        findPreference("filePicker").setSummary(MainActivity.getPreference("filePicker", this));
    }

    void resetSettings() {
        MainActivity.setPreference("filePicker", null, this);
        showFolder();
        new AlertDialog.Builder(this).setMessage(R.string.reset_done)
                .setPositiveButton(android.R.string.ok, new NoOpDialogListener(this)).show();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 123 && resultCode == RESULT_OK) {
            MainActivity.setPreference("filePicker", Utils.getFileForUri(data.getData()).getPath(), this);
            showFolder();
        }
    }
}
