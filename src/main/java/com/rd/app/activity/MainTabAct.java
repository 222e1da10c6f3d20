package com.rd.app.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentTransaction;
import android.view.View;
import android.widget.TextView;

import com.rd.app.custom.MyApplication;
import com.rd.app.custom.SharedInfo;
import com.rd.app.fragment.AccountFrag;
import com.rd.app.fragment.HomeFrag;
import com.rd.app.fragment.MoreFrag;
import com.rd.app.fragment.ProductListFrag;
import com.rd.framework.activity.ActivityUtils;
import com.rd.jkc.R;

/**
 * 主界面: the launcher. Four tabs (home, products, account, more) share one content area; a tab's
 * fragment is made when the tab is first chosen and then kept, hidden while another tab shows.
 * On a first run the guide opens instead; the guide comes back here with the "guida" extra.
 */
public class MainTabAct extends FragmentActivity {

	private TextView[] tabs;
	private Fragment[] fragments = new Fragment[4];

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		ActivityUtils.registerActivityOnCreate(this);
		// The guide stores the first-run flag only after starting this screen, so "guida" (set by
		// the guide) is what keeps the guide from opening twice.
		if (getIntent().getStringExtra("guida") == null && SharedInfo.getInstance().getIsFrist().isFirst()) {
			Intent intent = new Intent(this, GuideMovingStartAct.class);
			// The guide parses data_getime as a number and hands it back unchanged.
			intent.putExtra("data_getime", String.valueOf(System.currentTimeMillis()));
			startActivity(intent);
			finish();
			return;
		}
		setContentView(R.layout.act_main_tab);
		tabs = new TextView[] {(TextView) findViewById(R.id.main_tv_home), (TextView) findViewById(R.id.main_tv_product),
				(TextView) findViewById(R.id.main_tv_account), (TextView) findViewById(R.id.main_tv_more)};
		for (int i = 0; i < tabs.length; i++) {
			final int index = i;
			// Fragments the system restored keep their tags; they are reused, not added again.
			fragments[i] = getSupportFragmentManager().findFragmentByTag("tab" + i);
			tabs[i].setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					showTab(index);
				}
			});
		}
		showTab(0);
	}

	@Override
	protected void onResume() {
		super.onResume();
		// Set on sign-out: the main screen then opens on the home tab.
		if (MyApplication.getInstance().isHome && tabs != null) {
			MyApplication.getInstance().isHome = false;
			showTab(0);
		}
	}

	/**
	 * Shows the tab at index (0 home, 1 products, 2 account, 3 more) and marks its label.
	 */
	private void showTab(int index) {
		FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
		for (int i = 0; i < fragments.length; i++) {
			if (i != index && fragments[i] != null) {
				ft.hide(fragments[i]);
			}
		}
		if (fragments[index] == null) {
			fragments[index] = newTab(index);
			ft.add(R.id.main_fl_content, fragments[index], "tab" + index);
		} else {
			ft.show(fragments[index]);
		}
		ft.commit();
		for (int i = 0; i < tabs.length; i++) {
			tabs[i].setTextColor(getResources().getColor(i == index ? R.color.common_orange : R.color.gray_666));
		}
	}

	private Fragment newTab(int index) {
		switch (index) {
		case 0:
			return new HomeFrag();
		case 1:
			return new ProductListFrag();
		case 2:
			return new AccountFrag();
		default:
			return new MoreFrag();
		}
	}
}
