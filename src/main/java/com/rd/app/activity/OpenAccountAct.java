/*
 * Declares an activity typed on OpenPayAccountFrag through BasicFragmentActivity, adding no
 * members.
 */
package com.rd.app.activity;

import com.rd.app.fragment.OpenPayAccountFrag;

public class OpenAccountAct extends BasicFragmentActivity<OpenPayAccountFrag> {

}
