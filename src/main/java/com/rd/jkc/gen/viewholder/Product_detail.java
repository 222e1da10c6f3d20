/*
 * Holds references to the views of the product_detail layout as public fields. Each field carries
 * a ViewInject annotation naming its view id, and getRId reports the layout id. The class does no
 * lookup, inflation or logic of its own, so filling the fields is left to whatever reads the
 * annotations and getRId.
 */
package com.rd.jkc.gen.viewholder;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.rd.app.customview.ProductDetailHeader;
import com.rd.framework.annotation.ViewInject;
import com.rd.framework.viewholder.AbstractViewHolder;
import com.rd.jkc.R;

/**
 * Nothing inside the class reads or writes these fields, which would otherwise draw unused
 * warnings.
 */
@SuppressWarnings("unused")
public class Product_detail extends AbstractViewHolder {
    /**
     * The field type is fixed here while the real view comes from the layout XML. The view under
     * each id must therefore be assignable to the declared type, so changing a view's class in the
     * XML means changing the type here too.
     */
    @ViewInject(rid = R.id.ll_product_detaile)
    public LinearLayout ll_product_detaile;
    @ViewInject(rid = R.id.actionbar_ll_left)
    public LinearLayout actionbar_ll_left;
    @ViewInject(rid = R.id.actionbar_tv_title)
    public TextView actionbar_tv_title;
    @ViewInject(rid = R.id.actionbar_ll_right)
    public LinearLayout actionbar_ll_right;
    @ViewInject(rid = R.id.actionbar_tv_right)
    public TextView actionbar_tv_right;

    /**
     * ProductDetailHeader is a custom view type, so the layout must use that class or a subclass
     * for header_view.
     */
    @ViewInject(rid = R.id.header_view)
    public ProductDetailHeader header_view;
    @ViewInject(rid = R.id.product_detail_collean)
    public TextView product_detail_collean;

    /**
     * This item and the know_project and invest_safe items are RelativeLayouts, each grouped with
     * an arrow ImageView. The arrow ids are numbered arrow2, arrow and arrow3, out of field order,
     * so match each arrow by its id.
     */
    @ViewInject(rid = R.id.invest_record_item)
    public RelativeLayout invest_record_item;
    @ViewInject(rid = R.id.invest_number)
    public TextView invest_number;
    @ViewInject(rid = R.id.arrow2)
    public ImageView arrow2;

    @ViewInject(rid = R.id.invest_amount_between_tv)
    public TextView invest_amount_between_tv;
    @ViewInject(rid = R.id.invest_time_tv)
    public TextView invest_time_tv;
    @ViewInject(rid = R.id.repay_way_tv)
    public TextView repay_way_tv;
    @ViewInject(rid = R.id.invest_award_tv)
    public TextView invest_award_tv;

    @ViewInject(rid = R.id.know_project_item)
    public RelativeLayout know_project_item;
    @ViewInject(rid = R.id.arrow)
    public ImageView arrow;

    @ViewInject(rid = R.id.invest_safe_item)
    public RelativeLayout invest_safe_item;
    @ViewInject(rid = R.id.arrow3)
    public ImageView arrow3;

    /**
     * invest_btn is typed TextView. A Button in the layout still fits because Button extends
     * TextView, but only TextView methods are reachable without a cast.
     */
    @ViewInject(rid = R.id.bottom_ll)
    public LinearLayout bottom_ll;
    @ViewInject(rid = R.id.invest_btn)
    public TextView invest_btn;
    @ViewInject(rid = R.id.calculator_iv)
    public ImageView calculator_iv;

    /**
     * The include_* group repeats with the same ids and types in several other holders of this
     * package, so renaming one of those ids has to be carried through each of them.
     */
    @ViewInject(rid = R.id.include_rl_bar)
    public RelativeLayout include_rl_bar;
    @ViewInject(rid = R.id.include_ll_top)
    public LinearLayout include_ll_top;
    @ViewInject(rid = R.id.include_tv_tab1)
    public TextView include_tv_tab1;
    @ViewInject(rid = R.id.include_tv_tab2)
    public TextView include_tv_tab2;
    @ViewInject(rid = R.id.include_iv_left)
    public ImageView include_iv_left;
    @ViewInject(rid = R.id.include_iv_right)
    public ImageView include_iv_right;
    @ViewInject(rid = R.id.include_ll_record)
    public LinearLayout include_ll_record;
    @ViewInject(rid = R.id.include_iv_btn)
    public ImageView include_iv_btn;
    @ViewInject(rid = R.id.include_tv_cancel)
    public TextView include_tv_cancel;

    @ViewInject(rid = R.id.mid_ll)
    public LinearLayout mid_ll;

    /**
     * Final, so subclasses cannot swap the layout. R.id constants are app-wide, so the compiler
     * cannot catch an id above that is missing from product_detail.
     */
    @Override
    public final int getRId() {
        return R.layout.product_detail;
    }
}
