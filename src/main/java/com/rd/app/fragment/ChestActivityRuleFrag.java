/*
 * Shows the treasure-box activity rules by loading an H5 page from the configured host into a web
 * view under a fixed title.
 */
package com.rd.app.fragment;

import android.os.Bundle;

import com.rd.app.cfg.AppConfig;
import com.rd.app.customview.Frag_chest_activity_rule;

/**
 * 
 * 宝箱活动规则
 */
public class ChestActivityRuleFrag extends BasicFragment<Frag_chest_activity_rule> {

    //宝箱活动规则H5页
    private String chestActivityRuleUrl = AppConfig.URL_HOST +"treasureBox/active.html";
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        setHeader(true, "宝箱活动规则", null);
        // The URL was built once, at field initialisation, from AppConfig.URL_HOST.
        getViewHolder().wv_chest_activity_rule.loadUrl(chestActivityRuleUrl);
    }
}
