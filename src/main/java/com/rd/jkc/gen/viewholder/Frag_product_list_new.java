/*
 * Binds only two views of R.layout.frag_product_list_new, a MagicIndicator and a ViewPager, with
 * no action bar or include fields; getRId names that layout.
 */
package com.rd.jkc.gen.viewholder;

import android.support.v4.view.ViewPager;

import com.rd.framework.annotation.ViewInject;
import com.rd.framework.viewholder.AbstractViewHolder;
import com.rd.jkc.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class Frag_product_list_new extends AbstractViewHolder {
	@Override
	public final int getRId() {
		return R.layout.frag_product_list_new;
	}

	@ViewInject(rid = R.id.magic_indicator_tenders)
	public MagicIndicator magic_indicator_tenders;
	@ViewInject(rid = R.id.vp_tenders)
	public ViewPager vp_tenders;

}
