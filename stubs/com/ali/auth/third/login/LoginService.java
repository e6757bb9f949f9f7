/*
 * Stand-in for Baichuan's LoginService (com.ali.auth.third.login).
 * Alibaba Baichuan (the Taobao trade and login SDK) is not on Maven Central, and it needs the Taobao
 * app or Alibaba's servers, so this is a plain stand-in with the members the app calls.
 */
package com.ali.auth.third.login;

import com.ali.auth.third.core.model.Session;

public interface LoginService {

    Session getSession();
}
