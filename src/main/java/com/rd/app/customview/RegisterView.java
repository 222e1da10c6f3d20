/*
 * Registration step view that inflates view_register into itself, looks up its inputs and buttons,
 * and wires two behaviours of its own. The exit icon either opens the main tab screen or closes
 * the hosting activity, and typing in the verification code field swaps a greyed next button for
 * an active one. Other clicks (getting a code, next, register, agreement) come from the caller
 * through setters that store the listener and attach it at once. The exit handler casts the
 * context to Activity, so the view must be hosted by an Activity.
 */
package com.rd.app.customview;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.rd.app.activity.MainTabAct;
import com.rd.app.utils.AppTools;
import com.rd.framework.activity.ActivityUtils;
import com.rd.jkc.R;

/**
 * 注册
 * 
 */
public class RegisterView extends LinearLayout {
	private Context context;
	private OnClickListener getCodeClick;
	private OnClickListener verificeCodeClick;
	private OnClickListener registerClick;
	private OnClickListener agreementClick;
	private EditText et_verification_code_register;
	private TextView tvGetCode;//获取验证码
	private EditText etPhone;
	private EditText etInvitation;
	private Button btnRegister;
	private CheckBox ckAgreement;
	private TextView tvAgreement;
	private RelativeLayout rlInvitation;
	private RegisterView registerView;

	private LinearLayout llOne;//第一步
	private LinearLayout llTwo;//第二部
	private Button bt_next_disable;//下一步置灰
	private Button bt_next_normal;//下一步正常
	private String mPassword;
	private ImageView iv_exit_login;//退出

	public RegisterView(Context context) {
		super(context);
		init(context, null, this);
	}

	public RegisterView(Context context, AttributeSet attrs) {
		super(context, attrs);
		init(context, attrs, this);
	}

	@SuppressLint("NewApi")
	public RegisterView(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
		init(context, attrs, this);
	}

	public void setContext(Context context) {
		this.context = context;
	}

	/**
	 * The view argument is this, so inflating into it makes the layout this view's children, and
	 * findViewById then searches that layout. All later setters rely on the views found here.
	 */
	private void init(final Context context, AttributeSet attrs,
			final RegisterView view) {
		LayoutInflater inflater = (LayoutInflater) context
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		registerView = view;
		inflater.inflate(R.layout.view_register, view);
		// 退出登录
		iv_exit_login = (ImageView) findViewById(R.id.iv_exit_login);
		// 验证码
		et_verification_code_register = (EditText) findViewById(R.id.et_verification_code_register);
		// 获取验证码
		tvGetCode = (TextView) findViewById(R.id.tv_get_code_register);
		bt_next_disable = (Button) findViewById(R.id.bt_next_disable);
		bt_next_normal = (Button) findViewById(R.id.bt_next_normal);
		btnRegister = (Button) findViewById(R.id.register_btn_register);
		tvAgreement = (TextView) findViewById(R.id.register_tv_agreement);
		

		tvGetCode.setOnClickListener(getCodeClick);
		// 退出登录
		iv_exit_login.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View v) {	
				// The type extra comes from the hosting activity's launch intent. Only the exact
				// value over sends the user to MainTabAct; any other value, or a missing extra,
				// pops the current activity.
				String type = ((Activity)context).getIntent().getStringExtra("type");
				if("over".equals(type)){
					ActivityUtils.push(((Activity)context),MainTabAct.class );
				}else{
					ActivityUtils.pop((Activity) context);
				}
			}
		});

		// 验证码
		et_verification_code_register.addTextChangedListener(new TextWatcher() {

			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {
				
				
			}
			
			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {
				
				
			}

			
			@Override
			public void afterTextChanged(Editable s) {
				 // Runs on every edit. When AppTools.checkStringNoNull accepts the code, the
				 // enabled next button is shown and the grey one hidden; otherwise the grey one is
				 // shown. After any edit exactly one of the two is visible.
				 mPassword = et_verification_code_register.getText().toString();
					if (AppTools.checkStringNoNull(mPassword)) {
						bt_next_disable.setVisibility(View.GONE);
						bt_next_normal.setVisibility(View.VISIBLE);
					} else {
						bt_next_disable.setVisibility(View.VISIBLE);
						bt_next_normal.setVisibility(View.GONE);
					}
				
			}
		});
	}

	/**
	 * Can be called any time after construction because tvGetCode is found in init; a later call
	 * replaces the earlier listener.
	 */
	public void setGetCodeClick(OnClickListener getCodeClick) {
		this.getCodeClick = getCodeClick;
		tvGetCode.setOnClickListener(getCodeClick);
	}

	/**
	 * Attached only to the enabled next button, so it cannot fire while that button is GONE and
	 * the grey one is showing.
	 */
	public void setVerificeCodeClick(OnClickListener verificeCodeClick) {
		this.verificeCodeClick = verificeCodeClick;
		bt_next_normal.setOnClickListener(verificeCodeClick);
	}

	public void setRegisterClick(OnClickListener registerClick) {
		this.registerClick = registerClick;
		btnRegister.setOnClickListener(registerClick);
	}

	public void setAgreementClick(OnClickListener agreementClick) {
		this.agreementClick = agreementClick;
		tvAgreement.setOnClickListener(agreementClick);
	}

	public CheckBox getCkAgreement() {
		return ckAgreement;
	}
	public EditText getEtPhone() {
		return etPhone;
	}
	public EditText getEtVerificationCode() {
		return et_verification_code_register;
	}
	public EditText getEtInvitation() {
		return etInvitation;
	}
	public TextView getTvGetCode() {
		return tvGetCode;
	}
}
