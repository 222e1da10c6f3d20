/*
 * Lets the user pick a bank from a list fetched from the server and returns the choice to the
 * calling screen. The request starts on creation. Its response builds bankList, which feeds the
 * adapter. The click handler indexes the same list to return the picked bank's id.
 */
package com.rd.app.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

import com.google.gson.Gson;
import com.rd.app.adapter.BankAdapter;
import com.rd.app.bean.BankBean;
import com.rd.app.bean.s.AddBankInfBean;
import com.rd.app.net.EasyRequset;
import com.rd.app.net.NetUtils;
import com.rd.framework.activity.ActivityUtils;
import com.rd.jkc.R;
import com.rd.jkc.gen.viewholder.Frag_choose_bank;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 
 * 选择银行
 */
public class ChooseBankFrag extends BasicFragment<Frag_choose_bank> {

    /**
     * Null until the bank response arrives; the list view has no adapter before then, so no row
     * click can index it early.
     */
    ArrayList<BankBean> bankList;

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        bindEvent();
        initAddBank();
    }

    private void bindEvent() {
        setHeader(true, getString(R.string.bank_bankname_select), null);

        viewHolder.choose_bank_list.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent = new Intent();
                // Both the row position and that row's bankid go back to the caller in the result
                // intent.
                intent.putExtra("position", position);
                intent.putExtra("bankid", bankList.get(position).getBankid());
                ActivityUtils.pop(getActivity(), intent);
            }

        });
    }

    private void initAddBank() {
        AddBankInfBean sBean = new AddBankInfBean();
        sBean.setType(1);
        NetUtils.send("bank/bankinfo.html", sBean, new EasyRequset(getActivity()) {

            @Override
            protected void onData(JSONObject data) throws JSONException {
                Gson gson = new Gson();
                bankList = new ArrayList<BankBean>();
                // Each element of the banks array is parsed into a BankBean in order, so list
                // index equals row position; an empty array yields an empty list and an empty
                // view.
                for (int i = 0; i < data.getJSONArray("banks").length(); i++) {
                    BankBean bankBean = gson.fromJson(data.getJSONArray("banks").getString(i), BankBean.class);
                    bankList.add(bankBean);
                }
                setAdapter();
            }
        });
    }

    private void setAdapter() {
        BankAdapter bankAdapter = new BankAdapter(getActivity(), bankList);
        viewHolder.choose_bank_list.setAdapter(bankAdapter);
    }
}
