package com.bellato.project.app.util;

import android.media.MediaPlayer;

/**
 * One shared player for the quiz prompts, which stream from a URL. play() prepares asynchronously
 * and starts once prepared; the registered callback hears PREPARE, COMPLETE and EXCEPTION. After
 * release() the next getMediaPlayer() builds a fresh player, so a later quiz screen plays again.
 */
public class MediaPlayerHelper {
    private static MediaPlayerHelper instance;

    private MediaPlayer mediaPlayer;
    private MediaPlayerHelperCallBack mediaPlayerHelperCallBack;

    public enum CallBackState {
        /** prepared; playback starts now */
        PREPARE,
        /** playback ended (also after a playback error, as MediaPlayer reports it) */
        COMPLETE,
        /** the source could not be set or prepared; args[0] is the exception */
        EXCEPTION
    }

    public interface MediaPlayerHelperCallBack {
        void onCallBack(CallBackState state, MediaPlayerHelper mediaPlayerHelper, Object... args);
    }

    private MediaPlayerHelper() {
    }

    public static synchronized MediaPlayerHelper getInstance() {
        if (instance == null) {
            instance = new MediaPlayerHelper();
        }
        return instance;
    }

    /**
     * The player is built on first use; its events arrive on the looper of the thread that built
     * it (the main one when a screen asks first), else on the main looper.
     */
    public synchronized MediaPlayer getMediaPlayer() {
        if (mediaPlayer == null) {
            mediaPlayer = new MediaPlayer();
            mediaPlayer.setOnPreparedListener(mp -> {
                mp.start();
                callBack(CallBackState.PREPARE);
            });
            mediaPlayer.setOnCompletionListener(mp -> callBack(CallBackState.COMPLETE));
        }
        return mediaPlayer;
    }

    public void setMediaPlayerHelperCallBack(MediaPlayerHelperCallBack mediaPlayerHelperCallBack) {
        this.mediaPlayerHelperCallBack = mediaPlayerHelperCallBack;
    }

    /**
     * Drops whatever is loaded or playing and loads url. A source that cannot be set (a bad url,
     * or one the media framework does not know) is reported as EXCEPTION and plays nothing.
     */
    public synchronized void play(String url) {
        MediaPlayer player = getMediaPlayer();
        try {
            player.reset();
            player.setDataSource(url);
            player.prepareAsync();
        } catch (Exception e) {
            e.printStackTrace();
            callBack(CallBackState.EXCEPTION, e);
        }
    }

    public synchronized void release() {
        if (mediaPlayer != null) {
            mediaPlayer.release();
            mediaPlayer = null;
        }
    }

    private void callBack(CallBackState state, Object... args) {
        MediaPlayerHelperCallBack callBack = mediaPlayerHelperCallBack;
        if (callBack != null) {
            callBack.onCallBack(state, this, args);
        }
    }
}
