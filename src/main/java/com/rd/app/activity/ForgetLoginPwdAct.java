package com.rd.app.activity;

import com.rd.app.fragment.ForgetLoginPwdFrag;

/**
 * 忘记登录密码界面
 *
 */
public class ForgetLoginPwdAct extends BasicFragmentActivity<ForgetLoginPwdFrag> {

}
