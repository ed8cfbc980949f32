/*
 * Turns the result of an inventory query into the stored "premium" preference: a purchase found
 * for the fixed product id counts only if the activity accepts it as valid.
 */
package com.bradefen.oneclickinstaller;

import com.bradefen.oneclickinstaller.billing.BillingInventory;
import com.bradefen.oneclickinstaller.billing.BillingInventoryListener;
import com.bradefen.oneclickinstaller.billing.BillingPurchase;
import com.bradefen.oneclickinstaller.billing.BillingResult;

class BillingInventoryCallback implements BillingInventoryListener {
    final MainActivity activity;

    BillingInventoryCallback(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onInventoryQueried(BillingResult result, BillingInventory inventory) {
        // A failed query, or a helper already set to null, leaves the stored flag as it was rather
        // than resetting it.
        if (activity.billingHelper != null && !result.isFailure()) {
            BillingPurchase purchase = inventory.getPurchase(
                    "com.example.donate_small");
            boolean premium = (purchase != null && activity.isValidPurchase(purchase));
            activity.preferences.edit().putBoolean("premium", premium).apply();
        }
    }
}
