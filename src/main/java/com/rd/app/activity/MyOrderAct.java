/*
 * Declares an activity typed on MyOrderFrg through BasicFragmentActivity, adding no members.
 */
package com.rd.app.activity;

import com.rd.app.fragment.MyOrderFrg;

public class MyOrderAct extends BasicFragmentActivity<MyOrderFrg> {
}
