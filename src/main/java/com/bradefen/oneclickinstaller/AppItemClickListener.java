/*
 * Handles a tap on a list row by looking up that row's AppInfo in the activity's list and showing
 * its APK path in a short snackbar.
 */
package com.bradefen.oneclickinstaller;

import android.support.design.widget.Snackbar;
import android.view.View;
import android.widget.AdapterView;

class AppItemClickListener implements AdapterView.OnItemClickListener {
    final MainActivity activity;

    AppItemClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        AppInfo itemValue = (AppInfo) activity.listView.getItemAtPosition(position);
        Snackbar.make(MainActivity.rootView, itemValue.apkPath, Snackbar.LENGTH_SHORT).show();
    }

}
