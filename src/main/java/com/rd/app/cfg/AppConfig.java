package com.rd.app.cfg;

/**
 * 平台地址. The host comes from the system property jkc.host (the start command and the tests point
 * it at the platform stand-in), read once when the class is first used; without it the app talks
 * to http://localhost:8080/. The fields are not compile-time constants, so a value set before the
 * first use is the one every caller sees.
 */
public class AppConfig {

	/** 站点根地址, always ending in "/": the web pages hang off it. */
	public static String URL = host(System.getProperty("jkc.host", "http://localhost:8080/"));

	/** 接口根地址: the API paths (home/init.html, ...) hang off it. */
	public static String URL_HOST = URL;

	/** 文件上传地址: NetUtils posts a bean's file here and gets back its imgUrl. */
	public static String URL_UPLOAD = URL_HOST + "upload/image.html";

	private static String host(String value) {
		return value.endsWith("/") ? value : value + "/";
	}
}
