/*
 * Keeps the login token and the cached user info in local storage through DataHelper, under the
 * keys "token" and "user_info". Login state is judged from the token alone, and logout removes
 * both entries.
 */
package com.bellato.project.app.util.business;

import android.content.Context;
import android.text.TextUtils;

import com.jess.arms.utils.DataHelper;
import com.bellato.project.app.data.entity.user.GetUserInfoBean;

public class UserUtil {

    //判断是否登录
    public static boolean isLogin(Context context) {
        String token = getToken(context);
        // A null or empty stored token both count as logged out, and saved user info alone never
        // makes the user count as logged in.
        return !TextUtils.isEmpty(token);
    }

    //保存token
    public static void saveToken(Context context, String token) {
        DataHelper.setStringSF(context, "token", token);
    }

    //清除token
    public static void clearToken(Context context) {
        DataHelper.removeSF(context, "token");
    }

    //获取token
    public static String getToken(Context context) {
        return DataHelper.getStringSF(context, "token");
    }

    //保存用户信息
    public static void saveUserInfo(Context context, GetUserInfoBean getUserInfoBean) {
        DataHelper.saveDeviceData(context, "user_info", getUserInfoBean);
    }

    //获取用户信息
    public static GetUserInfoBean getUserInfo(Context context) {
        return DataHelper.getDeviceData(context, "user_info");
    }

    //清除用户信息
    public static void clearUserInfo(Context context) {
        DataHelper.removeSF(context, "user_info");
    }

    //登出清除信息
    public static void logoutClearUserInfo(Context context) {
        clearToken(context);
        clearUserInfo(context);
    }
}
