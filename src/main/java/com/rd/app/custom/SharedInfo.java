package com.rd.app.custom;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.rd.app.bean.IsFristBean;
import com.rd.app.bean.r.RAccountBean;
import com.rd.app.bean.r.RUserInfoBean;

/**
 * 本地会话: the signed-in user, the last account figures, the first-run flag and values kept per
 * user (the gesture password), each stored as JSON in the "shared_info" preferences so they
 * outlive the process. A stored user means signed in; MyApplication.isLand follows it.
 */
public class SharedInfo {

	private static final String FILE = "shared_info";
	private static final String KEY_USER = "user_info";
	private static final String KEY_ACCOUNT = "account_info";
	private static final String KEY_FIRST = "is_first";
	private static final String KEY_RELATED = "user_related_";

	private static SharedInfo instance;

	private final Gson gson = new Gson();

	public static synchronized SharedInfo getInstance() {
		if (instance == null) {
			instance = new SharedInfo();
		}
		return instance;
	}

	/** The preferences of the running application, fetched each time (the platform caches them). */
	private SharedPreferences sp() {
		return MyApplication.getInstance().getSharedPreferences(FILE, Context.MODE_PRIVATE);
	}

	/** The signed-in user, or null when nobody is signed in. */
	public RUserInfoBean getUserInfoBean() {
		return read(KEY_USER, RUserInfoBean.class);
	}

	/** Signs the user in; null signs out. */
	public void setUserInfoBean(RUserInfoBean userInfoBean) {
		write(KEY_USER, userInfoBean);
		MyApplication.getInstance().isLand = userInfoBean != null;
	}

	public void setAccountBean(RAccountBean accountBean) {
		write(KEY_ACCOUNT, accountBean);
	}

	/** The first-run flags, a new bean until one is stored. */
	public IsFristBean getIsFrist() {
		IsFristBean bean = read(KEY_FIRST, IsFristBean.class);
		return bean != null ? bean : new IsFristBean();
	}

	public void setIsFrist(IsFristBean bean) {
		write(KEY_FIRST, bean);
	}

	/** The signed-in user's value of this type, or defValue when none is stored or nobody is signed in. */
	public <T> T getUserRelated(Class<T> clazz, T defValue) {
		String key = relatedKey(clazz);
		T value = key == null ? null : read(key, clazz);
		return value != null ? value : defValue;
	}

	/** Stores the value for the signed-in user, under its type; nothing when nobody is signed in. */
	public void putUserRelated(Object value) {
		String key = relatedKey(value.getClass());
		if (key != null) {
			write(key, value);
		}
	}

	public void removeUserRelated(Class<?> clazz) {
		String key = relatedKey(clazz);
		if (key != null) {
			write(key, null);
		}
	}

	/** The key of a per-user value: the type and the user_id of the stored user, or null when none. */
	private String relatedKey(Class<?> clazz) {
		String user = sp().getString(KEY_USER, null);
		if (user == null) {
			return null;
		}
		JsonElement id = JsonParser.parseString(user).getAsJsonObject().get("user_id");
		return KEY_RELATED + clazz.getName() + "_" + (id == null ? "" : id.getAsString());
	}

	private <T> T read(String key, Class<T> clazz) {
		String json = sp().getString(key, null);
		return json == null ? null : gson.fromJson(json, clazz);
	}

	private void write(String key, Object value) {
		if (value == null) {
			sp().edit().remove(key).commit();
		} else {
			sp().edit().putString(key, gson.toJson(value)).commit();
		}
	}
}
