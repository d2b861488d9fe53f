/*
 * Holds app-wide static state: mutable flags and a search key that other classes read and write,
 * plus fixed store and ad-unit strings.
 */
package com.utils;

public class Constants {
	public static boolean isfromNavigation = false;
	public static String searchKey = "";
	public static boolean isBanglaSupported = false;
	public static boolean isAdloaded = false;
	public static final String DEVELOPER_URL = "market://search?q=pub:exampledeveloper";
	public static final String MY_INTERSTITIAL_UNIT_ID = "YOUR_INTERSTITIAL_AD_UNIT_ID";
}
