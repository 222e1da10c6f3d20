/*
 * Binds the frag_my_record layout to public fields through ViewInject ids, with getRId reporting
 * the layout. After the shared header block it carries a MagicIndicator and a ViewPager, named
 * magic_indicator_my_order and vp_my_order. The holder only stores the references.
 */
package com.rd.jkc.gen.viewholder;

import android.support.v4.view.ViewPager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.rd.framework.annotation.ViewInject;
import com.rd.framework.viewholder.AbstractViewHolder;
import com.rd.jkc.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class Frag_my_record extends AbstractViewHolder
{
	/**
	 * Final, so this holder always reports frag_my_record.
	 */
	@Override
	public final int getRId()
	{
	return R.layout.frag_my_record;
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
										
	/**
	 * The indicator and the pager are independent fields; this class does not wire one to the
	 * other.
	 */
	@ViewInject(rid=R.id.magic_indicator_my_order)
	public MagicIndicator magic_indicator_my_order;
	@ViewInject(rid=R.id.vp_my_order)
	public ViewPager vp_my_order;
					}
