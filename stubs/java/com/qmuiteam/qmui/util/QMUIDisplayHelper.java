// Stand-in for QMUI's QMUIDisplayHelper (com.qmuiteam.qmui.util): only dp2px, the one member the app calls.
package com.qmuiteam.qmui.util;

import android.content.Context;

public class QMUIDisplayHelper {

    /** dp to whole pixels at the screen's density, rounded. */
    public static int dp2px(Context context, int dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
