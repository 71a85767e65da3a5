/*
 * Holds one record of mostly String fields, an int view count and two Object-typed fields, with
 * getters and setters that store and return values as-is. It has the same fields as
 * RecruitListBean plus ad_id, but neither class extends the other. Code handling both must treat
 * them as separate types.
 */
package com.vallero.data.api.result;

public class PolicyBean {

    private String ad_id;
    private String type;
    private String cover_url;
    private String fromoper;
    /**
     * Typed Object, like author, so any value fits and callers must check the runtime type before
     * casting, e.g. confirm a String before calling String methods.
     */
    private Object subject_name;
    private String id;
    private String subject_id;
    /**
     * A String rather than a boolean, so checks compare text, and an unset value is null, not
     * false.
     */
    private String is_ad;
    private int view;
    private String title;
    private Object author;

    public String getAd_id() {
        return ad_id;
    }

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

    public void setAd_id(String ad_id) {
        this.ad_id = ad_id;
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
