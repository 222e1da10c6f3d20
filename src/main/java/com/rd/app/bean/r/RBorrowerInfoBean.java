/*
 * Borrower profile fields: a birthday as a long, a province and a city as strings, and car, house,
 * education, income range, marital and work-experience statuses as int codes. This class does not
 * define what those codes mean.
 */
package com.rd.app.bean.r;

/**
 * 借款人信息
 */
public class RBorrowerInfoBean {

    /**
     * A long rather than a date type, so formatting and any age calculation are left to the
     * caller.
     */
    private long birthday;
    private int carStatus;
    private int houseStatus;
    private String province;
    private String city;
    private int education;
    private int monthIncomeRange;
    private int maritalStatus;
    private int workExperience;

    public long getBirthday() {
        return birthday;
    }

    public int getCarStatus() {
        return carStatus;
    }

    public int getHouseStatus() {
        return houseStatus;
    }

    public String getProvince() {
        return province;
    }

    public String getCity() {
        return city;
    }

    public int getEducation() {
        return education;
    }

    public int getMonthIncomeRange() {
        return monthIncomeRange;
    }

    public int getMaritalStatus() {
        return maritalStatus;
    }

    public int getWorkExperience() {
        return workExperience;
    }
}
