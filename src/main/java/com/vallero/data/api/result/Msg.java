/*
 * Holds four String values for a single record, each read and written by plain accessors with no
 * checks. Fields never set read back as null, and time is text with no enforced format.
 */
package com.vallero.data.api.result;

public class Msg {
    private String msg_id;
    private String title;
    private String cover_url;
    private String time;

    public String getCover_url() {
        return cover_url;
    }

    public String getMsg_id() {
        return msg_id;
    }

    public String getTime() {
        return time;
    }

    public String getTitle() {
        return title;
    }

    public void setCover_url(String cover_url) {
        this.cover_url = cover_url;
    }

    public void setMsg_id(String msg_id) {
        this.msg_id = msg_id;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
