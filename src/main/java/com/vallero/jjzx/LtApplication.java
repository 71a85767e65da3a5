package com.vallero.jjzx;

import android.app.Application;
import android.content.Context;

import com.vallero.jjzx.event.EventBusIndex;

import io.realm.l;
import io.realm.n;

import org.greenrobot.eventbus.c;

public class LtApplication extends Application {
   public static String nullString = "null";
   private static Context appContext;

   public static Context getAppContext(){
      return appContext;
   }

   private void initRealm(){
      l.a(getApplicationContext());
      l.c(new n.a()
            .a("sample.realm")
            .a()
            .a(1L)
            .b());
   }

   @Override
   public void onCreate() {
      super.onCreate();
      appContext = this;
      c.b().a(new EventBusIndex()).a();
      initRealm();
   }
}
