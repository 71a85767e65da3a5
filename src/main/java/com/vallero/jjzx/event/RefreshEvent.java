/*
 * Carries no data. Created through its explicit no-argument constructor.
 */
package com.vallero.jjzx.event;

public class RefreshEvent {

    public RefreshEvent() {}

}
