/*
 * Checks the network layer against the test platform: start-up stores the addresses from the init
 * answer in the URLS preferences, and a refused request shows up only as a toast of the platform's
 * message, without reaching onData.
 */
package com.rd.app.net;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.content.SharedPreferences;

import com.lidroid.xutils.HttpUtils;
import com.lidroid.xutils.http.RequestParams;
import com.lidroid.xutils.http.client.HttpRequest;
import com.rd.app.Platform;
import com.rd.app.PlatformTestRunner;
import com.rd.app.activity.AppInitAct;
import com.rd.app.cfg.AppConfig;
import com.rd.app.custom.MyApplication;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.shadows.ShadowToast;

@RunWith(PlatformTestRunner.class)
public class NetLayerTest {

	/** Start-up reports the device through NetUtils and stores the addresses the platform answers. */
	@Test
	public void initAppStoresThePlatformsUrls() {
		MyApplication app = MyApplication.getInstance();
		SharedPreferences urls = app.getSharedPreferences("URLS", Context.MODE_PRIVATE);
		// The preferences are emptied first so that the wait below can only end on this run's
		// answer, not on an address left by an earlier test.
		urls.edit().clear().commit();
		new AppInitAct().initApp(app);
		Platform.await("the init answer", () -> urls.contains("app_bank_url"));
		assertEquals(AppConfig.URL_HOST + "page/bank.html", urls.getString("app_bank_url", null));
		assertEquals(AppConfig.URL_HOST + "page/riskTest.html", urls.getString("app_risk_test_url", null));
	}

	/** A refused request (here a wrong signature) reaches the user as the platform's res_msg. */
	@Test
	public void refusalReachesTheUserAsResMsg() {
		RequestParams params = new RequestParams();
		params.addBodyParameter("appkey", "YOUR_APP_KEY");
		params.addBodyParameter("ts", "1");
		// The signature is made from "2" while ts carries "1", so the two do not match and the
		// platform refuses.
		params.addBodyParameter("signa", NetUtils.getSign("2"));
		// A one-element array lets the anonymous callback set a flag, since it can only capture
		// effectively final locals.
		final boolean[] data = {false};
		new HttpUtils().send(HttpRequest.HttpMethod.POST, AppConfig.URL_HOST + "home/init.html", params, new EasyRequset() {
			@Override
			protected void onData(JSONObject res) {
				data[0] = true;
			}
		});
		Platform.await("the refusal", () -> "签名错误".equals(ShadowToast.getTextOfLatestToast()));
		assertEquals(false, data[0]);
	}
}
