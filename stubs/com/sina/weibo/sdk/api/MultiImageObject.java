/*
 * Stand-in for the Weibo SDK's share message class MultiImageObject (com.sina.weibo.sdk.api).
 * The Weibo SDK (io.github.sinaweibosdk:core) is served only as 11.11.1, which can't be used here: its
 * authorize/authorizeCallback take an Activity first while the app calls the one- and three-argument
 * forms, it has no ChatObject, StoryObject or StoryMessage, its message classes' Parcel constructors
 * are protected, and its SSO part needs the native libweibosdkcore.so. So this is a plain stand-in:
 * only the Parcel constructor that sdk/weibo/parcel/MultiImageObjectCreator calls.
 */
package com.sina.weibo.sdk.api;

import android.os.Parcel;

public class MultiImageObject {

    /**
     * Reads nothing from the parcel, unlike the Weibo SDK, which restores the image list.
     */
    public MultiImageObject(Parcel parcel) {
    }
}
