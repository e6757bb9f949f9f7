/*
 * When an SSO request completes, copies the value returned by the response's b() into field c of
 * the a instance given at construction.
 */
package sdk.weibo.sso;

import com.sina.weibo.sdk.a.a;
import com.weibo.ssosdk.WeiboSsoSdk;

import app.ssosdk.listener.SsoCallback;

public final class SsoTokenCallback implements SsoCallback {

    public final a authInfo;

    public SsoTokenCallback(a authInfo) {
        this.authInfo = authInfo;
    }

    @Override
    public final void onComplete(WeiboSsoSdk.a ssoResponse) {
        // A null response leaves c as it was. If b() throws, the stack trace is printed and c also
        // keeps its previous value.
        if (ssoResponse != null) {
            try {
                this.authInfo.c = ssoResponse.b();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
