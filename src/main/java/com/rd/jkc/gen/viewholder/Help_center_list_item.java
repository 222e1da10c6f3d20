/*
 * Binds help_center_list_item, a row whose only bound view is the TextView help_label.
 */
package com.rd.jkc.gen.viewholder;

import android.widget.TextView;

import com.rd.framework.annotation.ViewInject;
import com.rd.framework.viewholder.AbstractViewHolder;
import com.rd.jkc.R;

/**
 * One help topic row.
 */
public class Help_center_list_item extends AbstractViewHolder {

	@ViewInject(rid = R.id.help_label)
	public TextView help_label;

	@Override
	public final int getRId() {
		return R.layout.help_center_list_item;
	}

}
