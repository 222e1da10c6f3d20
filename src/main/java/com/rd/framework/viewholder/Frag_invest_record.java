/*
 * Holds the views of the invite record layout: ReflectUtils.injectViewHolder creates it, inflates
 * the layout getRId names, and sets each @ViewInject field to the view with that id in the
 * inflated tree.
 */
package com.rd.framework.viewholder;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.rd.framework.annotation.ViewInject;
import com.rd.jkc.R;

import library.PullToRefreshListView;

/**
 * 邀请记录 (InviteRecordFrag): the title bar, the column heads over a pull-to-refresh list, and
 * the QR code image. Not the record holder of the same name in com.rd.jkc.gen.viewholder.
 */
public class Frag_invest_record extends AbstractViewHolder {

	/**
	 * Title bar: left and right icons, title and right-hand text.
	 */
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

	/**
	 * Column heads above the list; a field stays null when its id is missing from the layout, as
	 * findViewById then returns null.
	 */
	@ViewInject(rid = R.id.title_ser)
	public LinearLayout title_ser;
	@ViewInject(rid = R.id.invest_project_tv)
	public TextView invest_project_tv;
	@ViewInject(rid = R.id.invest_time_tv)
	public TextView invest_time_tv;
	@ViewInject(rid = R.id.invest_type_tv)
	public TextView invest_type_tv;
	@ViewInject(rid = R.id.invest_amount_tv)
	public TextView invest_amount_tv;
	@ViewInject(rid = R.id.jifen)
	public TextView jifen;
	@ViewInject(rid = R.id.invest_listview)
	public PullToRefreshListView invest_listview;
	@ViewInject(rid = R.id.iv_invite_record)
	public ImageView iv_invite_record;

	/**
	 * Final, so a subclass cannot point the holder at a layout whose ids differ from these fields.
	 */
	@Override
	public final int getRId() {
		return R.layout.frag_invite_record;
	}

}
