package com.rd.app.utils;

import android.app.ActivityManager;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.WifiManager;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.text.format.Formatter;
import android.util.DisplayMetrics;

import java.util.HashMap;

/**
 * 设备信息, as AppInitAct reports it to home/init.html.
 */
public class GetSystemInfomationUtil {

	/** screenWidth, screenHeight (pixels) and densityDpi, each an Integer. */
	public static HashMap<String, Integer> getScreenParameters(Context context) {
		DisplayMetrics dm = context.getResources().getDisplayMetrics();
		HashMap<String, Integer> map = new HashMap<String, Integer>();
		map.put("screenWidth", dm.widthPixels);
		map.put("screenHeight", dm.heightPixels);
		map.put("densityDpi", dm.densityDpi);
		return map;
	}

	/** 系统总内存, e.g. "3.72 GB". */
	public static String getSystemTotalMemorySize(Context context) {
		return Formatter.formatFileSize(context, memoryInfo(context).totalMem);
	}

	/** 系统可用内存. */
	public static String getSystemAvaialbeMemorySize(Context context) {
		return Formatter.formatFileSize(context, memoryInfo(context).availMem);
	}

	private static ActivityManager.MemoryInfo memoryInfo(Context context) {
		ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
		ActivityManager.MemoryInfo info = new ActivityManager.MemoryInfo();
		am.getMemoryInfo(info);
		return info;
	}

	/** The Wi-Fi address packed in an int, lowest byte first; 0 when not on Wi-Fi. */
	public static int getLocalIpAddress(Context context) {
		WifiManager wifi = (WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
		return wifi.getConnectionInfo().getIpAddress();
	}

	/** The int from getLocalIpAddress as dotted text: 0x0100A8C0 gives "192.168.0.1". */
	public static String intToIp(int ip) {
		return (ip & 0xFF) + "." + ((ip >> 8) & 0xFF) + "." + ((ip >> 16) & 0xFF) + "." + ((ip >> 24) & 0xFF);
	}

	/** 网络状态: "wifi", "2g", "3g", "4g", "mobile" or "none". */
	public static String getCurrentNetType(Context context) {
		ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo info = cm.getActiveNetworkInfo();
		if (info == null || !info.isConnected()) {
			return "none";
		}
		if (info.getType() == ConnectivityManager.TYPE_WIFI) {
			return "wifi";
		}
		switch (info.getSubtype()) {
		case TelephonyManager.NETWORK_TYPE_GPRS:
		case TelephonyManager.NETWORK_TYPE_EDGE:
		case TelephonyManager.NETWORK_TYPE_CDMA:
			return "2g";
		case TelephonyManager.NETWORK_TYPE_UMTS:
		case TelephonyManager.NETWORK_TYPE_HSDPA:
		case TelephonyManager.NETWORK_TYPE_EVDO_0:
		case TelephonyManager.NETWORK_TYPE_EVDO_A:
			return "3g";
		case TelephonyManager.NETWORK_TYPE_LTE:
			return "4g";
		default:
			return "mobile";
		}
	}

	/**
	 * 手机唯一标识. Apps may no longer read the IMEI, so the device's ANDROID_ID stands for it.
	 */
	public static String getIMEI(Context context) {
		return Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
	}
}
