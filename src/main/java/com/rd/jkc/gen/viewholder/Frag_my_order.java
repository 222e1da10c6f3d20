/*
 * Ties the frg_my_order layout to typed fields: getRId returns that layout id, and each public
 * field names its view id through ViewInject. After the shared header set come a MyOrderView and a
 * ViewPager. The class does nothing to connect them, so any syncing between indicator_my_order and
 * the pages is done by the user of the holder.
 */
package com.rd.jkc.gen.viewholder;

import android.support.v4.view.ViewPager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.rd.app.customview.MyOrderView;
import com.rd.framework.annotation.ViewInject;
import com.rd.framework.viewholder.AbstractViewHolder;
import com.rd.jkc.R;

public class Frag_my_order extends AbstractViewHolder
{
	/**
	 * Unlike most holders here, getRId is not final, so a subclass may override it and return
	 * another layout. The fields below would still carry these same ids.
	 */
	@Override
	public int getRId()
	{
	return R.layout.frg_my_order;
	}
	
	@ViewInject(rid=R.id.include_ll_top)
	public LinearLayout include_ll_top;
	@ViewInject(rid=R.id.actionbar_ll_left)
	public LinearLayout actionbar_ll_left;
	@ViewInject(rid=R.id.actionbar_ll_right)
	public LinearLayout actionbar_ll_right;
	@ViewInject(rid=R.id.include_iv_left)
	public ImageView include_iv_left;
	@ViewInject(rid=R.id.include_iv_right)
	public ImageView include_iv_right;
	@ViewInject(rid=R.id.actionbar_tv_title)
	public TextView actionbar_tv_title;
	@ViewInject(rid=R.id.actionbar_tv_right)
	public TextView actionbar_tv_right;
	@ViewInject(rid=R.id.include_tv_tab1)
	public TextView include_tv_tab1;
	@ViewInject(rid=R.id.include_tv_tab2)
	public TextView include_tv_tab2;
	@ViewInject(rid=R.id.include_rl_bar)
	public RelativeLayout include_rl_bar;
	@ViewInject(rid=R.id.include_tv_cancel)
	public TextView include_tv_cancel;
	@ViewInject(rid=R.id.include_iv_btn)
	public ImageView include_iv_btn;
	@ViewInject(rid=R.id.include_ll_record)
	public LinearLayout include_ll_record;
										
	@ViewInject(rid=R.id.indicator_my_order)
	public MyOrderView indicator_my_order;
	@ViewInject(rid=R.id.vp_my_order)
	public ViewPager vp_my_order;
					}
