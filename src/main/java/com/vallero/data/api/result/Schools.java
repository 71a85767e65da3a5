/*
 * Read-only data of one school for the school list: id, name, icon, text about it, keyword, and
 * the two rank flags.
 */
package com.vallero.data.api.result;

/**
 * A school of getSchoolList; two and nine are the 211 and 985 flags (1 or 0).
 */
public class Schools {
    private String id;
    private String name;
    private String icon;
    private String about;
    private String keyword;
    /**
     * Ints, so a flag missing from the reply stays 0 and reads as not set.
     */
    private int two;
    private int nine;

    public String getAbout() {
        return about;
    }

    public String getIcon() {
        return icon;
    }

    public String getId() {
        return id;
    }

    public String getKeyword() {
        return keyword;
    }

    public String getName() {
        return name;
    }

    public int getNine() {
        return nine;
    }

    public int getTwo() {
        return two;
    }
}
