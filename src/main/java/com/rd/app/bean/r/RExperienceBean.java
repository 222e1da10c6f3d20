/*
 * An experience-fund entry that is Serializable with a fixed version id. Instances can be written
 * and read back while the field layout stays compatible.
 */
package com.rd.app.bean.r;

import java.io.Serializable;

/**
 * 体验金
 */
public class RExperienceBean implements Serializable {

    private static final long serialVersionUID = 1L;

    private int id;
    private String name;
    private int amount;
    /**
     * A boxed Long, so an absent expiry stays null, and unboxing it without a check throws
     * NullPointerException.
     */
    private Long expired_time;
    private int status;
    private int choose;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public int getAmount() {
        return amount;
    }

    public Long getExpired_time() {
        return expired_time;
    }

    public int getStatus() {
        return status;
    }

    public int getChoose() {
        return choose;
    }

    public void setChoose(int choose) {
        this.choose = choose;
    }
}
