package com.bradefen.oneclickinstaller.billing;

public class BillingPurchase {
    public final String sku;
    /** What the app sent with the purchase. */
    public final String developerPayload;

    BillingPurchase(String sku, String developerPayload) {
        this.sku = sku;
        this.developerPayload = developerPayload;
    }
}
