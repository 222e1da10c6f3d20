package com.rd.app.activity;

import com.rd.app.fragment.AddressEditFrag;

/**
 * 添加新地址
 *
 */
public class AddressEditAct extends BasicFragmentActivity<AddressEditFrag> {


}
