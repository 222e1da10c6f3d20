/*
 * Presents a province and city picker on wheel views and returns the selection to the caller.
 * getCity fetches the province list and fills provincelist plus parallel arrays of province names
 * and codes, after which setUpData fills the wheels. Moving the province wheel rebuilds the city
 * wheel through updateCities. The choice is kept in four fields that onChanged and updateCities
 * update; confirm returns them as intent extras, while cancel just finishes the activity.
 */
package com.rd.app.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.google.gson.Gson;
import com.rd.app.bean.ProvinceListBean;
import com.rd.app.bean.s.STokenBean;
import com.rd.app.customview.wheelView.ArrayWheelAdapter;
import com.rd.app.customview.wheelView.OnWheelChangedListener;
import com.rd.app.customview.wheelView.WheelView;
import com.rd.app.net.EasyRequset;
import com.rd.app.net.NetUtils;
import com.rd.framework.activity.ActivityUtils;
import com.rd.jkc.R;
import com.rd.jkc.gen.viewholder.Frag_choose_city;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 
 * 选择城市
 */
public class ChooseCityFrag extends BasicFragment<Frag_choose_city> implements OnWheelChangedListener,android.view.View.OnClickListener {

    /** 所有省 */
    private String[] provinces;
    /** 所有省编号 */
    private String[] provincode;
    /** 当前省的所有城市 */
    private List<ProvinceListBean.CityBean> citylist ;
    /** 所有城市 */
    private String[] cities;
    /**
     * Holds the selected province name, taken from provinces.
     */
    private String pcode;
    /**
     * Holds the selected city name, taken from cities.
     */
    private String ccode;
    /**
     * Code of the selected city, from its CityBean.
     */
    private String citycode;
    /**
     * Code of the selected province, taken from provincode.
     */
    private String privecode;
    private ArrayList<ProvinceListBean> provincelist;
    private ProvinceListBean provinceListBean;
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        getCity();
        // getCity only starts the request, so listeners are attached before the wheels have data;
        // setUpData runs later, from the response.
        bindEvent();
    }

    private void bindEvent() {
        viewHolder.id_cancel.setOnClickListener(this);
        viewHolder.id_confirm.setOnClickListener(this);
        viewHolder.id_province.addChangingListener(this);
        viewHolder.id_city.addChangingListener(this);
        viewHolder.id_district.addChangingListener(this);
    }
    private void setUpData() {
        viewHolder.id_province.setViewAdapter(new ArrayWheelAdapter<String>(getActivity(), provinces));
        // The third wheel shows the province code array, index-aligned with the province wheel.
        viewHolder.id_district.setViewAdapter(new ArrayWheelAdapter<String>(getActivity(), provincode));
        viewHolder.id_province.setCurrentItem(0);
        updateCities();
    }
    @Override
    public void onChanged(WheelView wheel, int oldValue, int newValue) {
		if (wheel == viewHolder.id_province) {
            // provinces, provincode and provincelist share indexes, so newValue picks the same
            // province in all three.
            pcode = provinces[newValue];
            privecode = provincode[newValue];
            updateCities();
        } else if (wheel == viewHolder.id_city) {
            ccode = cities[newValue];
            // citylist was set by updateCities for the current province, so newValue indexes that
            // province's cities.
            citycode = citylist.get(newValue).getCitycode();
        } else if (wheel == viewHolder.id_district) {
        }

    }
    /**
     * 根据当前的省，更新市WheelView的信息
     */
    private void updateCities() {
        	int pCurrent = viewHolder.id_province.getCurrentItem();

    	// Uses the province wheel's current item rather than a passed index, so the wheel must
    	// already hold the new position when this runs.
    	provinceListBean = provincelist.get(pCurrent);
        citylist = provinceListBean.getCity();
        cities = new String[provinceListBean.getCity().size()];
        // Example: a province with three cities gives a three-name array and preselects the first
        // city's name and code, matching the wheel's reset to item 0.
        for (int i = 0; i < provinceListBean.getCity().size(); i++) {
            cities[i] = provinceListBean.getCity().get(i).getCityname();
            if (i==0) {
            	ccode = cities[i];
            	citycode = provinceListBean.getCity().get(i).getCitycode();
				}
        }
        // The array is never null here; a province with no cities gets one blank entry, cleared
        // city fields and a hidden city wheel, so confirm returns empty city values.
        if (cities==null || cities.length==0) {
			cities = new String[]{""};
			ccode = "";
			citycode = "";
			viewHolder.id_city.setVisibility(View.GONE);
		}else {
			viewHolder.id_city.setVisibility(View.VISIBLE);
	        viewHolder.id_city.setViewAdapter(new ArrayWheelAdapter<String>(getActivity(), cities));
	        viewHolder.id_city.setCurrentItem(0);
		}
    }
	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.id_cancel:
			getActivity().finish();
			break;
		case R.id.id_confirm:
			Intent intent = new  Intent();
			intent.putExtra("pcode", pcode);
			intent.putExtra("ccode", ccode);
			intent.putExtra("citycode", citycode);
			// Each extra holds what the wheels last set, starting as the first province and its
			// first city.
			intent.putExtra("privecode", privecode);
			ActivityUtils.pop(getActivity(),intent);
			break;
		default:
			break;
		}
	}

	/**
	 * 
	 * 获取城市列表
	 */
	private void getCity(){
		NetUtils.send("bank/getCity.html",
				new STokenBean(),
				new EasyRequset(getActivity()){

					@Override
					protected void onData(JSONObject data) throws JSONException {
						JSONArray provinceList  = data.getJSONArray("data");
						final Gson gson = new Gson();
						provincelist = new ArrayList<ProvinceListBean>();
						citylist = new ArrayList<ProvinceListBean.CityBean>();
						provinces = new String[provinceList.length()];
						provincode = new String[provinceList.length()];
						for (int i = 0;i < provinceList.length(); i++) {
							ProvinceListBean prlistBean = gson.fromJson(provinceList.get(i).toString(), ProvinceListBean.class);
							provincelist.add(prlistBean);
							// A blank name or code becomes an empty string so the adapters get no
							// nulls; index 0 also seeds pcode and privecode to match the wheel's
							// starting position.
							if (TextUtils.isEmpty(prlistBean.getPrivincename())) {
								provinces[i] = "";
							}else {
								provinces[i] = prlistBean.getPrivincename();
							}
							if (i==0) {
								pcode = prlistBean.getPrivincename();
								citylist = prlistBean.getCity();
							}
							if (TextUtils.isEmpty(prlistBean.getProvincecode())) {
								provincode[i] = "";
							}else {
								provincode[i] = prlistBean.getProvincecode();
							}
							if (i==0) {
								privecode = prlistBean.getProvincecode();
							}

						}
						// The wheels are filled only after all arrays are complete, since
						// updateCities reads provincelist.
						setUpData();
					}
			
		});
	}
}
