/*
 * Plain stand-in for the Getui push SDK's com.igexin.sdk.PushService, the service that would
 * hold the push connection. There is no push server here, so it binds nothing.
 */
package com.igexin.sdk;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class PushService extends Service {

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
