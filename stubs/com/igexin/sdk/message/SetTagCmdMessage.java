/*
 * Plain stand-in for the Getui push SDK's message.SetTagCmdMessage: the result of setting tags
 * (action 10009), with the request's serial number and a result code.
 */
package com.igexin.sdk.message;

public class SetTagCmdMessage extends GTCmdMessage {

    private final String sn;
    private final String code;

    public SetTagCmdMessage(String sn, String code, String appid, String clientId, String pkgName) {
        super(10009, appid, clientId, pkgName);
        this.sn = sn;
        this.code = code;
    }

    public String getSn() {
        return sn;
    }

    public String getCode() {
        return code;
    }
}
