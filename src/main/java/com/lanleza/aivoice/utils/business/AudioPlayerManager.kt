/*
 * Keeps one app-wide ExoPlayer and plays audio from URLs through it. play attaches an optional
 * listener, then setSource builds a progressive media source and prepares it paused, and play then
 * sets play-when-ready to start it. Callers pause and resume through the play-when-ready flag.
 * They must remove their own listeners, since play only adds them. Every method logs exceptions
 * through ErrorLogger and swallows them.
 */
package com.lanleza.aivoice.utils.business

import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.PlaybackParameters
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.source.ProgressiveMediaSource
import com.google.android.exoplayer2.upstream.DataSource
import com.google.android.exoplayer2.upstream.DefaultDataSource
import com.google.android.exoplayer2.upstream.DefaultHttpDataSource
import com.lanleza.aivoice.App
import logging.ErrorLogger

object AudioPlayerManager {

    /**
     * Built from App.instance on first access with no lazy locking; every method here shares this
     * one instance.
     */
    val mediaPlayer: ExoPlayer by lazy(LazyThreadSafetyMode.NONE) { ExoPlayer.Builder(App.instance).build() }
    /**
     * DefaultDataSource reads local and content URIs itself and passes http(s) to this HTTP
     * factory, which sends the fixed user agent.
     */
    private val dataSourceFactory: DataSource.Factory by lazy(LazyThreadSafetyMode.NONE) {
        DefaultDataSource.Factory(
            App.instance,
            DefaultHttpDataSource.Factory().setUserAgent("loader")
        )
    }

    fun setPlayWhenReady(playWhenReady: Boolean) {
        try {
            mediaPlayer.setPlayWhenReady(playWhenReady)
        } catch (e: Exception) {
            ErrorLogger.log(e)
        }
    }

    /**
     * Listeners accumulate: two play calls with different listeners leave both attached until
     * removeListener is called for each.
     */
    fun play(url: String, listener: Player.Listener?) {
        try {
            if (listener != null) {
                mediaPlayer.addListener(listener)
            }
            setSource(url)
            mediaPlayer.setPlayWhenReady(true)
        } catch (e: Exception) {
            ErrorLogger.log(e)
        }
    }

    fun isPlaying() = mediaPlayer.isPlaying

    fun release2() {
        try {
            mediaPlayer.release()
        } catch (e: Exception) {
            ErrorLogger.log(e)
        }
    }


    /**
     * 移除监听
     */
    fun removeListener(listener: Player.Listener?) {
        try {
            if (listener != null) {
                mediaPlayer.removeListener(listener)
            }
        } catch (e: Exception) {
            ErrorLogger.log(e)
        }
    }

    /**
     * 设置音频资源
     */
    private fun setSource(modelDetail: String) {
        try {
            val mediaSource = ProgressiveMediaSource.Factory(dataSourceFactory)
                .createMediaSource(MediaItem.fromUri(modelDetail))
            mediaPlayer.setMediaSource(mediaSource)
            mediaPlayer.prepare()
            // The source is left paused after prepare, so starting it is up to the caller, as play
            // does right after.
            mediaPlayer.setPlayWhenReady(false)
        } catch (e: Exception) {
            ErrorLogger.log(e)
        }
    }

    /**
     * 继续播放
     */
    fun resume() {
        try {
            mediaPlayer.setPlayWhenReady(true)
        } catch (e: Exception) {
            ErrorLogger.log(e)
        }
    }

    /**
     * 停止播放
     */
    fun stop2(reset: Boolean) {
        try {
            mediaPlayer.stop()
            // With reset false the stopped player also drops its media items, so resume cannot
            // replay them. With reset true the item stays and can be prepared again.
            if (!reset) {
                mediaPlayer.clearMediaItems()
            }
        } catch (e: Exception) {
            ErrorLogger.log(e)
        }
    }

    fun setPlaybackSpeed(speed: Float) {
        try {
            // PlaybackParameters(speed) keeps pitch at 1, so 1.5 plays faster at the same pitch.
            mediaPlayer.setPlaybackParameters(PlaybackParameters(speed))
            if (!mediaPlayer.playWhenReady) {
                mediaPlayer.setPlayWhenReady(false)
            }
        } catch (e: Exception) {
            ErrorLogger.log(e)
        }
    }
}
