/*
 * Holds the URL of an uploaded avatar image to be saved, plus token fields.
 */
package com.rd.app.bean.s;

/**
 * 保存头像地址请求
 */
public class SuploadAvatar2 extends STokenBean {

    private String imgUrl;

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }
}
