/*
 * Builds the prize details screen from two fragments. It sets a header titled with the prize
 * details string whose right icon opens the customer service screen. It then places a scroll-view
 * fragment in the top container and a view-pager fragment in the bottom container in one
 * transaction.
 */
package com.rd.app.fragment;

import android.os.Bundle;
import android.support.v4.app.FragmentTransaction;
import android.view.View;

import com.rd.app.activity.CustomServicetAct;
import com.rd.framework.activity.ActivityUtils;
import com.rd.jkc.R;
import com.rd.jkc.gen.viewholder.Frag_activity_exclusive_prize_details;

public class ActivityExclusivePrizeDetailsFrag extends BasicFragment<Frag_activity_exclusive_prize_details> {

    public static final String TAG = ActivityExclusivePrizeDetailsFrag.class.getSimpleName();

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        setHeader(true, getString(R.string.prize_details), R.drawable.help, setOnRightClickListener());

        initFragment();
    }

    private void initFragment() {
        // The transaction goes through the activity's fragment manager, so both fragments are
        // attached to the activity and their container ids are looked up in its views.
        FragmentTransaction ft = getActivity().getSupportFragmentManager().beginTransaction();

        Fragment_ScrollView fragmentScrollView = new Fragment_ScrollView();
        // replace removes any fragment already in the container before adding the new one, so
        // running this again does not stack duplicates.
        ft.replace(R.id.fl_prize_details_for_free_commit_top, fragmentScrollView, "topFragment");


        Fragment_ViewPager fragment_viewPager = new Fragment_ViewPager();
        ft.replace(R.id.fl_prize_details_for_free_commit_bottom, fragment_viewPager, "bottomFragment");

        // Both replacements take effect together in this single commit.
        ft.commit();


    }

    /**
     * 为Header中的“客服”控件设置监听器
     * 点击跳转至客服界面
     */
    private View.OnClickListener setOnRightClickListener() {
        //点击进入客服页面
        return new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Called from the header's right icon; opens the customer service activity on top
                // of this one.
                ActivityUtils.push(getActivity(), CustomServicetAct.class);
            }
        };
    }
}
