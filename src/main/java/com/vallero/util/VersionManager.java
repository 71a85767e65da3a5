/*
 * Keeps one shared VersionManager and records the highest version number seen, in the Config
 * preferences.
 */
package com.vallero.util;

import android.content.Context;

public class VersionManager extends PrefsHelper {

    private VersionManager(Context context) {
        super(context);
    }

    private static VersionManager instance;

    public static synchronized VersionManager getInstance(Context context){
        if(null == instance){
            // The first context passed is the one used; contexts passed in later calls are
            // ignored.
            instance = new VersionManager(context);
        }
        return instance;
    }

    public boolean updateVersion(int version){
        // The stored value defaults to 0. With 3 stored, passing 5 saves it and returns true,
        // while passing 3 or 2 returns false.
        if(version > getInt(lastVersionKey)){
            putInt2(lastVersionKey, version);
            return true;
        }
        return false;
    }

}
