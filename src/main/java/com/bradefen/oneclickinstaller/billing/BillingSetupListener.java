package com.bradefen.oneclickinstaller.billing;

public interface BillingSetupListener {
    void onSetupFinished(BillingResult result);
}
