/*
 * Stand-in for Baichuan's AlibcTaokeParams (com.alibaba.alibcprotocol.param).
 * Alibaba Baichuan (the Taobao trade and login SDK) is not on Maven Central, and it needs the Taobao
 * app or Alibaba's servers, so this is a plain stand-in with the members the app calls.
 */
package com.alibaba.alibcprotocol.param;

import java.util.HashMap;
import java.util.Map;

public class AlibcTaokeParams {

    public String pid;
    public String subPid;
    public String unionId;
    public Map<String, String> extParams = new HashMap<>();

    public AlibcTaokeParams(String pid, String subPid, String unionId) {
        this.pid = pid;
        this.subPid = subPid;
        this.unionId = unionId;
    }
}
