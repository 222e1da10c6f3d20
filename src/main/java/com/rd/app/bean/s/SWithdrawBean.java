package com.rd.app.bean.s;

/**
 * 提现请求
 */
public class SWithdrawBean {
}
