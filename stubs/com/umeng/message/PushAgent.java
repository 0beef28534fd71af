/*
 * Stand-in for the push SDK's agent (stubs/, see README): there is no push server here; it records
 * that it is on and logs it under the tag "Push".
 */
package com.umeng.message;

import android.content.Context;
import android.util.Log;

public class PushAgent {
    private static PushAgent instance;
    private boolean enabled;

    public static synchronized PushAgent getInstance(Context context) {
        if (instance == null) {
            instance = new PushAgent();
        }
        return instance;
    }

    public void enable() {
        enabled = true;
        Log.i("Push", "enabled " + enabled);
    }
}
