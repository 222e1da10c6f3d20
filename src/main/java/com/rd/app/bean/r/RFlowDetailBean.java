package com.rd.app.bean.r;

/**
 * 流转标详情
 */
public class RFlowDetailBean {
}
