/*
 * Realm model holding six strings (id, name, stu_no, card_no, exam_no, appoint) for one student
 * entry. Callers use the public getters and setters, which forward to the realmGet$/realmSet$
 * accessors. In this class those accessors only read or write the fields. StudentsLocalSource
 * loads every stored StudentsBean and returns detached copies of this class.
 */
package com.vallero.data.api.result;

import io.realm.RealmObject;
import io.realm.StudentsBeanRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

public class StudentsBean extends RealmObject implements StudentsBeanRealmProxyInterface {

    /**
     * All six fields start as null. Only the realmGet$/realmSet$ accessors read or write them,
     * never the public getters or setters themselves.
     */
    private String id;
    private String name;
    private String stu_no;
    private String card_no;
    private String exam_no;
    private String appoint;

    /**
     * realm$injectObjectContext() runs only when this instance is also a RealmObjectProxy, so a
     * plain new StudentsBean() skips that call.
     */
    public StudentsBean() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    /**
     * Each getter calls its realmGet$ accessor rather than the field, so an override of that
     * accessor in a subclass, such as a RealmObjectProxy one, decides what the getter returns.
     */
    public String getAppoint() {
        return realmGet$appoint();
    }

    public String getCard_no() {
        return realmGet$card_no();
    }

    public String getExam_no() {
        return realmGet$exam_no();
    }

    public String getId() {
        return realmGet$id();
    }

    public String getName() {
        return realmGet$name();
    }

    public String getStu_no() {
        return realmGet$stu_no();
    }

    /**
     * Setters likewise go through realmSet$, and passing null stores null with no check.
     */
    public void setAppoint(String appoint) {
        this.realmSet$appoint(appoint);
    }

    public void setCard_no(String card_no) {
        this.realmSet$card_no(card_no);
    }

    public void setExam_no(String exam_no) {
        this.realmSet$exam_no(exam_no);
    }

    public void setId(String id) {
        this.realmSet$id(id);
    }

    public void setName(String name) {
        this.realmSet$name(name);
    }

    public void setStu_no(String stu_no) {
        this.realmSet$stu_no(stu_no);
    }

    /**
     * These accessors implement StudentsBeanRealmProxyInterface and are the single place where the
     * fields are touched.
     */
    @Override
    public String realmGet$appoint() {
        return appoint;
    }

    @Override
    public String realmGet$card_no() {
        return card_no;
    }

    @Override
    public String realmGet$exam_no() {
        return exam_no;
    }

    @Override
    public String realmGet$id() {
        return id;
    }

    @Override
    public String realmGet$name() {
        return name;
    }

    @Override
    public String realmGet$stu_no() {
        return stu_no;
    }

    @Override
    public void realmSet$appoint(String appoint) {
        this.appoint = appoint;
    }

    @Override
    public void realmSet$card_no(String card_no) {
        this.card_no = card_no;
    }

    @Override
    public void realmSet$exam_no(String exam_no) {
        this.exam_no = exam_no;
    }

    @Override
    public void realmSet$id(String id) {
        this.id = id;
    }

    @Override
    public void realmSet$name(String name) {
        this.name = name;
    }

    @Override
    public void realmSet$stu_no(String stu_no) {
        this.stu_no = stu_no;
    }
}
