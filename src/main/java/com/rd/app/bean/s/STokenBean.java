/*
 * Base of the signed-in requests: its two fields are filled once, from the stored user, whenever
 * any subclass is constructed.
 */
package com.rd.app.bean.s;

import com.rd.app.bean.r.RUserInfoBean;
import com.rd.app.custom.SharedInfo;

/**
 * 带登录令牌的请求实体,user_id与oauth_token取自当前登录用户,未登录时为空不提交
 */
public class STokenBean {

    private String user_id;
    private String oauth_token;

    /**
     * Runs before every subclass constructor body, so a bean built before sign-in keeps both
     * fields null even after the user signs in.
     */
    public STokenBean() {
        RUserInfoBean user = SharedInfo.getInstance().getUserInfoBean();
        if (user != null) {
            user_id = String.valueOf(user.getUser_id());
            oauth_token = user.getOauth_token();
        }
    }
}
