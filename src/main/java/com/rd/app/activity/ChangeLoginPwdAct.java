package com.rd.app.activity;

import com.rd.app.fragment.ChangeLoginPwdFrag;

/**
 * 修改登录密码
 *
 */
public class ChangeLoginPwdAct extends BasicFragmentActivity<ChangeLoginPwdFrag> {
	
}
