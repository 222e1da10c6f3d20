/*
 * Declares an activity typed on NoticeContentTwoFrag through BasicFragmentActivity, adding no
 * members.
 */
package com.rd.app.activity;

import com.rd.app.fragment.NoticeContentTwoFrag;

public class NoticeContentTwoAct extends BasicFragmentActivity<NoticeContentTwoFrag> {
}
