/*
 * Starts the purchase inventory query once billing setup succeeds, passing results to the
 * activity's inventory listener; a failed setup or a null helper does nothing.
 */
package com.bradefen.oneclickinstaller;

import com.bradefen.oneclickinstaller.billing.BillingResult;
import com.bradefen.oneclickinstaller.billing.BillingSetupListener;

class BillingSetupCallback implements BillingSetupListener {
    final MainActivity activity;

    BillingSetupCallback(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSetupFinished(BillingResult result) {
        if (result.isSuccess() && activity.billingHelper != null) {
            // query purchases
            activity.billingHelper.queryInventory(activity.inventoryListener);
        }
    }
}
