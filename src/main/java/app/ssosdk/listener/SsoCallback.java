/*
 * A one-method interface, so a lambda can serve as the callback; onComplete hands the
 * WeiboSsoSdk.a value to whoever implements it.
 */
package app.ssosdk.listener;

import com.weibo.ssosdk.WeiboSsoSdk;

/**
 * Receives the Weibo SSO result; sdk.weibo.sso.SsoUserCallback and SsoTokenCallback copy it into
 * the auth info they hold.
 */
public interface SsoCallback {

    void onComplete(WeiboSsoSdk.a ssoResponse);
}
