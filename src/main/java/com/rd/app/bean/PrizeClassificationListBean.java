/*
 * Response listing the exclusive-activity prizes of one category: res_code and res_data with
 * lottreyList. Each entry has an id, a name, an HTML remark, a borrow amount and an image path.
 * Unlike the all-prizes list, it carries remark and picPath instead of value and picPathSmall.
 */
package com.rd.app.bean;

import java.util.List;

/**
 * @describe : 专属活动分类奖品列表bean
 */
public class PrizeClassificationListBean {

    private String res_code;
    private ResDataBean res_data;

    public String getRes_code() {
        return res_code;
    }

    public ResDataBean getRes_data() {
        return res_data;
    }

    public static class ResDataBean {

        private List<LottreyListBean> lottreyList;

        public List<LottreyListBean> getLottreyList() {
            return lottreyList;
        }

        public static class LottreyListBean {

            private long id;
            private String name;
            private String remark; //描述(html)
            /**
             * Held as a double, so checking the zero case with == holds only for an exact 0.0.
             */
            private double borrowAmount; //出借价,0为敬请期待
            private String picPath;

            public long getId() {
                return id;
            }

            public String getName() {
                return name;
            }

            public String getRemark() {
                return remark;
            }

            public double getBorrowAmount() {
                return borrowAmount;
            }

            public String getPicPath() {
                return picPath;
            }
        }
    }
}
