/*
 * Stand-in for com.pelrofen.nativelib.IDCardScan, the native ID card recogniser that
 * com.pelrofen.idcardscan.sdk calls, written from its callers. There is no native code and no
 * image reading: a frame is taken as UTF-8 text (up to its first NUL byte), one "key=value" per
 * line, the form a test makes. Keys and the line types they give:
 *   id 0, name 1, sex 2, nation 3, birthday 4, address 5   (front side, card type 0)
 *   validity 7, authority 14                               (back side, card type 2)
 * and optionally complete=1 (the card lies wholly in the frame; read only when asked to judge),
 * color=1 (a colour image) and angle=<degrees> (the frame's rotation).
 * A frame with none of the line keys (any real camera frame) gives 0 and an empty result;
 * otherwise the number of lines read is returned. Width and height are not used.
 */
package com.pelrofen.nativelib;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class IDCardScan {
	private static final List<String> KEYS = Arrays.asList("id", "name", "sex", "nation", "birthday",
			"address", "", "validity", "", "", "", "", "", "", "authority");

	public static class Result {
		public int linesNum;
		public int[] lineType = new int[0];
		public String[] lineText = new String[0];
		public int rotateAngle;
		private int cardType = -1;
		private boolean cardComplete;
		private boolean colorImage;

		public boolean isEmpty() {
			return linesNum == 0;
		}

		public int getCardType() {
			return cardType;
		}

		public boolean getCardComplete() {
			return cardComplete;
		}

		public boolean isColorImage() {
			return colorImage;
		}
	}

	public static int RecognizeCardPreview(byte[] data, int width, int height, Result result, int isJudgeCardFull) {
		String text = new String(data, StandardCharsets.UTF_8);
		int nul = text.indexOf('\0');
		List<Integer> types = new ArrayList<Integer>();
		List<String> texts = new ArrayList<String>();
		boolean front = false;
		for (String line : (nul < 0 ? text : text.substring(0, nul)).split("\n")) {
			int eq = line.indexOf('=');
			if (eq <= 0) {
				continue;
			}
			String key = line.substring(0, eq).trim();
			String value = line.substring(eq + 1).trim();
			int type = KEYS.indexOf(key);
			if (key.length() > 0 && type >= 0) {
				types.add(type);
				texts.add(value);
				front |= type <= 5;
			} else if (key.equals("complete") && isJudgeCardFull == 1) {
				result.cardComplete = value.equals("1");
			} else if (key.equals("color")) {
				result.colorImage = value.equals("1");
			} else if (key.equals("angle")) {
				result.rotateAngle = Integer.parseInt(value);
			}
		}
		result.linesNum = types.size();
		result.lineType = new int[types.size()];
		for (int i = 0; i < types.size(); i++) {
			result.lineType[i] = types.get(i);
		}
		result.lineText = texts.toArray(new String[0]);
		result.cardType = types.isEmpty() ? -1 : front ? 0 : 2;
		return types.size();
	}
}
