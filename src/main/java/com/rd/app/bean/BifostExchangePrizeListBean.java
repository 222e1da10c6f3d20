/*
 * Response for one page of Bifost coin exchange goods: res_code and res_data, which pairs a page
 * object with the goods on that page. Each good has an id, a virtual flag, a name, attribute and
 * description text, an image, a coin score and a stock count. A caller can compare the page it
 * requested with page.pages to decide whether more pages remain. Any missing level reads as null.
 */
package com.rd.app.bean;

import java.util.List;

/**
 * @describe : 彩虹币兑换商品列表bean
 */
public class BifostExchangePrizeListBean {

    private String res_code;
    private ResDataBean res_data;

    public String getRes_code() {
        return res_code;
    }

    public ResDataBean getRes_data() {
        return res_data;
    }

    public static class ResDataBean {

        private PageBean page;
        private List<ListBean> list;

        public PageBean getPage() {
            return page;
        }

        public List<ListBean> getList() {
            return list;
        }

        public static class PageBean {

            /**
             * Total page count, as opposed to the current page held by the page bean in the
             * activity order list.
             */
            private int pages;

            public int getPages() {
                return pages;
            }
        }

        public static class ListBean {

            private long id;
            private int isVirtual; //1虚拟商品
            private String name;
            private String attribute;
            private String description;
            private String picPath;
            private int score; //所需彩虹币
            /**
             * An absent field also yields 0, so a zero here cannot be told apart from missing
             * data.
             */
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
}
