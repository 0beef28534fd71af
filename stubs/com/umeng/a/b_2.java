/*
 * Stand-in for the online-settings SDK (stubs/, see README). There is no settings server here: c
 * fetches nothing, and a reads the values kept in the app's SharedPreferences file "online_config",
 * where a test or a try writes them.
 */
package com.umeng.a;

import android.content.Context;

public class b_2 {
    static final String PREFS = "online_config";

    /** Asks the server for the app's settings; with none to ask, the stored values stay. */
    public static void c(Context context) {
    }

    /** The value stored for key, or null. */
    public static String a(Context context, String key) {
        return context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).getString(key, null);
    }
}
