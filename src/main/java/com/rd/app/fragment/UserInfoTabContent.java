/*
 * Loads one borrower's details for a product id and fills the layout's text views. newInstance
 * stores the id in the fragment arguments, and onActivityCreated reads it back (0 if absent)
 * before callHttp sends it to "invest/detail.html". The response's "userBaseInfo" object is parsed
 * with Gson and each field is written to its view. Numeric codes for education, income, marriage
 * and work years become fixed Chinese labels. A code outside each switch's cases leaves that
 * view's text unchanged.
 */
package com.rd.app.fragment;

import android.os.Bundle;

import com.google.gson.Gson;
import com.rd.app.bean.r.RBorrowerInfoBean;
import com.rd.app.bean.s.SProductDetailBean;
import com.rd.app.net.EasyRequset;
import com.rd.app.net.NetUtils;
import com.rd.app.utils.AppTools;
import com.rd.jkc.gen.viewholder.User_info_layout;

import org.json.JSONException;
import org.json.JSONObject;

/** 借款人信息 */
public class UserInfoTabContent extends BasicFragment<User_info_layout> {

	private int id;
	private RBorrowerInfoBean infoBean;
	private long uuid;

	/**
	 * Passing the id through arguments rather than a field lets it be read again when Android
	 * recreates the fragment.
	 */
	public static UserInfoTabContent newInstance(int id) {
		UserInfoTabContent userInfoTabContent = new UserInfoTabContent();
		Bundle args = new Bundle();
		args.putInt("id", id);
		userInfoTabContent.setArguments(args);
		return userInfoTabContent;
	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		id = getArguments().getInt("id", 0);
		callHttp();
	}

	private void callHttp() {
		SProductDetailBean requestBean = new SProductDetailBean();
		requestBean.setId(id);
		NetUtils.send("invest/detail.html", requestBean, new EasyRequset(getActivity()) {

			@Override
			protected void onData(JSONObject data) throws JSONException {
				JSONObject userInfoJson = data.getJSONObject("userBaseInfo");
				Gson gson = new Gson();
				// Local infoBean shadows the field of the same name; only this local is used to
				// fill the views.
				RBorrowerInfoBean infoBean = gson.fromJson(userInfoJson.toString(), RBorrowerInfoBean.class);
				getViewHolder().user_name.setText("张三");
				// The age view receives the birthday timestamp formatted as a yyyy-MM-dd date, not
				// a computed age.
				getViewHolder().age.setText(AppTools.timestampTotime(infoBean.getBirthday(), "yyyy-MM-dd"));
				// Only 0 shows "无"; every other value, including unexpected ones, shows "有".
				getViewHolder().car_status.setText(infoBean.getCarStatus() == 0 ? "无" : "有");
				getViewHolder().house_status.setText(infoBean.getHouseStatus() == 0 ? "无" : "有");
				// Province and city are concatenated with no separator.
				getViewHolder().city.setText(infoBean.getProvince() + infoBean.getCity());
				// Codes run 1 to 9; 0 or anything else hits default and sets nothing.
				switch (infoBean.getEducation()) {//学历
					case 1:
						getViewHolder().education.setText("小学");
						break;
					case 2:
						getViewHolder().education.setText("初中");
						break;
					case 3:
						getViewHolder().education.setText("高中");
						break;
					case 4:
						getViewHolder().education.setText("中专");
						break;
					case 5:
						getViewHolder().education.setText("大专");
						break;
					case 6:
						getViewHolder().education.setText("本科");
						break;
					case 7:
						getViewHolder().education.setText("硕士");
						break;
					case 8:
						getViewHolder().education.setText("博士");
						break;
					case 9:
						getViewHolder().education.setText("其他");
						break;
					default:
						break;
				}
				// Codes run 1 to 8, from below 3k to above 20k.
				switch (infoBean.getMonthIncomeRange()) {//月入
					case 1:
						getViewHolder().income_range.setText("3k以下");
						break;
					case 2:
						getViewHolder().income_range.setText("3K-5k");
						break;
					case 3:
						getViewHolder().income_range.setText("5k-8k");
						break;
					case 4:
						getViewHolder().income_range.setText("8k-10k");
						break;
					case 5:
						getViewHolder().income_range.setText("10k-13k");
						break;
					case 6:
						getViewHolder().income_range.setText("13k-15k");
						break;
					case 7:
						getViewHolder().income_range.setText("15k-20k");
						break;
					case 8:
						getViewHolder().income_range.setText("20k以上");
						break;
					default:
						break;
				}
				// Unlike the other codes, marital status starts at 0 for unmarried.
				switch (infoBean.getMaritalStatus()) {//婚姻状况
					case 0:
						getViewHolder().marriage.setText("未婚");
						break;
					case 1:
						getViewHolder().marriage.setText("已婚");
						break;
					case 2:
						getViewHolder().marriage.setText("离异");
						break;
					case 3:
						getViewHolder().marriage.setText("丧偶");
						break;
					default:
						break;
				}
				// Codes run 1 to 4; other values leave the view as it was.
				switch (infoBean.getWorkExperience()) {//工作年限
					case 1:
						getViewHolder().work_experience.setText("0-3年");
						break;
					case 2:
						getViewHolder().work_experience.setText("3-5年");
						break;
					case 3:
						getViewHolder().work_experience.setText("5-8年");
						break;
					case 4:
						getViewHolder().work_experience.setText("8年以上");
						break;
					default:
						break;
				}
			}
		});
	}
}
