/*
 * Stand-in for Baidu OCR's OcrResponseResult, written from its callers: the raw JSON answer of a
 * general request.
 */
package com.baidu.ocr.sdk.model;

public class OcrResponseResult {
	private final String jsonRes;

	public OcrResponseResult(String jsonRes) {
		this.jsonRes = jsonRes;
	}

	public String getJsonRes() {
		return jsonRes;
	}
}
