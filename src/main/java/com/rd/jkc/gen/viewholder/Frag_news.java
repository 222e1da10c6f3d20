/*
 * Exposes the single PullToRefreshListView of the frag_news layout, bound by ViewInject to
 * pl_nodivider_listview, with no header fields.
 */
package com.rd.jkc.gen.viewholder;

import com.rd.framework.annotation.ViewInject;
import com.rd.framework.viewholder.AbstractViewHolder;
import com.rd.jkc.R;

import library.PullToRefreshListView;

public class Frag_news extends AbstractViewHolder
{
	@Override
	public final int getRId()
	{
	return R.layout.frag_news;
	}
	
	@ViewInject(rid=R.id.pl_nodivider_listview)
	public PullToRefreshListView pl_nodivider_listview;
}
