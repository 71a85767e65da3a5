/*
 * Logs each call under the "dream" tag, then returns the same constant address string.
 */
package com.vallero.data.device;

import android.util.Log;

public class DeviceInfo {

   // Always returns the placeholder MAC address
   public static String getMacAddress2(){
      Log.i("dream","***getMacAddress()");
      return "02:00:00:00:00:00";
   }
}
