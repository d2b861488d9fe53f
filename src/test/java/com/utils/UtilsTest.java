/*
 * Checks the static helpers of Utils and AdUtils under Robolectric: Bangla detection, ad error
 * names, toast length, MD5 hashing for the device id, and showing the interstitial ad.
 */
package com.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;
import android.provider.Settings;
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class UtilsTest {
    /**
     * The Robolectric application context backs the toasts, the secure settings store and the ad
     * calls.
     */
    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void isProbablyBanglaNeedsABanglaLetter() {
        assertTrue(Utils.isProbablyBangla("Story: ছুটি"));
        assertFalse(Utils.isProbablyBangla("Story"));
        // Empty input has no Bangla letter, so the result is false.
        assertFalse(Utils.isProbablyBangla(""));
    }

    @Test
    public void getAdMobErrorReasonNamesEachCode() {
        assertEquals("internal error", Utils.getAdMobErrorReason(AdRequest.ERROR_CODE_INTERNAL_ERROR));
        assertEquals("invalid request", Utils.getAdMobErrorReason(AdRequest.ERROR_CODE_INVALID_REQUEST));
        assertEquals("network Error", Utils.getAdMobErrorReason(AdRequest.ERROR_CODE_NETWORK_ERROR));
        assertEquals("no fill", Utils.getAdMobErrorReason(AdRequest.ERROR_CODE_NO_FILL));
        // A code outside the four named ones falls back to "unknown error".
        assertEquals("unknown error", Utils.getAdMobErrorReason(99));
    }

    @Test
    public void showToastInBothForms() {
        // The two-argument form, with the text first, gives a long toast. In the three-argument
        // form, true asks for a short toast and false for a long one.
        Utils.showToast("long", context);
        assertEquals("long", ShadowToast.getTextOfLatestToast());
        assertEquals(Toast.LENGTH_LONG, ShadowToast.getLatestToast().getDuration());
        Utils.showToast(context, "short", true);
        assertEquals(Toast.LENGTH_SHORT, ShadowToast.getLatestToast().getDuration());
        Utils.showToast(context, "long again", false);
        assertEquals("long again", ShadowToast.getTextOfLatestToast());
        assertEquals(Toast.LENGTH_LONG, ShadowToast.getLatestToast().getDuration());
    }

    @Test
    public void md5IsPaddedLowerCaseHexAndDeviceIdItsUpperCase() {
        // The expected value is the well-known MD5 digest of empty input. Its "00" byte checks
        // that each byte keeps two hex digits.
        assertEquals("d41d8cd98f00b204e9800998ecf8427e", AdUtils.getMD5(""));
        // getDeviceId reads ANDROID_ID from secure settings, so the test writes it first. The
        // expected id is the upper-case MD5 of that value.
        Settings.Secure.putString(context.getContentResolver(), Settings.Secure.ANDROID_ID, "9774d56d682e549c");
        assertEquals("CF95DC53F383F9A836FD749F3EF439CD", AdUtils.getDeviceId(context));
    }

    @Test
    public void showInterstitialAdShowsItOnceLoaded() {
        // Clearing the log first means only the show from this call is counted.
        ShadowLog.clear();
        AdUtils.showInterstitialAd(context);
        // The interstitial's load is posted to the main looper. Idling the looper runs the load
        // callback, after which show logs once under the tag InterstitialAd.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, ShadowLog.getLogsForTag("InterstitialAd").size());
    }
}
