/*
 * Shows the signed-in user's shipping addresses in a list and lets the user add, edit, delete or
 * pick a default address. Each of the three server calls posts the same signed body, built from
 * the shared ts and the logged-in user's id and token, and parses the JSON reply with Gson. The
 * list call refills mAddressListShell, the one list MyAdapter reads, and then redraws. A delete,
 * or a default change that is refused or fails, runs the list call again so the rows follow the
 * server. Row listeners capture their position and read mAddressListShell only when clicked.
 */
package com.rd.app.fragment;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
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
import com.rd.app.dialog.GetDialog;
import com.rd.app.net.NetUtils;
import com.rd.app.utils.AppTools;
import com.rd.framework.activity.ActivityUtils;
import com.rd.jkc.R;
import com.rd.jkc.gen.viewholder.Frag_address_management;

import java.util.ArrayList;
import java.util.List;

/**
 * 收获地址管理
 */
public class AddressManagementFrag extends BasicFragment<Frag_address_management> implements View.OnClickListener {

    /**
     * Tag for the Log.d output of the list request's callbacks.
     */
    public static final String TAG = AddressManagementFrag.class.getSimpleName();

    /**
     * Last parsed list reply; kept so the failure callback can log its res_msg.
     */
    private AddressBean mAddressBean;
    /**
     * Rows from the latest list reply with code "9999"; they are copied into mAddressListShell,
     * which is what the adapter shows.
     */
    private List<AddressBean.ResDataBean.ListBean> mAddressList;
    private MyAdapter mMyAdapter;
    /**
     * Backing rows for MyAdapter. It starts empty, so getCount returns 0 until the first list
     * reply arrives, and its contents are cleared and refilled in place on each accepted fetch.
     */
    private List<AddressBean.ResDataBean.ListBean> mAddressListShell = new ArrayList<>();
    /**
     * Set once when the fragment object is built, so every request from this instance sends the
     * same ts and a signature computed from it by NetUtils.getSign.
     */
    private String ts = String.valueOf(System.currentTimeMillis());

    /**
     * All three endpoints are joined to AppConfig.URL_HOST and posted to with the same common body
     * parameters.
     */
    private String address_list_url = AppConfig.URL_HOST + "receivingInfo/getInfoList.html";
    private String address_delete_url = AppConfig.URL_HOST + "receivingInfo/deleteInfo.html";
    private String address_default_url = AppConfig.URL_HOST + "receivingInfo/setDefult.html";
    /**
     * Holds the delete confirmation built most recently; the dialog's own confirm listener reads
     * this field to dismiss it.
     */
    private Dialog mDeleteAddressDialog;

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        setHeader(true, getString(R.string.address_management_title), null);
        // The adapter must be set before initData starts the fetch, because the list callback
        // calls mMyAdapter.notifyDataSetChanged.
        initListView();
        initData();
        bindEvent();
    }

    private void initData() {
        requestAddressList();
    }

    /**
     * Fetches the address list. Only a reply with res_code "9999" and a non-null list replaces the
     * rows; any other code leaves the shown rows and gives no message.
     */
    private void requestAddressList() {
        HttpUtils httpUtils = new HttpUtils();
        RequestParams requestParams = new RequestParams();
        requestParams.addBodyParameter("appkey", "YOUR_APP_KEY");
        requestParams.addBodyParameter("signa", NetUtils.getSign(ts));
        requestParams.addBodyParameter("ts", ts);
        // user_id and oauth_token are read from SharedInfo's user bean, so that bean is expected
        // to be set before any request here runs.
        requestParams.addBodyParameter("user_id", String.valueOf(SharedInfo.getInstance().getUserInfoBean().getUser_id()));
        requestParams.addBodyParameter("oauth_token", SharedInfo.getInstance().getUserInfoBean().getOauth_token());
        requestParams.addBodyParameter("versionNumber", AppTools.getVersion());
        requestParams.addBodyParameter("mobileType", "2");
        httpUtils.send(HttpRequest.HttpMethod.POST, address_list_url, requestParams, new RequestCallBack<String>() {
            @Override
            public void onSuccess(ResponseInfo<String> responseInfo) {
                Log.d(TAG, "onSuccess === " + responseInfo);
                String result = responseInfo.result;
                Gson gson = new Gson();
                mAddressBean = gson.fromJson(result, AddressBean.class);
                if ("9999".equals(mAddressBean.getRes_code())) {
                    mAddressList = mAddressBean.getRes_data().getList();
                    // A "9999" reply without a list keeps the old rows and only shows a toast.
                    if (mAddressList == null) {
                        AppTools.toast("数据获取失败");
                    } else {
                        if (mAddressListShell != null) {
                            mAddressListShell.clear();
                        }
                        mAddressListShell.addAll(mAddressList);
                        // The adapter reads mAddressListShell on each redraw, so refilling it and
                        // then notifying is enough to show the new rows.
                        mMyAdapter.notifyDataSetChanged();
                    }
                }
            }

            @Override
            public void onFailure(HttpException error, String msg) {
                Log.d(TAG, "onFailure === " + error);
                // A transport failure has no parsed reply, so this logs res_msg of the last reply
                // parsed earlier, or null if none was parsed yet.
                Log.d(TAG, "onFailure === " + (mAddressBean != null ? mAddressBean.getRes_msg() : null));
                AppTools.toast("数据获取失败");
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, so coming back from AddressEditAct reloads any change made there;
        // on first display this and initData both fetch the list.
        requestAddressList();
    }

    private void initListView() {
        mMyAdapter = new MyAdapter(getActivity());
        // viewHolder here is the fragment's layout holder field, not the adapter's ViewHolder
        // class.
        viewHolder.lv_address_list.setAdapter(mMyAdapter);
    }

    private void bindEvent() {
        viewHolder.iv_add_new_address.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Only the add button is registered with this listener, so each click opens AddressEditAct
        // with no extras, unlike the row edit paths that pass the address fields.
        ActivityUtils.push(getActivity(), AddressEditAct.class);
    }

    /**
     * 设置默认地址 接口
     *
     * @param position 当前列表的索引
     */
    private void modifyDefaultAddress(int position) {
        HttpUtils httpUtils = new HttpUtils();
        RequestParams requestParams = new RequestParams();
        requestParams.addBodyParameter("appkey", "YOUR_APP_KEY");
        requestParams.addBodyParameter("signa", NetUtils.getSign(ts));
        requestParams.addBodyParameter("ts", ts);
        requestParams.addBodyParameter("user_id", String.valueOf(SharedInfo.getInstance().getUserInfoBean().getUser_id()));
        requestParams.addBodyParameter("oauth_token", SharedInfo.getInstance().getUserInfoBean().getOauth_token());
        requestParams.addBodyParameter("versionNumber", AppTools.getVersion());
        requestParams.addBodyParameter("mobileType", "2");
        // position is resolved here against the current mAddressListShell, so it must still be a
        // valid index of that list when the click arrives.
        requestParams.addBodyParameter("infoId", String.valueOf(mAddressListShell.get(position).getId()));
        httpUtils.send(HttpRequest.HttpMethod.POST, address_default_url, requestParams, new RequestCallBack<String>() {
            @Override
            public void onSuccess(ResponseInfo<String> responseInfo) {
                // The default flags were already changed locally before this request. If the server
                // does not confirm them, the list is fetched again so the rows match the server.
                SaveAddressBean saveAddressBean = new Gson().fromJson(responseInfo.result, SaveAddressBean.class);
                if (!"9999".equals(saveAddressBean.getRes_code())) {
                    AppTools.toast("修改默认地址成功提交失败");
                    requestAddressList();
                    return;
                }
                // The local flags were already set to match, so a confirmed change only needs a
                // redraw.
                mMyAdapter.notifyDataSetChanged();
            }

            @Override
            public void onFailure(HttpException error, String msg) {
                AppTools.toast("修改默认地址成功提交失败");
                requestAddressList();
            }
        });
    }

    /**
     * 删除地址 接口
     *
     * @param position 当前列表的索引
     */
    private void deleteAddress(int position) {
        HttpUtils httpUtils = new HttpUtils();
        RequestParams requestParams = new RequestParams();
        requestParams.addBodyParameter("appkey", "YOUR_APP_KEY");
        requestParams.addBodyParameter("signa", NetUtils.getSign(ts));
        requestParams.addBodyParameter("ts", ts);
        requestParams.addBodyParameter("user_id", String.valueOf(SharedInfo.getInstance().getUserInfoBean().getUser_id()));
        requestParams.addBodyParameter("oauth_token", SharedInfo.getInstance().getUserInfoBean().getOauth_token());
        requestParams.addBodyParameter("versionNumber", AppTools.getVersion());
        requestParams.addBodyParameter("mobileType", "2");
        // As in the default change, the id is read from the row at this position when the request
        // is built.
        requestParams.addBodyParameter("infoId", String.valueOf(mAddressListShell.get(position).getId()));
        httpUtils.send(HttpRequest.HttpMethod.POST, address_delete_url, requestParams, new RequestCallBack<String>() {
            @Override
            public void onSuccess(ResponseInfo<String> responseInfo) {
                String result = responseInfo.result;
                Gson gson = new Gson();
                SaveAddressBean saveAddressBean = gson.fromJson(result, SaveAddressBean.class);
                String res_code = saveAddressBean.getRes_code();
                // Code "9999" picks the first toast and any other code the second; either way the
                // list is fetched again so the rows match the server.
                AppTools.toast("9999".equals(res_code) ? "地址删除成功" : "地址删除失败");
                requestAddressList();
            }

            @Override
            public void onFailure(HttpException error, String msg) {
                // A transport failure only shows a toast; the rows stay as they were and no
                // refetch runs.
                AppTools.toast("地址删除提交失败");
            }
        });
    }

    /**
     * Adapter over mAddressListShell; each bound row shows name, phone, the joined address and the
     * default marker, and gets its own click targets tied to its position.
     */
    private class MyAdapter extends BaseAdapter {
        private final LayoutInflater mLayoutInflater;

        public MyAdapter(Context context) {
            this.mLayoutInflater = LayoutInflater.from(context);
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
            // Item ids are list positions, not address ids; the server id comes from getId on the
            // row.
            return position;
        }

        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {
            final ViewHolder viewHolder;
            // New rows are inflated and their child views looked up once; recycled rows reuse the
            // ViewHolder stored in their tag.
            if (convertView == null) {
                convertView = mLayoutInflater.inflate(R.layout.item_address_management_list_view, parent, false);
                viewHolder = new ViewHolder();
                viewHolder.tvName = (TextView) convertView.findViewById(R.id.tv_name);
                viewHolder.tvPhone = (TextView) convertView.findViewById(R.id.tv_phone);
                viewHolder.tvAddress = (TextView) convertView.findViewById(R.id.tv_address);
                viewHolder.tvAddressDefault = (TextView) convertView.findViewById(R.id.tv_address_default);
                viewHolder.ivDefaultAddressSelected = (ImageView) convertView.findViewById(R.id.iv_default_address_selected);
                viewHolder.ivDefaultAddressUnselected = (ImageView) convertView.findViewById(R.id.iv_default_address_unselected);
                viewHolder.rlAddressDetail = (RelativeLayout) convertView.findViewById(R.id.rl_address_detail);
                viewHolder.rlDefaultAddress = (RelativeLayout) convertView.findViewById(R.id.rl_default_address);
                viewHolder.rl_del = (RelativeLayout) convertView.findViewById(R.id.rl_del);
                viewHolder.rl_edit = (RelativeLayout) convertView.findViewById(R.id.rl_edit);
                convertView.setTag(viewHolder);
            } else {
                viewHolder = (ViewHolder) convertView.getTag();
            }

            // Text and listeners are set again on every bind, so a recycled row shows and acts on
            // its current position rather than the one it was first built for.
            viewHolder.tvName.setText(mAddressListShell.get(position).getName());
            viewHolder.tvPhone.setText(mAddressListShell.get(position).getMobile());
            // The four parts are joined with no separator: province "A", city "B", area "C" and
            // address "D" show as "ABCD".
            viewHolder.tvAddress.setText(mAddressListShell.get(position).getProvince() + mAddressListShell.get(position).getCity()
                    + mAddressListShell.get(position).getArea() + mAddressListShell.get(position).getAddress());
            // Both branches set both icons and the text color, since a recycled row may still
            // carry the other state.
            if (mAddressListShell.get(position).isDefultInfo()) { //默认地址 isDefultInfo:true
                viewHolder.ivDefaultAddressSelected.setVisibility(View.VISIBLE);
                viewHolder.ivDefaultAddressUnselected.setVisibility(View.GONE);
                viewHolder.tvAddressDefault.setTextColor(getResources().getColor(R.color.common_orange));
            } else {
                viewHolder.ivDefaultAddressSelected.setVisibility(View.GONE);
                viewHolder.ivDefaultAddressUnselected.setVisibility(View.VISIBLE);
                viewHolder.tvAddressDefault.setTextColor(getResources().getColor(R.color.text_gray));
            }
            //设置默认地址
            viewHolder.rlDefaultAddress.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Marks only the tapped row as default: with three rows and position 1 the
                    // flags become false, true, false. The list is redrawn before the request is
                    // sent.
                    for (int i = 0; i < mAddressListShell.size(); i++) {
                        mAddressListShell.get(i).setDefultInfo(i == position);
                    }
                    //刷新列表
                    mMyAdapter.notifyDataSetChanged();
                    modifyDefaultAddress(position);
                }
            });
            //跳转到修改 收获地址 界面
            viewHolder.rlAddressDetail.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Tapping the row body builds the same extras as the rl_edit button below, so
                    // the two key sets must stay identical.
                    Intent intent = new Intent();
                    intent.putExtra("id", mAddressListShell.get(position).getId());
                    intent.putExtra("defultInfo", mAddressListShell.get(position).isDefultInfo());
                    intent.putExtra("name", mAddressListShell.get(position).getName());
                    intent.putExtra("mobile", mAddressListShell.get(position).getMobile());
                    intent.putExtra("province", mAddressListShell.get(position).getProvince());
                    intent.putExtra("city", mAddressListShell.get(position).getCity());
                    intent.putExtra("area", mAddressListShell.get(position).getArea());
                    intent.putExtra("address", mAddressListShell.get(position).getAddress());
                    intent.putExtra("postalCode", mAddressListShell.get(position).getPostalCode());
                    ActivityUtils.push(getActivity(), AddressEditAct.class, intent);
                }
            });
            viewHolder.rl_edit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Same Intent as the row-body tap above, with every field of the address at
                    // this position.
                    Intent intent = new Intent();
                    intent.putExtra("id", mAddressListShell.get(position).getId());
                    intent.putExtra("defultInfo", mAddressListShell.get(position).isDefultInfo());
                    intent.putExtra("name", mAddressListShell.get(position).getName());
                    intent.putExtra("mobile", mAddressListShell.get(position).getMobile());
                    intent.putExtra("province", mAddressListShell.get(position).getProvince());
                    intent.putExtra("city", mAddressListShell.get(position).getCity());
                    intent.putExtra("area", mAddressListShell.get(position).getArea());
                    intent.putExtra("address", mAddressListShell.get(position).getAddress());
                    intent.putExtra("postalCode", mAddressListShell.get(position).getPostalCode());
                    ActivityUtils.push(getActivity(), AddressEditAct.class, intent);
                }
            });
            //删除地址
            viewHolder.rlAddressDetail.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    // Long-press opens the same confirmation as rl_del; the delete request runs
                    // only from the dialog's confirm listener.
                    mDeleteAddressDialog = new GetDialog().getHintDialog(getActivity(), getString(R.string.address_edit_dialog_title), new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            deleteAddress(position);
                            // dismiss goes through the field, which holds this dialog as long as
                            // no other confirmation was built after it.
                            mDeleteAddressDialog.dismiss();
                        }
                    }, getString(R.string.address_edit_dialog_message_delete), true);
                    mDeleteAddressDialog.show();
                    // Returning true consumes the long press, so the click listener on the same
                    // view does not also open the editor.
                    return true;
                }
            });
            viewHolder.rl_del.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Builds a new confirmation on each tap and stores it in mDeleteAddressDialog
                    // before showing it.
                    mDeleteAddressDialog = new GetDialog().getHintDialog(getActivity(), getString(R.string.address_edit_dialog_title), new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            deleteAddress(position);
                            mDeleteAddressDialog.dismiss();
                        }
                    }, getString(R.string.address_edit_dialog_message_delete), true);
                    mDeleteAddressDialog.show();
                }
            });
            return convertView;
        }

        /**
         * Caches a row's child views so getView skips findViewById for recycled rows; it is stored
         * as the row view's tag.
         */
        class ViewHolder {
            TextView tvName;
            TextView tvPhone;
            TextView tvAddressDefault;
            TextView tvAddress;
            ImageView ivDefaultAddressSelected;
            ImageView ivDefaultAddressUnselected;
            RelativeLayout rlAddressDetail;
            RelativeLayout rlDefaultAddress;
            RelativeLayout rl_del;
            RelativeLayout rl_edit;
        }
    }

}
