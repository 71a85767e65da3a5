/*
 * Carries a student number with one detail per subject, and flattens both into a Parcel, the list
 * through SubResDetail's own creator.
 */
package com.vallero.data.api.result;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * A student's exam result, one SubResDetail per subject. Parcelable like its details, as it
 * travels in an Intent.
 */
public class ExamRes implements Parcelable {
    private String stuNo;
    private List<SubResDetail> detail;

    public ExamRes() {
    }

    protected ExamRes(Parcel in) {
        stuNo = in.readString();
        // Rebuilds the list with SubResDetail.CREATOR; a null list, written by writeTypedList as
        // absent, comes back as null.
        detail = in.createTypedArrayList(SubResDetail.CREATOR);
    }

    public static final Creator<ExamRes> CREATOR = new Creator<ExamRes>() {
        @Override
        public ExamRes createFromParcel(Parcel in) {
            return new ExamRes(in);
        }

        @Override
        public ExamRes[] newArray(int size) {
            return new ExamRes[size];
        }
    };

    public List<SubResDetail> getDetail() {
        return detail;
    }

    public String getStuNo() {
        return stuNo;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(stuNo);
        // Written after stuNo, matching the read order in the Parcel constructor.
        dest.writeTypedList(detail);
    }
}
