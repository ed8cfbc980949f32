// Stand-in for the ad service's listener; c() is its close callback, under the shrunk name kept.
package com.google.android.gms.ads;

public abstract class AdListener {
    public void c() {
    }
}
