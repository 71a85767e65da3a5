/*
 * Read-only data of one search hit: the article id, its title, cover picture and source.
 */
package com.vallero.data.api.result;

/**
 * One hit of the home search.
 */
public class SearchInfo {
    private String id;
    private String title;
    private String cover_url;
    private String fromoper;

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
}
