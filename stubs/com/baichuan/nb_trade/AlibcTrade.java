/*
 * Stand-in for Baichuan's AlibcTrade (com.baichuan.nb_trade).
 * Alibaba Baichuan (the Taobao trade and login SDK) is not on Maven Central, and it needs the Taobao
 * app or Alibaba's servers, so this is a plain stand-in with the members the app calls.
 * openByUrl opens the coupon URL with an ACTION_VIEW intent, as Baichuan falls back to when the
 * Taobao app is missing, and reports SUCCESS_CODE, the code the app's CouponTradeCallback takes as
 * a shown page; a URL nothing can open is reported as onFailure(-1, message).
 */
package com.baichuan.nb_trade;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;

import com.alibaba.alibcprotocol.callback.AlibcTradeCallback;
import com.alibaba.alibcprotocol.param.AlibcShowParams;
import com.alibaba.alibcprotocol.param.AlibcTaokeParams;

import java.util.Map;

public class AlibcTrade {

    public static final int SUCCESS_CODE = 202;

    /**
     * The show, taoke and track params are ignored here, while Baichuan applies them to the page
     * it opens.
     */
    public static void openByUrl(Activity activity, String url, AlibcShowParams showParams,
                                 AlibcTaokeParams taokeParams, Map<String, String> trackParams,
                                 AlibcTradeCallback callback) {
        try {
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
            callback.onSuccess(SUCCESS_CODE, null);
        } catch (ActivityNotFoundException e) {
            callback.onFailure(-1, String.valueOf(e.getMessage()));
        }
    }
}
