package com.bradefen.oneclickinstaller.billing;

/**
 * A response code of the store's billing service; 0 is success.
 */
public class BillingResult {
    final int response;

    BillingResult(int response) {
        this.response = response;
    }

    public boolean isSuccess() {
        return response == 0;
    }

    public boolean isFailure() {
        return !isSuccess();
    }
}
