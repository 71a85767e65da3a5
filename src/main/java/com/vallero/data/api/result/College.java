/*
 * Carries one college's id and name, and flattens both into a Parcel so the pair can be passed
 * between screens.
 */
package com.vallero.data.api.result;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A college of the recommendation lists. Parcelable, as it travels in an Intent.
 */
public class College implements Parcelable {
    private String id;
    private String clg_name;

    public College() {
    }

    /**
     * Reads id then name, the order writeToParcel writes; swapping either side would swap the two
     * strings.
     */
    protected College(Parcel in) {
        id = in.readString();
        clg_name = in.readString();
    }

    /**
     * Used by Android to rebuild Colleges, and arrays of them, from a Parcel.
     */
    public static final Creator<College> CREATOR = new Creator<College>() {
        @Override
        public College createFromParcel(Parcel in) {
            return new College(in);
        }

        @Override
        public College[] newArray(int size) {
            return new College[size];
        }
    };

    public String getClg_name() {
        return clg_name;
    }

    public String getId() {
        return id;
    }

    public void setClg_name(String clg_name) {
        this.clg_name = clg_name;
    }

    public void setId(String id) {
        this.id = id;
    }

    /**
     * Zero, as no file descriptors are written.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(clg_name);
    }
}
