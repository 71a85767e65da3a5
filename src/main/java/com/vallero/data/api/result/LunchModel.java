/*
 * Read-only data of the launch-screen ad: the picture to show and the target_url page it opens,
 * with its title and id.
 */
package com.vallero.data.api.result;

/**
 * Launch-screen ad: picture, the page it opens, its title and id.
 */
public class LunchModel {
    private String id;
    private String title;
    private String img_url;
    private String target_url;

    public String getId() {
        return id;
    }

    public String getImg_url() {
        return img_url;
    }

    public String getTarget_url() {
        return target_url;
    }

    public String getTitle() {
        return title;
    }
}
