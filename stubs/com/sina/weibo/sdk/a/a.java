/*
 * Stand-in for an obfuscated class of the Weibo SDK (the SSO auth info, "a" in package
 * com.sina.weibo.sdk.a), which sdk/weibo/sso uses.
 * The Weibo SDK (io.github.sinaweibosdk:core) is served only as 11.11.1, which can't be used here: its
 * authorize/authorizeCallback take an Activity first while the app calls the one- and three-argument
 * forms, it has no ChatObject, StoryObject or StoryMessage, its message classes' Parcel constructors
 * are protected, and its SSO part needs the native libweibosdkcore.so. So this is a plain stand-in:
 * only the field c that sdk/weibo/sso writes.
 */
package com.sina.weibo.sdk.a;

public class a {

    public String c;
}
