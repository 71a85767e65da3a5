/*
 * Carries the card and student numbers of a score push, flattened into a Parcel in that order and
 * rebuilt through CREATOR.
 */
package com.vallero.jjzx.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Detail of a score push (type "2"): the examinee whose scores came out. Travels as the PUSHDATA extra.
 */
public class MsgScore implements Parcelable {
    private String card_no;
    private String stu_no;

    /**
     * The only constructor takes a Parcel and reads card_no then stu_no, matching writeToParcel.
     */
    protected MsgScore(Parcel in) {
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
     * Rebuilds an MsgScore from the extra's Parcel.
     */
    public static final Creator<MsgScore> CREATOR = new Creator<MsgScore>() {
        @Override
        public MsgScore createFromParcel(Parcel in) {
            return new MsgScore(in);
        }

        @Override
        public MsgScore[] newArray(int size) {
            return new MsgScore[size];
        }
    };
}
