package com.bradefen.oneclickinstaller;

import static com.bradefen.oneclickinstaller.TestSupport.apk;
import static com.bradefen.oneclickinstaller.TestSupport.settle;
import static com.bradefen.oneclickinstaller.TestSupport.snackbar;
import static com.bradefen.oneclickinstaller.TestSupport.start;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.NotificationManager;

import android.os.Environment;
import android.view.View;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();
    File beta;
    File alpha;

    @Before
    public void makeApks() throws Exception {
        beta = apk(tmp.getRoot(), "beta", "beta");
        alpha = apk(tmp.getRoot(), "alpha", "Alpha");
        tmp.newFile("notes.txt");
    }

    @Test
    public void startListsTheSavedFolderSortedByLabel() throws Exception {
        MainActivity main = start(tmp.getRoot().getPath()).get();
        assertEquals(2, main.listView.getCount());
        View row = main.appAdapter.getView(0, null, main.listView);
        assertEquals("Alpha", ((TextView) row.findViewById(R.id.label)).getText().toString());
        assertEquals("com.example.alpha", ((TextView) row.findViewById(R.id.package_name)).getText().toString());
        assertEquals("1.0", ((TextView) row.findViewById(R.id.version)).getText().toString());
        assertEquals("beta", main.apps.get(1).label);
        assertEquals("APKs loaded", snackbar(main));
        assertFalse(main.progressDialog.isShowing());
        assertEquals(View.VISIBLE, main.installButton.getVisibility());
    }

    @Test
    public void startWithoutSavedFolderListsExternalStorage() throws Exception {
        MainActivity main = start(null).get();
        assertEquals(Environment.getExternalStorageDirectory().getPath(), main.folderPath);
        assertEquals("No APKs in this folder", snackbar(main));
    }

    @Test
    public void unreadableFolderShowsTheError() throws Exception {
        MainActivity main = start(new File(tmp.getRoot(), "gone").getPath()).get();
        assertEquals("The folder could not be read", snackbar(main));
        assertFalse(main.progressDialog.isShowing());
    }

    @Test
    public void tapShowsThePath() throws Exception {
        MainActivity main = start(tmp.getRoot().getPath()).get();
        main.listView.performItemClick(null, 1, 1);
        TestSupport.settle();
        assertEquals(beta.getPath(), snackbar(main));
        assertEquals(0, main.listView.getCheckedItemCount());
    }

    @Test
    public void selectionModeCountsAndSelectsAll() throws Exception {
        MainActivity main = start(tmp.getRoot().getPath()).get();
        main.listView.setItemChecked(0, true);
        assertEquals("Select APKs", main.actionMode.getTitle());
        assertEquals("1 APK selected", main.actionMode.getSubtitle());
        main.actionMode.getMenu().performIdentifierAction(R.id.select_all, 0);
        assertEquals("2 APKs selected", main.actionMode.getSubtitle());
        assertEquals(2, MainActivity.selectedApps.size());
        main.actionMode.finish();
        assertTrue(MainActivity.selectedApps.isEmpty());
        assertEquals(0, main.listView.getCheckedItemCount());
    }

    @Test
    public void deleteRemovesTheSelectedFiles() throws Exception {
        MainActivity main = start(tmp.getRoot().getPath()).get();
        main.listView.setItemChecked(0, true);
        main.actionMode.getMenu().performIdentifierAction(R.id.delete_file, 0);
        assertFalse(alpha.exists());
        assertTrue(beta.exists());
        assertEquals(1, main.listView.getCount());
        assertEquals("beta", ((AppInfo) main.listView.getItemAtPosition(0)).label);
        assertTrue(MainActivity.selectedApps.isEmpty());
    }

    @Test
    public void installWithNothingSelectedShowsTheHint() throws Exception {
        MainActivity main = start(tmp.getRoot().getPath()).get();
        main.installButton.performClick();
        settle();
        assertEquals("Select the APKs to install first", snackbar(main));
    }

    @Test
    public void installReportsTheMissingFile() throws Exception {
        MainActivity main = start(tmp.getRoot().getPath()).get();
        main.listView.setItemChecked(0, true);
        main.listView.setItemChecked(1, true);
        beta.delete();
        main.installButton.performClick();
        assertEquals(0, main.listView.getCheckedItemCount());
        settle();
        assertEquals("Install failed: [beta]", snackbar(main));
        NotificationManager notifications = main.getSystemService(NotificationManager.class);
        assertEquals("[beta]", shadowOf(shadowOf(notifications).getNotification(111)).getContentText());
        assertTrue(MainActivity.selectedApps.isEmpty());
    }
}
