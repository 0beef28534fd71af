/*
 * Stand-in for the analytics SDK's reporting calls (stubs/, see README): it logs what it is given,
 * under the tag "Analytics", and keeps nothing.
 */
package com.umeng.a.b;

import android.content.Context;
import android.util.Log;

public class a {
    private static final String TAG = "Analytics";

    /** A round starts; info is "level-N;score-M". */
    public static void a(String info) {
        Log.i(TAG, "round start " + info);
    }

    /** A round is won. */
    public static void b(String info) {
        Log.i(TAG, "round win " + info);
    }

    /** The rabbit fell into the hole. */
    public static void c(String info) {
        Log.i(TAG, "round hole " + info);
    }

    public static void a(Context context) {
        Log.i(TAG, "session pause " + context.getClass().getSimpleName());
    }

    public static void b(Context context) {
        Log.i(TAG, "session resume " + context.getClass().getSimpleName());
    }

    public static void d(Context context) {
        Log.i(TAG, "session start " + context.getClass().getSimpleName());
    }
}
