package com.rd.app.activity;

import com.rd.app.fragment.ForgetPwdFrag;

/**
 * 忘记交易密码界面
 *
 */
public class ForgetPwdAct extends BasicFragmentActivity<ForgetPwdFrag> {

}
