/*
 * Read-only data of a topic's head, each field a string as sent; none is checked or defaulted.
 */
package com.vallero.data.api.result;

/**
 * Head of a special topic: its name, tag line and picture URL.
 */
public class SubjectInfo {
    private String name;
    private String tag;
    private String img;

    public String getImg() {
        return img;
    }

    public String getName() {
        return name;
    }

    public String getTag() {
        return tag;
    }
}
