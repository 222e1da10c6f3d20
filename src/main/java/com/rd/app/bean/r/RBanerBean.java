/*
 * One banner entry with a picture path, a title and an introduction field, read through getters
 * only.
 */
package com.rd.app.bean.r;

/**
 * 首页banner
 */
public class RBanerBean {

    private String picPath;
    private String introduction; //跳转url
    private String title;

    public String getPicPath() {
        return picPath;
    }

    public String getIntroduction() {
        return introduction;
    }

    public String getTitle() {
        return title;
    }
}
