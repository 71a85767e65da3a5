/*
 * Pairs a code with a message, but only the message has a getter.
 */
package com.vallero.jjzx.event;

public class StatusEvent {

    public StatusEvent(int code, String message) {
        this.code = code;
        this.message = message;
    }
    private String message;
    private int code;

    public String getMessage() {
        return message;
    }
}
