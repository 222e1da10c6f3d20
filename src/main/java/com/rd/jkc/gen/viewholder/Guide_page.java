package com.rd.jkc.gen.viewholder;

import com.rd.framework.viewholder.AbstractViewHolder;
import com.rd.jkc.R;

/**
 * Holder for guide_page. GuidePageFrag inflates guide_page once per page itself and reads no field
 * from this holder.
 */
public class Guide_page extends AbstractViewHolder {

    @Override
    public final int getRId() {
        return R.layout.guide_page;
    }
}
