/*
 * Holds a message and a string map. There is no constructor, so both stay null until their setters
 * are called.
 */
package com.vallero.jjzx.event;

import java.util.Map;

public class DataEvent {
    private String message;
    private Map<String, String> data;

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setData(Map<String, String> data) {
        this.data = data;
    }

    public Map<String, String> getData() {
        return data;
    }
}
