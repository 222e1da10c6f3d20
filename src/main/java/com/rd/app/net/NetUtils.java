package com.rd.app.net;

import android.net.Uri;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.lidroid.xutils.HttpUtils;
import com.lidroid.xutils.http.RequestParams;
import com.lidroid.xutils.http.client.HttpRequest;
import com.rd.app.cfg.AppConfig;
import com.rd.app.utils.BaseParam;

import java.io.File;
import java.io.UnsupportedEncodingException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * 网络请求: posts a bean to the platform. Each top-level property of the bean that is not null
 * becomes a form field (as Gson names it; objects and arrays as their JSON text), and every request
 * also carries appkey, ts (the current time in milliseconds) and signa, the signature of ts.
 */
public class NetUtils {

	/** Shared with the platform, which checks signa the same way. */
	private static final String APP_SECRET = "YOUR_APP_SECRET";

	/** signa = lower-case hex MD5 of appkey + ts + the app secret, in UTF-8. */
	public static String getSign(String ts) {
		try {
			byte[] digest = MessageDigest.getInstance("MD5")
					.digest((BaseParam.AILC_APPKEY + ts + APP_SECRET).getBytes("UTF-8"));
			StringBuilder sb = new StringBuilder();
			for (byte b : digest) {
				sb.append(String.format("%02x", b & 0xFF));
			}
			return sb.toString();
		} catch (NoSuchAlgorithmException | UnsupportedEncodingException e) {
			throw new IllegalStateException(e);
		}
	}

	public static void send(String path, Object bean, EasyRequset request) {
		send(path, bean, request, false);
	}

	/** As send, with the answer's res_data read into a clazz for request.onDataBean. */
	public static <T> void send(String path, Object bean, Class<T> clazz, QuickRequest<T> request) {
		request.setBeanClass(clazz);
		send(path, bean, request, false);
	}

	/**
	 * Posts bean to path (under AppConfig.URL_HOST unless it is a whole address). With upload true
	 * a property naming an existing file is sent as that file, in a multipart body.
	 */
	public static void send(String path, Object bean, EasyRequset request, boolean upload) {
		String url = path.startsWith("http://") || path.startsWith("https://") ? path : AppConfig.URL_HOST + path;
		RequestParams params = new RequestParams();
		for (Map.Entry<String, String> field : fields(bean).entrySet()) {
			File file = upload ? new File(field.getValue()) : null;
			if (file != null && file.isFile()) {
				params.addBodyParameter(field.getKey(), file);
			} else {
				params.addBodyParameter(field.getKey(), field.getValue());
			}
		}
		String ts = String.valueOf(System.currentTimeMillis());
		params.addBodyParameter("appkey", BaseParam.AILC_APPKEY);
		params.addBodyParameter("signa", getSign(ts));
		params.addBodyParameter("ts", ts);
		request.onSend();
		new HttpUtils().send(HttpRequest.HttpMethod.POST, url, params, request);
	}

	/** url with the bean's fields added as query parameters, and with signed true appkey, signa and ts. */
	public static String setWebUrl(String url, Object bean, boolean signed) {
		Uri.Builder builder = Uri.parse(url).buildUpon();
		for (Map.Entry<String, String> field : fields(bean).entrySet()) {
			builder.appendQueryParameter(field.getKey(), field.getValue());
		}
		if (signed) {
			String ts = String.valueOf(System.currentTimeMillis());
			builder.appendQueryParameter("appkey", BaseParam.AILC_APPKEY);
			builder.appendQueryParameter("signa", getSign(ts));
			builder.appendQueryParameter("ts", ts);
		}
		return builder.build().toString();
	}

	private static Map<String, String> fields(Object bean) {
		Map<String, String> fields = new LinkedHashMap<String, String>();
		if (bean == null) {
			return fields;
		}
		for (Map.Entry<String, JsonElement> e : new Gson().toJsonTree(bean).getAsJsonObject().entrySet()) {
			JsonElement value = e.getValue();
			if (!value.isJsonNull()) {
				fields.put(e.getKey(), value.isJsonPrimitive() ? value.getAsString() : value.toString());
			}
		}
		return fields;
	}
}
