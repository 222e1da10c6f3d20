package com.rd.app.activity;

import com.rd.app.fragment.LoginActualFrag;

/**
 * 登录 (second step, the password), opened by LoginFrag with the "userId" extra.
 */
public class LoginActualAct extends BasicFragmentActivity<LoginActualFrag> {
}
