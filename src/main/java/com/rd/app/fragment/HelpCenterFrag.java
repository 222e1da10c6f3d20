/*
 * Help question list whose titles come from the "array" extra. The "type" extra decides what a row
 * tap does. With type 0 each of the first six rows opens a fixed page under AppConfig.URL in
 * WebViewMarkAct. Any other type opens HelpCenterDetailAct with the answer text for that row,
 * taken from a string-array resource chosen by the "position" extra. initView binds the titles to
 * the list and bidEvent attaches the matching click handler.
 */
package com.rd.app.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

import com.rd.app.activity.HelpCenterDetailAct;
import com.rd.app.activity.WebViewMarkAct;
import com.rd.app.adapter.HelpCenterAdapter;
import com.rd.app.cfg.AppConfig;
import com.rd.framework.activity.ActivityUtils;
import com.rd.jkc.R;
import com.rd.jkc.gen.viewholder.Frag_help_center;

public class HelpCenterFrag extends BasicFragment<Frag_help_center> {
    private String[] mData;
    private HelpCenterAdapter mAdapter;
    private int type;
    private String[] mDetails;
    private int position;

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        setHeader(true, getString(R.string.common_questions), null);

        initView();
        // 事件
        bidEvent();
    }

    private void initView() {
        Intent intent = getActivity().getIntent();
        mData = intent.getStringArrayExtra("array");
        // Defaults to 0 when the extra is missing, which selects the web-page behaviour.
        type = intent.getIntExtra("type", 0);
        mAdapter = new HelpCenterAdapter(getActivity(), mData);
        viewHolder.listview.setAdapter(mAdapter);

    }

    private void bidEvent() {
        // 点击去打开webview
        if (type == 0) {
            viewHolder.listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> arg0, View arg1, int arg2, long arg3) {
                    String url = "";
                    // Rows 0 to 5 each map to one theme page, for example row 2 to rule.html. Any
                    // other row keeps the empty string and still opens WebViewMarkAct.
                    switch (arg2) {
                        case 0:
                            url = AppConfig.URL + "themes/theme_default/app/recharge_cash.html";
                            break;
                        case 1:
                            url = AppConfig.URL + "themes/theme_default/app/glossary.html";
                            break;
                        case 2:
                            url = AppConfig.URL + "themes/theme_default/app/rule.html";
                            break;
                        case 3:
                            url = AppConfig.URL + "themes/theme_default/app/tender_earnings.html";
                            break;
                        case 4:
                            url = AppConfig.URL + "themes/theme_default/app/account_safe.html";
                            break;
                        case 5:
                            url = AppConfig.URL + "themes/theme_default/app/about_regLogin.html";
                            break;
                        default:
                            break;
                    }
                    Intent intent = new Intent();
                    intent.putExtra("url", url);
                    // The title is common_questions for every row, whatever page is opened.
                    intent.putExtra("title", getString(R.string.common_questions));
                    ActivityUtils.push(getActivity(), WebViewMarkAct.class, intent);
                }
            });
        } else {
            // 点击去打开Detail
            position = getActivity().getIntent().getIntExtra("position", 0);
            // Positions 0 to 3 pick help_center_detail_0 to _3. The chosen array must line up row
            // for row with the titles in "array", because the click handler indexes it by row.
            switch (position) {
                case 0:
                    mDetails = getResources().getStringArray(R.array.help_center_detail_0);
                    break;
                case 1:
                    mDetails = getResources().getStringArray(R.array.help_center_detail_1);
                    break;
                case 2:
                    mDetails = getResources().getStringArray(R.array.help_center_detail_2);
                    break;
                case 3:
                    mDetails = getResources().getStringArray(R.array.help_center_detail_3);
                    break;
            }
            viewHolder.listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> arg0, View arg1, int arg2, long arg3) {
                    Intent intent = new Intent();
                    // The row index picks the answer, so tapping row 1 sends the second string of
                    // the selected detail array.
                    intent.putExtra("content", mDetails[arg2]);
                    // Only row 0 of section 3 is tagged "30", which makes HelpCenterDetailFrag add
                    // the help_center_30 image.
                    if (position == 3 && arg2 == 0) {
                        intent.putExtra("position", "30");
                    }
                    ActivityUtils.push(getActivity(), HelpCenterDetailAct.class, intent);
                }
            });
        }
    }
}
