package com.bradefen.oneclickinstaller;

import android.app.Activity;
import android.os.Bundle;
import android.widget.TextView;

import com.bradefen.oneclickinstaller.billing.BillingHelper;

/**
 * Offers the donation product through the store as soon as it opens, then says whether it went
 * through.
 */
public class Donate extends Activity {
    /** Sent with the purchase; MainActivity.isValidPurchase checks owned purchases against it. */
    static final String PAYLOAD = "oneclickinstaller-donation";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TextView message = new TextView(this);
        setContentView(message);
        boolean paid = new BillingHelper().purchase("com.example.donate_small", PAYLOAD).isSuccess();
        message.setText(paid ? R.string.donate_success : R.string.donate_failed);
    }
}
