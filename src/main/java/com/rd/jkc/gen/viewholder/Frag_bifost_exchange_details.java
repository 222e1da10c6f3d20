/*
 * Holds typed references to the views of the frag_bifost_exchange_details layout. Each public
 * field carries a @ViewInject R.id value, and getRId returns the layout resource those ids belong
 * to. The class never assigns the fields itself, so each stays null until code outside it fills
 * them. Nothing here checks that an id really exists in that layout. There is no state beyond
 * these references and no call order of its own.
 */
package com.rd.jkc.gen.viewholder;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.rd.framework.annotation.ViewInject;
import com.rd.framework.viewholder.AbstractViewHolder;
import com.rd.jkc.R;

public class Frag_bifost_exchange_details extends AbstractViewHolder {
    /**
     * The four actionbar_ fields and the include_ fields below use the same ids and types in each
     * of these holders, so a change to that shared header markup has to be matched in all of them.
     */
    @ViewInject(rid = R.id.actionbar_ll_left)
    public LinearLayout actionbar_ll_left;
    @ViewInject(rid = R.id.actionbar_tv_title)
    public TextView actionbar_tv_title;
    @ViewInject(rid = R.id.actionbar_tv_right)
    public TextView actionbar_tv_right;
    @ViewInject(rid = R.id.actionbar_ll_right)
    public LinearLayout actionbar_ll_right;
    @ViewInject(rid = R.id.include_rl_bar)
    public RelativeLayout include_rl_bar;
    @ViewInject(rid = R.id.include_ll_top)
    public LinearLayout include_ll_top;
    @ViewInject(rid = R.id.include_iv_left)
    public ImageView include_iv_left;
    @ViewInject(rid = R.id.include_ll_record)
    public LinearLayout include_ll_record;
    @ViewInject(rid = R.id.include_tv_tab1)
    public TextView include_tv_tab1;
    @ViewInject(rid = R.id.include_tv_tab2)
    public TextView include_tv_tab2;
    @ViewInject(rid = R.id.include_tv_cancel)
    public TextView include_tv_cancel;
    @ViewInject(rid = R.id.include_iv_btn)
    public ImageView include_iv_btn;
    @ViewInject(rid = R.id.include_iv_right)
    public ImageView include_iv_right;
    /**
     * From here on the fields are specific to this screen: a prize picture, name, commit text and
     * attribute block, followed by an address area.
     */
    @ViewInject(rid = R.id.iv_bifost_exchange_details_prize_pic)
    public ImageView iv_bifost_exchange_details_prize_pic;
    @ViewInject(rid = R.id.tv_bifost_exchange_details_prize_name)
    public TextView tv_bifost_exchange_details_prize_name;
    @ViewInject(rid = R.id.tv_bifost_exchange_details_prize_commit)
    public TextView tv_bifost_exchange_details_prize_commit;
    @ViewInject(rid = R.id.ll_bifost_exchange_details_prize_describe)
    public LinearLayout ll_bifost_exchange_details_prize_describe;
    @ViewInject(rid = R.id.tv_bifost_exchange_details_prize_attribute)
    public TextView tv_bifost_exchange_details_prize_attribute;
    /**
     * Android id names are app-wide, so the confirming_the_order ids can also be used in other
     * layouts, and renaming one here renames it everywhere.
     */
    @ViewInject(rid = R.id.rl_confirming_the_order_address)
    public RelativeLayout rl_confirming_the_order_address;
    @ViewInject(rid = R.id.tv_confirming_the_order_address)
    public TextView tv_confirming_the_order_address;
    @ViewInject(rid = R.id.tv_confirming_the_order_address_name)
    public TextView tv_confirming_the_order_address_name;
    @ViewInject(rid = R.id.tv_confirming_the_order_address_phone)
    public TextView tv_confirming_the_order_address_phone;
    @ViewInject(rid = R.id.tv_confirming_the_order_address_address)
    public TextView tv_confirming_the_order_address_address;
    @ViewInject(rid = R.id.iv_confirming_the_order_arrow)
    public ImageView iv_confirming_the_order_arrow;
    @ViewInject(rid = R.id.rl_confirming_the_order_receiving_information)
    public RelativeLayout rl_confirming_the_order_receiving_information;
    @ViewInject(rid = R.id.tv_activity_exclusive_address_information)
    public TextView tv_activity_exclusive_address_information;


    /**
     * Unlike the other holders here, getRId is not final, so a subclass may return another layout,
     * which would still need every id above.
     */
    @Override
    public int getRId() {
        return R.layout.frag_bifost_exchange_details;
    }
}
