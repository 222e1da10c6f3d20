/*
 * Stand-in for Baidu OCR's OCRError, written from its callers: why an OCR call failed.
 */
package com.baidu.ocr.sdk.exception;

public class OCRError extends Exception {

	public OCRError(String message) {
		super(message);
	}
}
