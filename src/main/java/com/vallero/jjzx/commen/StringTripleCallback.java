/*
 * Callback that receives three strings: org, msg and code.
 */
package com.vallero.jjzx.commen;

public interface StringTripleCallback {
    void onInfo(String org, String msg, String code);
}
