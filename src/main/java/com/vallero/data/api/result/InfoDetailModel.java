/*
 * Stores one record of text fields plus an int view count as a Realm-managed object, so instances
 * can be saved to and queried from a Realm database. Each getter and setter only reads or writes
 * its field, and nothing is validated or derived.
 */
package com.vallero.data.api.result;

import io.realm.RealmObject;

public class InfoDetailModel extends RealmObject {

    private String infoId;
    private String title;
    /**
     * The only numeric field; it defaults to 0 when unset, while every other field defaults to
     * null.
     */
    private int view;
    private String type;
    /**
     * Kept as a String rather than a number, so any numeric use needs parsing first, e.g. "12" to
     * 12.
     */
    private String like;
    /**
     * Also a String with no enforced format, so ordering by it compares characters, e.g. "9" sorts
     * after "10".
     */
    private String time;
    private String content;
    private String content_cover;
    private String fromoper;
    private String content_url;
    public String getContent() {
        return content;
    }

    public String getContent_cover() {
        return content_cover;
    }

    public String getContent_url() {
        return content_url;
    }

    public String getFromoper() {
        return fromoper;
    }

    public String getInfoId() {
        return infoId;
    }

    public String getLike() {
        return like;
    }

    public String getTime() {
        return time;
    }

    public String getTitle() {
        return title;
    }

    public String getType() {
        return type;
    }

    public int getView() {
        return view;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setContent_cover(String content_cover) {
        this.content_cover = content_cover;
    }

    public void setContent_url(String content_url) {
        this.content_url = content_url;
    }

    public void setFromoper(String fromoper) {
        this.fromoper = fromoper;
    }

    public void setInfoId(String infoId) {
        this.infoId = infoId;
    }

    public void setLike(String like) {
        this.like = like;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setView(int view) {
        this.view = view;
    }
}
