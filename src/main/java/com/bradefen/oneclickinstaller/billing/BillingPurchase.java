package com.bradefen.oneclickinstaller.billing;

public class BillingPurchase {
    /** What the app sent with the purchase. */
    public final String developerPayload;

    BillingPurchase(String developerPayload) {
        this.developerPayload = developerPayload;
    }
}
