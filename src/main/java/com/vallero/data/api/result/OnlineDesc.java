/*
 * Stores one record of four String fields as a Realm-managed object.
 */
package com.vallero.data.api.result;

import io.realm.RealmObject;

public class OnlineDesc extends RealmObject {


    /**
     * USER and SERVICE are ints while user_type is a String, so matching needs a conversion, e.g.
     * Integer.parseInt("2") equals SERVICE. Realm does not persist static final fields.
     */
    public static final int USER = 1;
    public static final int SERVICE = 2;
    private String desc;
    private String sender;
    private String time;
    private String user_type;

    public String getDesc() {
        return desc;
    }

    public String getSender() {
        return sender;
    }

    public String getTime() {
        return time;
    }

    public String getUser_type() {
        return user_type;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public void setSender(String sender) {
        this.sender = sender;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public void setUser_type(String user_type) {
        this.user_type = user_type;
    }

}
