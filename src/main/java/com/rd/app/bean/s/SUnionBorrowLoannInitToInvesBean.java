/*
 * Holds the String uuid of a joint loan being invested in, plus token fields.
 */
package com.rd.app.bean.s;

/**
 * 联合贷款投资初始化请求
 */
public class SUnionBorrowLoannInitToInvesBean extends STokenBean {

    private String uuid;

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }
}
