/*
 * Read-only data of one info ad: ad and article ids, title, cover picture, source and read count.
 */
package com.vallero.data.api.result;

/**
 * One entry of the info ad lists; view is the read count.
 */
public class ExamInfoBean {
    private String ad_id;
    private String id;
    private String title;
    private String cover_url;
    private String fromoper;
    /**
     * An int, so it stays 0 when the reply leaves it out.
     */
    private int view;

    public String getAd_id() {
        return ad_id;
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

    public String getTitle() {
        return title;
    }

    public int getView() {
        return view;
    }
}
