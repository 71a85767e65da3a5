/*
 * Carries a named item's score, detail text, type and a list of score strings, and implements
 * Parcelable so it can travel in an Android Parcel. writeToParcel writes the four strings and then
 * the list, and the Parcel constructor reads them back in exactly that order. CREATOR is what the
 * platform calls to rebuild instances. Changing the order on one side only would shift values into
 * the wrong fields.
 */
package com.vallero.data.api.result;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public class SubResDetail implements Parcelable {

    private String name;
    private String score;
    private String subdetail;
    private String type;
    /**
     * Starts empty for objects built with the no-arg constructor. A null list written to a parcel
     * comes back as null.
     */
    private List<String> scoreDetal = new ArrayList<>();

    public SubResDetail() {
    }

    protected SubResDetail(Parcel in) {
        name = in.readString();
        score = in.readString();
        subdetail = in.readString();
        type = in.readString();
        scoreDetal = in.createStringArrayList();
    }

    public static final Creator<SubResDetail> CREATOR = new Creator<SubResDetail>() {
        @Override
        public SubResDetail createFromParcel(Parcel in) {
            return new SubResDetail(in);
        }

        @Override
        public SubResDetail[] newArray(int size) {
            return new SubResDetail[size];
        }
    };

    public String getName() {
        return name;
    }

    public String getScore() {
        return score;
    }

    public String getSubdetail() {
        return subdetail;
    }

    public String getType() {
        return type;
    }

    /**
     * Returns the stored list itself, not a copy.
     */
    public List<String> getScoreDetal() {
        return scoreDetal;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setScore(String score) {
        this.score = score;
    }

    public void setSubdetail(String subdetail) {
        this.subdetail = subdetail;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setScoreDetal(List<String> scoreDetal) {
        this.scoreDetal = scoreDetal;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(name);
        dest.writeString(score);
        dest.writeString(subdetail);
        dest.writeString(type);
        dest.writeStringList(scoreDetal);
    }
}
