/*
 * Loads the app list from the folder saved under "filePicker" behind a non-cancelable progress
 * dialog. onPreExecute shows the dialog, doInBackground fills activity.apps, and onPostExecute
 * sorts them by label, binds a new AppListAdapter and reveals the install button. A null result
 * cancels the task, so onCancelled dismisses the dialog and reports an error instead.
 */
package com.bradefen.oneclickinstaller;

import android.app.ProgressDialog;
import android.os.AsyncTask;
import android.support.design.widget.Snackbar;
import android.view.View;

import java.util.Collections;

public class LoadAppsTask extends AsyncTask<Void, Void, Void> {
    final MainActivity activity;

    public LoadAppsTask(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    protected Void doInBackground(Void... params) {
        activity.folderPath = MainActivity.getPreference("filePicker", activity.getApplicationContext());
        // Stores the value just read back under the same key, so whatever getPreference returned
        // is persisted.
        MainActivity.setPreference("filePicker", activity.folderPath, activity.getApplicationContext());

        activity.apps = MainActivity.loadApps(activity, activity.folderPath);
        if (activity.apps == null) {
            // cancel(false) makes AsyncTask call onCancelled instead of onPostExecute, which would
            // otherwise sort a null list.
            cancel(false);
        }

        return null;
    }

    @Override
    protected void onCancelled() {
        super.onCancelled();
        activity.progressDialog.dismiss();
        Snackbar.make(MainActivity.rootView, R.string.snackbar_app_loading_error,
                Snackbar.LENGTH_SHORT).show();
    }

    @Override
    protected void onPreExecute() {
        super.onPreExecute();
        activity.progressDialog = new ProgressDialog(activity);
        activity.progressDialog.setMessage(activity.getString(R.string.app_loader_process_dialog_message));
        activity.progressDialog.setCancelable(false);
        activity.progressDialog.show();
    }

    @Override
    protected void onPostExecute(Void result) {
        super.onPostExecute(result);
        Collections.sort(activity.apps, new AppNameComparator(this));

        activity.appAdapter = new AppListAdapter(activity, R.layout.list_row, activity.apps);
        activity.listView.setAdapter(activity.appAdapter);
        if (activity.progressDialog.isShowing()) {
            activity.progressDialog.dismiss();
        }
        if (activity.apps.isEmpty()) {
            Snackbar.make(MainActivity.rootView, R.string.snackbar_app_loading_message_empty,
                    Snackbar.LENGTH_LONG).show();
        } else {
            Snackbar.make(MainActivity.rootView, R.string.snackbar_app_loading_message,
                    Snackbar.LENGTH_LONG).show();
        }
        // Shown even when the list is empty.
        activity.installButton.setVisibility(View.VISIBLE);
    }

}
