/*
 * Binds the widgets of the birfrost_plan_listview layout to public fields, for a screen made of
 * one ListView under the top bar and action bar used by several other holders. Each field's
 * @ViewInject rid names the view id it stands for, and getRId names the layout those ids must come
 * from, so both have to agree with the same XML. Nothing in this class assigns the fields, so Java
 * leaves each one null until it is set from outside.
 */
package com.rd.jkc.gen.viewholder;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.rd.framework.annotation.ViewInject;
import com.rd.framework.viewholder.AbstractViewHolder;
import com.rd.jkc.R;

public class Bifrost_plan_pull_listview extends AbstractViewHolder {
	
	
	@ViewInject(rid = R.id.include_rl_bar)
	public RelativeLayout include_rl_bar;
	
	@ViewInject(rid = R.id.include_ll_top)
	public LinearLayout include_ll_top;
	
	@ViewInject(rid = R.id.include_ll_record)
	public LinearLayout include_ll_record;
	
	@ViewInject(rid = R.id.include_iv_left)
	public ImageView include_iv_left;
	
	@ViewInject(rid = R.id.include_tv_cancel)
	public TextView include_tv_cancel;
	
	@ViewInject(rid = R.id.include_tv_tab1)
	public TextView include_tv_tab1;
	
	@ViewInject(rid = R.id.include_tv_tab2)
	public TextView include_tv_tab2;
	
	@ViewInject(rid = R.id.include_iv_right)
    public ImageView include_iv_right;
	
	@ViewInject(rid = R.id.include_iv_btn)
    public ImageView include_iv_btn;
	
    @ViewInject(rid = R.id.actionbar_ll_left)
    public LinearLayout actionbar_ll_left;
    
    @ViewInject(rid = R.id.actionbar_tv_title)
    public TextView actionbar_tv_title;
    
    @ViewInject(rid = R.id.actionbar_ll_right)
    public LinearLayout actionbar_ll_right;

    @ViewInject(rid = R.id.actionbar_tv_right)
    public TextView actionbar_tv_right;
    
    /**
     * The only list on this screen; this class sets no adapter or items on it.
     */
    @ViewInject(rid = R.id.pl_listview)
    public ListView pl_listview;

	@Override
	public int getRId() {
		return R.layout.birfrost_plan_listview;
	}

}
