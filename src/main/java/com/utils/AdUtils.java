/*
 * Wraps Google Mobile Ads calls for banner and interstitial ads and builds an MD5-hashed device
 * identifier. Each ad helper builds a fresh ad request and attaches an AdListener that reveals or
 * shows the ad once it loads. getDeviceId passes the secure Android ID through getMD5.
 */
package com.utils;

import android.app.Activity;
import android.content.Context;
import android.provider.Settings;
import android.util.Log;
import android.view.View;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class AdUtils {
	public static int CURRENT_AD = 0;

	private static boolean isGooglePlayServiceAvailable = false;

	public static void showAd(Context context) {
		boolean willshow = false;
		if (willshow) {
			try {
				showInterstitialAd(context);

			} catch (ClassCastException e) {
				e.printStackTrace();
			}
		}
	}

	/**
	 * Creates a new interstitial on every call and shows it from onAdLoaded; any exception during
	 * setup is logged and swallowed, so a failure leaves the screen as it was.
	 */
	public static void showInterstitialAd(final Context context) {
		try {
			Log.i("TEST", "AdMob");
			final InterstitialAd interstitial = new InterstitialAd(context);
			interstitial.setAdUnitId(Constants.MY_INTERSTITIAL_UNIT_ID);
			// Create ad request.
			AdRequest adRequest = new AdRequest.Builder().build();
			// Begin loading your interstitial.
			interstitial.loadAd(adRequest);
			interstitial.setAdListener(new AdListener() {
				@Override
				public void onAdLoaded() {
					super.onAdLoaded();
					if (interstitial.isLoaded()) {
						interstitial.show();
					}
				}
			});

		} catch (Exception e) {
			Log.i("TEST", "Ad Mob execpt");
			e.printStackTrace();
		}
	}

	public static String getDeviceId(Context context) {
		String deviceId = Settings.Secure.getString(context.getContentResolver(),
				Settings.Secure.ANDROID_ID);
		// MD5 yields 16 bytes, so the result is always 32 hex characters; for example, a byte 0xab
		// becomes AB after upper-casing.
		deviceId = getMD5(deviceId).toUpperCase();
		return deviceId;
	}

	public static final String getMD5(String message) {
		String digest = "";
		try {
			// Create MD5 Hash
			MessageDigest digester = MessageDigest.getInstance("MD5");
			digester.update(message.getBytes());
			byte[] messageDigest = digester.digest();

			// Create Hex String
			StringBuffer hexString = new StringBuffer();
			for (int i = 0; i < messageDigest.length; i++) {
				// Masking with 0xFF maps a negative byte into 0..255, so -1 gives ff, not
				// ffffffff; the loop then pads a value such as a to 0a.
				String h = Integer.toHexString(0xFF & messageDigest[i]);
				while (h.length() < 2)
					h = "0" + h;
				hexString.append(h);
			}
			digest = hexString.toString();

		} catch (NoSuchAlgorithmException e) {
			e.printStackTrace();
		}
		return digest;

	}

	public static void showBannerAd(final AdView adView, Activity context) {
		boolean willshow = true;
		if (willshow) {
			AdListener listener = new AdListener() {
				@Override
				public void onAdLoaded() {
					adView.setVisibility(View.VISIBLE);
					super.onAdLoaded();
				}
			};
			adView.setAdListener(listener);
			// The view stays gone until the listener above reveals it, so no empty ad slot is laid
			// out.
			adView.setVisibility(View.GONE);
			adView.loadAd(new AdRequest.Builder().build());
		}
	}
}
