/*
 * Stand-in for Baichuan's login Session (com.ali.auth.third.core.model).
 * Alibaba Baichuan (the Taobao trade and login SDK) is not on Maven Central, and it needs the Taobao
 * app or Alibaba's servers, so this is a plain stand-in with the members the app calls.
 * TEST is the fixed account the stand-in login signs in; its avatar is left empty so that no
 * outside image address is loaded.
 */
package com.ali.auth.third.core.model;

public class Session {

    public static final Session TEST = new Session("test-open-id", "淘宝测试用户", "");

    public String openId;
    public String nick;
    public String avatarUrl;

    public Session(String openId, String nick, String avatarUrl) {
        this.openId = openId;
        this.nick = nick;
        this.avatarUrl = avatarUrl;
    }
}
