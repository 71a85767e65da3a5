/*
 * Immutable pair of a byte count and a stage from START to STOP, posted to download listeners.
 */
package com.vallero.jjzx.event;

public class DownLoadEvent {
    private long bytes;
    private MileageType type;

    public DownLoadEvent(long bytes, MileageType type) {
        this.bytes = bytes;
        this.type = type;
    }

    public long getBytes() {
        return bytes;
    }

    public MileageType getType() {
        return type;
    }

    public enum MileageType {
        START, DOWNLOAD, SUCCESS, ERRO,STOP
    }
}
