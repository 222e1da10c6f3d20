/*
 * Stand-in for Baidu OCR's AccessToken, written from its callers: the token the stand-in OCR
 * hands out; the callers never look inside it.
 */
package com.baidu.ocr.sdk.model;

public class AccessToken {
}
