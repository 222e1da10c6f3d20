package com.rd.app.customview.wheelView;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.os.AsyncTask;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.rd.jkc.R;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;

import cn.qqtheme.framework.entity.City;
import cn.qqtheme.framework.entity.County;
import cn.qqtheme.framework.entity.Province;

/**
 * 省市区选择：reads the areas from assets/city.json, a list of provinces
 * ({"areaName", "cities": [{"areaName", "counties": [{"areaName"}]}]}), off the main thread, then
 * shows three wheels at the bottom of the screen. execute(province, city, county) starts the
 * wheels on the first areas whose names begin with those. Confirm hands the chosen areas to the
 * callback; with the county wheel hidden, or a city without counties, the county is null.
 */
public class AddressPickTask extends AsyncTask<String, Void, JSONArray> {

	public interface Callback {
		void onAddressInitFailed();

		void onAddressPicked(Province province, City city, County county);
	}

	private final Activity mActivity;
	private Callback mCallback;
	private boolean mHideProvince;
	private boolean mHideCounty;
	private String[] mSelected = new String[0];
	private JSONArray mProvinces;
	private WheelView mProvinceWheel;
	private WheelView mCityWheel;
	private WheelView mCountyWheel;

	public AddressPickTask(Activity activity) {
		mActivity = activity;
	}

	public void setHideProvince(boolean hideProvince) {
		mHideProvince = hideProvince;
	}

	public void setHideCounty(boolean hideCounty) {
		mHideCounty = hideCounty;
	}

	public void setCallback(Callback callback) {
		mCallback = callback;
	}

	@Override
	protected JSONArray doInBackground(String... params) {
		mSelected = params;
		try {
			InputStream in = mActivity.getAssets().open("city.json");
			ByteArrayOutputStream out = new ByteArrayOutputStream();
			byte[] buffer = new byte[8192];
			int n;
			while ((n = in.read(buffer)) > 0) {
				out.write(buffer, 0, n);
			}
			in.close();
			return new JSONArray(out.toString("UTF-8"));
		} catch (Exception e) {
			e.printStackTrace();
			return null;
		}
	}

	@Override
	protected void onPostExecute(JSONArray provinces) {
		if (provinces == null || provinces.length() == 0) {
			if (mCallback != null) {
				mCallback.onAddressInitFailed();
			}
			return;
		}
		mProvinces = provinces;
		showDialog();
	}

	private static String[] names(JSONArray areas) {
		int count = areas == null ? 0 : areas.length();
		String[] names = new String[count];
		for (int i = 0; i < count; i++) {
			names[i] = areas.optJSONObject(i).optString("areaName");
		}
		return names;
	}

	/**
	 * Index of the first area whose name begins with the one the caller gave, else 0.
	 */
	private int indexOf(String[] names, int level) {
		if (level < mSelected.length && mSelected[level] != null) {
			for (int i = 0; i < names.length; i++) {
				if (names[i].startsWith(mSelected[level])) {
					return i;
				}
			}
		}
		return 0;
	}

	private JSONObject province() {
		return mProvinces.optJSONObject(mProvinceWheel.getCurrentItem());
	}

	private JSONObject city() {
		JSONArray cities = province().optJSONArray("cities");
		return cities == null ? null : cities.optJSONObject(mCityWheel.getCurrentItem());
	}

	private void fillCities() {
		String[] names = names(province().optJSONArray("cities"));
		mCityWheel.setViewAdapter(new ArrayWheelAdapter<String>(mActivity, names));
		mCityWheel.setCurrentItem(indexOf(names, 1));
		fillCounties();
	}

	private void fillCounties() {
		JSONObject city = city();
		String[] names = names(city == null ? null : city.optJSONArray("counties"));
		mCountyWheel.setViewAdapter(new ArrayWheelAdapter<String>(mActivity, names));
		mCountyWheel.setCurrentItem(indexOf(names, 2));
	}

	private void showDialog() {
		final Dialog dialog = new Dialog(mActivity, R.style.dialogStyle);
		LinearLayout root = new LinearLayout(mActivity);
		root.setOrientation(LinearLayout.VERTICAL);
		root.setBackgroundColor(Color.WHITE);
		int lineHeight = (int) (48 * mActivity.getResources().getDisplayMetrics().density);
		LinearLayout bar = new LinearLayout(mActivity);
		bar.setBackgroundColor(0xfff5f5f5);
		root.addView(bar, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, lineHeight));
		addButton(bar, R.string.app_cancle, 0xff666666, Gravity.LEFT | Gravity.CENTER_VERTICAL,
				new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						dialog.dismiss();
					}
				});
		addButton(bar, R.string.app_confirm, 0xfff09026, Gravity.RIGHT | Gravity.CENTER_VERTICAL,
				new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						dialog.dismiss();
						picked();
					}
				});
		LinearLayout wheels = new LinearLayout(mActivity);
		root.addView(wheels, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, lineHeight * 5));
		mProvinceWheel = addWheel(wheels, !mHideProvince);
		mCityWheel = addWheel(wheels, true);
		mCountyWheel = addWheel(wheels, !mHideCounty);

		String[] provinceNames = names(mProvinces);
		mProvinceWheel.setViewAdapter(new ArrayWheelAdapter<String>(mActivity, provinceNames));
		mProvinceWheel.setCurrentItem(indexOf(provinceNames, 0));
		fillCities();
		mProvinceWheel.addChangingListener(new OnWheelChangedListener() {
			@Override
			public void onChanged(WheelView wheel, int oldValue, int newValue) {
				fillCities();
			}
		});
		mCityWheel.addChangingListener(new OnWheelChangedListener() {
			@Override
			public void onChanged(WheelView wheel, int oldValue, int newValue) {
				fillCounties();
			}
		});

		dialog.setContentView(root);
		Window window = dialog.getWindow();
		window.setGravity(Gravity.BOTTOM);
		window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
		dialog.show();
	}

	private void addButton(LinearLayout bar, int textId, int color, int gravity, View.OnClickListener listener) {
		TextView button = new TextView(mActivity);
		button.setText(textId);
		button.setTextColor(color);
		button.setTextSize(16);
		button.setGravity(gravity);
		int padding = (int) (16 * mActivity.getResources().getDisplayMetrics().density);
		button.setPadding(padding, 0, padding, 0);
		button.setOnClickListener(listener);
		bar.addView(button, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1));
	}

	private WheelView addWheel(LinearLayout wheels, boolean shown) {
		WheelView wheel = new WheelView(mActivity);
		wheel.setVisibility(shown ? View.VISIBLE : View.GONE);
		wheels.addView(wheel, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1));
		return wheel;
	}

	private void picked() {
		if (mCallback == null) {
			return;
		}
		JSONObject province = province();
		JSONObject city = city();
		JSONArray counties = city == null ? null : city.optJSONArray("counties");
		JSONObject county = mHideCounty || counties == null ? null : counties.optJSONObject(mCountyWheel.getCurrentItem());
		mCallback.onAddressPicked(new Province(province.optString("areaName")),
				new City(city == null ? "" : city.optString("areaName")),
				county == null ? null : new County(county.optString("areaName")));
	}
}
