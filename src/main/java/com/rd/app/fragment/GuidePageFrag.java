/*
 * First-run guide built without a ViewPager: each of the four backgrounds in loading gets its own
 * guide_page view, and the views are stacked into a HorizontalPager. Each screen also gets a row
 * of page dots in which its own dot is focused. The pager then replaces the host activity's whole
 * content view. Only the last screen reacts to a click. The click starts MainTabAct with the
 * extras read from the launching intent, marks the first-run flag false in SharedInfo and finishes
 * the activity.
 */
package com.rd.app.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.rd.app.activity.MainTabAct;
import com.rd.app.bean.IsFristBean;
import com.rd.app.custom.SharedInfo;
import com.rd.app.customview.three.HorizontalPager;
import com.rd.jkc.R;
import com.rd.jkc.gen.viewholder.Guide_page;

import java.util.ArrayList;
import java.util.List;

public class GuidePageFrag extends BasicFragment<Guide_page> {
    private ImageView pointer;
    private ViewGroup group;
    private ImageView[] pointers;
    private List<Integer> images = new ArrayList<Integer>();
    private int[] loading = {R.drawable.guide_ones, R.drawable.guide_twos, R.drawable.guide_threes, R.drawable.guide_fours};
    private View view;
    private LayoutInflater inflater;
    private String guida;
    private String picpath;
    private String targeturl;
    private String comments;
    private String second;
    private long data_getime;
    private int count;

    /**
     * Does nothing on a switch; each screen's dots are set once when it is built and never
     * updated.
     */
    private final HorizontalPager.OnScreenSwitchListener onScreenSwitchListener = new HorizontalPager.OnScreenSwitchListener() {

        @Override
        public void onScreenSwitched(int screen) {
        }
    };

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Built on the application context and filled in the loop below.
        final HorizontalPager realViewSwitcher = new HorizontalPager(getActivity().getApplicationContext());
        Intent intent = getActivity().getIntent();
        guida = intent.getStringExtra("guida");
        picpath = intent.getStringExtra("picpath");
        targeturl = intent.getStringExtra("targeturl");
        comments = intent.getStringExtra("comments");
        second = intent.getStringExtra("second");
        data_getime = Long.parseLong(intent.getStringExtra("data_getime"));
        if ((intent.getStringExtra("second")) != null) {
            // count is one more than the "second" extra, for example "5" gives 6; without the
            // extra it is 4.
            count = (Integer.parseInt(intent.getStringExtra("second")) + 1);
        } else {
            count = 4;
        }

        // One screen per entry in loading, with i as that screen's index.
        for (int i = 0; i < loading.length; i++) {
            inflater = LayoutInflater.from(getActivity());
            // A new view is inflated each pass; the fields view and inflater only ever hold the
            // latest one.
            view = inflater.inflate(R.layout.guide_page, null);
            view.setBackgroundResource(loading[i]);
            // Only the last index, 3 with four images, gets the click that leaves the guide.
            if (i == loading.length - 1) {
                view.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View arg0) {

                        Intent intent = new Intent(getActivity(), MainTabAct.class);
                        intent.putExtra("guida", "活动");
                        intent.putExtra("picpath", picpath);
                        intent.putExtra("targeturl", targeturl);
                        intent.putExtra("comments", comments);
                        intent.putExtra("second", second);
                        intent.putExtra("data_getime", data_getime + "");
                        GuidePageFrag.this.startActivity(intent);
                        IsFristBean first = SharedInfo.getInstance().getIsFrist();
                        first.setFirst(false);
                        SharedInfo.getInstance().setIsFrist(first);
                        getActivity().finish();

                    }
                });
            } else {
                view.setOnClickListener(null);
            }
            // The index_tabiv view inside this screen's layout is cast to a ViewGroup, and the
            // dots are appended to it.
            group = (ViewGroup) view.findViewById(R.id.index_tabiv);
            // A new array is made for each screen, so after the loop pointers holds only the last
            // screen's dots.
            pointers = new ImageView[loading.length];
            for (int m = 0; m < loading.length; m++) {
                pointer = new ImageView(getActivity());
                RelativeLayout.LayoutParams ps = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
                // setMargins takes pixels, so each dot has 50 px on its left and right.
                ps.setMargins(50, 0, 50, 0);
                pointer.setLayoutParams(ps);
                pointers[m] = pointer;
                // The dot matching this screen's index is focused: on screen 2, the third dot
                // shows ic_page_indicator_focused and the others show ic_page_indicator.
                if (m == i) {
                    pointers[m].setBackgroundResource(R.drawable.ic_page_indicator_focused);
                } else {
                    pointers[m].setBackgroundResource(R.drawable.ic_page_indicator);
                }
                group.addView(pointers[m]);
            }

            realViewSwitcher.addView(view);
        }
        // setContentView swaps out the activity's whole layout for the pager, including the view
        // this fragment was inflated into.
        getActivity().setContentView(realViewSwitcher);
        realViewSwitcher.setOnScreenSwitchListener(onScreenSwitchListener);
    }
}
