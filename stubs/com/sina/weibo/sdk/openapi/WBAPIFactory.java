/*
 * Stand-in for the Weibo SDK's WBAPIFactory (com.sina.weibo.sdk.openapi).
 * The Weibo SDK (io.github.sinaweibosdk:core) is served only as 11.11.1, which can't be used here: its
 * authorize/authorizeCallback take an Activity first while the app calls the one- and three-argument
 * forms, it has no ChatObject, StoryObject or StoryMessage, its message classes' Parcel constructors
 * are protected, and its SSO part needs the native libweibosdkcore.so. So this is a plain stand-in
 * whose authorize signs in one fixed test account (TEST_UID / TEST_ACCESS_TOKEN) and hands its
 * token to the listener on the main looper, as the SDK does once the Weibo page returns.
 */
package com.sina.weibo.sdk.openapi;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import com.sina.weibo.sdk.auth.AuthInfo;
import com.sina.weibo.sdk.auth.Oauth2AccessToken;
import com.sina.weibo.sdk.auth.WbAuthListener;
import com.sina.weibo.sdk.common.UiError;

public class WBAPIFactory {

    public static final String TEST_UID = "1000000001";
    public static final String TEST_ACCESS_TOKEN = "test-access-token";

    public static IWBAPI createWBAPI(Context context) {
        return new IWBAPI() {
            private AuthInfo authInfo;

            @Override
            public void registerApp(Context context, AuthInfo authInfo) {
                this.authInfo = authInfo;
            }

            @Override
            public void authorize(WbAuthListener listener) {
                // No Weibo app or page opens here, and onCancel is never called.
                new Handler(Looper.getMainLooper()).post(() -> {
                    if (authInfo == null) {
                        listener.onError(new UiError(-1, "app not registered", null));
                    } else {
                        listener.onComplete(new Oauth2AccessToken(TEST_UID, TEST_ACCESS_TOKEN));
                    }
                });
            }

            @Override
            public void authorizeCallback(int requestCode, int resultCode, Intent data) {
            }
        };
    }
}
