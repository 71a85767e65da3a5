/*
 * One banner ad record, with id, title, image URL and target URL as strings. It is a Realm object,
 * so it can be stored in Realm as well as decoded from JSON.
 */
package com.vallero.data.api.result;

import io.realm.RealmObject;

public class BannerAdsBean extends RealmObject {

    /**
     * id : 机构id
     * title : 广告名称
     * img_url : 图片路径
     * target_url : 目标路径
     */

    private String id;
    /**
     * Realm stores each of these private fields; Realm-managed copies read and write them only
     * through these getters and setters.
     */
    private String title;
    private String img_url;
    private String target_url;


    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getImg_url() {
        return img_url;
    }

    public void setImg_url(String img_url) {
        this.img_url = img_url;
    }

    public String getTarget_url() {
        return target_url;
    }

    public void setTarget_url(String target_url) {
        this.target_url = target_url;
    }

}
