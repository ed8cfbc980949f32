package com.bradefen.oneclickinstaller;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.List;

class AppListAdapter extends ArrayAdapter<AppInfo> {
    final Activity activity;
    final int layout;

    AppListAdapter(Activity activity, int layout, List<AppInfo> apps) {
        super(activity, layout, apps);
        this.activity = activity;
        this.layout = layout;
    }

    @Override
    public View getView(int position, View row, ViewGroup parent) {
        if (row == null) {
            row = activity.getLayoutInflater().inflate(layout, parent, false);
        }
        AppInfo app = getItem(position);
        ((ImageView) row.findViewById(R.id.icon)).setImageDrawable(app.icon);
        ((TextView) row.findViewById(R.id.label)).setText(app.label);
        ((TextView) row.findViewById(R.id.version)).setText(app.version);
        ((TextView) row.findViewById(R.id.package_name)).setText(app.packageName);
        return row;
    }
}
