/*
 * Holds startup configuration as a list of nid and value string pairs. Looking up a value by nid
 * is left to the caller, and duplicate nids are not merged here.
 */
package com.rd.app.bean.r;

import java.util.List;

/**
 * 启动初始化数据
 */
public class RAppInitBean {

    private List<ConfigListBean> configList;

    public List<ConfigListBean> getConfigList() {
        return configList;
    }

    public static class ConfigListBean {

        private String nid;
        private String value;

        public String getNid() {
            return nid;
        }

        public String getValue() {
            return value;
        }
    }
}
