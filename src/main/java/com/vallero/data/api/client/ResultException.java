/*
 * An IOException that carries the result code and message from the server; the unwrap functions
 * throw it when result_code is not "200".
 */
package com.vallero.data.api.client;

import java.io.IOException;

public class ResultException extends IOException {
    private int Code;
    private String Message;


    public ResultException(int code, String msg) {
        super("SERVICE RESULT EXCEPTION");
        Code = code;
        Message = msg;
    }

    public int getCode() {
        return Code;
    }

    /**
     * Returns the message from the server rather than the fixed text passed to super, and can be
     * null if the reply had none.
     */
    @Override
    public String getMessage() {
        return Message;
    }
}
