/*
 * Holds one record of String fields, an int view count and two Object-typed fields, each exposed
 * by a getter and setter that pass values through unchanged. It shares PolicyBean's fields except
 * ad_id but has no type relation to it. Moving data between the two means copying field by field.
 */
package com.vallero.data.api.result;

public class RecruitListBean {

    private String type;
    private String cover_url;
    private String fromoper;
    /**
     * Typed Object, as is author, so any value is accepted and readers must check its runtime type
     * before casting.
     */
    private Object subject_name;
    private String id;
    private String subject_id;
    /**
     * Kept as text, so checks compare strings, and an unset value is null rather than false.
     */
    private String is_ad;
    private int view;
    private String title;
    private Object author;

    public Object getAuthor() {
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

    public String getIs_ad() {
        return is_ad;
    }

    public String getSubject_id() {
        return subject_id;
    }

    public Object getSubject_name() {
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

    public void setAuthor(Object author) {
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

    public void setIs_ad(String is_ad) {
        this.is_ad = is_ad;
    }

    public void setSubject_id(String subject_id) {
        this.subject_id = subject_id;
    }

    public void setSubject_name(Object subject_name) {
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
}
