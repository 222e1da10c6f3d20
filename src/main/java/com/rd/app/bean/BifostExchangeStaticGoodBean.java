/*
 * Response for a single recommended Bifost coin exchange good: res_code, res_msg and res_data,
 * where res_data is itself the good rather than a list. Its fields match the ListBean of the
 * exchange prize list one for one. The two are separate types, though, so code that handles both
 * must read each through its own getters.
 */
package com.rd.app.bean;

/**
 * @describe : 彩虹币兑换推荐商品bean
 */
public class BifostExchangeStaticGoodBean {

    private String res_code;
    private String res_msg;
    private ResDataBean res_data;

    public String getRes_code() {
        return res_code;
    }

    public String getRes_msg() {
        return res_msg;
    }

    public ResDataBean getRes_data() {
        return res_data;
    }

    public static class ResDataBean {

        private long id;
        private int isVirtual; //1虚拟商品
        private String name;
        private String attribute;
        private String description;
        private String picPath;
        private int score; //所需彩虹币
        private int store; //库存

        public long getId() {
            return id;
        }

        public int getIsVirtual() {
            return isVirtual;
        }

        public String getName() {
            return name;
        }

        public String getAttribute() {
            return attribute;
        }

        public String getDescription() {
            return description;
        }

        public String getPicPath() {
            return picPath;
        }

        public int getScore() {
            return score;
        }

        public int getStore() {
            return store;
        }
    }
}
