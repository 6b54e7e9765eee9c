// Stand-in for Umeng share's com.umeng.socialize.UMShareAPI: per screen, the share that waits for its
// platform's answer, which comes back as an activity result.
package com.umeng.socialize;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.Map;
import java.util.WeakHashMap;

public class UMShareAPI {
    /** Request code of a platform's answer to a share. */
    static final int REQUEST_SHARE = 0x5E01;
    private static final Map<Context, UMShareAPI> APIS = new WeakHashMap<>();

    private SHARE_MEDIA platform;
    private UMShareListener listener;

    public static synchronized UMShareAPI get(Context context) {
        UMShareAPI api = APIS.get(context);
        if (api == null) {
            api = new UMShareAPI();
            APIS.put(context, api);
        }
        return api;
    }

    void await(SHARE_MEDIA platform, UMShareListener listener) {
        this.platform = platform;
        this.listener = listener;
    }

    /** RESULT_OK: the share went through; anything else: the user cancelled it on the platform. */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode != REQUEST_SHARE || listener == null) {
            return;
        }
        UMShareListener answered = listener;
        listener = null;
        if (resultCode == Activity.RESULT_OK) {
            answered.onResult(platform);
        } else {
            answered.onCancel(platform);
        }
    }

    /** Forgets this screen and the share it waits on, so no answer reaches a closed screen. */
    public void release() {
        listener = null;
        synchronized (UMShareAPI.class) {
            APIS.values().remove(this);
        }
    }
}
