// Stand-in for Umeng share's com.umeng.socialize.bean.SHARE_MEDIA: the platforms a share can go to.
package com.umeng.socialize.bean;

import com.umeng.socialize.shareboard.SnsPlatform;

public enum SHARE_MEDIA {
    WEIXIN("微信"), WEIXIN_CIRCLE("朋友圈"), QQ("QQ"), QZONE("QQ空间"), SINA("新浪微博");

    private final String showWord;

    SHARE_MEDIA(String showWord) {
        this.showWord = showWord;
    }

    /** The platform as the share board shows it. */
    public SnsPlatform toSnsPlatform() {
        return new SnsPlatform(showWord, this);
    }
}
