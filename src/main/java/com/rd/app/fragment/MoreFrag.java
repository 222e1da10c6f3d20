package com.rd.app.fragment;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;

import com.lidroid.xutils.view.annotation.ViewInject;
import com.rd.app.activity.AboutAct;
import com.rd.app.activity.AddressManagementAct;
import com.rd.app.activity.CustomServicetAct;
import com.rd.app.activity.InviteAct;
import com.rd.app.activity.InviteFriendsAct;
import com.rd.app.activity.LoginAct;
import com.rd.app.activity.PasswordManagerAct;
import com.rd.app.activity.SafeAct;
import com.rd.app.activity.WebViewMarkAct;
import com.rd.app.adapter.MoreAdapter;
import com.rd.app.bean.VItemBean;
import com.rd.app.bean.s.SHelpBean;
import com.rd.app.cfg.AppConfig;
import com.rd.app.custom.MyApplication;
import com.rd.app.dialog.GetDialog;
import com.rd.app.dialog.ShareDialog;
import com.rd.app.net.NetUtils;
import com.rd.app.utils.AppTools;
import com.rd.framework.activity.ActivityUtils;
import com.rd.jkc.R;
import com.rd.jkc.gen.viewholder.Frag_more;
import com.umeng.socialize.UMShareAPI;
import com.umeng.update.UmengUpdateAgent;
import com.umeng.update.UmengUpdateListener;
import com.umeng.update.UpdateResponse;

import java.util.ArrayList;
import java.util.List;

import library.PullToRefreshBase;
import library.PullToRefreshListView;

/**
 * 更多
 *
 */
public class MoreFrag extends BasicFragment<Frag_more> {

	@ViewInject(R.id.pl_nodivider_listview)
	private PullToRefreshListView listView;
	private MoreAdapter adapter;
	private List<VItemBean> list = new ArrayList<>();
	private ShareDialog mShareDialog;
	/**
	 * One dialog field is shared by the whole fragment. init stores the customer-service call
	 * dialog here, and every login prompt built in setData overwrites it. The button handlers read
	 * this field when tapped, so each one dismisses whichever dialog it holds at that moment.
	 */
	private Dialog dialog;
	/**
	 * Neither text is loaded at construction; onActivityCreated fills both from resources after
	 * init has run, which is fine because updateNo is read only when the version item is tapped.
	 */
	private String update;
	private String inviteLink = "";
	private String updateNo;
	/**
	 * Stays false until the update listener reports status 0, so a tap on the version item before
	 * the check returns shows the no-update toast.
	 */
	private boolean isUpdate;
	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		setHeader(false, getString(R.string.bottom_tv_more), null);
		init();
		update = getString(R.string.more_update);
		updateNo = getString(R.string.more_update_no);
		// Auto popup is turned off so the first check only records its result through the listener
		// below instead of prompting the user unasked.
		UmengUpdateAgent.setUpdateAutoPopup(false);
		UmengUpdateAgent.setUpdateListener(new UmengUpdateListener() {
			@Override
			public void onUpdateReturned(int updateStatus,UpdateResponse updateInfo) {
				// Status 0 sets the flag and status 1 clears it; any other status leaves isUpdate
				// at its previous value, which starts as false.
				switch (updateStatus) {
				case 0: // has update
					isUpdate = true;
					break;
				case 1: // has no update
					isUpdate = false;
					break;
				default:
					break;
				}
			}
		});
		// Starts the check in the background; the result arrives later through the listener
		// registered just above.
		UmengUpdateAgent.update(getActivity());
	}

	@Override
	public void onDestroy() {
		// The listener is set on the agent statically, so clearing it stops the agent from calling
		// back into a destroyed fragment.
		UmengUpdateAgent.setUpdateListener(null);
		super.onDestroy();
	}

	@Override
	public void onStart() {
		super.onStart();
	}

	private void init() {
		// The list is cleared before setData refills it, so calling init again does not duplicate
		// the nine menu items.
		list.clear();
		setData();
		adapter = new MoreAdapter(list);
		getViewHolder().pl_nodivider_listview.setAdapter(adapter);
		// Pull gestures are disabled, but the list keeps its header row, which is why the click
		// handler subtracts one.
		getViewHolder().pl_nodivider_listview.setMode(PullToRefreshBase.Mode.DISABLED);
		getViewHolder().pl_nodivider_listview
				.setOnItemClickListener(new AdapterView.OnItemClickListener() {
					@Override
					public void onItemClick(AdapterView<?> parent, View view,
							int position, long id) {
						// list positions are shifted by one for the pull-to-refresh header
						if (list.get(position - 1).getClickListener() != null) {
							list.get(position - 1).getClickListener().onClick();
						}
					}
				});


		// The call dialog is built here but not shown by this file. Its confirm button uses
		// ACTION_CALL, which dials directly and needs the CALL_PHONE permission on Android.
		dialog = new GetDialog().getHintDialog(getActivity(),getString(R.string.kf_phone_dia),new View.OnClickListener() {
			@Override
			public void onClick(View arg0) {
				Intent intent = new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + getString(R.string.kf_phone)));
				startActivity(intent);
				dialog.dismiss();
			}
		},getString(R.string.kf_phone),true);
	}


	/**
	 * The order of the adds fixes the order of the rows on screen. The password, friends, safety,
	 * invite-friends and address rows open their screen only when logged in; the other four open
	 * without a check.
	 */
	private void setData() {
		list.add(new VItemBean(getString(R.string.manage_password),
				new VItemBean.MoreItemOnClickListener() {

					@Override
					public void onClick() {
						// Login state is read at tap time, so logging in or out after the list is
						// built takes effect without rebuilding it.
						if (MyApplication.getInstance().isLand) {
							ActivityUtils.push(getActivity(), PasswordManagerAct.class);
						} else {
							// When the user is not logged in, each tap builds a new prompt and
							// stores it in the shared field. That way the prompt's button, which
							// pushes the login screen, can dismiss it.
							dialog = new GetDialog().getHintDialog(getActivity(), new View.OnClickListener() {
								@Override
								public void onClick(View arg0) {
									ActivityUtils.push(getActivity(),LoginAct.class);
									dialog.dismiss();
								}
							},getString(R.string.login_frist1),true);
							dialog.show();
						}
					}
				}, R.drawable.manage_password, false,false));
		list.add(new VItemBean(getString(R.string.common_problems),
				new VItemBean.MoreItemOnClickListener() {

					@Override
					public void onClick() {
						Intent intent = new Intent();
						SHelpBean sBean = new SHelpBean();
						// The help bean and the question page URL go to NetUtils.setWebUrl. The
						// resulting URL and the row title are handed to the web view activity as
						// the "url" and "title" extras.
						sBean.setNid("cjwt");
						String url = NetUtils.setWebUrl(AppConfig.URL
								+ "wx/open/app_question.html", sBean,true);
						intent.putExtra("url", url);
						intent.putExtra("title", getString(R.string.common_problems));
						ActivityUtils.push(getActivity(),WebViewMarkAct.class, intent);
					}
				}, R.drawable.more_help, false,false));
		list.add(new VItemBean(getString(R.string.more_friends),
				new VItemBean.MoreItemOnClickListener() {

					@Override
					public void onClick() {
						if (MyApplication.getInstance().isLand) {
							ActivityUtils.push(getActivity(), InviteAct.class);
						} else {
							dialog = new GetDialog().getHintDialog(getActivity(), new View.OnClickListener() {
								@Override
								public void onClick(View arg0) {
									ActivityUtils.push(getActivity(),LoginAct.class);
									dialog.dismiss();
								}
							},getString(R.string.login_frist1),true);
							dialog.show();
						}
					}
				}, R.drawable.more_friends, false,false));
		list.add(new VItemBean(getString(R.string.more_safety_control),
				new VItemBean.MoreItemOnClickListener() {

					@Override
					public void onClick() {
						if (MyApplication.getInstance().isLand) {
							Intent intent = new Intent();
							ActivityUtils.push(getActivity(),SafeAct.class, intent);
						} else {
							dialog = new GetDialog().getHintDialog(getActivity(), new View.OnClickListener() {
								@Override
								public void onClick(View arg0) {
									ActivityUtils.push(getActivity(),LoginAct.class);
									dialog.dismiss();
								}
							},getString(R.string.login_frist1),true);
							dialog.show();
						}
					}
				}, R.drawable.safety_control, false,false));

		list.add(new VItemBean(getString(R.string.more_invite_friends),
				new VItemBean.MoreItemOnClickListener() {

					@Override
					public void onClick() {
						if (MyApplication.getInstance().isLand) {
							Intent intent = new Intent();
							ActivityUtils.push(getActivity(),InviteFriendsAct.class, intent);
						} else {
							dialog = new GetDialog().getHintDialog(getActivity(), new View.OnClickListener() {
								@Override
								public void onClick(View arg0) {
									ActivityUtils.push(getActivity(),LoginAct.class);
									dialog.dismiss();
								}
							},getString(R.string.login_frist1),true);
							dialog.show();
						}
					}
				}, R.drawable.invite_friend, false,false));
		list.add(new VItemBean(getString(R.string.more_address),
				new VItemBean.MoreItemOnClickListener() {

					@Override
					public void onClick() {
						if (MyApplication.getInstance().isLand) {
							Intent intent = new Intent();
							ActivityUtils.push(getActivity(),AddressManagementAct.class, intent);
						} else {
							dialog = new GetDialog().getHintDialog(getActivity(), new View.OnClickListener() {
								@Override
								public void onClick(View arg0) {
									ActivityUtils.push(getActivity(),LoginAct.class);
									dialog.dismiss();
								}
							},getString(R.string.login_frist1),true);
							dialog.show();
						}


					}
				}, R.drawable.address_manager, false,false));
		list.add(new VItemBean(getString(R.string.more_us),
				new VItemBean.MoreItemOnClickListener() {

					@Override
					public void onClick() {
						ActivityUtils.push(getActivity(),AboutAct.class);
					}
				}, R.drawable.more_about, true,false));

		list.add(new VItemBean(getString(R.string.more_contact_us), new VItemBean.MoreItemOnClickListener() {
			@Override
			public void onClick() {
				ActivityUtils.push(getActivity(),CustomServicetAct.class);
			}
		},R.drawable.more_kffw,false,false));
		// The version row combines a click action with a static label: the arrow is hidden and the
		// right-hand text is the version label followed by AppTools.getVersion().
		VItemBean verBean = new VItemBean(getString(R.string.more_version), new VItemBean.MoreItemOnClickListener() {

			@Override
			public void onClick() {
				// isUpdate holds the outcome of the last check reported by the listener.
				if (isUpdate) {
					// The check is re-run with auto popup on so the agent shows its own update
					// dialog this time. Nothing here turns the popup off again until
					// onActivityCreated runs.
					UmengUpdateAgent.setUpdateAutoPopup(true);
					UmengUpdateAgent.setUpdateCheckConfig(false);
					UmengUpdateAgent.update(getActivity());
				} else {
					AppTools.toast(updateNo);
				}
			}
		}, R.drawable.more_version, false,true);
		verBean.setArrow(false);
		verBean.setRightText(getString(R.string.version_name) + AppTools.getVersion());
		list.add(verBean);
	}

	/**
	 * Builds the share dialog around inviteLink. This must run before defaultDisplayDialog, which
	 * dereferences mShareDialog.
	 */
	private void showCustomUI() {
		mShareDialog = new ShareDialog(getActivity(),inviteLink,R.style.share_dialog_style);
	}

	private void defaultDisplayDialog() {
		// The dialog is shown before its window attributes are changed, so the full-width,
		// bottom-gravity layout is applied to the visible window.
		mShareDialog.show();

		WindowManager m = getActivity().getWindowManager();
		Display d = m.getDefaultDisplay(); // 为获取屏幕宽、高
		Window dialogWindow = mShareDialog.getWindow();
		WindowManager.LayoutParams lp = dialogWindow.getAttributes(); // 获取对话框当前的参数值
		// Sets the dialog's width to the full display width, and the bottom gravity then makes it
		// sit along the bottom edge.
		lp.width = (int) d.getWidth(); // 宽度

		dialogWindow.setGravity(Gravity.BOTTOM);
		mShareDialog.getWindow().setAttributes(lp);
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Results are forwarded to the Umeng share API so that share flows started from this
		// fragment can finish their callbacks.
		UMShareAPI.get(getActivity()).onActivityResult(requestCode, resultCode,data);
	}

	@Override
	public void onResume() {
		super.onResume();
	}
}
