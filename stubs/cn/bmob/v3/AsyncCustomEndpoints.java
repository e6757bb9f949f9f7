// Stand-in for the Bmob Android SDK (io.github.bmob:android-sdk), which needs an Android-only native
// library and Bmob's cloud and so cannot run here. Written from this app's callers; only the members they call.
// Cloud functions run in process: see CloudFunctions.
package cn.bmob.v3;

import org.json.JSONObject;

import cn.bmob.v3.exception.BmobException;
import cn.bmob.v3.listener.CloudCodeListener;

public class AsyncCustomEndpoints {
    /** Runs the cloud function with the parameters; the listener gets its result (a String). */
    public void callEndpoint(String name, JSONObject params, CloudCodeListener listener) {
        Object result = null;
        BmobException error = null;
        try {
            result = CloudFunctions.call(name, params == null ? new JSONObject() : params);
        } catch (BmobException e) {
            error = e;
        } catch (Exception e) {
            error = new BmobException(9015, String.valueOf(e));
        }
        Object r = result;
        BmobException e = error;
        BmobStore.deliver(() -> listener.done(r, e));
    }
}
