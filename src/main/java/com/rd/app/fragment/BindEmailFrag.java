/*
 * Binds an email address to the account in two server steps. The get-code link checks the typed
 * address with AppTools.checkEmail, posts it to account/getBindEmailCode.html and, once a reply
 * reaches onData, starts a 60-second Countdown on that same link view. The bind button checks the
 * address again and requires a non-empty code, then posts both to account/bindEmail.html and
 * closes the hosting activity on success. Each text field has a clear icon that is shown only
 * while that field has focus.
 */
package com.rd.app.fragment;

import android.os.Bundle;
import android.view.View;

import com.rd.app.bean.s.SBindEmailBean;
import com.rd.app.cfg.Countdown;
import com.rd.app.net.EasyRequset;
import com.rd.app.net.NetUtils;
import com.rd.app.utils.AppTools;
import com.rd.framework.activity.ActivityUtils;
import com.rd.jkc.R;
import com.rd.jkc.gen.viewholder.Frag_bind_email;

import org.json.JSONException;
import org.json.JSONObject;

public class BindEmailFrag extends BasicFragment<Frag_bind_email> {
	
	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		bindEvent(); 
	}
	
	private void bindEvent() {
		setHeader(true, getString(R.string.bind_email_title), null);
		
		viewHolder.bind_email_tv_get_code.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				String email = viewHolder.bind_email_et.getText().toString();
				if (!AppTools.checkEmail(email)) {
					AppTools.toast(getString(R.string.bind_email_toast1));
				} else {
					SBindEmailBean sBean = new SBindEmailBean();
					sBean.setEmail(email);
					// An invalid address is rejected locally with a toast and nothing is sent; the
					// Countdown is created only inside onData, after the server has answered.
					NetUtils.send("account/getBindEmailCode.html", sBean, new EasyRequset(BindEmailFrag.this.getActivity()) {
						@Override
						protected void onData(JSONObject data) throws JSONException {
							new Countdown(BindEmailFrag.this.getActivity(), viewHolder.bind_email_tv_get_code, 60L, "秒", Boolean.valueOf(false));
						}
					});
				}
			}
		});
		
		viewHolder.bind_email_btn.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				// The address is read again at tap time, so the request carries whatever the field
				// holds now, which need not be the address the code was requested for.
				String email = viewHolder.bind_email_et.getText().toString();
				if (!AppTools.checkEmail(email)) {
					AppTools.toast(getString(R.string.bind_email_toast1));
				} else {
					String codes = viewHolder.bind_email_et_code.getText().toString();
					// An empty code shows the code hint as a toast and sends nothing.
					if (!AppTools.checkStringNoNull(codes)) {
						AppTools.toast(getString(R.string.register_et_verification_code_hint));
					} else {
						SBindEmailBean sBean = new SBindEmailBean();
						sBean.setEmail(email);
						sBean.setCode(codes);
						NetUtils.send("account/bindEmail.html", sBean, new EasyRequset(BindEmailFrag.this.getActivity()) {
							@Override
							protected void onData(JSONObject data) throws JSONException {
								// A successful bind pops the whole hosting activity through
								// ActivityUtils.pop, not just this fragment.
								ActivityUtils.pop(BindEmailFrag.this.getActivity());
							}
						});
					}
				}
			}
		});
		
		viewHolder.bind_email_iv_clear_code.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				viewHolder.bind_email_et_code.setText("");
			}
		});
		
		viewHolder.bind_iv_clear_email.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				viewHolder.bind_email_et.setText("");
			}
		});
		
		// The code field's clear icon follows focus: VISIBLE while focused, GONE otherwise, so it
		// takes no layout space when hidden.
		viewHolder.bind_email_et_code.setOnFocusChangeListener(new View.OnFocusChangeListener() {
			@Override
			public void onFocusChange(View v, boolean hasFocus) {
				if (hasFocus) {
					viewHolder.bind_email_iv_clear_code.setVisibility(View.VISIBLE);
				} else {
					viewHolder.bind_email_iv_clear_code.setVisibility(View.GONE);
				}
			}
		});
		// The same focus rule applies to the email field and its own clear icon.
		viewHolder.bind_email_et.setOnFocusChangeListener(new View.OnFocusChangeListener() {
			@Override
			public void onFocusChange(View v, boolean hasFocus) {
				if (hasFocus) {
					viewHolder.bind_iv_clear_email.setVisibility(View.VISIBLE);
				} else {
					viewHolder.bind_iv_clear_email.setVisibility(View.GONE);
				}
				
			}
		});
	}
}
