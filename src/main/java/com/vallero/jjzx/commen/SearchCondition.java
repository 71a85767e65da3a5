/*
 * Holds the volunteer helper's search inputs as strings and flattens all eight into a Parcel so
 * the next screen gets the same search. Each field is set through its own setter, and nothing here
 * checks or converts a value, so each one is passed on exactly as set.
 */
package com.vallero.jjzx.commen;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Inputs of a volunteer helper search, in the order the college search takes them. Filled by the
 * helper screens and handed on to the admission detail page. Empty inputs are the text "null".
 */
public class SearchCondition implements Parcelable {
    /**
     * The score as typed, kept as text like the other inputs.
     */
    private String score;
    /**
     * Float allowed on the score.
     */
    private String ext;
    /**
     * Subject type: 1 liberal arts, 2 sciences.
     */
    private String type;
    /**
     * The year, batch, province and school filters, each kept as text.
     */
    private String year;
    private String batch;
    private String province;
    private String school;
    /**
     * Which helper searched: "1" score recommendation, "2" score analysis.
     */
    private String sing;

    /**
     * Empty constructor for screens that fill the inputs through the setters one by one.
     */
    public SearchCondition() {
    }

    /**
     * Reads in field order, score through sing, the same order writeToParcel writes; a field added
     * in one place only shifts every later string.
     */
    protected SearchCondition(Parcel in) {
        score = in.readString();
        ext = in.readString();
        type = in.readString();
        year = in.readString();
        batch = in.readString();
        province = in.readString();
        school = in.readString();
        sing = in.readString();
    }

    public String getScore() {
        return score;
    }

    public void setScore(String score) {
        this.score = score;
    }

    public String getExt() {
        return ext;
    }

    public void setExt(String ext) {
        this.ext = ext;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getYear() {
        return year;
    }

    public void setYear(String year) {
        this.year = year;
    }

    public String getBatch() {
        return batch;
    }

    public void setBatch(String batch) {
        this.batch = batch;
    }

    public String getProvince() {
        return province;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public String getSchool() {
        return school;
    }

    public void setSchool(String school) {
        this.school = school;
    }

    public String getSing() {
        return sing;
    }

    public void setSing(String sing) {
        this.sing = sing;
    }

    /**
     * Writes all eight fields, null ones included, so the reader always sees eight strings.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(score);
        dest.writeString(ext);
        dest.writeString(type);
        dest.writeString(year);
        dest.writeString(batch);
        dest.writeString(province);
        dest.writeString(school);
        dest.writeString(sing);
    }

    /**
     * Zero, as no file descriptors are written.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<SearchCondition> CREATOR = new Creator<SearchCondition>() {
        @Override
        public SearchCondition createFromParcel(Parcel in) {
            return new SearchCondition(in);
        }

        @Override
        public SearchCondition[] newArray(int size) {
            return new SearchCondition[size];
        }
    };
}
