/*
 * Realm model holding an integer ID and a token string. Getters and setters go through the
 * realmGet$/realmSet$ accessors, which here read and write the fields, so a RealmObjectProxy
 * subclass overriding them changes what callers see.
 */
package com.vallero.data.api.result;

import io.realm.RealmObject;
import io.realm.TokenModelRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

public class TokenModel extends RealmObject implements TokenModelRealmProxyInterface {

    private int ID;
    private String token;

    /**
     * Injects the Realm object context only for proxy instances; a TokenModel built with new in
     * code skips it.
     */
    public TokenModel() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    public int getID() {
        return realmGet$ID();
    }

    public String getToken() {
        return realmGet$token();
    }

    public void setID(int ID) {
        this.realmSet$ID(ID);
    }

    public void setToken(String token) {
        this.realmSet$token(token);
    }

    @Override
    public int realmGet$ID() {
        return ID;
    }

    @Override
    public String realmGet$token() {
        return token;
    }

    @Override
    public void realmSet$ID(int ID) {
        this.ID = ID;
    }

    @Override
    public void realmSet$token(String token) {
        this.token = token;
    }
}
