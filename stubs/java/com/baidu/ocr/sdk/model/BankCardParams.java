/*
 * Stand-in for Baidu OCR's BankCardParams, written from its callers: the bank card image to read.
 */
package com.baidu.ocr.sdk.model;

import java.io.File;

public class BankCardParams {
	private File imageFile;

	public void setImageFile(File imageFile) {
		this.imageFile = imageFile;
	}

	public File getImageFile() {
		return imageFile;
	}
}
