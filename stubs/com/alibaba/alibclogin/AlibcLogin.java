/*
 * Stand-in for Baichuan's AlibcLogin (com.alibaba.alibclogin).
 * Alibaba Baichuan (the Taobao trade and login SDK) is not on Maven Central, and it needs the Taobao
 * app or Alibaba's servers, so this is a plain stand-in with the members the app calls.
 * showLogin signs in one fixed test account (see Session.TEST) on the main looper and makes it the
 * LoginService session, as the Taobao login page does when it returns.
 */
package com.alibaba.alibclogin;

import android.os.Handler;
import android.os.Looper;

import com.ali.auth.third.core.MemberSDK;
import com.ali.auth.third.core.model.Session;
import com.alibaba.alibcprotocol.callback.AlibcLoginCallback;

public class AlibcLogin {

    private static final AlibcLogin instance = new AlibcLogin();

    public static AlibcLogin getInstance() {
        return instance;
    }

    /**
     * Unlike Baichuan's login, which opens the Taobao login and can fail or be cancelled, this
     * stub never reports a failure to the callback and shows no page.
     */
    public void showLogin(AlibcLoginCallback callback) {
        new Handler(Looper.getMainLooper()).post(() -> {
            MemberSDK.session = Session.TEST;
            callback.onSuccess(Session.TEST.openId, Session.TEST.nick);
        });
    }
}
