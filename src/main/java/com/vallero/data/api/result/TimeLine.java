/*
 * Holds one timeline entry and flattens it into a Parcel; time and sign are only set by reading,
 * content and url also by setters.
 */
package com.vallero.data.api.result;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * An entry of the admission timeline: its date text, title, page URL, and sign "1" on the current
 * entry. Parcelable, as it travels in an Intent.
 */
public class TimeLine implements Parcelable {
    private String time;
    private String content;
    private String url;
    private String sign;

    public TimeLine() {
    }

    /**
     * Reads time, content, url, sign, the order writeToParcel writes; any mismatch shifts each
     * string into the wrong field.
     */
    protected TimeLine(Parcel in) {
        time = in.readString();
        content = in.readString();
        url = in.readString();
        sign = in.readString();
    }

    public static final Creator<TimeLine> CREATOR = new Creator<TimeLine>() {
        @Override
        public TimeLine createFromParcel(Parcel in) {
            return new TimeLine(in);
        }

        @Override
        public TimeLine[] newArray(int size) {
            return new TimeLine[size];
        }
    };

    public String getContent() {
        return content;
    }

    public String getSign() {
        return sign;
    }

    public String getTime() {
        return time;
    }

    public String getUrl() {
        return url;
    }

    /**
     * Lets a caller rewrite the shown title and page before passing the entry on, while time and
     * sign stay as read.
     */
    public void setContent(String content) {
        this.content = content;
    }

    public void setUrl(String url) {
        this.url = url;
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
        dest.writeString(time);
        dest.writeString(content);
        dest.writeString(url);
        dest.writeString(sign);
    }
}
