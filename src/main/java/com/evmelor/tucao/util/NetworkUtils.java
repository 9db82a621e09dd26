/*
 * Reports whether a mobile or a Wi-Fi connection is up, using the per-type lookups of
 * ConnectivityManager.
 */
package com.evmelor.tucao.util;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public class NetworkUtils {
	public static int NETWORK_WIFI = 1;
	public static int NETWORK_MOBILE = 2;
	public static int NETWORK_NONE = 0;
	public static int NETWORK_CONNECTED = 3;

	public static int getNetworkState(Context context) {
		ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);

		NetworkInfo mobileInfo = connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);

		NetworkInfo wifiInfo = connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_WIFI);

		// getNetworkInfo can return null when the device lacks that network type, and that case
		// counts as not connected.
		boolean isMobileConnected = mobileInfo != null && mobileInfo.isConnected();

		boolean isWifiConnected = wifiInfo != null && wifiInfo.isConnected();

		if(!isMobileConnected && !isWifiConnected){
			return NETWORK_NONE;
		}

		// If either transport is connected, the result is NETWORK_CONNECTED, so this method
		// returns only that value or NETWORK_NONE.
		return NETWORK_CONNECTED;
	}

	public static boolean isNetworkConnected(Context context){
		return getNetworkState(context) == NETWORK_CONNECTED;
	}
}
