package com.bradefen.oneclickinstaller.billing;

import java.util.HashMap;

/**
 * The products that the user owns, by product id.
 */
public class BillingInventory {
    final HashMap<String, BillingPurchase> purchases = new HashMap<>();

    public BillingPurchase getPurchase(String sku) {
        return purchases.get(sku);
    }
}
