package com.rd.app.fragment;

/**
 * 帮助中心页面 of HelpAct: the same screen as HelpCenteFrag (customer service and common questions).
 */
public class HelpFrag extends HelpCenteFrag {
}
