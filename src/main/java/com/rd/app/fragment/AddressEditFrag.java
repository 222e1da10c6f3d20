/*
 * Adds or edits one delivery address. Fields come from the hosting activity's intent extras, go
 * into the form, and can be changed with a region picker. The header's right button checks the
 * form and POSTs it to the save or modify endpoint. On any parsed server reply the activity
 * closes. The region fields are shared between the picker callback and the request builder, so the
 * request always sends whatever the last pick or the intent supplied.
 */
package com.rd.app.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.View;

import cn.qqtheme.framework.entity.City;
import cn.qqtheme.framework.entity.County;
import cn.qqtheme.framework.entity.Province;

import com.google.gson.Gson;
import com.lidroid.xutils.HttpUtils;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.RequestParams;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;
import com.lidroid.xutils.http.client.HttpRequest;
import com.rd.app.bean.SaveAddressBean;
import com.rd.app.cfg.AppConfig;
import com.rd.app.custom.SharedInfo;
import com.rd.app.customview.wheelView.AddressPickTask;
import com.rd.app.net.NetUtils;
import com.rd.app.utils.AppTools;
import com.rd.jkc.R;
import com.rd.jkc.gen.viewholder.Frag_address_edit;

public class AddressEditFrag extends BasicFragment<Frag_address_edit> implements View.OnClickListener{

	/**
	 * Holds -1 when the intent has no "id" extra, which selects the add endpoint. Any other value
	 * selects modify and is sent as infoId.
	 */
	private long id;
	private String mDefultInfo;
	private String mName;
	private String mMobile;
	/**
	 * These three are sent as the region parameters. They start from intent extras and are
	 * overwritten by each successful pick.
	 */
	private String mProvince;
	private String mCity;
	private String mArea;
	private String mAddress;
	private String mPostalCode;
	private String mProvinceName;
	private String mCityName;
	private String mCountryName;
	
	/**
	 * Set once when the fragment is constructed, so every save from this instance sends the same
	 * timestamp and the signature derived from it.
	 */
	String ts = String.valueOf(System.currentTimeMillis());
	String address_edit_add_url=AppConfig.URL_HOST + "receivingInfo/saveInfo.html";
	String address_edit_modify_url=AppConfig.URL_HOST + "receivingInfo/modifyInfo.html";

	/**
	 * initData must run before initView because initView only copies the fields that initData
	 * fills.
	 */
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		initData();
		setHeader(true, getString(R.string.address_edit_title), getString(R.string.address_management_save), setOnRightClickListener());

		initView();
		initListener();
	}

	private void initListener() {
		viewHolder.tv_address_edit_area_select.setOnClickListener(this);
	}

	private void initView() {
		viewHolder.et_address_edit_name.setText(mName==null?"":mName);
		viewHolder.et_address_edit_phone.setText(mMobile==null?"":mMobile);
		// The label shows only when all three region extras are present. Otherwise it stays empty,
		// and saving is refused until the user picks a region.
		viewHolder.tv_address_edit_area_select.setText((mProvince!=null && mCity!=null && mArea!=null)?(mProvince+mCity+mArea):"");
		viewHolder.et_address_edit_address_detail.setText(mAddress==null?"":mAddress);
		
	}

	private void initData() {
		Intent intent = getActivity().getIntent();
		id = intent.getLongExtra("id", -1L);
		mDefultInfo = intent.getStringExtra("defultInfo");
		mName = intent.getStringExtra("name");
		mMobile = intent.getStringExtra("mobile");
		mProvince = intent.getStringExtra("province");
		mCity = intent.getStringExtra("city");
		mArea = intent.getStringExtra("area");
		mAddress = intent.getStringExtra("address");
		mPostalCode  = intent.getStringExtra("postalCode");
	}

	@Override
	public void onClick(View v) {
		// A fresh picker task is built on every tap, showing province and county levels as well as
		// city.
		AddressPickTask task = new AddressPickTask(getActivity());
                task.setHideProvince(false);
                task.setHideCounty(false);
                
                task.setCallback(new AddressPickTask.Callback() {
                    @Override
                    public void onAddressInitFailed() {
            			AppTools.toast("初始化失败");
                    }

                    @Override
                    public void onAddressPicked(Province province,
							City city, County country) {
                    	mProvince = mProvinceName = province.getAreaName();
                    	mCity = mCityName  = city.getAreaName();
                    	// With no county, mArea is cleared so no area from an earlier
                    	// region is sent.
                    	if(country==null){
                    		mArea = mCountryName = "";
                    		viewHolder.tv_address_edit_area_select.setText(mProvinceName+mCityName);
                    	}else{
                    		mArea = mCountryName  = country.getAreaName();
                    		viewHolder.tv_address_edit_area_select.setText(mProvinceName+mCityName+mCountryName);
                    	}
                    }
                });
                // Starts the picker with these three region names as its arguments.
                task.execute("浙江", "杭州", "上城");
	}
	@NonNull
	private View.OnClickListener setOnRightClickListener() {
		return new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				String name = viewHolder.et_address_edit_name.getText().toString().trim();
				String mobile = viewHolder.et_address_edit_phone.getText().toString().trim();
				String area = viewHolder.tv_address_edit_area_select.getText().toString().trim();
				String detail = viewHolder.et_address_edit_address_detail.getText().toString().trim();
				dicisionSaveingMode(name, mobile,  area, detail);

				
			}
		};
	}

	private void dicisionSaveingMode(String name, String mobile,
			String area, String detail) {
		// All four values must be non-empty. For example, a blank detail field shows the "fill in
		// all information" toast, and a malformed mobile shows the name-error string instead.
		if(!"".equals(name) && !"".equals(mobile) && !"".equals(area)&& !"".equals(detail)){
			if(!AppTools.checkMobile(mobile)){
				AppTools.toast(getString(R.string.register_et_name_error));
			}else{
		        HttpUtils http=new HttpUtils();
		        RequestParams params = new RequestParams();
		        params.addBodyParameter("appkey", "YOUR_APP_KEY");
		        params.addBodyParameter("signa", NetUtils.getSign(ts));
		        params.addBodyParameter("ts", ts);
		        // The user id and OAuth token come from the shared session bean at the moment of
		        // saving.
		        params.addBodyParameter("user_id", String.valueOf(SharedInfo.getInstance().getUserInfoBean().getUser_id()));
		        params.addBodyParameter("oauth_token", SharedInfo.getInstance().getUserInfoBean().getOauth_token());
		        params.addBodyParameter("versionNumber", AppTools.getVersion());
		        params.addBodyParameter("mobileType", "2");
		      
		        params.addBodyParameter("name", name);
		        params.addBodyParameter("mobile", mobile);
		        params.addBodyParameter("province", mProvince);
		        params.addBodyParameter("city", mCity);
		        params.addBodyParameter("area", mArea);
		        params.addBodyParameter("address", detail);
		        // The postal code cannot be edited here. It passes through from the intent, or is
		        // sent empty if absent.
		        params.addBodyParameter("postalCode", mPostalCode==null?"":mPostalCode);
		        
		        
		        // Example: id 42 adds infoId "42" and posts to modifyInfo.html, while id -1 posts
		        // to saveInfo.html without infoId.
		        if(-1 == id){//新建地址
		        	saveAddress(http, address_edit_add_url, params);
		        }else{//修改地址
		        	 params.addBodyParameter("infoId", String.valueOf(id));
			    	saveAddress(http, address_edit_modify_url, params);
		        }
			}
			
		}else{
			AppTools.toast("请填写完整信息");
		}
	}

	private void saveAddress(HttpUtils http, String address_edit_url,
			RequestParams params) {
		http.send(HttpRequest.HttpMethod.POST, address_edit_url, params, new RequestCallBack<String>() {

		    @Override
		    public void onSuccess(ResponseInfo<String> info) {
		    	String responseInfo = info.result;
		    	 // The response body is parsed as JSON, and only res_code "9999" gives the success
		    	 // toast.
		    	 SaveAddressBean addressBean = new Gson().fromJson(responseInfo, SaveAddressBean.class);
		    	 String res_code = addressBean.getRes_code();
		    	 AppTools.toast("9999".equals(res_code)?"地址保存成功":"地址保存失败");
		    	 // The activity is finished whatever the res_code is. The null check covers a
		    	 // fragment already detached when the reply arrives.
		    	 if(getActivity()!=null){
		    		 getActivity().finish();
		    	 }
		    }


		    @Override
		    public void onFailure(HttpException e, String s) {
		   	// On a transport failure the screen stays open with the entered data, so the user can
		   	// press save again.
		   	AppTools.toast("地址保存提交失败");
		    }
		});
	}
}
