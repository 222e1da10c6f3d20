/*
 * Binds frag_help_center's views: getRId names the layout, and each @ViewInject field names its id
 * there. These are the five shared title bar ids plus one ListView.
 */
package com.rd.jkc.gen.viewholder;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.rd.framework.annotation.ViewInject;
import com.rd.framework.viewholder.AbstractViewHolder;
import com.rd.jkc.R;

/**
 * 常见问题: the title bar and the list of help topics.
 */
public class Frag_help_center extends AbstractViewHolder {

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
	 * The list is bound by the generic id listview, so frag_help_center must hold a ListView with
	 * exactly that id.
	 */
	@ViewInject(rid = R.id.listview)
	public ListView listview;

	@Override
	public final int getRId() {
		return R.layout.frag_help_center;
	}

}
