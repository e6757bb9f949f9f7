/*
 * Stand-in for Baichuan's AlibcTradeCallback (com.alibaba.alibcprotocol.callback).
 * Alibaba Baichuan (the Taobao trade and login SDK) is not on Maven Central, and it needs the Taobao
 * app or Alibaba's servers, so this is a plain stand-in with the members the app calls.
 */
package com.alibaba.alibcprotocol.callback;

public interface AlibcTradeCallback {

    void onSuccess(int code, Object result);

    void onFailure(int code, String msg);
}
