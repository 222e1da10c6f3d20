package com.rd.app.fragment;

/**
 * 风险评估 page: opened with the same extras as WebViewMarkFrag ("url", "title", "close"), and shown
 * the same way.
 */
public class WebViewRiskFrag extends WebViewMarkFrag {
}
