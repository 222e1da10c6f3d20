/*
 * Binds the two Button fields of the frag_register_success layout by view id, and getRId returns
 * that layout.
 */
package com.rd.jkc.gen;

import android.widget.Button;

import com.rd.framework.annotation.ViewInject;
import com.rd.framework.viewholder.AbstractViewHolder;
import com.rd.jkc.R;

public class Frag_register_success extends AbstractViewHolder {

	@Override
	public int getRId() {
		return R.layout.frag_register_success;
	}


    @ViewInject(rid=R.id.register_btn_dredge_deposit_continue)
	public Button register_btn_dredge_deposit_continue;

    @ViewInject(rid=R.id.register_btn_back_to_home)
	public Button register_btn_back_to_home;

}
