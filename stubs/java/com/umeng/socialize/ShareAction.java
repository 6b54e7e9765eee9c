// Stand-in for Umeng share's com.umeng.socialize.ShareAction. Social sharing is a plain stand-in: open()
// shows a board (a dialog listing the platforms); share() sends nothing anywhere and its platform
// answers at once that the share went through. As on the real platforms, QQ and QZone first need the
// storage permission (they take the thumbnail as a file) and report an error without it.
package com.umeng.socialize;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.pm.PackageManager;
import android.support.v4.content.ContextCompat;

import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMWeb;
import com.umeng.socialize.shareboard.SnsPlatform;
import com.umeng.socialize.utils.ShareBoardlistener;

public class ShareAction {
    private final Activity activity;
    private SHARE_MEDIA[] displayList = new SHARE_MEDIA[0];
    private ShareBoardlistener boardListener;
    private UMWeb web;
    private SHARE_MEDIA platform;
    private UMShareListener callback;

    public ShareAction(Activity activity) {
        this.activity = activity;
    }

    public ShareAction setDisplayList(SHARE_MEDIA... list) {
        displayList = list;
        return this;
    }

    public ShareAction setShareboardclickCallback(ShareBoardlistener listener) {
        boardListener = listener;
        return this;
    }

    public ShareAction withMedia(UMWeb web) {
        this.web = web;
        return this;
    }

    public ShareAction setPlatform(SHARE_MEDIA platform) {
        this.platform = platform;
        return this;
    }

    public ShareAction setCallback(UMShareListener callback) {
        this.callback = callback;
        return this;
    }

    /** The board: a tap on a platform goes to the board listener. */
    public void open() {
        String[] words = new String[displayList.length];
        for (int i = 0; i < displayList.length; i++) {
            words[i] = displayList[i].toSnsPlatform().mShowWord;
        }
        new AlertDialog.Builder(activity)
                .setTitle("分享到")
                .setItems(words, (dialog, which) -> {
                    SnsPlatform snsPlatform = displayList[which].toSnsPlatform();
                    boardListener.onclick(snsPlatform, snsPlatform.mPlatform);
                })
                .show();
    }

    public void share() {
        callback.onStart(platform);
        if ((platform == SHARE_MEDIA.QQ || platform == SHARE_MEDIA.QZONE)
                && ContextCompat.checkSelfPermission(activity, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                != PackageManager.PERMISSION_GRANTED) {
            callback.onError(platform, new SecurityException("没有存储权限"));
            return;
        }
        UMShareAPI api = UMShareAPI.get(activity);
        api.await(platform, callback);
        api.onActivityResult(UMShareAPI.REQUEST_SHARE, Activity.RESULT_OK, null);
    }
}
