package com.rd.app.activity;

import com.rd.app.fragment.InviteFriendsFrag;

/**
 * 邀请好友
 *
 */
public class InviteFriendsAct extends BasicFragmentActivity<InviteFriendsFrag> {
}
