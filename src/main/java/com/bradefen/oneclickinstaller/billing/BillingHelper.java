package com.bradefen.oneclickinstaller.billing;

import com.android.vending.billing.InAppBillingService;

import java.util.Map;

/**
 * Talks to the store's billing service for in-app products.
 */
public class BillingHelper {

    /**
     * Checks that the store supports in-app billing.
     */
    public void startSetup(BillingSetupListener listener) {
        listener.onSetupFinished(new BillingResult(InAppBillingService.isBillingSupported()));
    }

    /**
     * Hands the listener the products that the user owns.
     */
    public void queryInventory(BillingInventoryListener listener) {
        BillingInventory inventory = new BillingInventory();
        for (Map.Entry<String, String> owned : InAppBillingService.getPurchases().entrySet()) {
            inventory.purchases.put(owned.getKey(), new BillingPurchase(owned.getValue()));
        }
        listener.onInventoryQueried(new BillingResult(InAppBillingService.RESULT_OK), inventory);
    }

    /**
     * Buys a product, sending the payload that the app checks the purchase against later.
     */
    public BillingResult purchase(String sku, String developerPayload) {
        return new BillingResult(InAppBillingService.buy(sku, developerPayload));
    }
}
