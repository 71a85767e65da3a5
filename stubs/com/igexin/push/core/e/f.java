/*
 * Plain stand-in for a piece of the Getui push SDK's own internals, com.igexin.push.core.e.f, with
 * the two static calls that the SDK's f$28 makes. There is no push SDK here; they do nothing.
 */
package com.igexin.push.core.e;

public class f {
    public static void a() {
    }

    public static void access$3200(Object o) {
    }
}
