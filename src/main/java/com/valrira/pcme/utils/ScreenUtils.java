/*
 * Reads the screen width in pixels from the context's display metrics.
 */
package com.valrira.pcme.utils;

import android.content.Context;

public class ScreenUtils {

    /** The screen width in pixels. */
    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }
}
