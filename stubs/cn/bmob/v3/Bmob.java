// Stand-in for the Bmob Android SDK (io.github.bmob:android-sdk), which needs an Android-only native
// library and Bmob's cloud and so cannot run here. Written from this app's callers; only the members they call.
package cn.bmob.v3;

import android.content.Context;

import cn.bmob.v3.listener.QueryListener;

public class Bmob {
    /** Keeps the application context, where the stand-in keeps its rows and the logged-in user. */
    public static void initialize(Context context, String appId) {
        // Ignores appId, which the real SDK sends to Bmob's cloud.
        BmobStore.init(context);
    }

    /** The server time in seconds. */
    public static void getServerTime(QueryListener<Long> listener) {
        Long seconds = BmobStore.clock() / 1000L;
        BmobStore.deliver(() -> listener.done(seconds, null));
    }
}
