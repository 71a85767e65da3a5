/*
 * Plain stand-in for the Getui push SDK's message.GTCmdMessage: the result of a command, with
 * the action code that tells which kind (10006 feedback, 10009 set tag).
 */
package com.igexin.sdk.message;

public class GTCmdMessage extends GTPushMessage {

    private final int action;

    public GTCmdMessage(int action, String appid, String clientId, String pkgName) {
        super(appid, clientId, pkgName);
        this.action = action;
    }

    public int getAction() {
        return action;
    }
}
