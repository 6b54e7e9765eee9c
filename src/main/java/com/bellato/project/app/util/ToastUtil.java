package com.bellato.project.app.util;

import android.content.Context;
import android.widget.Toast;

public class ToastUtil {

    /**
     * Shows the message in a short toast.
     */
    public static void showShort(Context context, String message) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
    }
}
