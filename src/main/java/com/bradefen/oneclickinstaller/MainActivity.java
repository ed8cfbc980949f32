package com.bradefen.oneclickinstaller;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Environment;
import android.preference.PreferenceManager;
import android.view.ActionMode;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.ListView;

import com.bradefen.oneclickinstaller.billing.BillingHelper;
import com.bradefen.oneclickinstaller.billing.BillingPurchase;
import com.google.android.gms.ads.InterstitialAd;

import java.io.File;
import java.util.ArrayList;

public class MainActivity extends Activity {
    static View rootView;
    static ArrayList selectedApps = new ArrayList();
    static ArrayList appsToInstall = new ArrayList();
    ListView listView;
    Button installButton;
    ProgressDialog progressDialog;
    ArrayList<AppInfo> apps = new ArrayList<>();
    AppListAdapter appAdapter;
    String folderPath;
    ActionMode actionMode;
    ArrayList checkedItems = new ArrayList();
    SharedPreferences preferences;
    BillingHelper billingHelper;
    BillingInventoryCallback inventoryListener;
    InterstitialAd interstitialAd;

    /**
     * Answers the saved value, or the external storage folder (the picker's start path) when
     * nothing is saved.
     */
    static String getPreference(String key, Context context) {
        return PreferenceManager.getDefaultSharedPreferences(context)
                .getString(key, Environment.getExternalStorageDirectory().getPath());
    }

    static void setPreference(String key, String value, Context context) {
        PreferenceManager.getDefaultSharedPreferences(context).edit().putString(key, value).apply();
    }

    /**
     * One entry per APK file of the folder, or null when the folder can't be listed.
     */
    static ArrayList<AppInfo> loadApps(Activity activity, String folder) {
        File[] files = new File(folder).listFiles();
        if (files == null) {
            return null;
        }
        PackageManager pm = activity.getPackageManager();
        ArrayList<AppInfo> list = new ArrayList<>();
        for (File file : files) {
            PackageInfo info = pm.getPackageArchiveInfo(file.getPath(), 0);
            if (info == null) {
                continue;
            }
            info.applicationInfo.sourceDir = file.getPath();
            info.applicationInfo.publicSourceDir = file.getPath();
            AppInfo app = new AppInfo();
            app.label = pm.getApplicationLabel(info.applicationInfo).toString();
            app.packageName = info.packageName;
            app.version = info.versionName == null ? "" : info.versionName;
            app.apkPath = file.getPath();
            app.icon = info.applicationInfo.loadIcon(pm);
            list.add(app);
        }
        return list;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        rootView = findViewById(android.R.id.content);
        preferences = PreferenceManager.getDefaultSharedPreferences(this);
        listView = (ListView) findViewById(R.id.list);
        listView.setChoiceMode(ListView.CHOICE_MODE_MULTIPLE_MODAL);
        listView.setMultiChoiceModeListener(new SelectionModeCallback(this));
        listView.setOnItemClickListener(new AppItemClickListener(this));
        installButton = (Button) findViewById(R.id.install_button);
        installButton.setOnClickListener(new InstallClickListener(this));
        findViewById(R.id.settings_button).setOnClickListener(new OpenSettingsListener(this));
        inventoryListener = new BillingInventoryCallback(this);
        billingHelper = new BillingHelper();
        billingHelper.startSetup(new BillingSetupCallback(this));
        loadInterstitialAd();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Lists the saved folder at start and again when the user comes back from Settings.
        new LoadAppsTask(this).execute();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        billingHelper = null;
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.main_menu, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() != R.id.action_settings) {
            return super.onOptionsItemSelected(item);
        }
        if (!preferences.getBoolean("premium", false) && interstitialAd.isLoaded()) {
            interstitialAd.show();
        } else {
            new OpenSettingsListener(this).onClick(null);
        }
        return true;
    }

    boolean isValidPurchase(BillingPurchase purchase) {
        return Donate.PAYLOAD.equals(purchase.developerPayload);
    }

    void onInstallStarted() {
        if (actionMode != null) {
            actionMode.finish();
        }
    }

    void loadInterstitialAd() {
        interstitialAd = new InterstitialAd();
        interstitialAd.setAdListener(new InterstitialAdListener(this));
        interstitialAd.loadAd();
    }

    void onInterstitialClosed() {
        // The main screen keeps its state while the ad is shown: nothing to restore.
    }

    void deleteSelectedFiles() {
        for (Object selected : selectedApps) {
            AppInfo app = (AppInfo) selected;
            if (new File(app.apkPath).delete()) {
                appAdapter.remove(app);
            }
        }
    }
}
