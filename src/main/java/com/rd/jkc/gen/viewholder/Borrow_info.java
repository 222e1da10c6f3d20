/*
 * Binds one LinearLayout, image_container, from the borrow_info layout; no child is added here,
 * and the final getRId stops subclasses from changing the layout.
 */
package com.rd.jkc.gen.viewholder;

import android.widget.LinearLayout;

import com.rd.framework.annotation.ViewInject;
import com.rd.framework.viewholder.AbstractViewHolder;
import com.rd.jkc.R;

public class Borrow_info extends AbstractViewHolder {

    @ViewInject(rid = R.id.image_container)
    public LinearLayout image_container;

    @Override
    public final int getRId() {
        return R.layout.borrow_info;
    }

}
