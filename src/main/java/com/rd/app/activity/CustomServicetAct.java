/*
 * Pairs CustomServiceFrag with BasicFragmentActivity; the class body is empty.
 */
package com.rd.app.activity;

import com.rd.app.fragment.CustomServiceFrag;

public class CustomServicetAct extends BasicFragmentActivity<CustomServiceFrag>{
}
