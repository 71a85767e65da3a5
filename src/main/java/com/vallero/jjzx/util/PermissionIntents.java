/*
 * Builds, but does not start, an intent for the caller to pass to startActivity.
 */
package com.vallero.jjzx.util;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

public class PermissionIntents {

    /**
     * Opens this app's page in the system settings, where the user can grant permissions.
     */
    public static Intent getSettingsIntent(Context context) {
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        // The data URI is package: followed by this app's package name, which picks its details
        // page.
        intent.setData(Uri.fromParts("package", context.getPackageName(), null));
        // Lets a context that is not an activity start it.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        return intent;
    }
}
