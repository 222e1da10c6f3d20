/*
 * Binds help_center_detail: getRId names the layout, and each @ViewInject field names its view id.
 * These are the five shared title bar ids, followed by the answer's label and image.
 */
package com.rd.jkc.gen.viewholder;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.rd.framework.annotation.ViewInject;
import com.rd.framework.viewholder.AbstractViewHolder;
import com.rd.jkc.R;

/**
 * One help answer: the title bar, the answer text and an optional picture under it.
 */
public class Help_center_detail extends AbstractViewHolder {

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

	@ViewInject(rid = R.id.help_center_detail_label)
	public TextView help_center_detail_label;
	/**
	 * help_center_detail_iv is bound like any other field, so the ImageView must exist in the
	 * layout even for answers that show no picture.
	 */
	@ViewInject(rid = R.id.help_center_detail_iv)
	public ImageView help_center_detail_iv;

	@Override
	public final int getRId() {
		return R.layout.help_center_detail;
	}

}
