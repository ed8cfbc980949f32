/*
 * Plain record of one listed app; each string field starts empty.
 */
package com.bradefen.oneclickinstaller;

import android.graphics.drawable.Drawable;

class AppInfo {
    String label = "";
    String packageName = "";
    String version = "";
    String apkPath = "";
    String summary = "";
    Drawable icon;
}
