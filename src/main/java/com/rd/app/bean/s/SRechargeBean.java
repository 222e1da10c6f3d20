package com.rd.app.bean.s;

/**
 * 充值请求
 */
public class SRechargeBean {
}
