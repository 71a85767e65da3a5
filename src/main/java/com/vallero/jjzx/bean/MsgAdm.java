/*
 * Carries the card and student numbers of an admission push, flattened into a Parcel in that order
 * and rebuilt through CREATOR.
 */
package com.vallero.jjzx.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Detail of an admission push (type "3"): the examinee whose admission came out. Travels as the PUSHDATA extra.
 */
public class MsgAdm implements Parcelable {
    private String card_no;
    private String stu_no;

    /**
     * The only constructor takes a Parcel and reads card_no then stu_no, matching writeToParcel.
     */
    protected MsgAdm(Parcel in) {
        card_no = in.readString();
        stu_no = in.readString();
    }

    public String getCard_no() {
        return card_no;
    }

    public String getStu_no() {
        return stu_no;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(card_no);
        dest.writeString(stu_no);
    }

    /**
     * Zero, as no file descriptors are written.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Rebuilds an MsgAdm from the extra's Parcel.
     */
    public static final Creator<MsgAdm> CREATOR = new Creator<MsgAdm>() {
        @Override
        public MsgAdm createFromParcel(Parcel in) {
            return new MsgAdm(in);
        }

        @Override
        public MsgAdm[] newArray(int size) {
            return new MsgAdm[size];
        }
    };
}
