package com.rd.app.activity;

import com.rd.app.fragment.MyAutoRecordFrag;

/**
 * 自动投标记录界面
 */
public class MyAutoRecordAct extends BasicFragmentActivity<MyAutoRecordFrag> {
}
