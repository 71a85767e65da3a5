/*
 * Realm model for a user entry with seven string fields, one of which carries a Gson
 * @SerializedName mapping. Public getters and setters forward to realmGet$/realmSet$ accessors,
 * which here only read and write the fields. An accessor override in a RealmObjectProxy subclass
 * therefore changes what the getters report.
 */
package com.vallero.data.api.result;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;
import io.realm.UserInfoRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

public class UserInfo extends RealmObject implements UserInfoRealmProxyInterface {

    private String userid;
    private String username;
    private String school;
    /**
     * class is a Java keyword and can't be a field name, so the field is classX and Gson maps the
     * JSON key "class" onto it. Without the annotation Gson would look for a key named classX.
     */
    @SerializedName("class")
    private String classX;
    private String stuNo;
    private String examNo;
    /**
     * roletype is a free-form String, and nothing in this class checks or limits its value.
     */
    private String roletype;

    /**
     * realm$injectObjectContext() runs only when this instance is also a RealmObjectProxy.
     */
    public UserInfo() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    /**
     * Getters read through realmGet$ accessors, not the fields, so the accessor is the single read
     * path.
     */
    public String getClassX() {
        return realmGet$classX();
    }

    public String getExamNo() {
        return realmGet$examNo();
    }

    public String getRoletype() {
        return realmGet$roletype();
    }

    public String getSchool() {
        return realmGet$school();
    }

    public String getStuNo() {
        return realmGet$stuNo();
    }

    public String getUserid() {
        return realmGet$userid();
    }

    public String getUsername() {
        return realmGet$username();
    }

    /**
     * Setters write through realmSet$ accessors and store whatever they get, null included.
     */
    public void setClassX(String classX) {
        this.realmSet$classX(classX);
    }

    public void setExamNo(String examNo) {
        this.realmSet$examNo(examNo);
    }

    public void setRoletype(String roletype) {
        this.realmSet$roletype(roletype);
    }

    public void setSchool(String school) {
        this.realmSet$school(school);
    }

    public void setStuNo(String stuNo) {
        this.realmSet$stuNo(stuNo);
    }

    public void setUserid(String userid) {
        this.realmSet$userid(userid);
    }

    public void setUsername(String username) {
        this.realmSet$username(username);
    }

    /**
     * Accessor pairs for UserInfoRealmProxyInterface. Each reads or writes exactly one field of
     * the same name, so renaming a field means renaming its accessor pair together with its getter
     * and setter.
     */
    @Override
    public String realmGet$classX() {
        return classX;
    }

    @Override
    public String realmGet$examNo() {
        return examNo;
    }

    @Override
    public String realmGet$roletype() {
        return roletype;
    }

    @Override
    public String realmGet$school() {
        return school;
    }

    @Override
    public String realmGet$stuNo() {
        return stuNo;
    }

    @Override
    public String realmGet$userid() {
        return userid;
    }

    @Override
    public String realmGet$username() {
        return username;
    }

    @Override
    public void realmSet$classX(String classX) {
        this.classX = classX;
    }

    @Override
    public void realmSet$examNo(String examNo) {
        this.examNo = examNo;
    }

    @Override
    public void realmSet$roletype(String roletype) {
        this.roletype = roletype;
    }

    @Override
    public void realmSet$school(String school) {
        this.school = school;
    }

    @Override
    public void realmSet$stuNo(String stuNo) {
        this.stuNo = stuNo;
    }

    @Override
    public void realmSet$userid(String userid) {
        this.userid = userid;
    }

    @Override
    public void realmSet$username(String username) {
        this.username = username;
    }
}
