/*
 * Stand-in for Umeng's OnGetOaidListener (com.umeng.umsdk:common), which can't run here, see
 * com/umeng/commonsdk/UMConfigure.java.
 */
package com.umeng.commonsdk.listener;

public interface OnGetOaidListener {
    void onGetOaid(String oaid);
}
