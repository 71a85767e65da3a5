/*
 * Carries the message id of a news push and flattens it into a Parcel as a single string, rebuilt
 * through CREATOR.
 */
package com.vallero.jjzx.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Detail of a news push (any other type): the message whose article to open. Travels as the
 * PUSHDATA extra.
 */
public class MsgInfo implements Parcelable {
    private String msg_id;

    /**
     * Reads the one string writeToParcel writes; a new field must be added to both, in the same
     * order.
     */
    protected MsgInfo(Parcel in) {
        msg_id = in.readString();
    }

    public String getMsg_id() {
        return msg_id;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(msg_id);
    }

    /**
     * Zero, as no file descriptors are written.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<MsgInfo> CREATOR = new Creator<MsgInfo>() {
        @Override
        public MsgInfo createFromParcel(Parcel in) {
            return new MsgInfo(in);
        }

        @Override
        public MsgInfo[] newArray(int size) {
            return new MsgInfo[size];
        }
    };
}
