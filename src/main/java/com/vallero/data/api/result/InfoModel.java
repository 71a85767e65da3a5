/*
 * Holds one list entry of String fields and an int view count as a Realm-managed object, with
 * plain getters and setters that neither validate nor convert. toString returns only the id, so
 * log lines or string joins show the id rather than the other fields.
 */
package com.vallero.data.api.result;

import io.realm.RealmObject;

public class InfoModel extends RealmObject{
    private String type;
    private String cover_url;
    private String fromoper;
    private String id;
    private String subject_name;
    private String subject_id;
    private String title;
    /**
     * Defaults to 0 when unset; every other field defaults to null.
     */
    private int view;
    private String author;

    public String getAuthor() {
        return author;
    }

    public String getCover_url() {
        return cover_url;
    }

    public String getFromoper() {
        return fromoper;
    }

    public String getId() {
        return id;
    }

    public String getSubject_id() {
        return subject_id;
    }

    public String getSubject_name() {
        return subject_name;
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

    public void setAuthor(String author) {
        this.author = author;
    }

    public void setCover_url(String cover_url) {
        this.cover_url = cover_url;
    }

    public void setFromoper(String fromoper) {
        this.fromoper = fromoper;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setSubject_id(String subject_id) {
        this.subject_id = subject_id;
    }

    public void setSubject_name(String subject_name) {
        this.subject_name = subject_name;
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

    /**
     * Returns id unchanged, so it yields null when id was never set, and string concatenation then
     * prints "null".
     */
    @Override
    public String toString() {
        return id;
    }
}
