/*
 * Click handler that closes the settings screen by finishing its activity.
 */
package com.bradefen.oneclickinstaller;

import android.view.View;

class CloseClickListener implements View.OnClickListener {
    final Settings settings;

    CloseClickListener(Settings settings) {
        this.settings = settings;
    }

    @Override
    public void onClick(View view) {
        settings.finish();
    }
}
