/*
 * Plain holder of three string fields (an update flag, a URL and info text) with getters and
 * setters and no logic. is_update is kept as a String, not a boolean, and nothing here interprets
 * its value.
 */
package com.vallero.data.api.result;

public class UpdateModel {
    private String is_update;
    private String update_url;
    private String update_info;

    public String getIs_update() {
        return is_update;
    }

    public void setIs_update(String is_update) {
        this.is_update = is_update;
    }

    public String getUpdate_url() {
        return update_url;
    }

    public void setUpdate_url(String update_url) {
        this.update_url = update_url;
    }

    public String getUpdate_info() {
        return update_info;
    }

    public void setUpdate_info(String update_info) {
        this.update_info = update_info;
    }
}
