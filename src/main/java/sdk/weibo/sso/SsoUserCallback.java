/*
 * When an SSO request completes, stores the response's b() result into field c of the a instance
 * held since construction.
 */
package sdk.weibo.sso;

import com.sina.weibo.sdk.a.a;
import com.weibo.ssosdk.WeiboSsoSdk;

import app.ssosdk.listener.SsoCallback;

public final class SsoUserCallback implements SsoCallback {

    public final a authInfo;

    public SsoUserCallback(a authInfo) {
        this.authInfo = authInfo;
    }

    @Override
    public final void onComplete(WeiboSsoSdk.a ssoResponse) {
        // Nothing is written for a null response. An exception from b() is printed rather than
        // passed to the caller, and c stays unchanged.
        if (ssoResponse != null) {
            try {
                this.authInfo.c = ssoResponse.b();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
