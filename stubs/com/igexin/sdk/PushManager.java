/*
 * Plain stand-in for the Getui push SDK's com.igexin.sdk.PushManager. There is no push server
 * here: initialize finds the app's GTIntentService among its declared services and hands it, as
 * the SDK does, the service's process id, the client id of this install (made once, kept for the
 * life of the process) and the online state (offline). No receipt can be sent, so
 * sendFeedbackMessage answers false. Messages reach the app as the SDK's service would hand them:
 * the GTIntentService started with a GTTransmitMessage in its "message" extra.
 */
package com.igexin.sdk;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ServiceInfo;
import android.os.Process;

import java.util.UUID;

public class PushManager {

    private static final PushManager INSTANCE = new PushManager();

    private String clientId;

    public static PushManager getInstance() {
        return INSTANCE;
    }

    public void preInit(Context context) {
        // nothing to prepare without a push connection
    }

    public void initialize(Context context) {
        Class<?> service = declaredIntentService(context);
        if (service == null) {
            return;
        }
        Intent intent = new Intent(context, service);
        intent.putExtra(GTIntentService.EXTRA_PID, Process.myPid());
        if (clientId == null) {
            clientId = UUID.randomUUID().toString().replace("-", "");
        }
        intent.putExtra(GTIntentService.EXTRA_CLIENT_ID, clientId);
        intent.putExtra(GTIntentService.EXTRA_ONLINE, false);
        context.startService(intent);
    }

    public boolean sendFeedbackMessage(Context context, String taskid, String messageid, int actionid) {
        return false;
    }

    private static Class<?> declaredIntentService(Context context) {
        try {
            PackageInfo info = context.getPackageManager()
                    .getPackageInfo(context.getPackageName(), PackageManager.GET_SERVICES);
            if (info.services == null) {
                return null;
            }
            for (ServiceInfo service : info.services) {
                Class<?> c = Class.forName(service.name);
                if (GTIntentService.class.isAssignableFrom(c)) {
                    return c;
                }
            }
        } catch (PackageManager.NameNotFoundException | ClassNotFoundException e) {
            return null;
        }
        return null;
    }
}
