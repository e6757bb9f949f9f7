/*
 * Stand-in for the Weibo SDK's IWBAPI (com.sina.weibo.sdk.openapi).
 * The Weibo SDK (io.github.sinaweibosdk:core) is served only as 11.11.1, which can't be used here: its
 * authorize/authorizeCallback take an Activity first while the app calls the one- and three-argument
 * forms, it has no ChatObject, StoryObject or StoryMessage, its message classes' Parcel constructors
 * are protected, and its SSO part needs the native libweibosdkcore.so. So this is a plain stand-in
 * with the members the app calls.
 */
package com.sina.weibo.sdk.openapi;

import android.content.Context;
import android.content.Intent;

import com.sina.weibo.sdk.auth.AuthInfo;
import com.sina.weibo.sdk.auth.WbAuthListener;

public interface IWBAPI {

    void registerApp(Context context, AuthInfo authInfo);

    void authorize(WbAuthListener listener);

    void authorizeCallback(int requestCode, int resultCode, Intent data);
}
