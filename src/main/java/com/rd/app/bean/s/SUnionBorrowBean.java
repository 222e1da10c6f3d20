/*
 * Holds the String uuid of a joint loan, plus the signed-in user's token fields.
 */
package com.rd.app.bean.s;

/**
 * 联合贷款详情请求
 */
public class SUnionBorrowBean extends STokenBean {

    private String uuid;

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }
}
