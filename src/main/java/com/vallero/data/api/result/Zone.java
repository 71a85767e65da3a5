/*
 * Realm model for a zone with a string code, a name and an int type. Getters and setters forward
 * to realmGet$/realmSet$ accessors, which here access the fields directly.
 */
package com.vallero.data.api.result;

import io.realm.RealmObject;
import io.realm.ZoneRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

public class Zone extends RealmObject implements ZoneRealmProxyInterface{

    private String code;
    private String name;
    /**
     * Because this is an int, a Zone whose type was never set reads 0, not null.
     */
    private int type;

    /**
     * realm$injectObjectContext() runs only for instances that are also a RealmObjectProxy. A
     * plain new Zone() skips it.
     */
    public Zone() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    /**
     * Reads go through realmGet$, so an accessor override in a proxy subclass supplies the value.
     */
    public String getCode() {
        return realmGet$code();
    }

    public String getName() {
        return realmGet$name();
    }

    public int getType() {
        return realmGet$type();
    }

    public void setCode(String code) {
        realmSet$code(code);
    }

    public void setName(String name) {
        realmSet$name(name);
    }

    public void setType(int type) {
        realmSet$type(type);
    }

    @Override
    public String realmGet$code() {
        return code;
    }

    @Override
    public String realmGet$name() {
        return name;
    }

    @Override
    public int realmGet$type() {
        return type;
    }

    /**
     * Writes store the value as given, with no validation.
     */
    @Override
    public void realmSet$code(String code) {
        this.code=code;
    }

    @Override
    public void realmSet$name(String name) {
        this.name=name;
    }

    @Override
    public void realmSet$type(int type) {
        this.type=type;
    }
}
