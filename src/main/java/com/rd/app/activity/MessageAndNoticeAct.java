package com.rd.app.activity;

import com.rd.app.fragment.MessageAndNoticeFrag;

/**
 * 消息和公告: hosts MessageAndNoticeFrag.
 */
public class MessageAndNoticeAct extends BasicFragmentActivity<MessageAndNoticeFrag> {
}
