// Stand-in for the store's in-app billing service, with no store: billing is supported, and
// every purchase answers unpaid (cancelled). It owns nothing; only tests put products in owned.
package com.android.vending.billing;

import java.util.HashMap;
import java.util.Map;

public class InAppBillingService {
    public static final int RESULT_OK = 0;
    public static final int RESULT_USER_CANCELED = 1;
    /** Owned product id -> the developer payload sent when it was bought. */
    public static final Map<String, String> owned = new HashMap<>();

    public static int isBillingSupported() {
        return RESULT_OK;
    }

    public static Map<String, String> getPurchases() {
        return owned;
    }

    public static int buy(String sku, String developerPayload) {
        return RESULT_USER_CANCELED;
    }
}
