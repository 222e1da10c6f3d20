package com.rd.app.utils;

import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * 金额与时间的显示格式.
 */
public class MathUtils {

	/** Two decimals, rounded half up: 1234.5 gives "1234.50". */
	public static String getNumberString(double number) {
		return getNumberString(number, "0.00");
	}

	/** number in a DecimalFormat pattern, rounded half up: 12.50 with "0.##" gives "12.5". */
	public static String getNumberString(double number, String pattern) {
		DecimalFormat format = new DecimalFormat(pattern);
		format.setRoundingMode(RoundingMode.HALF_UP);
		return format.format(number);
	}

	/** A time in milliseconds in a SimpleDateFormat pattern, in the device's time zone. */
	public static String timestampTotime(long time, String pattern) {
		return new SimpleDateFormat(pattern).format(new Date(time));
	}
}
