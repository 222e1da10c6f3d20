/*
 * Stand-in for Baidu OCR's OCR (com.baidu.ocr.sdk), written from its callers: no OCR service.
 * initAccessToken hands out a locally made token; recognition needs it (else OCRError).
 * Recognition reads a text file beside the image the caller hands in: the image's path with
 * ".txt" appended (photo.jpg -> photo.jpg.txt). Its first line is the bank card or ID number; for
 * a bank card an optional second line "debit" or "credit" gives the card's kind. For driving and
 * vehicle licences the whole file is the JSON answer. A missing or empty file gives an OCRError.
 * Results come back on the caller's thread before the call returns.
 */
package com.baidu.ocr.sdk;

import android.content.Context;

import com.baidu.ocr.sdk.exception.OCRError;
import com.baidu.ocr.sdk.model.AccessToken;
import com.baidu.ocr.sdk.model.BankCardParams;
import com.baidu.ocr.sdk.model.BankCardResult;
import com.baidu.ocr.sdk.model.IDCardParams;
import com.baidu.ocr.sdk.model.IDCardResult;
import com.baidu.ocr.sdk.model.OcrRequestParams;
import com.baidu.ocr.sdk.model.OcrResponseResult;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.UUID;

public class OCR {
	private static final OCR INSTANCE = new OCR();
	private String mToken;

	public static OCR getInstance() {
		return INSTANCE;
	}

	public void initAccessToken(OnResultListener<AccessToken> listener, Context context) {
		mToken = UUID.randomUUID().toString();
		listener.onResult(new AccessToken());
	}

	/** The licence for the camera's native quality control: the token, or null before init. */
	public String getLicense() {
		return mToken;
	}

	public void release() {
		mToken = null;
	}

	/** The lines of the text beside the image, trimmed; at least one. */
	private String[] readBeside(File image) throws OCRError {
		if (mToken == null) {
			throw new OCRError("access token not initialized");
		}
		File text = new File(image.getPath() + ".txt");
		try {
			String content = new String(Files.readAllBytes(text.toPath()), StandardCharsets.UTF_8).trim();
			if (content.isEmpty()) {
				throw new OCRError("nothing recognized in " + image);
			}
			return content.split("\\s*\n\\s*");
		} catch (IOException e) {
			throw new OCRError("nothing recognized in " + image + ": " + e);
		}
	}

	public void recognizeIDCard(IDCardParams params, OnResultListener<IDCardResult> listener) {
		try {
			listener.onResult(new IDCardResult(readBeside(params.getImageFile())[0]));
		} catch (OCRError e) {
			listener.onError(e);
		}
	}

	public void recognizeBankCard(BankCardParams params, OnResultListener<BankCardResult> listener) {
		try {
			String[] lines = readBeside(params.getImageFile());
			BankCardResult.BankCardType type = BankCardResult.BankCardType.Unknown;
			for (BankCardResult.BankCardType t : BankCardResult.BankCardType.values()) {
				if (lines.length > 1 && t.name().equalsIgnoreCase(lines[1])) {
					type = t;
				}
			}
			listener.onResult(new BankCardResult(lines[0], type));
		} catch (OCRError e) {
			listener.onError(e);
		}
	}

	public void recognizeDrivingLicense(OcrRequestParams params, OnResultListener<OcrResponseResult> listener) {
		recognizeGeneral(params, listener);
	}

	public void recognizeVehicleLicense(OcrRequestParams params, OnResultListener<OcrResponseResult> listener) {
		recognizeGeneral(params, listener);
	}

	private void recognizeGeneral(OcrRequestParams params, OnResultListener<OcrResponseResult> listener) {
		try {
			listener.onResult(new OcrResponseResult(android.text.TextUtils.join("\n", readBeside(params.getImageFile()))));
		} catch (OCRError e) {
			listener.onError(e);
		}
	}
}
