/*
 * Shows a project's detail page in a WebView and picks one of three server pages by from: 0 for a
 * plain listing, 1 for a bond and 2 for a joint loan. The two-argument constructor sets from and
 * stores the matching detail bean. onSaveInstanceState keeps from and borrow_id so that a
 * recreated instance, which is built through the empty constructor, can restore them.
 * onActivityCreated builds a signed URL with the user's id, token and app version. loadWebView
 * then configures the WebView, keeps link navigation inside it and turns JavaScript alerts into
 * native dialogs.
 */
package com.rd.app.fragment;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.webkit.JsResult;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.rd.app.bean.r.RBondDetailBean;
import com.rd.app.bean.r.RProductDetailBean;
import com.rd.app.bean.r.RUnionBorrowBean;
import com.rd.app.cfg.AppConfig;
import com.rd.app.custom.SharedInfo;
import com.rd.app.net.NetUtils;
import com.rd.app.utils.AppTools;
import com.rd.jkc.R;
import com.rd.jkc.gen.viewholder.Frag_product_two_list;

import java.util.List;

/**
 * 了解项目的主界面
 * 
 * 
 */
@SuppressLint("ValidFragment")
public class KnowProjecttwoFrag extends BasicFragment<Frag_product_two_list> {
	private String id;// 标id
	private String content;// 项目介绍详情
	private String uuid;// 标id的唯一编码
	
	private int borrow_id;// 计划id
	
	/**
	 * Set once per instance; the same value is passed to NetUtils.getSign and sent as ts, so the
	 * signature and the timestamp in a URL always match.
	 */
	String ts=String.valueOf(System.currentTimeMillis());
	String kindly_url=AppConfig.URL_HOST+"invest/borrowpmsg.html";//普通
	String know_bond=AppConfig.URL_HOST+"bond/borrowpmsg.html";//债券
	String know_union_borrow_url=AppConfig.URL_HOST+"unionBorrow/unionBorrowpmsg.html";//联合贷款
	private int from;//from==0,信用标；from==1,债券；from==2联合贷款
	public KnowProjecttwoFrag() {
	}
	/**
	 * obj must be the bean type that matches from, or the cast throws ClassCastException; for any
	 * other from, obj is ignored.
	 */
	public KnowProjecttwoFrag(int from,Object obj) {
		this.from=from;
		if (from==0) {
			productDetailBean=(RProductDetailBean) obj;
		}
		if (from==1) {
			bondDetailBean=(RBondDetailBean) obj;
		}
		if (from==2) {
			unionBorrowDetailBean=(RUnionBorrowBean) obj;
		}
	}
	private RProductDetailBean productDetailBean;
	private RBondDetailBean bondDetailBean;
	private RUnionBorrowBean unionBorrowDetailBean;
	/**
	 * Only from and borrow_id survive recreation; the detail beans set by the constructor are not
	 * saved, so after a restore bondDetailBean is null.
	 */
	@Override
	public void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		outState.putInt("from", from);
		outState.putInt("borrow_id", borrow_id);
	}
	@Override
	public void onActivityCreated(Bundle paramBundle) {
		super.onActivityCreated(paramBundle);
		// Restored values replace whatever the empty constructor left; the second argument keeps
		// the current value if a key is missing.
		if (paramBundle != null) {
			from = paramBundle.getInt("from", from);
			borrow_id = paramBundle.getInt("borrow_id", borrow_id);
		}
		id = getActivity().getIntent().getStringExtra("id");

		uuid = getActivity().getIntent().getStringExtra("uuid");
		if (from==0) {
			// Precondition: SharedInfo must hold user info, because its user id and token are read
			// straight into the query.
			String url = kindly_url + "?appkey=YOUR_APP_KEY&signa=" + NetUtils.getSign(ts)
			+ "&ts=" + ts + "&user_id=" + SharedInfo.getInstance().getUserInfoBean().getUser_id() + "&oauth_token="
			+ SharedInfo.getInstance().getUserInfoBean().getOauth_token() + "&versionNumber=" + AppTools.getVersion()
			+ "&mobileType=2" + "&uuid=" + uuid;
	loadWebView(url);
		}else if(from==1){
			// A bond bean passed to the constructor supplies borrow_id; after recreation the bean
			// is gone and the restored borrow_id is used instead.
			if (bondDetailBean != null) {
				borrow_id=bondDetailBean.getBorrow_id();
			}
			String url = know_bond + "?appkey=YOUR_APP_KEY&signa=" + NetUtils.getSign(ts)
					+ "&ts=" + ts + "&user_id=" + SharedInfo.getInstance().getUserInfoBean().getUser_id() + "&oauth_token="
					+ SharedInfo.getInstance().getUserInfoBean().getOauth_token() + "&versionNumber=" + AppTools.getVersion()
					+ "&mobileType=2" + "&uuid=" + uuid +"&borrow_id=" +borrow_id;
			loadWebView(url);
		}else if(from==2){//联合贷款
			String url = know_union_borrow_url + "?appkey=YOUR_APP_KEY&signa=" + NetUtils.getSign(ts)
					+ "&ts=" + ts + "&user_id=" + SharedInfo.getInstance().getUserInfoBean().getUser_id() + "&oauth_token="
					+ SharedInfo.getInstance().getUserInfoBean().getOauth_token() + "&versionNumber=" + AppTools.getVersion()
					+ "&mobileType=2" + "&uuid=" + uuid ;
			loadWebView(url);
		}

	}

	 private void loadWebView(String url) {
	        WebSettings setting = viewHolder.ll_web.getSettings();
	        setting.setSupportZoom(false);// 设置是否可变焦距
	        setting.setBuiltInZoomControls(false);// 缩放按钮
	        setting.setUseWideViewPort(false);// 读取页面
	        setting.setTextZoom(100);
	        setting.setJavaScriptEnabled(true);// 设置js可用
	        setting.setBlockNetworkImage(false);// 不阻止网络图片加载
	        // setMixedContentMode exists only from API 21, hence the version check.
	        if (android.os.Build.VERSION.SDK_INT >= 21) { //兼容21
	            setting.setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
	        }
	        viewHolder.ll_web.loadUrl(url);
	        // Every link the page follows is loaded back into this same WebView through
	        // MyWebViewClient.
	        viewHolder.ll_web.setWebViewClient(new MyWebViewClient());

	        viewHolder.ll_web.setWebChromeClient(new WebChromeClient() {

	            @Override
	            public boolean onJsAlert(WebView view, String url, String message,
	                    final JsResult result) {
	                // 构建一个Builder来显示网页中的对话框
	                AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
	                builder.setTitle(getString(R.string.hint_dialog));
	                builder.setMessage(message);
	                builder.setPositiveButton(android.R.string.ok,
	                        new DialogInterface.OnClickListener() {
	                            public void onClick(
	                                    DialogInterface dialog,
	                                    int which) {
	                                result.confirm();
	                                System.out.println(which + "什么 ");
	                            }

	                        });
	                // The dialog cannot be cancelled, so the only way to close it is OK, which
	                // calls result.confirm(); the page's alert() call waits until its JsResult is
	                // confirmed.
	                builder.setCancelable(false);
	                builder.create();
	                builder.show();
	                return true;
	            }
	        });

	    }
	    /**
	     * Returning true after loadUrl keeps navigation inside this view; the page start, finish
	     * and error callbacks only defer to the defaults.
	     */
	    private class MyWebViewClient extends WebViewClient {

	        @Override
	        public boolean shouldOverrideUrlLoading(WebView view, String url) {
	            view.loadUrl(url);
	            System.out.println("URL " + url);
	            return true;
	        }

	        @Override
	        public void onPageStarted(WebView view, String url, Bitmap favicon) {
	            super.onPageStarted(view, url, favicon);

	        }

	        @Override
	        public void onPageFinished(WebView view, String url) {
	            super.onPageFinished(view, url);
	        }

	        @Override
	        public void onReceivedError(WebView view, int errorCode,
	                                    String description, String failingUrl) {
	            super.onReceivedError(view, errorCode, description, failingUrl);
	        }

	    }
	private String[] mTitles;// 标题数据源;

	private MyAdapter mAdapter;

	private List<Fragment> fragments;

	private void initIndicator() {

	}

	private void InitViewPager() {

	}

	private class MyAdapter extends FragmentStatePagerAdapter {

		public MyAdapter(FragmentManager fm) {
			super(fm);
		}

		@Override
		public Fragment getItem(int arg0) {
			return fragments.get(arg0);
		}

		@Override
		public int getCount() {
			return fragments.size();
		}

	}

}
