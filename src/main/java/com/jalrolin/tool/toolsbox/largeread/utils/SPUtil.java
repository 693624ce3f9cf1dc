/*
 * Stores booleans in the private SharedPreferences file "sp" behind one process-wide instance.
 * getInstance builds that instance lazily from the application context, so later contexts are
 * ignored. The inner Preferences reads and writes through that instance, and callers reach it only
 * via getPreferences.
 */
package com.jalrolin.tool.toolsbox.largeread.utils;

import android.content.Context;
import android.content.SharedPreferences;

public final class SPUtil {

    private static SPUtil instance;
    private final Preferences preferences = new Preferences();
    private final SharedPreferences sharedPreferences;

    private SPUtil(Context context) {
        sharedPreferences = context.getSharedPreferences("sp", Context.MODE_PRIVATE);
    }

    public static synchronized SPUtil getInstance(Context context) {
        if (instance == null) {
            instance = new SPUtil(context.getApplicationContext());
        }
        return instance;
    }

    public Preferences getPreferences() {
        return preferences;
    }

    public final class Preferences {

        public boolean getBoolean(String key, boolean defValue) {
            return sharedPreferences.getBoolean(key, defValue);
        }

        public void putBoolean(String key, boolean value) {
            // commit writes synchronously, so a read made right after sees the value.
            sharedPreferences.edit().putBoolean(key, value).commit();
        }
    }
}
