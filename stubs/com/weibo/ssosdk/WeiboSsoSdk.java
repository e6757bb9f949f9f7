/*
 * Stand-in for the Weibo SDK's WeiboSsoSdk (com.weibo.ssosdk), with its obfuscated result class
 * "a" that sdk/weibo/sso uses.
 * The Weibo SDK (io.github.sinaweibosdk:core) is served only as 11.11.1, which can't be used here: its
 * authorize/authorizeCallback take an Activity first while the app calls the one- and three-argument
 * forms, it has no ChatObject, StoryObject or StoryMessage, its message classes' Parcel constructors
 * are protected, and its SSO part needs the native libweibosdkcore.so. So this is a plain stand-in:
 * only the result's b() that sdk/weibo/sso reads.
 */
package com.weibo.ssosdk;

public class WeiboSsoSdk {

    public static class a {

        private final String aid;

        public a(String aid) {
            this.aid = aid;
        }

        public String b() {
            return aid;
        }
    }
}
