/*
 * Plain stand-in for the WeChat SDK's com.tencent.mm.sdk.modelmsg.WXMediaMessage: a shared
 * object with its title, description and thumbnail.
 */
package com.tencent.mm.sdk.modelmsg;

public class WXMediaMessage {

    public interface IMediaObject {
    }

    public String title;
    public String description;
    public byte[] thumbData;

    /**
     * Ignores the object, unlike the SDK, which keeps it as mediaObject.
     */
    public WXMediaMessage(IMediaObject object) {
    }
}
