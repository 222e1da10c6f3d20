package com.rd.app.fragment;

/**
 * 开通存管账户 page (from DredgeDepositFrag): a depository page ended through the same bridge as
 * WebViewJSCallBackFrag; DredgeDepositFrag closes when it returns.
 */
public class WebViewRealNameFrag extends WebViewJSCallBackFrag {
}
