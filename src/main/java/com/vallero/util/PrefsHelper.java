/*
 * Gives subclasses a private SharedPreferences file named Config, with int reads that default to 0
 * and asynchronous int writes.
 */
package com.vallero.util;

import android.content.Context;
import android.content.SharedPreferences;

public class PrefsHelper {

    private SharedPreferences prefs;
    protected final String  lastVersionKey="LASTVERSION";
    private String prefsName = "Config";

    protected PrefsHelper(Context context) {
        prefs = context.getSharedPreferences(prefsName, Context.MODE_PRIVATE);
    }

    protected int getInt(String key){
        return prefs.getInt(key, 0);
    }

    protected void putInt2(String key, int value){
        // apply updates the in-memory value at once and writes it to disk in the background.
        prefs.edit().putInt(key, value).apply();
    }

}
