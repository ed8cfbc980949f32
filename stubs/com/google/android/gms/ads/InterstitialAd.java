// Stand-in for the ad service's interstitial, with no ad network: a load always succeeds, and
// show() closes the ad at once and calls the listener's c().
package com.google.android.gms.ads;

public class InterstitialAd {
    AdListener listener;
    boolean loaded;

    public void setAdListener(AdListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        loaded = true;
    }

    public boolean isLoaded() {
        return loaded;
    }

    public void show() {
        loaded = false;
        listener.c();
    }
}
