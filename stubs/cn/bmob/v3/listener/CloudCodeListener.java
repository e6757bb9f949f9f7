// Stand-in for the Bmob Android SDK (io.github.bmob:android-sdk), which needs an Android-only native
// library and Bmob's cloud and so cannot run here. Written from this app's callers; only the members they call.
package cn.bmob.v3.listener;

import cn.bmob.v3.exception.BmobException;

/** Callback of the stand-in SDK; called on the main thread. */
public abstract class CloudCodeListener {
    public abstract void done(Object result, BmobException e);
}
