package com.bradefen.oneclickinstaller;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.ViewGroup;
import android.widget.TextView;

import com.android.vending.billing.InAppBillingService;
import com.google.android.gms.ads.InterstitialAd;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DonateTest {

    @After
    public void ownNothing() {
        InAppBillingService.owned.clear();
    }

    InterstitialAd adBefore;

    /** Starts owning the donation under this payload (null: unpaid), then taps the Settings item. */
    MainActivity tapSettings(String payload) throws Exception {
        if (payload != null) {
            InAppBillingService.owned.put("com.example.donate_small", payload);
        }
        MainActivity main = TestSupport.start(null).get();
        adBefore = main.interstitialAd;
        shadowOf(main).clickMenuItem(R.id.action_settings);
        assertEquals(Settings.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        return main;
    }

    @Test
    public void unpaidUserSeesTheAdThenSettings() throws Exception {
        MainActivity main = tapSettings(null);
        assertFalse(main.preferences.getBoolean("premium", true));
        assertNotSame(adBefore, main.interstitialAd);
    }

    @Test
    public void donorWithTheRightPayloadIsPremium() throws Exception {
        MainActivity main = tapSettings(Donate.PAYLOAD);
        assertTrue(main.preferences.getBoolean("premium", false));
        assertSame(adBefore, main.interstitialAd);
        assertFalse(tapSettings("another payload").preferences.getBoolean("premium", true));
    }

    @Test
    public void donationIsUnpaid() throws Exception {
        Settings settings = SettingsTest.open(TestSupport.start(null).get());
        settings.getListView().performItemClick(null, 2, 2);
        Intent intent = shadowOf(settings).getNextStartedActivity();
        ViewGroup content = Robolectric.buildActivity(Donate.class, intent).setup().get()
                .findViewById(android.R.id.content);
        TextView message = (TextView) content.getChildAt(0);
        assertEquals("The donation did not go through", message.getText().toString());
    }
}
