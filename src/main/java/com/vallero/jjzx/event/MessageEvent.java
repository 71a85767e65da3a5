/*
 * Pairs an int code with a message, and is handled by several fragments' onEvent methods.
 */
package com.vallero.jjzx.event;

public class MessageEvent {

    public MessageEvent(int code, String message) {
        this.code = code;
        this.message = message;
    }

    public int getCode() {
        return code;
    }

    private int code;

    public String getMessage() {
        return message;
    }

    public String message;
}
