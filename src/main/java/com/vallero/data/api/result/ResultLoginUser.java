/*
 * Stores a single loginName as a Realm-managed object so it can be persisted in Realm.
 */
package com.vallero.data.api.result;

import io.realm.RealmObject;

public class ResultLoginUser extends RealmObject {

    private String loginName;

    public String getLoginName() {
        return loginName;
    }

    public void setLoginName(String loginName) {
        this.loginName = loginName;
    }
}
