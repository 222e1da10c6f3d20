package com.rd.app.utils;

import com.rd.app.cfg.AppConfig;

/**
 * Values every request carries, and the name of the app's own preferences file.
 */
public class BaseParam {

	/** 接口根地址, the same setting as AppConfig.URL_HOST. */
	public static String URL_HOST = AppConfig.URL_HOST;

	/** 平台分配给本应用的 appkey; NetUtils signs every request with it. */
	public static final String AILC_APPKEY = "YOUR_APP_KEY";

	/** SharedPreferences file of the app. */
	public static final String APP = "app";
}
