/*
 * Response listing Bifost coin exchange goods categories: res_code and res_data, whose list holds
 * each category's id, name and icon url.
 */
package com.rd.app.bean;

import java.util.List;

/**
 * @describe : 彩虹币兑换商品分类bean
 */
public class BifostExchangePrizeTypeBean {

    private String res_code;
    private ResDataBean res_data;

    public String getRes_code() {
        return res_code;
    }

    public ResDataBean getRes_data() {
        return res_data;
    }

    public static class ResDataBean {

        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        public static class ListBean {

            /**
             * A long, like the goods ids in the exchange prize list bean.
             */
            private long id;
            private String name;
            private String iconCls; //分类图标url

            public long getId() {
                return id;
            }

            public String getName() {
                return name;
            }

            public String getIconCls() {
                return iconCls;
            }
        }
    }
}
