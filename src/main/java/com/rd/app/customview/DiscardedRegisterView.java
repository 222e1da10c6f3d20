/*
 * Builds a two-step sign-up form by inflating view_register into this LinearLayout and caching
 * every input, clear icon and button it needs. The nested Click listener handles the local
 * actions: clearing a field, showing the invitation row and toggling password visibility. Focus
 * listeners show each clear icon only while its field has focus. Requesting a code, going to the
 * next step, registering and opening the agreement are left to listeners supplied through the
 * setters. The step containers and input fields are exposed through getters, so a caller can
 * switch steps and read the values.
 */
package com.rd.app.customview;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.InputType;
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

import com.rd.jkc.R;

public class DiscardedRegisterView extends LinearLayout {

    /**
     * Holds the same instance passed to init, which is the parent the layout is inflated into.
     */
    private DiscardedRegisterView registerView;

    private EditText etPhone;
    private ImageView ivClearPhone;
    private EditText etVerificationCode;
    private ImageView ivClearCode;
    private TextView tvGetCode;
    private Button btnNext;

    private EditText etPassword;
    private ImageView ivEye;
    private ImageView ivClearPwd;
    private TextView tvHaveInvitation;
    private RelativeLayout rlInvitation;
    private EditText etInvitation;
    private ImageView ivClearInvitation;

    private CheckBox ckAgreement;
    private TextView tvAgreement;

    private Button btnRegister;

    /**
     * Current toggle states for the password eye and the invitation row; both start false, so the
     * first tap on each shows the password or the invitation row.
     */
    private Boolean eyeOpen = false;
    private Boolean invitationOpen = false;

    private LinearLayout llOne;
    private LinearLayout llTwo;

    /**
     * No constructor sets this; only setContext fills it, and the eye toggle in Click reads
     * resources through it, so it must be set before the eye icon is tapped.
     */
    private Context context;

    /**
     * Listeners for the actions this view does not handle itself; the matching setters apply them
     * to their views.
     */
    private OnClickListener getCodeClick;
    private OnClickListener verificeCodeClick;
    private OnClickListener registerClick;
    private OnClickListener agreementClick;

    /**
     * All three constructors funnel into init, so the layout is inflated and listeners bound
     * whether the view comes from XML or from code.
     */
    public DiscardedRegisterView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs, this);
    }

    public DiscardedRegisterView(Context context) {
        super(context);
        init(context, null, this);
    }

    public void setContext(Context context) {
        this.context = context;
    }

    @SuppressLint("NewApi")
    public DiscardedRegisterView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context, attrs, this);
    }

    /**
     * Inflates the layout with this view as root, so findViewById on this view then reaches the
     * children; the lookups must come after inflate or they find nothing. It ends with bindEvent,
     * which needs every field found here.
     */
    private void init(Context context, AttributeSet attrs, DiscardedRegisterView registerView) {
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        this.registerView = registerView;
        inflater.inflate(R.layout.view_register, registerView);
        // step one
        llOne = (LinearLayout) findViewById(R.id.register_ll_one);
        etPhone = (EditText) findViewById(R.id.register_et_phone);
        ivClearPhone = (ImageView) findViewById(R.id.register_iv_clear_phone);
        etVerificationCode = (EditText) findViewById(R.id.register_et_verification_code);
        ivClearCode = (ImageView) findViewById(R.id.register_iv_clear_code);
        tvGetCode = (TextView) findViewById(R.id.register_tv_get_code);
        btnNext = (Button) findViewById(R.id.register_btn_next);
        // step two
        llTwo = (LinearLayout) findViewById(R.id.register_ll_two);
        etPassword = (EditText) findViewById(R.id.register_et_pwd);
        ivEye = (ImageView) findViewById(R.id.register_iv_eye);
        ivClearPwd = (ImageView) findViewById(R.id.register_iv_clear_pwd);
        tvHaveInvitation = (TextView) findViewById(R.id.register_tv_invitation_have);
        rlInvitation = (RelativeLayout) findViewById(R.id.register_rl_invitation);
        etInvitation = (EditText) findViewById(R.id.register_et_invitation);
        ivClearInvitation = (ImageView) findViewById(R.id.register_iv_clear_invitation);
        ckAgreement = (CheckBox) findViewById(R.id.register_ck_agreement);
        tvAgreement = (TextView) findViewById(R.id.register_tv_agreement);
        btnRegister = (Button) findViewById(R.id.register_btn_register);

        bindEvent();
    }

    /**
     * A single Click instance serves all locally handled views and tells them apart by view id.
     */
    private void bindEvent() {
        // 绑定事件方法
        Click click = new Click();
        // 每个可操作区域都绑定点击事件，通过id区分
        ivClearPhone.setOnClickListener(click);
        ivClearCode.setOnClickListener(click);
        ivClearPwd.setOnClickListener(click);
        ivClearInvitation.setOnClickListener(click);
        tvHaveInvitation.setOnClickListener(click);
        ivEye.setOnClickListener(click);
        // 其他事件
        tvGetCode.setOnClickListener(getCodeClick);
        btnNext.setOnClickListener(verificeCodeClick);
        btnRegister.setOnClickListener(registerClick);
        tvAgreement.setOnClickListener(agreementClick);
        // Each clear icon is visible only while its own field has focus; losing focus hides it
        // with GONE, so it takes no space.
        etPhone.setOnFocusChangeListener(new OnFocusChangeListener() {

            @Override
            public void onFocusChange(View view, boolean arg1) {
                if (arg1) {
                    ivClearPhone.setVisibility(View.VISIBLE);
                } else {
                    ivClearPhone.setVisibility(View.GONE);
                }
            }
        });
        etVerificationCode.setOnFocusChangeListener(new OnFocusChangeListener() {

            @Override
            public void onFocusChange(View arg0, boolean arg1) {
                if (arg1) {
                    ivClearCode.setVisibility(View.VISIBLE);
                } else {
                    ivClearCode.setVisibility(View.GONE);
                }
            }
        });
        etPassword.setOnFocusChangeListener(new OnFocusChangeListener() {

            @Override
            public void onFocusChange(View arg0, boolean arg1) {
                if (arg1) {
                    ivClearPwd.setVisibility(View.VISIBLE);
                } else {
                    ivClearPwd.setVisibility(View.GONE);
                }
            }
        });
        etInvitation.setOnFocusChangeListener(new OnFocusChangeListener() {

            @Override
            public void onFocusChange(View arg0, boolean arg1) {
                if (arg1) {
                    ivClearInvitation.setVisibility(View.VISIBLE);
                } else {
                    ivClearInvitation.setVisibility(View.GONE);
                }
            }
        });
    }

    /**
     * Only the ids bound in bindEvent reach this switch; any other id falls through with no
     * effect.
     */
    class Click implements OnClickListener {

        @Override
        public void onClick(View view) {
            switch (view.getId()) {
                case R.id.register_iv_clear_phone:
                    // Each clear icon empties only its own field and leaves the others untouched.
                    etPhone.setText("");
                    break;
                case R.id.register_iv_clear_code:
                    etVerificationCode.setText("");
                    break;
                case R.id.register_iv_clear_pwd:
                    etPassword.setText("");
                    break;
                case R.id.register_iv_clear_invitation:
                    etInvitation.setText("");
                    break;
                case R.id.register_tv_invitation_have:
                    // The flag and the row visibility are flipped together, so they stay in step
                    // as long as nothing else changes rlInvitation's visibility.
                    if (invitationOpen) {
                        invitationOpen = false;
                        rlInvitation.setVisibility(View.GONE);
                    } else {
                        invitationOpen = true;
                        rlInvitation.setVisibility(View.VISIBLE);
                    }
                    break;
                case R.id.register_iv_eye:
                    // Each tap also swaps the eye icon. Shown, the password becomes plain
                    // TYPE_CLASS_TEXT; hiding it again combines the text class with the password
                    // variation, since a variation is only meaningful together with its class.
                    if (eyeOpen) {
                        eyeOpen = false;
                        ivEye.setImageDrawable(context.getResources().getDrawable(R.drawable.signup_bxs));
                        etPassword.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
                    } else {
                        eyeOpen = true;
                        ivEye.setImageDrawable(context.getResources().getDrawable(R.drawable.signup_xs));
                        etPassword.setInputType(InputType.TYPE_CLASS_TEXT);
                    }
                    break;
            }
        }
    }

    /**
     * Step containers, exposed so a caller can switch between step one and step two.
     */
    public LinearLayout getLlOne() {
        return llOne;
    }

    public LinearLayout getLlTwo() {
        return llTwo;
    }

    /**
     * Each setter stores the listener and binds it right away, replacing whatever the view had, so
     * it works at any time after construction.
     */
    public void setGetCodeClick(OnClickListener getCodeClick) {
        this.getCodeClick = getCodeClick;
        tvGetCode.setOnClickListener(getCodeClick);
    }

    public void setVerificeCodeClick(OnClickListener verificeCodeClick) {
        this.verificeCodeClick = verificeCodeClick;
        btnNext.setOnClickListener(verificeCodeClick);
    }

    public void setRegisterClick(OnClickListener registerClick) {
        this.registerClick = registerClick;
        btnRegister.setOnClickListener(registerClick);
    }

    public void setAgreementClick(OnClickListener agreementClick) {
        this.agreementClick = agreementClick;
        tvAgreement.setOnClickListener(agreementClick);
    }

    /**
     * The getters hand out the live views, so callers read and change them directly.
     */
    public CheckBox getCkAgreement() {
        return ckAgreement;
    }

    public EditText getEtPhone() {
        return etPhone;
    }

    public EditText getEtVerificationCode() {
        return etVerificationCode;
    }

    public EditText getEtPassword() {
        return etPassword;
    }

    public EditText getEtInvitation() {
        return etInvitation;
    }

    public TextView getTvGetCode() {
        return tvGetCode;
    }
}
