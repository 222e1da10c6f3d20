/*
 * Holds one province, its code and its nested list of cities, each city a name and code pair. Only
 * getters exist, so every field stays null until it is filled from outside this class.
 */
package com.rd.app.bean;

import java.util.List;

/**
 * @describe : 省市列表bean
 */
public class ProvinceListBean {

    private String privincename;
    private String provincecode;
    private List<CityBean> city;

    public String getPrivincename() {
        return privincename;
    }

    public String getProvincecode() {
        return provincecode;
    }

    public List<CityBean> getCity() {
        return city;
    }

    public static class CityBean {

        private String cityname;
        private String citycode;

        public String getCityname() {
            return cityname;
        }

        public String getCitycode() {
            return citycode;
        }
    }
}
