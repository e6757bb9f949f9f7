/*
 * Stand-in for Baichuan's MemberSDK (com.ali.auth.third.core), the login services' registry.
 * Alibaba Baichuan (the Taobao trade and login SDK) is not on Maven Central, and it needs the Taobao
 * app or Alibaba's servers, so this is a plain stand-in with the members the app calls.
 * getService hands out the LoginService, whose session AlibcLogin.showLogin sets.
 */
package com.ali.auth.third.core;

import com.ali.auth.third.core.model.Session;
import com.ali.auth.third.login.LoginService;

public class MemberSDK {

    /** The signed-in session, or null before a login. */
    public static Session session;

    private static final LoginService loginService = () -> session;

    @SuppressWarnings("unchecked")
    public static <T> T getService(Class<T> type) {
        return type == LoginService.class ? (T) loginService : null;
    }
}
