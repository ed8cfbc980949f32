package com.bradefen.oneclickinstaller;

import static com.bradefen.oneclickinstaller.TestSupport.apk;
import static com.bradefen.oneclickinstaller.TestSupport.start;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Environment;
import android.support.v4.content.FileProvider;

import com.nononsenseapps.filepicker.FilePickerActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class SettingsTest {
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    static Settings open(MainActivity main) {
        main.findViewById(R.id.settings_button).performClick();
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(Settings.class.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(Settings.class, intent).setup().get();
    }

    @Test
    public void pickedFolderIsListedOnReturn() throws Exception {
        apk(tmp.getRoot(), "alpha", "Alpha");
        ActivityController<MainActivity> main = start(tmp.newFolder("empty").getPath());
        Settings settings = open(main.get());
        settings.getListView().performItemClick(null, 0, 0);
        ShadowActivity.IntentForResult pick = shadowOf(settings).getNextStartedActivityForResult();
        assertEquals(FilePickerActivity.class.getName(), pick.intent.getComponent().getClassName());
        Intent result = new Intent().setData(FileProvider.getUriForFile(settings,
                "com.bradefen.oneclickinstaller.provider", tmp.getRoot()));
        shadowOf(settings).receiveResult(pick.intent, Activity.RESULT_OK, result);
        main.pause().resume();
        TestSupport.settle();
        assertEquals(1, main.get().listView.getCount());
        assertEquals("Alpha", main.get().apps.get(0).label);
    }

    @Test
    public void resetRestoresTheDefaultFolder() throws Exception {
        Settings settings = open(start(tmp.getRoot().getPath()).get());
        settings.getListView().performItemClick(null, 1, 1);
        assertEquals(Environment.getExternalStorageDirectory().getPath(),
                MainActivity.getPreference("filePicker", settings));
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("The APK folder is back to its default", shadowOf(dialog).getMessage());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        TestSupport.settle();
        assertFalse(dialog.isShowing());
    }

    @Test
    public void closeButtonClosesSettings() throws Exception {
        Settings settings = open(start(tmp.getRoot().getPath()).get());
        settings.findViewById(R.id.close_button).performClick();
        assertTrue(settings.isFinishing());
    }
}
