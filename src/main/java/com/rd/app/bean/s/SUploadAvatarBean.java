/*
 * Holds a local image path, which only the constructor sets, and a nid, plus token fields.
 */
package com.rd.app.bean.s;

/**
 * 上传头像请求,file为本地图片路径
 */
public class SUploadAvatarBean extends STokenBean {

    private String nid;
    private String file;

    public SUploadAvatarBean(String path) {
        this.file = path;
    }

    public void setNid(String nid) {
        this.nid = nid;
    }
}
