package com.rd.app.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;

import com.google.gson.Gson;
import com.rd.app.activity.LoginAct;
import com.rd.app.activity.MessageAndNoticeAct;
import com.rd.app.activity.ProductHomeDetailAct;
import com.rd.app.activity.UnionBorrowHomeDetailAct;
import com.rd.app.activity.WebViewMarkAct;
import com.rd.app.bean.r.RBanerBean;
import com.rd.app.bean.r.RNewsBean;
import com.rd.app.bean.r.RProductBean;
import com.rd.app.bean.s.STokenBean;
import com.rd.app.custom.MyApplication;
import com.rd.app.customview.ColorFlipPagerTitleView;
import com.rd.app.net.EasyRequset;
import com.rd.app.net.NetUtils;
import com.rd.app.utils.AppUtils;
import com.rd.app.utils.PicassoImageLoader;
import com.rd.framework.activity.ActivityUtils;
import com.rd.framework.reflection.ReflectUtils;
import com.rd.jkc.R;
import com.rd.jkc.gen.viewholder.Frag_home;
import com.rd.jkc.gen.viewholder.Frag_home_invest;
import com.rd.jkc.gen.viewholder.Frag_home_tenders_annular_chart;

import java.util.ArrayList;
import java.util.List;

import library.PullToRefreshBase;

import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 首页: the platform's banners in the three banner images, a red message icon while a notice is
 * unread, and the recommended products: one ring a product in the pager, named by the indicator,
 * with the row of the product in view and its buy button below. Pulling down loads all again.
 */
public class HomeFrag extends BasicFragment<Frag_home> {

	private Gson gson = new Gson();
	private List<RProductBean> products = new ArrayList<RProductBean>();
	/** The products as they came; id and uuid, which the detail screen needs, are read from here. */
	private JSONArray productArray = new JSONArray();
	private Frag_home_invest investRow;

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		initView();
		requestAll();
	}

	private void initView() {
		final Frag_home vh = getViewHolder();
		vh.pull_to_refresh_scroll_view.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
		vh.pull_to_refresh_scroll_view.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ScrollView>() {
			@Override
			public void onPullDownToRefresh(PullToRefreshBase<ScrollView> refreshView) {
				requestAll();
			}

			@Override
			public void onPullUpToRefresh(PullToRefreshBase<ScrollView> refreshView) {
			}
		});
		// One product row, refilled with the product the pager shows.
		investRow = ReflectUtils.injectViewHolder(Frag_home_invest.class, LayoutInflater.from(getActivity()), vh.ll_new_red);
		investRow.getRootView().setVisibility(View.GONE);
		vh.ll_new_red.addView(investRow.getRootView());
		investRow.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				openProduct(vh.vp_tenders.getCurrentItem());
			}
		});
		vh.vp_tenders.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
			@Override
			public void onPageSelected(int position) {
				showProduct(position);
			}
		});
		ViewPagerHelper.bind(vh.magic_indicator_tenders, vh.vp_tenders);
		vh.iv_message_and_notice.setImageResource(R.drawable.message_two);
		vh.iv_message_and_notice.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// The notices read the signed-in user, so a guest signs in first.
				ActivityUtils.push(getActivity(), MyApplication.getInstance().isLand ? MessageAndNoticeAct.class : LoginAct.class);
			}
		});
		// The pages home/init.html names (AppInitAct keeps them in the "URLS" preferences).
		vh.tv_information_disclosure.setText("信息披露");
		vh.tv_risk_assessment.setText(R.string.risk_assessment);
		vh.rl_information_disclosure.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				openConfigPage("app_information_url", "信息披露");
			}
		});
		vh.rl_risk_assessment.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				openConfigPage("app_risk_test_url", getString(R.string.risk_assessment));
			}
		});
		vh.rl_bank_line.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				openConfigPage("app_bank_url", "银行存管");
			}
		});
	}

	private void requestAll() {
		requestBanner();
		requestNotice();
		requestProducts();
	}

	/** 首页轮播: the first three banners fill the top, first and second banner images. */
	private void requestBanner() {
		NetUtils.send(AppUtils.API_BANNERLIST, null, new EasyRequset(getActivity()) {
			@Override
			protected void onData(JSONObject data) throws JSONException {
				JSONArray ja = data.getJSONArray("list");
				ImageView[] slots = {getViewHolder().home_top_banner, getViewHolder().iv_banner1, getViewHolder().iv_banner2};
				for (int i = 0; i < slots.length; i++) {
					if (i < ja.length()) {
						showBanner(slots[i], gson.fromJson(ja.get(i).toString(), RBanerBean.class));
					} else {
						slots[i].setVisibility(View.GONE);
					}
				}
			}
		});
	}

	private void showBanner(ImageView slot, final RBanerBean bean) {
		slot.setVisibility(View.VISIBLE);
		slot.setImageResource(R.drawable.banner_default);
		if (!TextUtils.isEmpty(bean.getPicPath())) {
			new PicassoImageLoader().displayImage(getActivity(), bean.getPicPath(), slot);
		}
		slot.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// introduction is the page the banner leads to; a banner without one is a picture only.
				if (!TextUtils.isEmpty(bean.getIntroduction())) {
					openPage(bean.getIntroduction(), bean.getTitle());
				}
			}
		});
	}

	/** 首页公告: the message icon turns red while one of the notices is unread (redStatus "0"). */
	private void requestNotice() {
		NetUtils.send(AppUtils.HOME_QUERY_NOTICE, new STokenBean(), new EasyRequset(getActivity()) {
			@Override
			protected void onData(JSONObject data) throws JSONException {
				JSONArray ja = data.getJSONArray("notice_list");
				boolean unread = false;
				for (int i = 0; i < ja.length(); i++) {
					RNewsBean notice = gson.fromJson(ja.get(i).toString(), RNewsBean.class);
					unread |= "0".equals(notice.getRedStatus());
				}
				getViewHolder().iv_message_and_notice.setImageResource(unread ? R.drawable.message_red_two : R.drawable.message_two);
			}
		});
	}

	/** 首页推荐产品; the pull-to-refresh view closes with this request. */
	private void requestProducts() {
		NetUtils.send(AppUtils.API_APP_NEW_PERSON, new STokenBean(),
				new EasyRequset(getActivity(), getViewHolder().pull_to_refresh_scroll_view) {
					@Override
					protected void onData(JSONObject data) throws JSONException {
						productArray = data.getJSONArray("list");
						products.clear();
						for (int i = 0; i < productArray.length(); i++) {
							products.add(gson.fromJson(productArray.get(i).toString(), RProductBean.class));
						}
						showProducts();
					}
				});
	}

	private void showProducts() {
		final Frag_home vh = getViewHolder();
		vh.vp_tenders.setAdapter(new TendersAdapter());
		CommonNavigator navigator = new CommonNavigator(getActivity());
		navigator.setAdjustMode(true);
		navigator.setAdapter(new CommonNavigatorAdapter() {
			@Override
			public int getCount() {
				return products.size();
			}

			@Override
			public IPagerTitleView getTitleView(Context context, final int index) {
				ColorFlipPagerTitleView title = new ColorFlipPagerTitleView(context, 1.0f, 0.5f);
				title.setText(products.get(index).getName());
				title.setNormalColor(getResources().getColor(R.color.gray_666));
				title.setSelectedColor(getResources().getColor(R.color.common_orange));
				title.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						vh.vp_tenders.setCurrentItem(index);
					}
				});
				return title;
			}

			@Override
			public IPagerIndicator getIndicator(Context context) {
				LinePagerIndicator indicator = new LinePagerIndicator(context);
				indicator.setColors(getResources().getColor(R.color.common_orange));
				return indicator;
			}
		});
		vh.magic_indicator_tenders.setNavigator(navigator);
		showProduct(vh.vp_tenders.getCurrentItem());
	}

	/** Fills the product row with the product at position; no products hide it. */
	private void showProduct(int position) {
		if (position < products.size()) {
			investRow.setData(products.get(position));
			investRow.getRootView().setVisibility(View.VISIBLE);
		} else {
			investRow.getRootView().setVisibility(View.GONE);
		}
	}

	private void openProduct(int position) {
		JSONObject product = productArray.optJSONObject(position);
		// The detail screens read the signed-in user, so a guest signs in first, as from the lists.
		if (!MyApplication.getInstance().isLand) {
			ActivityUtils.push(getActivity(), LoginAct.class);
		} else if (product != null) {
			Intent intent = new Intent();
			intent.putExtra("id", product.optInt("id"));
			intent.putExtra("uuid", product.optString("uuid"));
			// type 3 is a union loan, as the product lists read it.
			ActivityUtils.push(getActivity(), product.optInt("type") == 3 ? UnionBorrowHomeDetailAct.class : ProductHomeDetailAct.class, intent);
		}
	}

	/** Opens a page of the platform, signed and with the signed-in user's token. */
	private void openPage(String url, String title) {
		Intent intent = new Intent();
		intent.putExtra("url", NetUtils.setWebUrl(url, new STokenBean(), true));
		intent.putExtra("title", title);
		ActivityUtils.push(getActivity(), WebViewMarkAct.class, intent);
	}

	/** Nothing until home/init.html has named the page. */
	private void openConfigPage(String key, String title) {
		String url = getActivity().getSharedPreferences("URLS", Context.MODE_PRIVATE).getString(key, null);
		if (url != null) {
			openPage(url, title);
		}
	}

	/**
	 * 环形图: one page a product, its rate over its ring, which shows the share sold; a tap opens the product.
	 */
	private class TendersAdapter extends PagerAdapter {

		@Override
		public int getCount() {
			return products.size();
		}

		@Override
		public boolean isViewFromObject(View view, Object object) {
			return view == object;
		}

		@Override
		public Object instantiateItem(ViewGroup container, final int position) {
			Frag_home_tenders_annular_chart page = ReflectUtils.injectViewHolder(Frag_home_tenders_annular_chart.class,
					LayoutInflater.from(getActivity()), container);
			page.tv_apr.setText(products.get(position).getApr() + getString(R.string.home_percent));
			page.circleprogressbar_cpb.setProgress((int) Float.parseFloat(products.get(position).getScales()));
			page.getRootView().setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					openProduct(position);
				}
			});
			container.addView(page.getRootView());
			return page.getRootView();
		}

		@Override
		public void destroyItem(ViewGroup container, int position, Object object) {
			container.removeView((View) object);
		}
	}
}
