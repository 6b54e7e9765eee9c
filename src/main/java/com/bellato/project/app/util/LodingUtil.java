/*
 * Builds a cancelable loading tip dialog and returns it for the caller to show, remembering it so
 * dismiss can close it later.
 */
package com.bellato.project.app.util;

import android.content.Context;

import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;

public class LodingUtil {


    /**
     * Holds only the most recent dialog; each call to loading overwrites it, so dismiss reaches
     * only the newest one.
     */
    private static QMUITipDialog tipDialog;

    public static QMUITipDialog loading(Context context) {
        tipDialog = new QMUITipDialog.Builder(context).setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING).setTipWord("正在加载").create();
        tipDialog.setCancelable(true);
        return tipDialog;
    }

    public static void dismiss() {
        if (tipDialog != null) {
            tipDialog.dismiss();
        }
    }
}
