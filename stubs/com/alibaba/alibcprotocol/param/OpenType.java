/*
 * Stand-in for Baichuan's OpenType (com.alibaba.alibcprotocol.param).
 * Alibaba Baichuan (the Taobao trade and login SDK) is not on Maven Central, and it needs the Taobao
 * app or Alibaba's servers, so this is a plain stand-in with the members the app calls.
 */
package com.alibaba.alibcprotocol.param;

public enum OpenType {
    Auto
}
