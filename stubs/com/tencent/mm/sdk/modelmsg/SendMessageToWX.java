/*
 * Plain stand-in for the WeChat SDK's com.tencent.mm.sdk.modelmsg.SendMessageToWX: its Req
 * sends a message to a chat (scene 0) or to Moments (scene 1).
 */
package com.tencent.mm.sdk.modelmsg;

import com.tencent.mm.sdk.modelbase.BaseReq;

public class SendMessageToWX {

    public static class Req extends BaseReq {
        public WXMediaMessage message;
        /**
         * The SDK names its scenes with constants such as WXSceneSession; there are none here.
         */
        public int scene;
    }
}
