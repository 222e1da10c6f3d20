/*
 * Empty BasicFragmentActivity subclass with AboutFrag as its type argument; it declares no
 * members.
 */
package com.rd.app.activity;

import com.rd.app.fragment.AboutFrag;

public class AboutAct extends BasicFragmentActivity<AboutFrag>{
}
