/*
 * Stand-in for the TokenModelRealmProxyInterface interface that Realm Java generates for
 * the model com.vallero.data.api.result.TokenModel
 * (its field accessors, which the model implements).
 */
package io.realm;

public interface TokenModelRealmProxyInterface {
    int realmGet$ID();
    String realmGet$token();
    void realmSet$ID(int ID);
    void realmSet$token(String token);
}
