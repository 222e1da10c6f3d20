package com.rd.app.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * 身份证号校验 (GB 11643-1999): 18 characters, a 6-digit area code, a birth date yyyyMMdd that is a
 * real past date, a 3-digit sequence number, and the ISO 7064 MOD 11-2 check character (0-9 or X).
 */
public class CheckOutIDCard {

	private static final int[] WEIGHTS = { 7, 9, 10, 5, 8, 4, 2, 1, 6, 3, 7, 9, 10, 5, 8, 4, 2 };
	private static final char[] CHECK_CODES = { '1', '0', 'X', '9', '8', '7', '6', '5', '4', '3', '2' };

	public static boolean IsIDcard(String idCard) {
		if (idCard == null || !idCard.matches("[1-9]\\d{16}[0-9Xx]")) {
			return false;
		}
		SimpleDateFormat format = new SimpleDateFormat("yyyyMMdd");
		format.setLenient(false);
		try {
			Date birth = format.parse(idCard.substring(6, 14));
			if (birth.after(new Date()) || Integer.parseInt(idCard.substring(6, 10)) < 1900) {
				return false;
			}
		} catch (ParseException e) {
			return false;
		}
		int sum = 0;
		for (int i = 0; i < 17; i++) {
			sum += (idCard.charAt(i) - '0') * WEIGHTS[i];
		}
		return Character.toUpperCase(idCard.charAt(17)) == CHECK_CODES[sum % 11];
	}
}
