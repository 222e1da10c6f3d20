/*
 * Carries only a result code, which is null until it is filled from outside.
 */
package com.rd.app.bean;

/**
 * @describe : 保存/删除收货地址结果bean
 */
public class SaveAddressBean {

    private String res_code;

    public String getRes_code() {
        return res_code;
    }
}
