/*
 * Drives the list's multi-select action mode and mirrors checked rows into the static
 * MainActivity.selectedApps, which the install button copies. The menu can delete the selection or
 * check every row. Ending the mode clears both selectedApps and the activity's checkedItems.
 */
package com.bradefen.oneclickinstaller;

import android.view.ActionMode;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.AbsListView;

class SelectionModeCallback implements AbsListView.MultiChoiceModeListener {
    final MainActivity activity;

    public SelectionModeCallback(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemCheckedStateChanged(ActionMode mode, int position,
                                          long id, boolean checked) {
        // Taken from the list view: 0 clears the subtitle, 1 uses the single-item text, 3 shows
        // "3" followed by the plural text.
        final int checkedCount = activity.listView.getCheckedItemCount();
        AppInfo itemInfo = (AppInfo) activity.listView.getItemAtPosition(position);
        if (checked) {
            // Keeps each app in the list at most once.
            if (!MainActivity.selectedApps.contains(itemInfo)) {
                MainActivity.selectedApps.add(itemInfo);
            }
        } else {
            MainActivity.selectedApps.remove(itemInfo);
        }
        switch (checkedCount) {

            case 0:
                mode.setSubtitle(null);
                break;
            case 1:
                mode.setSubtitle(R.string.item_selection_initial);
                break;
            default:
                mode.setSubtitle(checkedCount + activity.getString(R.string.item_selection_updation));
                break;
        }
    }

    @Override
    public boolean onCreateActionMode(ActionMode mode, Menu menu) {

        activity.actionMode = mode;
        activity.getMenuInflater().inflate(R.menu.list_selection_menu, menu);
        mode.setTitle(R.string.selection_title_oncreate);
        return true;
    }

    @Override
    public boolean onPrepareActionMode(ActionMode mode, Menu menu) {
        return true;
    }

    @Override
    public boolean onActionItemClicked(ActionMode mode, MenuItem item) {
        switch (item.getItemId()) {
            case R.id.delete_file:
                activity.deleteSelectedFiles();
                mode.finish();
                break;
            case R.id.select_all:
                // setItemChecked on an unchecked row also fires onItemCheckedStateChanged, which
                // adds the item; the contains check stops a second add.
                for (int i = 0; i < activity.listView.getAdapter().getCount(); i++) {
                    activity.listView.setItemChecked(i, true);
                    AppInfo info = (AppInfo) activity.listView.getItemAtPosition(i);
                    if (!MainActivity.selectedApps.contains(info)) {
                        MainActivity.selectedApps.add(info);
                    }
                }
                break;
        }

        return true;
    }

    @Override
    public void onDestroyActionMode(ActionMode mode) {
        // Runs whenever the mode ends, including after a delete, so no selection carries into the
        // next action mode.
        MainActivity.selectedApps.clear();
        activity.checkedItems.clear();
    }
}
