/*
 * Stand-in for Umeng's MobclickAgent (com.umeng.umsdk:common), which can't run here, see
 * com/umeng/commonsdk/UMConfigure.java. reportError writes the error to the log instead of sending
 * it to Umeng.
 */
package com.umeng.analytics;

import android.content.Context;
import android.util.Log;

public class MobclickAgent {

    public enum PageMode {
        AUTO
    }

    private static PageMode pageMode = PageMode.AUTO;

    public static void setPageCollectionMode(PageMode mode) {
        // Only stored; unlike Umeng, the mode changes no page collection.
        pageMode = mode;
    }

    public static void reportError(Context context, Throwable error) {
        Log.e("MobclickAgent", "reportError", error);
    }
}
