/*
 * Wraps VideoView so one callback object hears about preparation, start, buffering, errors and
 * fullscreen changes. The view registers itself as the player's prepared, error and info listener,
 * remembers the MediaPlayer once it is prepared, and forwards each event. A prepared listener set
 * from outside is kept aside and run second. Every playback call goes through start(), which
 * reports onStarted only while a prepared player is held. Fullscreen is just a flag plus a
 * requested orientation; any layout change is left to the callback.
 */
package com.calrelio.application.full_screen_video_status_quotes.video_view;

import android.app.Activity;
import android.content.Context;
import android.media.MediaPlayer;
import android.util.AttributeSet;
import android.widget.VideoView;

/**
 * The player view of ViewActivity: a VideoView that reports its player events and fullscreen
 * changes to a {@link VideoViewCallback}.
 */
public class UniversalVideoView extends VideoView
        implements MediaPlayer.OnPreparedListener, MediaPlayer.OnErrorListener, MediaPlayer.OnInfoListener {

    /**
     * Receives the player events and the fullscreen changes of the view.
     */
    public interface VideoViewCallback {
        void onFullscreenChanged(boolean isFullscreen);

        void onPrepared(MediaPlayer mediaPlayer);

        void onStarted(MediaPlayer mediaPlayer);

        void onBufferingUpdate(MediaPlayer mediaPlayer);

        void onError(MediaPlayer mediaPlayer);
    }

    /**
     * Null until setVideoViewCallback is called; every forward checks it, so events that arrive
     * before then are dropped.
     */
    private VideoViewCallback callback;
    private MediaPlayer.OnPreparedListener preparedListener;
    /**
     * The prepared player, null until the video is ready and after release.
     */
    private MediaPlayer player;
    /**
     * Changed only by setFullscreen; starts as false.
     */
    private boolean fullscreen;

    public UniversalVideoView(Context context) {
        super(context);
        init();
    }

    public UniversalVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        // Calls super directly because the override below would store this view as the outside
        // listener, and onPrepared would then call itself without end.
        super.setOnPreparedListener(this);
        setOnErrorListener(this);
        setOnInfoListener(this);
    }

    public void setVideoViewCallback(VideoViewCallback callback) {
        this.callback = callback;
    }

    /**
     * Kept here and run after the callback's onPrepared.
     */
    @Override
    public void setOnPreparedListener(MediaPlayer.OnPreparedListener listener) {
        // Replaces any earlier outside listener; VideoView itself keeps this view as its prepared
        // listener.
        preparedListener = listener;
    }

    /**
     * The screen's play mode and state; the player behaves the same in every one, so nothing is kept.
     */
    public void setPlayMode(int playMode) {
    }

    public void setState(int state) {
    }

    /**
     * Starts playback, or once the video is prepared when it is not yet.
     */
    public void startPlayback() {
        start();
    }

    /**
     * Plays the video set with setVideoURI as soon as it is ready.
     */
    public void loadVideo() {
        start();
    }

    /**
     * Goes on playing after the screen comes back.
     */
    public void resumePlayback() {
        start();
    }

    /**
     * Releases the player; with clearTargetState it also forgets that playback was asked for.
     */
    public void releasePlayer(boolean clearTargetState) {
        if (clearTargetState) {
            stopPlayback();
        } else {
            suspend();
        }
        // Cleared so that start() reports nothing until the next onPrepared hands over a new
        // player.
        player = null;
    }

    /**
     * Enters or leaves fullscreen: the activity takes the given screen orientation and the
     * callback is told.
     */
    public void setFullscreen(boolean fullscreen, int screenOrientation) {
        this.fullscreen = fullscreen;
        // When the context is not the Activity itself, such as a wrapper, only the flag and the
        // callback change.
        if (getContext() instanceof Activity) {
            ((Activity) getContext()).setRequestedOrientation(screenOrientation);
        }
        if (callback != null) {
            callback.onFullscreenChanged(fullscreen);
        }
    }

    public boolean isFullscreen() {
        return fullscreen;
    }

    @Override
    public void start() {
        super.start();
        // Nothing is reported before preparation or after release, when player is null.
        if (player != null && callback != null) {
            callback.onStarted(player);
        }
    }

    @Override
    public void onPrepared(MediaPlayer mediaPlayer) {
        // Stored before any listener runs, so a start() made from inside either listener already
        // reports onStarted.
        player = mediaPlayer;
        if (callback != null) {
            callback.onPrepared(mediaPlayer);
        }
        if (preparedListener != null) {
            preparedListener.onPrepared(mediaPlayer);
        }
    }

    @Override
    public boolean onError(MediaPlayer mediaPlayer, int what, int extra) {
        if (callback != null) {
            callback.onError(mediaPlayer);
        }
        // Returning false leaves the error unhandled, so VideoView goes on with its own error
        // handling.
        return false;
    }

    @Override
    public boolean onInfo(MediaPlayer mediaPlayer, int what, int extra) {
        // Only buffering start and end are forwarded, and the callback is not told which one
        // occurred; every other info code is ignored.
        if ((what == MediaPlayer.MEDIA_INFO_BUFFERING_START || what == MediaPlayer.MEDIA_INFO_BUFFERING_END)
                && callback != null) {
            callback.onBufferingUpdate(mediaPlayer);
        }
        // Returning false marks the info event as not handled.
        return false;
    }
}
