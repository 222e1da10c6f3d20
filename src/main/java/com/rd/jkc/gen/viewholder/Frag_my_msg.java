/*
 * Holds the two views of the frag_my_msg layout, a SwipeRefreshLayout and an AutoLoadListView,
 * each bound by ViewInject to its id, with getRId naming that layout and no header fields.
 */
package com.rd.jkc.gen.viewholder;

import android.support.v4.widget.SwipeRefreshLayout;

import com.rd.app.customview.three.autoload.AutoLoadListView;
import com.rd.framework.annotation.ViewInject;
import com.rd.framework.viewholder.AbstractViewHolder;
import com.rd.jkc.R;

public class Frag_my_msg extends AbstractViewHolder
{
	@Override
	public final int getRId()
	{
	return R.layout.frag_my_msg;
	}
	
	@ViewInject(rid=R.id.msg_refresh)
	public SwipeRefreshLayout msg_refresh;
	@ViewInject(rid=R.id.msg_list)
	public AutoLoadListView msg_list;
					}
