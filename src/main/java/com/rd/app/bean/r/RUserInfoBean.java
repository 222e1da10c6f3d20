/*
 * A login result: a numeric user id, an oauth token string and the user name, all read-only.
 */
package com.rd.app.bean.r;

/**
 * 用户登录信息
 */
public class RUserInfoBean {

    private long user_id;
    private String oauth_token;
    private String username;

    public long getUser_id() {
        return user_id;
    }

    public String getOauth_token() {
        return oauth_token;
    }

    public String getUsername() {
        return username;
    }
}
