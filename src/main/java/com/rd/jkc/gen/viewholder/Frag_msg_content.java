/*
 * Holds typed references into the frag_msg_content layout: getRId reports which layout the holder
 * describes, and each public field is paired with one view id through its ViewInject annotation.
 * Nothing in the class assigns the fields, so each one stays null until code outside sets it, and
 * none should be read before then.
 */
package com.rd.jkc.gen.viewholder;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.rd.framework.annotation.ViewInject;
import com.rd.framework.viewholder.AbstractViewHolder;
import com.rd.jkc.R;

public class Frag_msg_content extends AbstractViewHolder
{
	/**
	 * Declared final, so no subclass can report a different layout.
	 */
	@Override
	public final int getRId()
	{
	return R.layout.frag_msg_content;
	}
	
	/**
	 * The thirteen fields from include_ll_top through include_ll_record form a header set. The
	 * same ids appear in several holders of this package.
	 */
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
	 * Only these two TextViews go beyond the header set. They are bare references with no behavior
	 * added here.
	 */
	@ViewInject(rid=R.id.msg_content_tv_time)
	public TextView msg_content_tv_time;
	@ViewInject(rid=R.id.msg_content_tv_content)
	public TextView msg_content_tv_content;
					}
