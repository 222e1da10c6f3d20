/*
 * Empty BasicFragmentActivity subclass with DoTransferFrag as its type argument.
 */
package com.rd.app.activity;

import com.rd.app.fragment.DoTransferFrag;

public class DoTransferAct extends BasicFragmentActivity<DoTransferFrag> {
}
