/*
 * Has the same paging fields as the signed-in record request, but the id is a String and, without
 * STokenBean as parent, it has no token fields.
 */
package com.rd.app.bean.s;

/**
 * 联合贷款投资记录请求
 */
public class SInvestRecordUnionBorrowBean {

    private String id;
    private Integer page;
    private Integer page_size;

    public void setId(String id) {
        this.id = id;
    }

    public void setPage(Integer page) {
        this.page = page;
    }

    public void setPage_size(Integer page_size) {
        this.page_size = page_size;
    }
}
