/*
 * Binds invest_succeed: getRId names the layout, and each @ViewInject field names its view id. The
 * title bar and result ids match Invest_Recharge_succeed's, but the two holders bind those same
 * names from different layouts.
 */
package com.rd.jkc.gen.viewholder;

import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.rd.framework.annotation.ViewInject;
import com.rd.framework.viewholder.AbstractViewHolder;
import com.rd.jkc.R;

/**
 * 投资成功: the title bar, the amount, the status line and the two buttons.
 */
public class Invest_succeed extends AbstractViewHolder {
    @ViewInject(rid = R.id.include_iv_left)
    public ImageView include_iv_left;
    @ViewInject(rid = R.id.actionbar_tv_title)
    public TextView actionbar_tv_title;
    @ViewInject(rid = R.id.actionbar_ll_right)
    public LinearLayout actionbar_ll_right;
    @ViewInject(rid = R.id.actionbar_tv_right)
    public TextView actionbar_tv_right;
    @ViewInject(rid = R.id.include_iv_right)
    public ImageView include_iv_right;
    @ViewInject(rid = R.id.invest_amount)
    public TextView invest_amount;
    @ViewInject(rid = R.id.succeed_status_tv)
    public TextView succeed_status_tv;
    @ViewInject(rid = R.id.continue_btn)
    public Button continue_btn;
    @ViewInject(rid = R.id.look_detail_btn)
    public Button look_detail_btn;

    /**
     * getRId is final, so a subclass can't swap the layout away from the ids bound above.
     */
    @Override
    public final int getRId() {
        return R.layout.invest_succeed;
    }
}
