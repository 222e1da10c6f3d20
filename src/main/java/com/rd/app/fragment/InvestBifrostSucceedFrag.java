package com.rd.app.fragment;

/**
 * 加入计划成功, hosted by InvestBifrostSucceedAct after financialPlan/joinPlan.html. It is the
 * screen of InvestSucceedFrag: BifrostsFrag passes the same extras, with "cai" = "pay", so that
 * continuing opens the plan details again.
 */
public class InvestBifrostSucceedFrag extends InvestSucceedFrag {
}
