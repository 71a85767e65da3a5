/*
 * Wraps a detail of any type so one class reads every push kind.
 */
package com.vallero.jjzx.bean;

/**
 * A whole push payload read with its detail's type, e.g. PushMessage&lt;MsgScore&gt;.
 */
public class PushMessage<T> {
    private T detail;

    public T getDetail() {
        return detail;
    }
}
