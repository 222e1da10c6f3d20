/*
 * Stand-in for Baidu OCR's IDCardResult, written from its callers: what was read from an ID card.
 * The stand-in reads the number only; the other fields stay null.
 */
package com.baidu.ocr.sdk.model;

public class IDCardResult {
	private final String idNumber;

	public IDCardResult(String idNumber) {
		this.idNumber = idNumber;
	}

	public String getIdNumber() {
		return idNumber;
	}

	public String getName() {
		return null;
	}

	public String getGender() {
		return null;
	}

	public String getEthnic() {
		return null;
	}

	public String getAddress() {
		return null;
	}
}
