package com.rd.app.Interface;

import com.rd.app.fragment.BasicFragment;
import com.rd.framework.viewholder.IViewHolder;

/**
 * A fragment that decides whether Back may leave its activity; it tells the activity that it is
 * the selected one when it starts.
 */
public abstract class BackHandledFragment<T extends IViewHolder> extends BasicFragment<T> {

	/** True when the activity may handle Back itself. */
	public abstract boolean onBackPressed();

	@Override
	public void onStart() {
		super.onStart();
		if (getActivity() instanceof BackHandledInterface) {
			((BackHandledInterface) getActivity()).setSelectedFragment(this);
		}
	}
}
