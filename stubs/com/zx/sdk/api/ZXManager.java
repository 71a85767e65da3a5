/*
 * Plain stand-in for an unnamed SDK's com.zx.sdk.api.ZXManager; the app only asks its version.
 */
package com.zx.sdk.api;

public class ZXManager {

    public static String getVersion() {
        return "stand-in";
    }
}
