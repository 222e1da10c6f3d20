/*
 * Opens the product introduction page in WebViewMarkAct. It builds an invest/borrowpmsg.html URL
 * signed from a timestamp and carrying the logged-in user's id, OAuth token, app version and the
 * product uuid. The fragment itself shows no content.
 */
package com.rd.app.fragment;

import android.content.Intent;
import android.os.Bundle;

import com.rd.app.activity.WebViewMarkAct;
import com.rd.app.cfg.AppConfig;
import com.rd.app.custom.SharedInfo;
import com.rd.app.net.NetUtils;
import com.rd.app.utils.AppTools;
import com.rd.jkc.gen.viewholder.product_details_info;

/**
 * 产品介绍页面
 */

public class ProductDetailsTab extends BasicFragment<product_details_info> {


    private String uuid;
     /**
      * Captured when the fragment object is created, not when the URL is built; the same value is
      * both signed and sent as ts.
      */
     String ts=String.valueOf(System.currentTimeMillis());
    String kindly_url= AppConfig.URL_HOST +"invest/borrowpmsg.html";

    /**
     * Arguments are the only source of uuid, so the fragment should be made through this factory;
     * getArguments() is null otherwise.
     */
    public static ProductDetailsTab newInstance(String uuid) {
        ProductDetailsTab fragment = new ProductDetailsTab();
        Bundle args = new Bundle();
        args.putString("uuid", uuid);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onActivityCreated(Bundle paramBundle) {
        super.onActivityCreated(paramBundle);

        uuid=getArguments().getString("uuid");

        Intent intent=new Intent(getActivity(),WebViewMarkAct.class);
        // Reads user id and token from SharedInfo's current user bean, so this expects a logged-in
        // user whose info is already stored.
        intent.putExtra("url",kindly_url+"?appkey="+"YOUR_APP_KEY"+"&signa="+NetUtils.getSign(ts)+
                "&ts="+ts+"&user_id="+ SharedInfo.getInstance().getUserInfoBean().getUser_id()
                +"&oauth_token="+SharedInfo.getInstance().getUserInfoBean().getOauth_token()
                +"&versionNumber="+AppTools.getVersion()
                +"&mobileType="+2+"&uuid="+uuid );

        getActivity().startActivity(intent);
    }



}
