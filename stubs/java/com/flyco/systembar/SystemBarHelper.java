// Stand-in for FlycoSystemBar's SystemBarHelper: only setHeightAndPadding, the one member the app calls.
package com.flyco.systembar;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

public class SystemBarHelper {

    /**
     * For a title bar drawn under a see-through status bar: adds the status bar's height to the view's
     * height (when it is a fixed height) and to its top padding, so its content sits below the status bar.
     */
    public static void setHeightAndPadding(Context context, View view) {
        int statusBarHeight = getStatusBarHeight(context);
        ViewGroup.LayoutParams lp = view.getLayoutParams();
        if (lp != null && lp.height > 0) {
            lp.height += statusBarHeight;
            view.setLayoutParams(lp);
        }
        view.setPadding(view.getPaddingLeft(), view.getPaddingTop() + statusBarHeight, view.getPaddingRight(), view.getPaddingBottom());
    }

    private static int getStatusBarHeight(Context context) {
        int id = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        return id > 0 ? context.getResources().getDimensionPixelSize(id) : 0;
    }
}
