/*
 * Application entry point that keeps a static application context. On creation, it installs the
 * default EventBus with the EventBusIndex subscriber index and then configures Realm.
 */
package com.vallero.jjzx;

import android.app.Application;
import android.content.Context;

import com.vallero.jjzx.event.EventBusIndex;

import io.realm.Realm;
import io.realm.RealmConfiguration;

import org.greenrobot.eventbus.EventBus;

public class LtApplication extends Application {
   public static String nullString = "null";
   private static Context appContext;

   public static Context getAppContext(){
      return appContext;
   }

   private void initRealm(){
      Realm.init(getApplicationContext());
      // When the schema changes, sample.realm is deleted instead of migrated, which drops the
      // stored user and cached zones.
      Realm.setDefaultConfiguration(new RealmConfiguration.Builder()
            .name("sample.realm")
            .deleteRealmIfMigrationNeeded()
            .schemaVersion(1L)
            .build());
   }

   @Override
   public void onCreate() {
      super.onCreate();
      appContext = this;
      EventBus.builder().addIndex(new EventBusIndex()).installDefaultEventBus();
      // Must run before any Realm.getDefaultInstance call, such as those in UserSession.
      initRealm();
   }
}
