/*
 * Sets the header title to the more_ment string over the No_Ment_Holder layout and adds no other
 * behaviour.
 */
package com.rd.app.fragment;

import android.os.Bundle;

import com.rd.jkc.R;
import com.rd.jkc.gen.viewholder.No_Ment_Holder;

public class NoMentFrag extends BasicFragment<No_Ment_Holder> {
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        setHeader(true, getString(R.string.more_ment), null);
    }
}
