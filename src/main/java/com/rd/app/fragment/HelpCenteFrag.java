/*
 * Help-centre menu with two rows. The contact row opens CustomServicetAct. The common-questions
 * row opens WebHelpkAct on a page address built by NetUtils.setWebUrl from AppConfig.URL and an
 * SHelpBean whose nid is "cjwt", with the title common_problems.
 */
package com.rd.app.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.rd.app.activity.CustomServicetAct;
import com.rd.app.activity.WebHelpkAct;
import com.rd.app.bean.s.SHelpBean;
import com.rd.app.cfg.AppConfig;
import com.rd.app.net.NetUtils;
import com.rd.framework.activity.ActivityUtils;
import com.rd.jkc.R;
import com.rd.jkc.gen.Frag_help_cente;

public class HelpCenteFrag extends BasicFragment<Frag_help_cente> {

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        setHeader(true, getString(R.string.more_help), null);
        initView();
    }

    private void initView() {
        //客服中心
        viewHolder.rl_contacts_we.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                ActivityUtils.push(getActivity(), CustomServicetAct.class);
            }
        });

        //常见问题
        viewHolder.rl_frequently_asked.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // The intent only carries the url and title extras; ActivityUtils.push is given
                // the target class separately.
                Intent intent = new Intent();
                SHelpBean dataBean = new SHelpBean();
                dataBean.setNid("cjwt");
                // The address is built from app_question.html under AppConfig.URL together with
                // the bean's fields and the flag true.
                String url = NetUtils.setWebUrl(AppConfig.URL + "wx/open/app_question.html", dataBean, true);
                intent.putExtra("url", url);
                intent.putExtra("title", getString(R.string.common_problems));
                ActivityUtils.push(getActivity(), WebHelpkAct.class, intent);
            }
        });

    }

}
