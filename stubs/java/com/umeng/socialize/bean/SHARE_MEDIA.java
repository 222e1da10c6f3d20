/*
 * Stand-in for Umeng share's SHARE_MEDIA, written from its callers: the platforms shared to.
 */
package com.umeng.socialize.bean;

public enum SHARE_MEDIA {
	WEIXIN, WEIXIN_CIRCLE, SINA
}
