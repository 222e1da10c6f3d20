/*
 * Declares an activity typed on NewsFrag through BasicFragmentActivity, adding no members.
 */
package com.rd.app.activity;

import com.rd.app.fragment.NewsFrag;

public class NewAct extends BasicFragmentActivity<NewsFrag> {
}
