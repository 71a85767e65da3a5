/*
 * Holds one query page entry with its key, label and URL, and shows the label when an adapter
 * calls toString.
 */
package com.vallero.data.api.result;

import java.io.Serializable;

/**
 * A query page: ckey is its key ("-" for the prompt entry), cremark its label and cvalue its URL.
 * Serializable, as it travels in an Intent.
 */
public class ExamUrlBean implements Serializable {
    private String ckey;
    private String cremark;
    private String cvalue;

    public String getCkey() {
        return ckey;
    }

    public String getCremark() {
        return cremark;
    }

    /**
     * There is no setter for the URL, so an entry built in code keeps a null cvalue.
     */
    public String getCvalue() {
        return cvalue;
    }

    public void setCkey(String ckey) {
        this.ckey = ckey;
    }

    public void setCremark(String cremark) {
        this.cremark = cremark;
    }

    /** The name a spinner of these shows. */
    @Override
    public String toString() {
        return cremark;
    }
}
