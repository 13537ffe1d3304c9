/*
 * Sends messages to the Android log under one tag, at debug level except for info.
 */
package com.game.sh_crew.rebuildingsagachina.common;

import android.util.Log;

/**
 * Log output; begin and end name the calling method.
 */
public class LogUtil {

    private static final String TAG = "Game";

    public static void begin() {
        // Element 0 of the trace is begin itself, where the Throwable is made, so element 1 is its
        // caller; called from ProcessBase.run, it logs "run begin".
        Log.d(TAG, new Throwable().getStackTrace()[1].getMethodName() + " begin");
    }

    public static void end() {
        Log.d(TAG, new Throwable().getStackTrace()[1].getMethodName() + " end");
    }

    public static void info(String message) {
        Log.i(TAG, message);
    }

    public static void debug(String message) {
        Log.d(TAG, message);
    }
}
