/*
 * Wraps one carousel page as a single ImageView, iv_banner, bound through @ViewInject to its id in
 * R.layout.site_list_item.
 */
package com.rd.jkc.gen.viewholder;

import android.widget.ImageView;

import com.rd.framework.annotation.ViewInject;
import com.rd.framework.viewholder.AbstractViewHolder;
import com.rd.jkc.R;

/**
 * 轮播图
 */
public class site_list_item extends AbstractViewHolder {

    @ViewInject(rid = R.id.iv_banner)
    public ImageView iv_banner;

    @Override
    public int getRId() {
        return R.layout.site_list_item;
    }

}
