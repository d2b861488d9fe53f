/*
 * Collects static helpers for the app's screens: interstitial loading, network checks, toasts,
 * store links, a text check, a dialog of app links and a share intent. initializeAdMob keeps its
 * interstitial in the shared iAd field and reports a successful load through Constants.isAdloaded,
 * which other code can read before showing the ad. gotoLink checks isNetworkAvailable first and
 * falls back to a web store URL when nothing handles the market scheme. Every entry in the link
 * dialog dismisses the dialog and then routes through gotoLink.
 */
package com.utils;

import android.app.Activity;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.preference.PreferenceManager;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

import net.selvetra.banglashortstory.R;

public class Utils {
	/**
	 * Null until the first initializeAdMob call; each later call replaces it.
	 */
	public static InterstitialAd iAd = null;
	
	
	/**
	 * Reads the stored OpenCount preference, which is 0 when absent, writes it back with a
	 * synchronous commit, then starts loading the interstitial.
	 */
	public static void showAdvertisement(Activity activity){
		boolean willshow = true;
		if(willshow){
			int openCount =PreferenceManager.getDefaultSharedPreferences(activity).getInt("OpenCount", 0);
			PreferenceManager.getDefaultSharedPreferences(activity).edit().putInt("OpenCount", openCount).commit();
			
				initializeAdMob(activity);
		}
	}
	
	public static void initializeAdMob(Context context){
		
		// Each call replaces the shared iAd, so a listener on an older instance may still set
		// isAdloaded. It is built from the application context, so the static field keeps no
		// activity alive.
		iAd = new InterstitialAd(context.getApplicationContext());
		iAd.setAdUnitId(Constants.MY_INTERSTITIAL_UNIT_ID);
		
		AdListener listener = new AdListener() {
			
			@Override
			public void onAdLoaded() {
				Log.i("DREG", "Ad loaded successfully");
				Constants.isAdloaded = true;
			}
			@Override
			public void onAdFailedToLoad(int errorCode) {
				// On failure isAdloaded keeps its previous value, and the error code is turned
				// into text only for the log.
				String message = String.format("Failed to load ad : " + getAdMobErrorReason(errorCode));
				Log.i("TAG", message);
			}
		};
		iAd.setAdListener(listener);
		
		AdRequest adRequest = new AdRequest.Builder().build();
		iAd.loadAd(adRequest);
	}
	
	/**
	 * Maps the four AdRequest error constants to short text; any other code yields unknown error.
	 */
	public static String getAdMobErrorReason(int errorCode){
		String errorReason = "unknown error";
		switch (errorCode) {
		case AdRequest.ERROR_CODE_INTERNAL_ERROR:
			errorReason = "internal error";
			break;
		case AdRequest.ERROR_CODE_INVALID_REQUEST:
			errorReason = "invalid request";
			break;
		case AdRequest.ERROR_CODE_NETWORK_ERROR:
			errorReason = "network Error";
			break;
		case AdRequest.ERROR_CODE_NO_FILL:
			errorReason = "no fill";
			break;
		default:
			break;
		}
		return errorReason;
	}

	/**
	 * Returns true only when an active network exists and reports itself connected; a null active
	 * network gives false.
	 */
	public static boolean isNetworkAvailable(Context ctx) {
		ConnectivityManager connectivityManager = (ConnectivityManager) ctx
				.getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo activeNetworkInfo = connectivityManager
				.getActiveNetworkInfo();
		if (activeNetworkInfo != null && activeNetworkInfo.isConnected()) {
			return true;
		} else {
			return false;
		}

	}

	/**
	 * Always uses the long duration; its argument order differs from the three-argument overload
	 * below.
	 */
	public static void showToast(String msg, Context ctx) {
		Toast.makeText(ctx, msg, Toast.LENGTH_LONG).show();
	}

	public static void gotoLink(Activity activity, String pkgName) {

		if (isNetworkAvailable(activity)) {
			try {

				// The market scheme opens the store app; when no activity handles it,
				// ActivityNotFoundException sends the same package to the http store page instead.
				activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri
						.parse("market://details?id=" + pkgName)));
			} catch (ActivityNotFoundException anfe) {
				activity.startActivity(new Intent(
						Intent.ACTION_VIEW,
						Uri.parse("http://play.google.com/store/apps/details?id="
								+ pkgName)));
			}
		} else {
			Toast.makeText(activity, "Please check your internet connection.",
					Toast.LENGTH_SHORT).show();
		}

	}

	/**
	 * Uses LENGTH_SHORT when isSmallTime is true and LENGTH_LONG otherwise.
	 */
	public static void showToast(Context context, String message,
			boolean isSmallTime) {
		if (isSmallTime)
			Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
		else
			Toast.makeText(context, message, Toast.LENGTH_LONG).show();
	}

	/**
	 * Opens the URL with whatever app handles ACTION_VIEW; nothing here catches
	 * ActivityNotFoundException, so it reaches the caller when no app matches.
	 */
	public static void loadSiteURL(Context context,String URL) {
		Intent i = new Intent(Intent.ACTION_VIEW);
		i.setData(Uri.parse(URL));
		context.startActivity(i);
	}
	
	/**
	 * Walks the string by code point, so a surrogate pair advances two chars and is tested as one
	 * value. For example, "ab" followed by U+0995 hits 0x0995, inside 0x0980..0x09E0, and returns
	 * true at once; an empty string returns false, and null throws.
	 */
	public static boolean isProbablyBangla(String s) {
		boolean banglaCharFound = false;
		for (int i = 0; i < s.length();) {
		   int c = s.codePointAt(i);
			   if (c >= 0x0980 && c <= 0x09E0) {
			       banglaCharFound = true;
			       break; //it should be bangla so
			   } 
		   i += Character.charCount(c);
		}
		return banglaCharFound;
		}
	
public static void dialogReligious(final Activity activity) {
		
		// A fresh dialog is built on each call, so the listeners below capture and dismiss only
		// this instance.
		final Dialog dialog = new Dialog(activity);
		dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);

		// Only the custom layout's own background shows.
		dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
		dialog.setCancelable(true);
		dialog.setCanceledOnTouchOutside(true);

		dialog.setContentView(R.layout.dialog_custom_row);

		// Dims the activity behind the dialog to half strength.
		dialog.getWindow().getAttributes().dimAmount = 0.50f;
		dialog.setCancelable(true);
		


		LinearLayout layout_pakistan_salat_time = dialog.findViewById(R.id.layout_pakistan_salat_time);
		LinearLayout layout_urdu_arabic = dialog.findViewById(R.id.layout_urdu_arabic);
		LinearLayout layout_hafezi_quran = dialog.findViewById(R.id.layout_hafezi_quran);
		LinearLayout layout_name_of_creator = dialog.findViewById(R.id.layout_name_of_creator);
		LinearLayout layout_dua_4_kid = dialog.findViewById(R.id.layout_dua_4_kid);
		LinearLayout layout_salat_time_universal = dialog.findViewById(R.id.layout_salat_time_universal);
		LinearLayout layout_tasbih = dialog.findViewById(R.id.layout_tasbih);
		LinearLayout layout_listen_quran_audio = dialog.findViewById(R.id.layout_listen_quran_audio);
		LinearLayout layout_supplication = dialog.findViewById(R.id.layout_supplication);
		
		// Each row dismisses the dialog before calling gotoLink, so the dialog closes whether the
		// store opens or the no-connection toast appears.
		layout_urdu_arabic.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				dialog.dismiss();
				gotoLink(activity, "com.gentledroidbd.srikanto");
			}
		});
		
		layout_pakistan_salat_time.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				dialog.dismiss();
				gotoLink(activity, "com.gentledroidbd.ruposibangla");
			}
		});
		
		layout_hafezi_quran.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				dialog.dismiss();
				gotoLink(activity, "com.gentledroidbd.kobitarkhata");
			} 
		});
		
		layout_name_of_creator.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				dialog.dismiss();
				gotoLink(activity, "com.tos.nameofallah");
			}
		});
		
		layout_dua_4_kid.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				dialog.dismiss();
				gotoLink(activity, "com.gentledroidbd.mejdidi");
			}
		});
		
		layout_salat_time_universal.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				dialog.dismiss();
				gotoLink(activity, "com.gentledroidbd.vromonkahini");
			}
		});
		
		layout_tasbih.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				dialog.dismiss();
				gotoLink(activity, "com.gentledroidbd.titasnodi");
			}
		});
		
		layout_listen_quran_audio.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				dialog.dismiss();
				gotoLink(activity, "com.gentledroidbd.thakurmarjhuli");
			}
		});
		
		layout_supplication.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				dialog.dismiss();
				gotoLink(activity, "com.tos.dua_english");
			}
		});

		
		// A dialog created in this call is not showing yet, so this reaches show.
		if (dialog.isShowing())
			dialog.dismiss();
		else
			dialog.show();

	}

	/**
	 * Shares plain text through the system chooser: a fixed subject and the market URL built from
	 * the running package name. The flag drops the chosen share activity from the task when the
	 * task is reset from the launcher.
	 */
	public static void sendViaIntent(String bodymesage,String message,Context context) {
		Intent share = new Intent(Intent.ACTION_SEND);
		share.setType("text/plain");
		share.addFlags(Intent.FLAG_ACTIVITY_CLEAR_WHEN_TASK_RESET);
		share.putExtra(Intent.EXTRA_SUBJECT, "App");
		share.putExtra(Intent.EXTRA_TEXT, "market://details?id="+context.getPackageName());
		context.startActivity(Intent.createChooser(share, "Share app!"));
	}
}
