/*
 * Stores one entry of four String fields as a Realm-managed object so it can be persisted in a
 * Realm database. Getters and setters pass values through untouched. Unset fields read as null,
 * and no field is marked as a primary key.
 */
package com.vallero.data.api.result;

import io.realm.RealmObject;

public class LikeListBean extends RealmObject {

    private String target_id;
    private String time;
    private String title;
    private String cover_url;

    public String getCover_url() {
        return cover_url;
    }

    public String getTarget_id() {
        return target_id;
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

    public void setTarget_id(String target_id) {
        this.target_id = target_id;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
