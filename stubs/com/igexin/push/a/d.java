/*
 * Plain stand-in for a piece of the Getui push SDK's own internals, com.igexin.push.a.d: the base of
 * its tasks, with the field and the one step that the SDK's f$28 names. There is no push SDK here;
 * a task runs nothing of its own.
 */
package com.igexin.push.a;

public abstract class d {
    protected Object d_3;

    public abstract void a_() throws Exception;
}
