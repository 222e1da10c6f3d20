package com.rd.jkc.gen.viewholder;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.rd.framework.annotation.ViewInject;
import com.rd.framework.viewholder.AbstractViewHolder;
import com.rd.jkc.R;

/**
 * 选择银行: the title bar and one list. It shares frag_sub_two_bank with Frag_sub_bank, the branch
 * list, whose layout is the same.
 */
public class Frag_choose_bank extends AbstractViewHolder {
    @Override
    public final int getRId() {
        return R.layout.frag_sub_two_bank;
    }

    @ViewInject(rid = R.id.actionbar_ll_right)
    public LinearLayout actionbar_ll_right;
    @ViewInject(rid = R.id.actionbar_tv_right)
    public TextView actionbar_tv_right;
    @ViewInject(rid = R.id.actionbar_tv_title)
    public TextView actionbar_tv_title;
    @ViewInject(rid = R.id.include_iv_left)
    public ImageView include_iv_left;
    @ViewInject(rid = R.id.include_iv_right)
    public ImageView include_iv_right;

    @ViewInject(rid = R.id.choose_bank_list)
    public ListView choose_bank_list;
}
