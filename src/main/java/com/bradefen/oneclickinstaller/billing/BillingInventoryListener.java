package com.bradefen.oneclickinstaller.billing;

public interface BillingInventoryListener {
    void onInventoryQueried(BillingResult result, BillingInventory inventory);
}
