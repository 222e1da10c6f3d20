/*
 * First-run guide that pages through four full-screen images and leaves through a button shown
 * only on the last page. onActivityCreated copies the launching intent's extras into fields and
 * then calls initView. initView builds the page list, a touch listener for the index_tabiv button
 * and a page-change listener. Touching the button shows the pressed image while the finger is
 * down. Releasing it starts MainTabAct with the saved extras, marks the first-run flag false in
 * SharedInfo and finishes the host activity. The page-change listener shows the button only while
 * the pager rests on the last page.
 */
package com.rd.app.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.rd.app.activity.MainTabAct;
import com.rd.app.bean.IsFristBean;
import com.rd.app.custom.SharedInfo;
import com.rd.app.customview.three.HorizontalPager;
import com.rd.jkc.R;
import com.rd.jkc.gen.viewholder.Guide_Noving_Stratpage;

import java.util.ArrayList;
import java.util.List;

public class GuideMovingStartFrag extends BasicFragment<Guide_Noving_Stratpage> {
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
    private List<Integer> imageReslist = new ArrayList<>();
    private List<Fragment> fragments = new ArrayList<>();

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        HorizontalPager realViewSwitcher = new HorizontalPager(getActivity().getApplicationContext());
        Intent intent = getActivity().getIntent();
        guida = intent.getStringExtra("guida");
        picpath = intent.getStringExtra("picpath");
        targeturl = intent.getStringExtra("targeturl");
        comments = intent.getStringExtra("comments");
        second = intent.getStringExtra("second");
        // Parsed to long here and turned back into a string when it is forwarded to MainTabAct.
        data_getime = Long.parseLong(intent.getStringExtra("data_getime"));
        // count is one more than the "second" extra, so "3" gives 4; without the extra it is also
        // 4.
        if ((intent.getStringExtra("second")) != null) {
            count = (Integer.parseInt(intent.getStringExtra("second")) + 1);
        } else {
            count = 4;
        }
        initView();
    }

    /**
     * 初始化图片资源
     */
    private void initView() {
        // The order here is the page order, and MyPagerAdapter takes its count from this list, so
        // there are four pages at positions 0 to 3.
        imageReslist.add(R.drawable.guide_ones);
        imageReslist.add(R.drawable.guide_twos);
        imageReslist.add(R.drawable.guide_threes);
        imageReslist.add(R.drawable.guide_fours);
        // These fragments back MyFragmentPagerAdapter by index, in the same order as the images.
        fragments.add(new Fragment0ne());
        fragments.add(new FragmentTwo());
        fragments.add(new FragmentThree());
        fragments.add(new FragmentFour());
        getViewHolder().index_tabiv.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // On finger down the plain button is hidden and index_tabiv_slpan is shown in its
                // place as the pressed look. On finger up the guide is left.
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        getViewHolder().index_tabiv.setVisibility(View.GONE);
                        getViewHolder().index_tabiv_slpan.setVisibility(View.VISIBLE);
                        break;
                    case MotionEvent.ACTION_UP:
                        // guida is always sent as the literal "活动", whatever came in; the other
                        // extras are passed on as received.
                        Intent intent = new Intent(getActivity(), MainTabAct.class);
                        intent.putExtra("guida", "活动");
                        intent.putExtra("picpath", picpath);
                        intent.putExtra("targeturl", targeturl);
                        intent.putExtra("comments", comments);
                        intent.putExtra("second", second);
                        intent.putExtra("data_getime", data_getime + "");
                        GuideMovingStartFrag.this.startActivity(intent);
                        // The IsFristBean is read, changed and written back through setIsFrist so
                        // the first-run state is stored. This happens after MainTabAct is started
                        // and before the activity finishes.
                        IsFristBean first = SharedInfo.getInstance().getIsFrist();
                        first.setFirst(false);
                        SharedInfo.getInstance().setIsFrist(first);
                        getActivity().finish();
                        break;
                    default:
                        break;
                }
                // Returning true consumes ACTION_DOWN, which is what makes the listener receive
                // the ACTION_UP that leaves the guide.
                return true;
            }

        });
        getViewHolder().index_tabPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                // position is the left-most visible page, so it equals 3 only while the pager
                // rests on the fourth image. Swiping back from it gives 2 and hides the button
                // again. The 3 is tied to the four-image list.
                if (position == 3) {
                    getViewHolder().index_tabiv_slpan.setVisibility(View.GONE);
                    getViewHolder().index_tabiv.setVisibility(View.VISIBLE);
                } else {
                    // Both the button and its pressed image are hidden on every other page.
                    getViewHolder().index_tabiv.setVisibility(View.GONE);
                    getViewHolder().index_tabiv_slpan.setVisibility(View.GONE);
                }
            }

            @Override
            public void onPageSelected(int position) {

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        MyPagerAdapter adapter = new MyPagerAdapter();
        getViewHolder().index_tabPager.setAdapter(adapter);

    }

    /**
     * Hands out the prepared fragments by index and reports their count.
     */
    class MyFragmentPagerAdapter extends FragmentStatePagerAdapter {

        public MyFragmentPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int i) {
            return fragments.get(i);
        }

        @Override
        public int getCount() {
            return fragments.size();
        }
    }

    /**
     * Makes one ImageView per page from imageReslist, stretched with FIT_XY to fill the pager.
     */
    class MyPagerAdapter extends PagerAdapter {

        @Override
        public int getCount() {
            return imageReslist.size();
        }

        @Override
        public boolean isViewFromObject(View arg0, Object arg1) {
            // instantiateItem returns the ImageView itself as the page key, so an identity check
            // matches a page to its view.
            return arg0 == arg1;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            Integer currentImgeResID = imageReslist.get(position);
            ImageView imageView = new ImageView(getActivity());
            imageView.setImageResource(currentImgeResID);
            imageView.setScaleType(ImageView.ScaleType.FIT_XY);
            container.addView(imageView);
            return imageView;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            // Removes the same ImageView that was added, so a page is rebuilt when it comes back
            // into range.
            container.removeView((View) object);
        }
    }

}
