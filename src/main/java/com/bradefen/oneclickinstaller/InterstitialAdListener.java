/*
 * Its c() override calls the activity's loadInterstitialAd and onInterstitialClosed, then opens
 * the Settings screen.
 */
package com.bradefen.oneclickinstaller;

import android.content.Intent;

import com.google.android.gms.ads.AdListener;

class InterstitialAdListener extends AdListener {
    final MainActivity activity;

    InterstitialAdListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void c() {
        activity.loadInterstitialAd();
        activity.onInterstitialClosed();
        Intent settingsIntent = new Intent(activity.getApplicationContext(), Settings.class);
        activity.startActivity(settingsIntent);
    }
}
