/*
 * Holds only the LinearLayout image_container, which gives code a single container view inside
 * R.layout.product_details_info.
 */
package com.rd.jkc.gen.viewholder;

import android.widget.LinearLayout;

import com.rd.framework.annotation.ViewInject;
import com.rd.framework.viewholder.AbstractViewHolder;
import com.rd.jkc.R;

/**
 * 产品详情
 * 
 */
public class product_details_info extends AbstractViewHolder {

    @ViewInject(rid = R.id.image_container)
    public LinearLayout image_container;

    @Override
    public final int getRId() {
        return R.layout.product_details_info;
    }

}
