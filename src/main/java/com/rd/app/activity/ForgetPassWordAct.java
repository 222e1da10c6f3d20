/*
 * Activity typed on ForgetPassWordFrag through BasicFragmentActivity, with no members of its own.
 */
package com.rd.app.activity;

import com.rd.app.fragment.ForgetPassWordFrag;

public class ForgetPassWordAct extends BasicFragmentActivity<ForgetPassWordFrag>{
}
