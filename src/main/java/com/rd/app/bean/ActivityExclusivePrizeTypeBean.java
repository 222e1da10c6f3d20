/*
 * Response listing exclusive-activity prize categories: res_code plus res_data holding typeList.
 * Each entry has a long id, a name and an image path. A missing typeList reads as null, so check
 * it before iterating.
 */
package com.rd.app.bean;

import java.util.List;

/**
 * @describe : 专属活动奖品分类bean
 */
public class ActivityExclusivePrizeTypeBean {

    private String res_code;
    private ResDataBean res_data;

    public String getRes_code() {
        return res_code;
    }

    public ResDataBean getRes_data() {
        return res_data;
    }

    public static class ResDataBean {

        private List<TypeListBean> typeList;

        public List<TypeListBean> getTypeList() {
            return typeList;
        }

        public static class TypeListBean {

            private long id;
            private String name;
            private String picPath;

            public long getId() {
                return id;
            }

            public String getName() {
                return name;
            }

            public String getPicPath() {
                return picPath;
            }
        }
    }
}
