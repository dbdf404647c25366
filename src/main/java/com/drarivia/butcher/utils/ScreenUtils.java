/*
 * Converts dp and sp values to whole pixels using the display's density and scaled density.
 */
package com.drarivia.butcher.utils;

import android.content.Context;

/**
 * 屏幕单位换算
 */
public class ScreenUtils {
    public static int dpToPx(Context context, float dp) {
        // Adding 0.5 before truncating rounds to the nearest pixel: 3dp at density 1.5 gives 5.
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    public static int spTopx(Context context, float sp) {
        return (int) (sp * context.getResources().getDisplayMetrics().scaledDensity + 0.5f);
    }
}
