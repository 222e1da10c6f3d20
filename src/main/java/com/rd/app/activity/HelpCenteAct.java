/*
 * Empty BasicFragmentActivity subclass with HelpCenteFrag as its type argument.
 */
package com.rd.app.activity;

import com.rd.app.fragment.HelpCenteFrag;

public class HelpCenteAct extends BasicFragmentActivity<HelpCenteFrag> {
}
