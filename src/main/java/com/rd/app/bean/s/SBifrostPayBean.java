/*
 * A plan-join request on STokenBean: the plan uuid, a number of copies and a coupon id as a
 * string. Unset fields stay null.
 */
package com.rd.app.bean.s;

/**
 * 加入理财计划请求
 */
public class SBifrostPayBean extends STokenBean {

    private String uuid;
    private Integer joinCopies;
    private String uprateId;

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public void setJoinCopies(Integer joinCopies) {
        this.joinCopies = joinCopies;
    }

    public void setUprateId(String uprateId) {
        this.uprateId = uprateId;
    }
}
