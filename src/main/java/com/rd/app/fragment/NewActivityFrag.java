/*
 * Sets the header title to the newbie_guide string over the New_person_point layout and adds no
 * other behaviour.
 */
package com.rd.app.fragment;

import android.os.Bundle;

import com.rd.jkc.R;
import com.rd.jkc.gen.viewholder.New_person_point;

public class NewActivityFrag extends BasicFragment<New_person_point> {
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        setHeader(true, getString(R.string.newbie_guide), null);
    }
}
