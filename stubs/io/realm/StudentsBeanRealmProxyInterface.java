/*
 * Stand-in for the StudentsBeanRealmProxyInterface interface that Realm Java generates for
 * the model com.vallero.data.api.result.StudentsBean
 * (its field accessors, which the model implements).
 */
package io.realm;

public interface StudentsBeanRealmProxyInterface {
    String realmGet$appoint();
    String realmGet$card_no();
    String realmGet$exam_no();
    String realmGet$id();
    String realmGet$name();
    String realmGet$stu_no();
    void realmSet$appoint(String appoint);
    void realmSet$card_no(String card_no);
    void realmSet$exam_no(String exam_no);
    void realmSet$id(String id);
    void realmSet$name(String name);
    void realmSet$stu_no(String stu_no);
}
