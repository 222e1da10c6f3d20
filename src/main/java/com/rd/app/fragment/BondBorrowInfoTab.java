/*
 * Shows the images uploaded for one borrow as a vertical stack. newInstance stores the borrow id
 * in the fragment arguments, and onActivityCreated reads it back and posts it to
 * bond/borrowUploadList.html. Each pic_path in the reply becomes a new ImageView appended to
 * image_container.
 */
package com.rd.app.fragment;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.rd.app.bean.s.SBondBorrowInfo;
import com.rd.app.net.EasyRequset;
import com.rd.app.net.NetUtils;
import com.rd.jkc.gen.viewholder.Borrow_info;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class BondBorrowInfoTab extends BasicFragment<Borrow_info> {
	private int borrow_id;

	/**
	 * Create the fragment through this factory, because onActivityCreated reads borrow_id from the
	 * arguments, which a plain constructor leaves unset.
	 */
	public static BondBorrowInfoTab newInstance(int borrow_id) {
		BondBorrowInfoTab frag = new BondBorrowInfoTab();
		Bundle bundle = new Bundle();
		bundle.putInt("borrow_id", borrow_id);
		frag.setArguments(bundle);
		return frag;
	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		borrow_id = getArguments().getInt("borrow_id");
		callHttp();
	}

	private void callHttp() {
		SBondBorrowInfo sBean = new SBondBorrowInfo();
		sBean.setBorrow_id(borrow_id);
		NetUtils.send("bond/borrowUploadList.html", sBean, new EasyRequset(getActivity()) {

			@Override
			protected void onData(JSONObject data) throws JSONException {
				// An empty borrow_upload_list adds no views; an entry without pic_path makes
				// getString throw JSONException.
				JSONArray array = data.getJSONArray("borrow_upload_list");
				for (int i = 0; i < array.length(); i++) {
					JSONObject obj = array.getJSONObject(i);
					String imageUrl = obj.getString("pic_path");
					ImageView iv = new ImageView(BondBorrowInfoTab.this.getActivity());
					LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
					// LayoutParams margins are in pixels, so this 20 gap between images changes
					// with screen density.
					params.topMargin = 20;
					iv.setLayoutParams(params);
					ImageLoader.getInstance().displayImage(imageUrl, iv);
					viewHolder.image_container.addView(iv);
				}
			}

		});
	}

}
