package com.bradefen.oneclickinstaller.billing;

import com.android.vending.billing.InAppBillingService;

/**
 * A response code of the store's billing service.
 */
public class BillingResult {
    final int response;

    BillingResult(int response) {
        this.response = response;
    }

    public boolean isSuccess() {
        return response == InAppBillingService.RESULT_OK;
    }

    public boolean isFailure() {
        return !isSuccess();
    }
}
