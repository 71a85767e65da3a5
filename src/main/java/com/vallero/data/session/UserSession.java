/*
 * Keeps the signed-in user as the UserInfo row in the default Realm, reached through a lazily
 * created singleton. Each method opens and closes its own Realm instance on the calling thread, so
 * no Realm stays open between calls. Writes from saveUserInfo and clearAll each run in their own
 * transaction.
 */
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
      realm.close();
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
      realm.close();
   }

   // The stored (signed-in) user, or null when signed out
   public UserInfo getDefaultUser(){
      Realm realm = Realm.getDefaultInstance();
      try {
         UserInfo user = realm.where(UserInfo.class).findFirst();
         // copyFromRealm returns a detached copy. It stays readable after the Realm is closed in
         // finally and can be handed to other threads.
         return user == null ? null : realm.copyFromRealm(user);
      } finally {
         realm.close();
      }
   }

   public void clearAll(){
      clearUserInfo();
      clearNotes();
      clearRecords();
   }
}
