package com.bellato.project.app.util;

import android.content.Context;

public class DisplayUtil {

    /**
     * dp to pixels at the display's density, rounded to the nearest pixel.
     */
    public static int dp2px(Context context, float dpValue) {
        float density = context.getResources().getDisplayMetrics().density;
        return (int) (dpValue * density + 0.5f);
    }
}
