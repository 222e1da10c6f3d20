/*
 * Binds the frag_login layout: the same top bar and action bar fields found in the other screen
 * holders, plus one custom LoginView from com.rd.app.customview. As elsewhere, @ViewInject matches
 * each field to a view id and getRId returns the layout. The holder's name differs from the layout
 * it points at, so search for R.layout.frag_login when tracing which XML this holder reads.
 */
package com.rd.jkc.gen.viewholder;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.rd.app.customview.LoginView;
import com.rd.framework.annotation.ViewInject;
import com.rd.framework.viewholder.AbstractViewHolder;
import com.rd.jkc.R;

/** 登录集合 */
public class Discarded_Frag_login extends AbstractViewHolder {
	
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
     * The only field of a custom view type; all the others are stock Android widgets.
     */
    @ViewInject(rid = R.id.login_lv)
	public LoginView login_lv;

	@Override
	public final int getRId() {
		return R.layout.frag_login;
	}

}
