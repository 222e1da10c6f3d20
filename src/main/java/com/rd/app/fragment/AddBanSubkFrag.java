/*
 * Lets the user pick a bank branch. It reads a bank id and a city code from the launching intent
 * and requests the branch list for that pair. The parsed branches are then shown in a list.
 * Tapping a row returns that branch's lname and bank code to the previous screen and closes this
 * one.
 */
package com.rd.app.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

import com.google.gson.Gson;
import com.rd.app.adapter.BankSubAdapter;
import com.rd.app.bean.s.SubbranchBean;
import com.rd.app.bean.s.SubbranchsBean;
import com.rd.app.net.EasyRequset;
import com.rd.app.net.NetUtils;
import com.rd.framework.activity.ActivityUtils;
import com.rd.jkc.R;
import com.rd.jkc.gen.viewholder.Frag_sub_bank;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class AddBanSubkFrag extends BasicFragment<Frag_sub_bank> {

    /**
     * Kept as strings from the intent and parsed to ints only when the request is built.
     */
    private String bankid;
    private String citycodes;
    /**
     * Null until the first response arrives; each response replaces it with a new list.
     */
    private List<SubbranchBean> subbranch;

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        Intent intent=getActivity().getIntent();
        bankid=intent.getStringExtra("bankid");
        citycodes=intent.getStringExtra("citycodes");
        // bindEvent runs first, so the header and the click listener are in place before the
        // request is sent.
        bindEvent();
        subbranch();
    }


    private void subbranch()
    {

        SubbranchsBean sBean = new SubbranchsBean();
        // Integer.parseInt throws NumberFormatException when the extra is missing or not numeric.
        // For example "102" gives 102, but a null extra throws.
        sBean.setClsCode(Integer.parseInt(bankid));
        sBean.setCityCode(Integer.parseInt(citycodes));
       NetUtils.send("bank/getBranchBank.html",sBean,new EasyRequset(getActivity()){

            @Override
            protected void onData(JSONObject data) throws JSONException {
                Gson gson = new Gson();
                subbranch = new ArrayList<>();
                // The response must hold a "data" array; if it is absent, getJSONArray throws the
                // JSONException that onData declares.
                JSONArray array = data.getJSONArray("data");
                for(int i = 0;i < array.length();i ++){
                // Each array element is taken as a JSON string and mapped onto a SubbranchBean by
                // Gson.
                SubbranchBean   subbranchbank = gson.fromJson(array.getString(i),SubbranchBean.class);
                    subbranch.add(subbranchbank);
                }
                // The adapter is created only after the whole list has been filled.
                setAdapter();
            }

        });


    }


    private void bindEvent() {
        setHeader(true,getString(R.string.bank_branch),null);
        viewHolder.choose_bank_list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent=new Intent();
                // Position indexes subbranch, the same list the adapter was built from.
                intent.putExtra("lname",subbranch.get(position).getLname());
                intent.putExtra("bankCode",subbranch.get(position).getBankcode());
                // pop closes this screen and hands the intent with both extras back to the caller.
                ActivityUtils.pop(getActivity(),intent);
            }
        });
    }

    private void setAdapter() {
        BankSubAdapter bankAdapter=new BankSubAdapter(getActivity(),subbranch);
        viewHolder.choose_bank_list.setAdapter(bankAdapter);
    }
}
