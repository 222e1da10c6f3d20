/*
 * Builds the password management screen as a list of three rows drawn by MoreAdapter.
 * onActivityCreated sets the header, then init fills the list through setData before creating the
 * adapter, so the rows exist when the list view first binds. The rows are the login, pay and
 * gesture password update items, in that order.
 */
package com.rd.app.fragment;

import android.content.Context;
import android.os.Bundle;

import com.rd.app.adapter.MoreAdapter;
import com.rd.app.bean.VItemBean;
import com.rd.jkc.R;
import com.rd.jkc.gen.viewholder.Frag_pwd_manager;

import java.util.ArrayList;
import java.util.List;

/**
 * 密码管理Frag
 */
public class PwdManagerFrag extends BasicFragment<Frag_pwd_manager> {
    /**
     * Filled by setData and handed to MoreAdapter by reference.
     */
    private List<VItemBean> list = new ArrayList<VItemBean>();
    private MoreAdapter adapter;
    private Context context;

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        setHeader(true, getString(R.string.bottom_tv_more), null);
        init();
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    /**
     * 初始化界面
     */
    private void init() {
        setData();

        // setData must run before this, since the adapter is built over the list as it stands.
        adapter = new MoreAdapter(list);
        getViewHolder().pwd_manager_lv.setAdapter(adapter);
    }

    /**
     * 往list中添加需要展示的数，做listview的展示
     */
    private void setData() {
        // The titles come from string resources; the first row gets true as its fourth flag and
        // the last row gets true as its fifth, while the middle row gets false for both.
        VItemBean item1 = new VItemBean(getString(R.string.pwd_manager_tv_update_login_pwd), null, null, true, false);
        VItemBean item2 = new VItemBean(getString(R.string.pwd_manager_tv_update_pay_pwd), null, null, false, false);
        VItemBean item3 = new VItemBean(getString(R.string.pwd_manager_tv_update_gesture_pwd), null, null, false, true);

        list.add(item1);
        list.add(item2);
        list.add(item3);

    }
}
