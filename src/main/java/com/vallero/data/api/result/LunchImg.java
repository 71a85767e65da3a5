/*
 * Holds four String values with plain accessors and implements Serializable, so an instance can be
 * written and restored with Java serialization. No serialVersionUID is declared, so the runtime
 * computes one from the class shape. Adding or removing fields therefore stops copies serialized
 * earlier from being read back.
 */
package com.vallero.data.api.result;

import java.io.Serializable;

public class LunchImg implements Serializable{
    private String id;
    private String title;
    private String targetUrl;
    private String lunchUrl;

    public String getId() {
        return id;
    }

    public String getLunchUrl() {
        return lunchUrl;
    }

    public String getTargetUrl() {
        return targetUrl;
    }

    public String getTitle() {
        return title;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setLunchUrl(String lunchUrl) {
        this.lunchUrl = lunchUrl;
    }

    public void setTargetUrl(String targetUrl) {
        this.targetUrl = targetUrl;
    }

    public void setTitle(String title) {
        this.title = title;
    }

}
