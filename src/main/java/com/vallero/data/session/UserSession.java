package com.vallero.data.session;

import com.vallero.data.api.result.UserInfo;

import io.realm.Realm;

/**
 * 管理用户会话类
 */
public class UserSession {
   private static UserSession instance = null;

   private UserSession(){}

   public static UserSession getInstance(){
      if(instance==null){
         synchronized (UserSession.class){
            if(instance==null){
               instance = new UserSession();
            }
         }
      }
      return instance;
   }

   private void clearUserInfo(){
      Realm realm = Realm.getDefaultInstance();
      realm.beginTransaction();
      realm.delete(UserInfo.class);
      realm.commitTransaction();
   }

   private void clearNotes(){

   }

   private void clearRecords(){

   }

   public void saveUserInfo(UserInfo userInfo){
      Realm realm = Realm.getDefaultInstance();
      realm.beginTransaction();
      realm.copyToRealm(userInfo);
      realm.commitTransaction();
   }

   // Always returns a fixed user, not the stored one
   public UserInfo getDefaultUser(){
      UserInfo user = new UserInfo();
      user.setUserid("1");
      user.setUsername("");
      user.setRoletype("1");
      user.setSchool("师大附中");
      user.setClassX("一中");
      user.setStuNo("20251212");
      user.setExamNo("20251212");
      return user;
   }

   public void clearAll(){
      clearUserInfo();
      clearNotes();
      clearRecords();
   }
}
