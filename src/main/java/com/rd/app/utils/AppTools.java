package com.rd.app.utils;

import android.content.pm.PackageManager;
import android.text.TextUtils;
import android.widget.Toast;

import com.rd.app.custom.MyApplication;
import com.rd.app.net.NetUtils;

import org.json.JSONArray;

import java.lang.reflect.Field;
import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.util.LinkedHashSet;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 常用工具: messages, input checks, number and time formats, the request signature.
 */
public class AppTools {

	private static final Pattern IMG_SRC = Pattern.compile("<img[^>]*?src\\s*=\\s*['\"]([^'\"]+)['\"][^>]*>",
			Pattern.CASE_INSENSITIVE);
	private static final Pattern IMG_TAG = Pattern.compile("<img[^>]*>", Pattern.CASE_INSENSITIVE);

	/** Shows msg to the user as a short toast. */
	public static void toast(String msg) {
		Toast.makeText(MyApplication.getInstance(), msg, Toast.LENGTH_SHORT).show();
	}

	/** 签名 for a timestamp, as NetUtils.getSign makes it. */
	public static String httpPermission(long ts) {
		return NetUtils.getSign(String.valueOf(ts));
	}

	/** versionName of the app, sent as versionNumber with requests. */
	public static String getVersion() {
		MyApplication app = MyApplication.getInstance();
		try {
			return app.getPackageManager().getPackageInfo(app.getPackageName(), 0).versionName;
		} catch (PackageManager.NameNotFoundException e) {
			return "";
		}
	}

	/** The id of the field called name in a generated R class (R.drawable.class, ...), or 0. */
	public static int getResId(String name, Class<?> c) {
		try {
			Field field = c.getField(name);
			return field.getInt(null);
		} catch (Exception e) {
			return 0;
		}
	}

	/** 非空: not null and not only blanks. */
	public static boolean checkStringNoNull(String str) {
		return str != null && str.trim().length() > 0;
	}

	/** 手机号: 11 digits starting 13 to 19. */
	public static boolean checkMobile(String mobile) {
		return mobile != null && mobile.matches("1[3-9]\\d{9}");
	}

	public static boolean checkEmail(String email) {
		return email != null && email.matches("[\\w.+-]+@[A-Za-z0-9-]+(\\.[A-Za-z0-9-]+)*\\.[A-Za-z]{2,}");
	}

	/** 登录密码: 8 to 16 letters and digits, with at least one of each. */
	public static boolean checkPwd(String pwd) {
		return pwd != null && pwd.matches("(?=.*\\d)(?=.*[A-Za-z])[A-Za-z0-9]{8,16}");
	}

	/** An amount in plain digits with two decimals, never in E notation: 1.0E7 gives "10000000.00". */
	public static String scienceTurnNum(double number) {
		DecimalFormat format = new DecimalFormat("0.00");
		format.setRoundingMode(RoundingMode.HALF_UP);
		return format.format(number);
	}

	/** A time in milliseconds in a SimpleDateFormat pattern. */
	public static String timestampTotime(long time, String pattern) {
		return MathUtils.timestampTotime(time, pattern);
	}

	/**
	 * 预期收益 of tender yuan at apr percent a year over time months (days when isDay), by repayment
	 * style: 1 按月分期 (equal monthly instalments of principal and interest) earns the interest of
	 * the instalments; every other style earns simple interest, a 360-day year for day terms. Two
	 * decimals; "0.00" when a figure is not a number.
	 */
	public static String calculate(String apr, String time, String tender, int repaymentType, boolean isDay) {
		double interest;
		try {
			double rate = Double.parseDouble(apr) / 100;
			double period = Double.parseDouble(time);
			double money = Double.parseDouble(tender);
			if (isDay) {
				interest = money * rate * period / 360;
			} else if (repaymentType == 1 && rate > 0 && period > 0) {
				double monthRate = rate / 12;
				double pow = Math.pow(1 + monthRate, period);
				interest = money * monthRate * pow / (pow - 1) * period - money;
			} else {
				interest = money * rate * period / 12;
			}
		} catch (NumberFormatException e) {
			interest = 0;
		}
		return scienceTurnNum(interest);
	}

	/** The html text without its <img> tags, for Html.fromHtml. */
	public static String getStr(String html) {
		return html == null ? "" : IMG_TAG.matcher(html).replaceAll("");
	}

	/** The src addresses of the <img> tags in html, in order, each once. */
	public static Set<String> getImgStr(String html) {
		Set<String> set = new LinkedHashSet<String>();
		if (!TextUtils.isEmpty(html)) {
			Matcher m = IMG_SRC.matcher(html);
			while (m.find()) {
				set.add(m.group(1));
			}
		}
		return set;
	}

	/**
	 * The rows loaded so far with one more page of a list: page 1, or a first answer, replaces
	 * them; a later page is appended to them.
	 */
	public static JSONArray addPage(JSONArray rows, JSONArray page, int pageNumber) {
		if (pageNumber <= 1 || rows == null) {
			return page;
		}
		for (int i = 0; i < page.length(); i++) {
			rows.put(page.opt(i));
		}
		return rows;
	}
}
