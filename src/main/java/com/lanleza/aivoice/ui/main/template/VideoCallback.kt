/*
 * Handles GSY player events for the template preview video. Each override calls the base behaviour
 * first and logs any exception. Entering fullscreen sets the title from the first extra argument.
 * Completion restarts playback, which makes the preview loop. A blank tap toggles pause or resume
 * and records click event "492".
 */
package com.lanleza.aivoice.ui.main.template

import android.view.View
import com.lanleza.aivoice.view.SampleCoverNoBottomVideo
import logging.ErrorLogger
import com.shuyu.gsyvideoplayer.listener.GSYSampleCallBack

class VideoCallback(private val video: SampleCoverNoBottomVideo, private val fragment: TemplatePreviewFragment) :
    GSYSampleCallBack() {
    override fun onEnterFullscreen(url: String, vararg objects: Any) {
        try {
            super.onEnterFullscreen(url, *objects);
            // Expects a String title in objects[0]. Empty extras make this throw, and the error is
            // logged.
            video.currentPlayer.titleTextView.setText(objects[0] as String);
        } catch (e: Exception) {
            ErrorLogger.log(e);
        }
    }

    override fun onPrepared(url: String, vararg objects: Any) {
        try {
            super.onPrepared(url, *objects)
        } catch (e: Exception) {
            ErrorLogger.log(e);
        }
    }

    override fun onAutoComplete(url: String, vararg objects: Any) {
        try {
            // Clicks the start image and hides it, then restarts playback, so the video plays
            // again from the start after each finish.
            super.onAutoComplete(url, *objects);
            video.startImage.performClick();
            video.startImage.visibility = View.GONE;
            video.currentPlayer.startPlayLogic();
        } catch (e: Exception) {
            ErrorLogger.log(e);
        }
    }

    override fun onQuitFullscreen(s: String?, vararg objects: Any) {
        try {
            super.onQuitFullscreen(s, *objects)
        } catch (e: Exception) {
            ErrorLogger.log(e);
        }
    }

    override fun onClickBlank(s: String?, vararg objects: Any) {
        try {
            super.onClickBlank(s, *objects);
            // Pause while the player is in state 2, 1 or 3, otherwise resume
            if (video.currentPlayer.currentState == 2 || video.currentPlayer.currentState == 1 || video.currentPlayer.currentState == 3) {
                // Showing the start image signals the paused state. The else branch hides it again
                // on resume.
                video.onVideoPause();
                video.startImage.visibility = View.VISIBLE;
            } else {
                video.onVideoResume();
                video.startImage.visibility = View.GONE;
            }
            // Recorded on every blank tap, whether it paused or resumed playback.
            fragment.trackClipClick("492");
        } catch (e: Exception) {
            ErrorLogger.log(e);
        }
    }
}
