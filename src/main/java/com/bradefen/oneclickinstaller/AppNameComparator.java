/*
 * Orders AppInfo objects by label with String.compareTo, so sorting is case-sensitive: "Zoo" sorts
 * before "apple" because uppercase letters have lower char codes.
 */
package com.bradefen.oneclickinstaller;

import java.util.Comparator;

class AppNameComparator implements Comparator {
    final LoadAppsTask loadTask;

    AppNameComparator(LoadAppsTask loadTask) {
        this.loadTask = loadTask;
    }

    public int compareTitles(AppInfo val1, AppInfo val2) {
        return val1.label.compareTo(val2.label);
    }

    public int compare(Object val1, Object val2) {
        return compareTitles((AppInfo) val1,
                (AppInfo) val2);
    }
}
