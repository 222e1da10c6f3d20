/*
 * Holds the page number and page size for the sold-out list, without token fields; either stays
 * null until its setter runs.
 */
package com.rd.app.bean.s;

/**
 * 已售罄理财列表请求
 */
public class SMoneyoutSelect {

    private Integer current_page;
    private Integer page_size;

    public void setCurrent_page(Integer current_page) {
        this.current_page = current_page;
    }

    public void setPage_size(Integer page_size) {
        this.page_size = page_size;
    }
}
