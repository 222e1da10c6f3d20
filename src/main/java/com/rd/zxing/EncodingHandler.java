/*
 * Turns text into a QR code Bitmap in a single static call. ZXing's QRCodeWriter first encodes the
 * text into a BitMatrix, and that matrix is then copied module by module into an ARGB_8888 bitmap.
 */
package com.rd.zxing;

import android.graphics.Bitmap;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import java.util.EnumMap;
import java.util.Map;

/**
 * Makes QR code images with ZXing.
 */
public final class EncodingHandler {

	/**
	 * A black on white QR code of the text (UTF-8), size by size pixels.
	 */
	public static Bitmap createQRCode(String text, int size) throws WriterException {
		Map<EncodeHintType, Object> hints = new EnumMap<EncodeHintType, Object>(EncodeHintType.class);
		hints.put(EncodeHintType.CHARACTER_SET, "UTF-8");
		BitMatrix matrix = new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, size, size, hints);
		// The sizes are read from the matrix, not from size, so the pixel array and the bitmap
		// match whatever encode returned.
		int w = matrix.getWidth();
		int h = matrix.getHeight();
		int[] pixels = new int[w * h];
		for (int y = 0; y < h; y++) {
			for (int x = 0; x < w; x++) {
				// The array is row-major: with w = 200, module (3, 2) lands at 2 * 200 + 3 = 403.
				// Set modules become opaque black and the rest opaque white.
				pixels[y * w + x] = matrix.get(x, y) ? 0xff000000 : 0xffffffff;
			}
		}
		Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
		bitmap.setPixels(pixels, 0, w, 0, 0, w, h);
		return bitmap;
	}
}
