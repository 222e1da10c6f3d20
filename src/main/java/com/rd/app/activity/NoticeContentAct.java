/*
 * Declares an activity typed on NoticeContentFrag through BasicFragmentActivity, adding no
 * members.
 */
package com.rd.app.activity;

import com.rd.app.fragment.NoticeContentFrag;

public class NoticeContentAct extends BasicFragmentActivity<NoticeContentFrag> {
}
