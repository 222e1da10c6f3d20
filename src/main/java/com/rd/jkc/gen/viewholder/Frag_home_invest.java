/*
 * Binds one product card in the home screen's investment list and fills it from a product bean.
 * setData takes each value from RProductBean, joins it with string resources read through the
 * application instance, and writes the results into the text views. setOnClickListener connects
 * only the buy button. Both methods read the injected fields, so they must run after those fields
 * have been filled.
 */
package com.rd.jkc.gen.viewholder;

import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.rd.app.bean.r.RProductBean;
import com.rd.app.custom.MyApplication;
import com.rd.framework.annotation.ViewInject;
import com.rd.framework.viewholder.AbstractViewHolder;
import com.rd.jkc.R;

public class Frag_home_invest  extends AbstractViewHolder {

    @Override
    public final int getRId() {
        return R.layout.frag_home_invest;
    }

    /**
     * Product name line.
     */
    @ViewInject(rid = R.id.home_product_tv_name)
    public TextView home_product_tv_name;

    @ViewInject(rid = R.id.hoem_product_tv_per)
    public TextView hoem_product_tv_per;

    @ViewInject(rid = R.id.hoem_product_tv_left)
    public TextView hoem_product_tv_left;

    @ViewInject(rid = R.id.hoem_product_tv_center)
    public TextView hoem_product_tv_center;

    @ViewInject(rid = R.id.home_product_tv_right)
    public TextView hoem_product_tv_right;

    /**
     * The only view that setOnClickListener wires up.
     */
    @ViewInject(rid = R.id.home_product_btn_buy)
    public Button home_product_btn_buy;

    @ViewInject(rid = R.id.home_ll_content)
    public LinearLayout home_ll_content;

    /**
     * Fills the card. Example: lowest account "100" gives "100" followed by home_invest_lowest. A
     * time limit of 3 with is_day "1" gives home_invest_limit, then "3", then app_day. Scales of
     * "45" gives home_invest_scales, then "45", then home_invest_per.
     */
    public void setData(RProductBean bean) {
        // Uses the application instance as the Context, so the strings can be resolved without an
        // Activity.
        Context con = MyApplication.getInstance();
        home_product_tv_name.setText(bean.getName());
        String per = bean.getApr();
        hoem_product_tv_per.setText(per);

        String lowest_account = bean.getLowest_account();
        hoem_product_tv_left.setText(lowest_account + con.getString(R.string.home_invest_lowest));

        String time_limit = con.getString(R.string.home_invest_limit) + bean.getTime_limit();
        // Any is_day value other than "1", including null, takes the month branch.
        if ("1".equals(bean.getIs_day())) {
            time_limit += con.getString(R.string.app_day);
        } else {
            time_limit += con.getString(R.string.app_month);
        }
        hoem_product_tv_center.setText(time_limit);

        String cent_left = con.getString(R.string.home_invest_scales) + bean.getScales() + con.getString(R.string.home_invest_per);
        hoem_product_tv_right.setText(cent_left);
    }

    /**
     * Only the buy button gets the listener; taps on the rest of the card are not handled here.
     */
    public void setOnClickListener(View.OnClickListener clickListener) {
        home_product_btn_buy.setOnClickListener(clickListener);

    }

}
