/*
 * Activity navigation helpers. They start screens with a slide-in transition and send users who
 * are not logged in to the login screen instead of the requested one. They also close screens with
 * the reverse slide and finish every activity except the index screen.
 */
package com.bellato.project.app.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.jess.arms.integration.AppManager;
import com.jess.arms.utils.ArmsUtils;
import com.bellato.project.R;
import com.bellato.project.app.util.business.UserUtil;
import com.bellato.project.module.index.mvp.ui.activity.IndexActivity;
import com.bellato.project.module.login.mvp.ui.activity.LoginActivity;

public class CommonUtil {

    /**
     * 公共页面跳转
     *
     * @param intent
     */
    public static void commonStartAction( Intent intent) {
        // No Activity is available here, so no transition override is applied.
        ArmsUtils.startActivity(intent);
    }

    /**
     * 公共页面跳转（已经登录才会跳转，未登录会直接跳转登录页面）
     *
     * @param activity
     * @param intent
     */
    public static void commonStartActionLogin(Activity activity, Intent intent) {
        if (!UserUtil.isLogin(activity)) {
            // The caller's intent is replaced outright, so its target and extras are dropped and
            // the user lands on LoginActivity instead.
            intent = new Intent(activity, LoginActivity.class);
        }
        commonStartAction(activity,intent);
    }

    /**
     * 公共页面跳转
     *
     * @param activity
     * @param intent
     */
    public static void commonStartAction(Activity activity, Intent intent) {
        ArmsUtils.startActivity(activity,intent);
        // The start call runs even for a null activity; only the animation override needs a
        // non-null reference, and it must follow startActivity to affect that transition.
        if (activity != null) {
            activity.overridePendingTransition(R.anim.snake_slide_in_right, R.anim.snake_slide_out_left);
        }
    }

    /**
     * 向右滑动关闭activity
     *
     * @param activity
     */
    public static void finishActivity(Activity activity) {
        if (activity != null) {
            activity.finish();
            // This runs right after finish so that closing uses the left-in, right-out slide, the
            // mirror of commonStartAction.
            activity.overridePendingTransition(R.anim.snake_slide_in_left, R.anim.snake_slide_out_right);
        }
    }

    /**
     * 退出至首页
     * @param context
     */
    public static void finishActivityToIndex(Context context){
        AppManager appManager = ArmsUtils.obtainAppComponentFromContext(context).appManager();
        // killAll is given IndexActivity as the class to keep, so the other tracked activities are
        // finished and the index screen remains.
        appManager.killAll(IndexActivity.class);
    }
}
