package com.bradefen.oneclickinstaller;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The README's start: opens the main screen on the folder given as -Dfolder and prints it. */
@RunWith(RobolectricTestRunner.class)
public class Start {
    @Test
    public void start() throws Exception {
        MainActivity main = TestSupport.start(System.getProperty("folder")).get();
        for (int i = 0; i < main.listView.getCount(); i++) {
            AppInfo app = (AppInfo) main.listView.getItemAtPosition(i);
            System.out.println(app.label + "  " + app.version + "  " + app.packageName + "  " + app.apkPath);
        }
        System.out.println("Snackbar: " + TestSupport.snackbar(main));
    }
}
