/*
 * Stand-in for the UserInfoRealmProxyInterface interface that Realm Java generates for
 * the model com.vallero.data.api.result.UserInfo
 * (its field accessors, which the model implements).
 */
package io.realm;

public interface UserInfoRealmProxyInterface {
    String realmGet$classX();
    String realmGet$examNo();
    String realmGet$roletype();
    String realmGet$school();
    String realmGet$stuNo();
    String realmGet$userid();
    String realmGet$username();
    void realmSet$classX(String classX);
    void realmSet$examNo(String examNo);
    void realmSet$roletype(String roletype);
    void realmSet$school(String school);
    void realmSet$stuNo(String stuNo);
    void realmSet$userid(String userid);
    void realmSet$username(String username);
}
