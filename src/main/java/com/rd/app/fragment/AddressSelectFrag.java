/*
 * Shows the signed-in user's addresses in a list, lets the user tick one, and posts that choice as
 * the default before closing the page. requestAddressList runs from initData in onActivityCreated
 * and again in every onResume, and each success replaces the contents of mAddressListShell and
 * refreshes MyAdapter. The adapter reads that list and tempPosition straight from the fragment, so
 * the fragment and the adapter share both. The header's save button sends the entry at
 * tempPosition through modifyDefaultAddress, and the plus icon opens AddressEditAct; when the user
 * comes back, onResume reloads the list.
 */
package com.rd.app.fragment;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.gson.Gson;
import com.lidroid.xutils.HttpUtils;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.RequestParams;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;
import com.lidroid.xutils.http.client.HttpRequest;
import com.rd.app.activity.AddressEditAct;
import com.rd.app.bean.AddressBean;
import com.rd.app.bean.SaveAddressBean;
import com.rd.app.cfg.AppConfig;
import com.rd.app.custom.SharedInfo;
import com.rd.app.net.NetUtils;
import com.rd.app.utils.AppTools;
import com.rd.framework.activity.ActivityUtils;
import com.rd.jkc.R;
import com.rd.jkc.gen.viewholder.Frag_address_select;

import java.util.ArrayList;
import java.util.List;

public class AddressSelectFrag extends BasicFragment<Frag_address_select> {
    public static final String TAG = AddressSelectFrag.class.getSimpleName();
    //网络请求的时间戳
    String ts = String.valueOf(System.currentTimeMillis());
    //地址列表的请求网址
    String address_list_url = AppConfig.URL_HOST + "receivingInfo/getInfoList.html";
    //保存默认地址的请求网址
    String address_default_url = AppConfig.URL_HOST + "receivingInfo/setDefult.html";
    /**
     * Last parsed list response; onFailure logs its message only if an earlier success has set it.
     */
    private AddressBean mAddressBean;
    /**
     * Raw list from the latest response; it is copied into mAddressListShell so the adapter keeps
     * reading one list instance.
     */
    private List<AddressBean.ResDataBean.ListBean> mAddressList;
    private MyAdapter mMyAdapter;
    //存放请求返回的地址列表
    private List<AddressBean.ResDataBean.ListBean> mAddressListShell = new ArrayList<>();
    //当前选中的地址位置，默认为第一个
    private int tempPosition = 0;
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The save button refuses an empty list, because modifyDefaultAddress reads
        // mAddressListShell at tempPosition and would fail on an empty list.
        setHeader(true,getString(R.string.address_select_title),getString(R.string.address_management_save),new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mAddressListShell.size() == 0) {
                    AppTools.toast("请先填写地址");
                }else{
                    modifyDefaultAddress();
                    Log.d(TAG, "默认地址:" + mAddressListShell.get(tempPosition).getName() + mAddressListShell.get(tempPosition).getMobile() + mAddressListShell.get(tempPosition).getProvince() + mAddressListShell.get(tempPosition).getCity() + mAddressListShell.get(tempPosition).getArea() + mAddressListShell.get(tempPosition).getAddress() + "        ID:" + mAddressListShell.get(tempPosition).getId());
                }
            }
        });
        // initListView must come first: the response callbacks call
        // mMyAdapter.notifyDataSetChanged, so the adapter has to exist before any request is sent.
        initListView();
        initData();
        bindEvent();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads on every return to the page, for example after adding an address; on first
        // display this request follows the one started by initData.
        requestAddressList();
    }

    private void initData() {
        //访问网络请求，返回对应用户的地址列表
        requestAddressList();
    }

    /**
     * Builds a signed POST body: ts is fixed when the fragment is created, so every request from
     * this instance sends the same ts and the signature NetUtils.getSign derives from it, along
     * with user_id and oauth_token from SharedInfo.
     */
    private void requestAddressList() {
        final HttpUtils httpUtils = new HttpUtils();
        RequestParams params = new RequestParams();
        params.addBodyParameter("appkey", "YOUR_APP_KEY");
        params.addBodyParameter("signa", NetUtils.getSign(ts));
        params.addBodyParameter("ts", ts);
        params.addBodyParameter("user_id", String.valueOf(SharedInfo.getInstance().getUserInfoBean().getUser_id()));
        params.addBodyParameter("oauth_token", SharedInfo.getInstance().getUserInfoBean().getOauth_token());
        params.addBodyParameter("versionNumber", AppTools.getVersion());
        params.addBodyParameter("mobileType", "2");

        httpUtils.send(HttpRequest.HttpMethod.POST, address_list_url, params, new RequestCallBack<String>() {

            @Override
            public void onSuccess(ResponseInfo<String> responseInfo) {
                Log.d(TAG, "onSuccess === " + responseInfo);
                String result = responseInfo.result;
                Gson gson = new Gson();
                mAddressBean = gson.fromJson(result, AddressBean.class);
                // Only res_code "9999" counts as success; any other code is dropped without a
                // message, and the list on screen stays as it was.
                if ("9999".equals(mAddressBean.getRes_code())) {
                    mAddressList = mAddressBean.getRes_data().getList();
                    // A success with no list shows a toast and keeps the entries already shown.
                    if (mAddressList == null) {
                        AppTools.toast("数据获取失败");
                    }else {
                        // Clearing and refilling the same list object, instead of assigning a new
                        // one, keeps the adapter pointed at the data it reads.
                        if (mAddressListShell != null) {
                            mAddressListShell.clear();
                        }
                        mAddressListShell.addAll(mAddressList);
                        mMyAdapter.notifyDataSetChanged();
                    }
                }

            }

            @Override
            public void onFailure(HttpException e, String s) {
                Log.d(TAG, "onFailure === " + e);
                if (mAddressBean != null) {
                    Log.d(TAG, "onFailure === " + mAddressBean.getRes_msg());
                }
                AppTools.toast("数据获取失败");
            }
        });
    }

    private void initListView() {
        mMyAdapter = new MyAdapter(getActivity());
        viewHolder.lv_address_list.setAdapter(mMyAdapter);
    }

    private void bindEvent() {
        viewHolder.iv_add_new_address.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //跳转到添加新地址页面
                ActivityUtils.push(getActivity(), AddressEditAct.class);
            }
        });
    }

    /**
     * Sends the id of the entry at tempPosition. On success the host activity finishes; on an error
     * code a toast shows and on a network failure nothing happens, and the page stays open.
     */
    private void modifyDefaultAddress() {
        //更新默认地址，成功后关闭当前页面
        HttpUtils httpUtils1 = new HttpUtils();
        // Sends the same signed fields as the list request, plus infoId, the id of the entry the
        // user ticked.
        RequestParams params1 = new RequestParams();
        params1.addBodyParameter("appkey", "YOUR_APP_KEY");
        params1.addBodyParameter("signa", NetUtils.getSign(ts));
        params1.addBodyParameter("ts", ts);
        params1.addBodyParameter("user_id", String.valueOf(SharedInfo.getInstance().getUserInfoBean().getUser_id()));
        params1.addBodyParameter("oauth_token", SharedInfo.getInstance().getUserInfoBean().getOauth_token());
        params1.addBodyParameter("versionNumber", AppTools.getVersion());
        params1.addBodyParameter("mobileType", "2");
        params1.addBodyParameter("infoId", String.valueOf(mAddressListShell.get(tempPosition).getId()));
        httpUtils1.send(HttpRequest.HttpMethod.POST, address_default_url, params1, new RequestCallBack<String>() {

            @Override
            public void onSuccess(ResponseInfo<String> responseInfo) {
                SaveAddressBean saveAddressBean = new Gson().fromJson(responseInfo.result, SaveAddressBean.class);
                // A non-"9999" code shows a toast and returns, so the page stays open and the user
                // can try again.
                if (!"9999".equals(saveAddressBean.getRes_code())) {
                    AppTools.toast("保存失败");
                    return;
                }
                // The callback can arrive after the fragment has left its activity, so getActivity
                // is checked before finish is called.
                if (AddressSelectFrag.this.getActivity() != null) {
                    AddressSelectFrag.this.getActivity().finish();
                }
            }

            @Override
            public void onFailure(HttpException e, String s) {

            }
        });
    }

    /**
     * Binds each address row from mAddressListShell and marks the row at tempPosition; row taps
     * change the selection only on this page, and nothing is sent until save.
     */
    private class MyAdapter extends BaseAdapter {
        private final LayoutInflater mLayoutInflater;

        public MyAdapter(Context context) {
            mLayoutInflater = LayoutInflater.from(context);
        }

        @Override
        public int getCount() {
            return mAddressListShell.size();
        }

        @Override
        public Object getItem(int position) {
            return mAddressListShell.get(position);
        }

        @Override
        public long getItemId(int position) {
            // The row index doubles as the id; the server id is sent only in modifyDefaultAddress.
            return position;
        }

        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {
            ViewHolder holder;
            // A recycled row reuses the views cached in its tag, so findViewById runs only when a
            // row is first inflated.
            if (convertView == null) {
                holder = new ViewHolder();
                convertView = mLayoutInflater.inflate(R.layout.item_address_select_list_view, parent, false);
                holder.tvName = (TextView) convertView.findViewById(R.id.tv_name);
                holder.tvPhone = (TextView) convertView.findViewById(R.id.tv_phone);
                holder.tvAddress = (TextView) convertView.findViewById(R.id.tv_address);
                holder.ivCheckedAddress = (ImageView) convertView.findViewById(R.id.iv_checked_address);
                holder.rlAddressDetail = (RelativeLayout) convertView.findViewById(R.id.rl_address_detail);
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }
            holder.tvName.setText(mAddressListShell.get(position).getName());
            holder.tvPhone.setText(mAddressListShell.get(position).getMobile());
            // Province, city, area and street are joined with no separator into one line.
            holder.tvAddress.setText(mAddressListShell.get(position).getProvince() + mAddressListShell.get(position).getCity() + mAddressListShell.get(position).getArea() + mAddressListShell.get(position).getAddress());
            // Only the row whose index equals tempPosition shows the check image; every other row
            // hides it with GONE.
            if (tempPosition == position){
                holder.ivCheckedAddress.setVisibility(View.VISIBLE);
            }else{
                holder.ivCheckedAddress.setVisibility(View.GONE);
            }
            // Tapping a row moves the check: tapping the third row sets tempPosition to 2 and
            // redraws, and save then sends the id of the entry at index 2.
            holder.rlAddressDetail.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    tempPosition = position;
                    mMyAdapter.notifyDataSetChanged();
                }
            });
            return convertView;
        }

        class ViewHolder {
            TextView tvName;
            TextView tvPhone;
            TextView tvAddress;
            RelativeLayout rlAddressDetail;
            ImageView ivCheckedAddress;
        }
    }
}
