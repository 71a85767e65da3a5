/*
 * Stand-in for the ZoneRealmProxyInterface interface that Realm Java generates for
 * the model com.vallero.data.api.result.Zone
 * (its field accessors, which the model implements).
 */
package io.realm;

public interface ZoneRealmProxyInterface {
    String realmGet$code();
    String realmGet$name();
    int realmGet$type();
    void realmSet$code(String code);
    void realmSet$name(String name);
    void realmSet$type(int type);
}
