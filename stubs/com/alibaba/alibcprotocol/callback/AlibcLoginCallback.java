/*
 * Stand-in for Baichuan's AlibcLoginCallback (com.alibaba.alibcprotocol.callback).
 * Alibaba Baichuan (the Taobao trade and login SDK) is not on Maven Central, and it needs the Taobao
 * app or Alibaba's servers, so this is a plain stand-in with the members the app calls.
 */
package com.alibaba.alibcprotocol.callback;

public interface AlibcLoginCallback {

    void onSuccess(String openId, String userNick);

    void onFailure(int code, String msg);
}
