/*
 * Empty BasicFragmentActivity subclass typed on InvestRecordFrag; all behavior is inherited.
 */
package com.rd.app.activity;

import com.rd.app.fragment.InvestRecordFrag;

public class InvestRecordAct extends BasicFragmentActivity<InvestRecordFrag>{
}
