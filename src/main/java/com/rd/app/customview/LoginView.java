/*
 * Login form view that inflates its layout into itself. It caches the name and password fields,
 * their clear icons, the login button and two text links, then wires the clear icons. Each clear
 * icon shows only while its field has focus, and tapping it empties that field. The login button
 * and text links get no listeners here. Hosts reach them through the getters and attach their own
 * handlers.
 */
package com.rd.app.customview;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.rd.jkc.R;

public class LoginView extends LinearLayout {

	private Button btnLogin;
	private EditText etName;
	private EditText etPassword;
	private TextView tvForgetPwd;
	private TextView tvOtherLogin;

	private Context context;

	private ImageView ivClearName;
	private ImageView ivClearPwd;
	private LoginView loginView;

	public void setContext(Context mContext) {
		this.context = mContext;
	}

	public LoginView(Context context) {
		super(context);
		init(context, null, this);
	}

	public LoginView(Context context, AttributeSet attrs) {
		super(context, attrs);
		init(context, attrs, this);

	}

	@SuppressLint("NewApi")
	public LoginView(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
		init(context, attrs, this);
	}

	/**
	 * Passing this view as the root attaches the layout, so the findViewById calls below search
	 * the inflated children. bindEvent must run after them because it uses the cached icons and
	 * fields.
	 */
	private void init(final Context context, AttributeSet attrs,LoginView self) {
	    LayoutInflater inflater = (LayoutInflater) context
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		loginView = self;
		inflater.inflate(R.layout.view_login, loginView);

		etName = (EditText) findViewById(R.id.login_et_name);
		ivClearName = (ImageView) findViewById(R.id.login_iv_clear_name);
		etPassword = (EditText) findViewById(R.id.login_et_pwd);
		ivClearPwd = (ImageView) findViewById(R.id.login_iv_clear_pwd);
		btnLogin = (Button) findViewById(R.id.login_btn_login);

		tvForgetPwd = (TextView) findViewById(R.id.login_tv_forget_pwd);
		tvOtherLogin = (TextView) findViewById(R.id.login_tv_register);

		bindEvent();
	}

	private void bindEvent() {
		Click click = new Click();
		ivClearName.setOnClickListener(click);
		ivClearPwd.setOnClickListener(click);

		// Focus switches the clear icon between VISIBLE and GONE, so an unfocused field's icon
		// takes no space in the row.
		etName.setOnFocusChangeListener(new OnFocusChangeListener() {

			@Override
			public void onFocusChange(View v, boolean hasFocus) {
				if (hasFocus) {
					ivClearName.setVisibility(View.VISIBLE);
				} else {
					ivClearName.setVisibility(View.GONE);
				}
			}
		});

		etPassword.setOnFocusChangeListener(new OnFocusChangeListener() {

			@Override
			public void onFocusChange(View v, boolean hasFocus) {
				if (hasFocus) {
					ivClearPwd.setVisibility(View.VISIBLE);
				} else {
					ivClearPwd.setVisibility(View.GONE);
				}
			}
		});
	}

	public Button getBtnLogin() {
		return btnLogin;
	}

	public EditText getEtName() {
		return etName;
	}

	public EditText getEtPassword() {
		return etPassword;
	}

	public TextView getTvForgetPwd() {
		return tvForgetPwd;
	}

	public TextView getTvOtherLogin() {
		return tvOtherLogin;
	}

	/**
	 * Both clear icons share this one listener, which picks its action by view id. Any other id
	 * matches no case and does nothing.
	 */
	class Click implements OnClickListener {
		@Override
		public void onClick(View v) {
			switch (v.getId()) {
			case R.id.login_iv_clear_name:
				etName.setText("");
				break;

			case R.id.login_iv_clear_pwd:
				etPassword.setText("");
				break;
			}

		}
	}
}
