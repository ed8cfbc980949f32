/*
 * Calls a.a.a.d.a() off the UI thread and, only if it returns true, posts one notification and
 * walks the list, updating it before each install. installApp collects failed labels in
 * failedApps, which onPostExecute reads on the UI thread to pick a success or failure snackbar and
 * final notification.
 */
package com.bradefen.oneclickinstaller;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.os.AsyncTask;
import android.support.design.widget.Snackbar;

import java.io.File;
import java.util.ArrayList;

/**
 * Installs each selected APK through a root shell in the background. It reuses one notification
 * for progress and reports, by label, any app that failed.
 */
class InstallTask extends AsyncTask<String, Integer, Void> {
    /**
     * One id for every notify call, so each update replaces the previous notification instead of
     * adding another.
     */
    public static int notificationId = 111;
    public Context context;
    Notification.Builder notificationBuilder;
    NotificationManager notificationManager;
    private ArrayList selectedApps;
    int progress = 0;
    ArrayList failedApps = new ArrayList();
    /**
     * Set in doInBackground and read in onPostExecute; when false, showNotification never ran, so
     * the builder and manager stay null and must not be touched.
     */
    boolean rootGranted = false;

    public InstallTask(Context context, ArrayList selectedApps) {
        this.context = context;
        this.selectedApps = selectedApps;
    }

    /**
     * A missing file, or one whose install call throws, is added to failedApps by label.
     */
    private void installApp(AppInfo selectedApp) {
        // Single-quote the path so the shell takes it literally
        String quotedPath = "'" + selectedApp.apkPath.replace("'", "'\\''") + "'";
        // The existence check uses the raw path; only the command gets the quoted form, e.g.
        // /sdcard/it's.apk is sent as '/sdcard/it'\''s.apk'.
        File appFile = new File(selectedApp.apkPath);
        if (appFile.exists()) {
            try {
                a.a.a.d.a("pm install " + quotedPath);
            } catch (Exception ex) {
                ex.printStackTrace();
                failedApps.add(selectedApp.label);
            }
        } else {
            failedApps.add(selectedApp.label);
        }
    }

    /**
     * Stores a fresh builder and the manager in fields so the loop and onPostExecute can keep
     * updating the same notification.
     */
    private void showNotification(String contentTitle, String contentText) {
        notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        notificationBuilder = new Notification.Builder(context).setSmallIcon(R.mipmap.ic_launcher)
                .setAutoCancel(true)
                .setContentTitle(contentTitle)
                .setContentText(contentText)
                .setPriority(Notification.PRIORITY_HIGH);
        notificationManager.notify(notificationId, notificationBuilder.build());

    }

    @Override
    protected Void doInBackground(String... params) {
        // install apps
        rootGranted = a.a.a.d.a();
        if (rootGranted) {
            showNotification(context.getString(R.string.app_name),
                    context.getString(R.string.notification_install_default));
            for (Object item : selectedApps) {
                AppInfo selectedApp = (AppInfo) item;
                // Incremented before the install, so with 3 apps the text reads 1/3 while the
                // first one installs.
                progress++;
                notificationBuilder.setProgress(selectedApps.size(), progress, false);
                notificationBuilder.setContentText("Installing: " + progress + "/" + selectedApps.size() + "\t" + selectedApp.label);
                notificationBuilder.setOngoing(true);
                notificationBuilder.setSmallIcon(R.mipmap.ic_launcher);
                notificationManager.notify(notificationId, notificationBuilder.build());
                try {
                    // Each app waits 3 s before its install, so 5 apps take at least 15 s; an
                    // interrupt only cuts the wait short.
                    Thread.sleep(3000);
                } catch (InterruptedException ignored) {

                }
                installApp(selectedApp);
            }
        }
        return null;
    }

    @Override
    protected void onPostExecute(Void result) {
        super.onPostExecute(result);
        if (rootGranted) {
            if (failedApps.isEmpty()) {
                Snackbar.make(MainActivity.rootView, R.string.success_install,
                        Snackbar.LENGTH_SHORT)
                        .show();
                // setProgress(0, 0, false) removes the bar, and clearing ongoing lets the user
                // dismiss it.
                notificationBuilder.setContentText(context.getString(R.string.success_install))
                        .setProgress(0, 0, false)
                        .setOngoing(false);
                notificationManager.notify(notificationId, notificationBuilder.build());
            } else {
                // failedApps is appended via ArrayList.toString, e.g. "[Foo, Bar]".
                Snackbar.make(MainActivity.rootView, context.getString(R.string.error_install_failed)
                        + failedApps, Snackbar.LENGTH_SHORT).show();
                notificationBuilder.setOngoing(false)
                        .setContentTitle(context.getString(R.string.error_install_failed))
                        .setSmallIcon(R.mipmap.ic_launcher)
                        .setContentText(failedApps.toString());
                notificationManager.notify(notificationId, notificationBuilder.build());

            }
        } else {
            Snackbar.make(MainActivity.rootView, R.string.root_fail_message, Snackbar.LENGTH_SHORT).show();
        }
        // Runs in every branch, including when rootGranted is false, so the next install starts
        // from an empty selection.
        MainActivity.selectedApps.clear();
    }
}
