package com.rd.app.lock;

import com.rd.app.activity.BasicFragmentActivity;

/**
 * 手势密码设置, hosting LockSetupFrag; the "type" extra and the result go to and from it.
 */
public class LockSetupActivity extends BasicFragmentActivity<LockSetupFrag> {
}
