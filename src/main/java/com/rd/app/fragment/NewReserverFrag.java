/*
 * Newbie-guide screen with one featured loan and a red-packet entry; each opens its destination
 * only when MyApplication reports the user as logged in. onActivityCreated sets the header, starts
 * novice_exclusive and wires the red-packet row. novice_exclusive fills the loan panel from the
 * first item of home/queryAPPIndexBorrow and only then wires the panel's click handler, so the
 * panel ignores taps until data arrives. When the user is not logged in, both clicks show the same
 * hint dialog, whose button opens LoginAct.
 */
package com.rd.app.fragment;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.rd.app.activity.LoginAct;
import com.rd.app.activity.MyDiscountAct;
import com.rd.app.activity.ProductHomeDetailAct;
import com.rd.app.bean.s.STokenBean;
import com.rd.app.custom.MyApplication;
import com.rd.app.dialog.GetDialog;
import com.rd.app.net.EasyRequset;
import com.rd.app.net.NetUtils;
import com.rd.framework.activity.ActivityUtils;
import com.rd.jkc.R;
import com.rd.jkc.gen.viewholder.Frag_NewReserverFor;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class NewReserverFrag extends BasicFragment<Frag_NewReserverFor> {

    /**
     * Set from the loaded tender and sent with uuid to ProductHomeDetailAct; it is 0 when the
     * response has no id.
     */
    private int id;
    private String uuid;
    /**
     * Holds the latest hint dialog, so that dialog's own button listener can dismiss it after
     * pushing LoginAct.
     */
    private Dialog dialog;

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        setHeader(true, getString(R.string.newbie_guide), null);
        novice_exclusive();
        getViewHolder().rl_new_person_red_pager.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (MyApplication.getInstance().isLand) {
                    Intent intent = new Intent();
                    // When logged in, the discount screen opens with an empty intent.
                    ActivityUtils.push(getActivity(), MyDiscountAct.class, intent);
                } else {
                    dialog = new GetDialog().getHintDialog(getActivity(), new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            ActivityUtils.push(getActivity(), LoginAct.class);
                            dialog.dismiss();
                        }
                    }, getString(R.string.login_frist1), true);
                    dialog.show();
                }

            }
        });

    }

    private void novice_exclusive() {
        NetUtils.send("home/queryAPPIndexBorrow.html", new STokenBean(), new EasyRequset(getActivity()) {
            @Override
            protected void onData(JSONObject data) throws JSONException {
                JSONArray jsonArray = data.getJSONArray("list");
                // Only the first entry is used; an empty list leaves the panel as it is.
                if (jsonArray.length() == 0) {
                    return;
                }
                // Index 0 must hold a "tender" object; getJSONObject throws JSONException if it is
                // absent, and nothing is filled.
                JSONObject jsonObject_two = jsonArray.optJSONObject(0).getJSONObject("tender");
                // opt returns null for a missing key, and concatenating null with "" gives the
                // text "null", so a missing name shows as "null".
                getViewHolder().ll_rl_tv_name_one.setText(jsonObject_two.opt("name") + "");
                getViewHolder().ll_rl_tv_apr_one.setText(jsonObject_two.opt("apr") + "");
                getViewHolder().ll_rl_tv_yuan_one.setText(jsonObject_two.opt("lowestAccount") + "元");
                getViewHolder().ll_rl_tv_day_one.setText(jsonObject_two.opt("timeLimit") + "天");
                getViewHolder().scales_one.setText(jsonObject_two.opt("scales") + "%");
                // optInt falls back to 0, so a scales value of 45 fills the bar to 45, while a
                // missing value leaves it empty.
                getViewHolder().invest_progress_one.setProgress(jsonObject_two.optInt("scales", 0));
                uuid = jsonObject_two.optString("uuid");
                id = jsonObject_two.optInt("id", 0);
                // The listener is attached here so it reads uuid and id only after a response has
                // set them; a later response overwrites the fields it reads.
                getViewHolder().rl_home_new_person_dowup.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (MyApplication.getInstance().isLand) {
                            Intent intent = new Intent();
                            intent.putExtra("uuid", uuid);
                            intent.putExtra("id", id);
                            ActivityUtils.push(getActivity(), ProductHomeDetailAct.class, intent);
                        } else {

                            dialog = new GetDialog().getHintDialog(getActivity(), new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    ActivityUtils.push(getActivity(), LoginAct.class);
                                    dialog.dismiss();
                                }
                            }, getString(R.string.login_frist1), true);
                            dialog.show();
                        }
                    }
                });
            }
        });
    }
}
