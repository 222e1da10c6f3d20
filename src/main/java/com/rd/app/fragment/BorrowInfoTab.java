/*
 * Loads the images attached to a loan. onActivityCreated reads the uuid stored by newInstance and
 * posts it to invest/borrowUploadList.html. The response handler then appends one full-width
 * ImageView per pic_path to image_container, filled through ImageLoader.
 */
package com.rd.app.fragment;

import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.rd.app.bean.s.SFlowDetailBean;
import com.rd.app.net.EasyRequset;
import com.rd.app.net.NetUtils;
import com.rd.jkc.gen.viewholder.Borrow_info;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 标的详情 资产信息
 *
 */
public class BorrowInfoTab extends BasicFragment<Borrow_info> {

    private String uuid;

    public BorrowInfoTab() {
    }

    public static BorrowInfoTab newInstance(String uuid) {
        BorrowInfoTab fragment = new BorrowInfoTab();
        Bundle bundle = new Bundle();
        bundle.putString("uuid", uuid);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        uuid = getArguments().getString("uuid");
        callHttp();
    }

    /**
     * 查询标的资料图片
     */
    private void callHttp() {

        SFlowDetailBean sBean = new SFlowDetailBean();
        // Long.parseLong throws NumberFormatException unless the uuid argument is a decimal number
        // string, so newInstance must receive one.
        sBean.setUuid(Long.parseLong(uuid));
        NetUtils.send("invest/borrowUploadList.html", sBean, new EasyRequset(getActivity()) {
            @Override
            protected void onData(JSONObject data) throws JSONException {
                JSONArray jsonArray = data.getJSONArray("borrow_upload_list");
                // Views are only ever appended here, so each callHttp run adds its images below
                // any already in image_container.
                for (int i = 0; i < jsonArray.length(); i++) {
                    String imageUrl = jsonArray.getJSONObject(i).getString("pic_path");
                    ImageView iv = new ImageView(getActivity());
                    LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                    // LayoutParams margins are in pixels, so this gap of 20 does not scale with
                    // screen density.
                    layoutParams.topMargin = 20;
                    iv.setLayoutParams(layoutParams);
                    ImageLoader.getInstance().displayImage(imageUrl, iv);
                    viewHolder.image_container.addView(iv);
                }
            }
        });
    }

}
