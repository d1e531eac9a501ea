/*
 * Plays one template video whose URL arrives in the EXTRA_DATA argument. initData passes that URL
 * to setupVideo, which configures the SampleCoverVideo view. setupVideo then starts playback at
 * once by clicking the view's start image from code. TemplateVideoCallback shows the start image
 * again when playback ends, so the user can replay. The lifecycle overrides pause, resume and
 * release the player along with the fragment, and tapping the cover image finishes the host
 * activity.
 */
package com.lanleza.aivoice.ui.main.template

import android.view.View
import android.view.ViewGroup
import app.databinding.TemplateVideoFragmentBinding
import com.galrevex.utils.StatusBarUtil
import com.lanleza.aivoice.AppConfig
import com.lanleza.aivoice.R
import com.lanleza.aivoice.base.BaseFragment
import com.lanleza.aivoice.view.SampleCoverVideo
import logging.ClickDebouncer
import logging.ErrorLogger
import logging.ViewClickTracker
import com.shuyu.gsyvideoplayer.listener.GSYSampleCallBack

class TemplateVideoFragment : BaseFragment<TemplateVideoFragmentBinding>(R.layout.fragment_template_video) {
    override fun initData() {
        try {
            StatusBarUtil.setDarkStatusBar(activity, false)
            // A missing key still yields the empty default, which is passed to setupVideo; only
            // null arguments skip setup.
            arguments?.getString("EXTRA_DATA", "")?.let { setupVideo(it) }
            binding.coverImage.setOnClickListener(this::onBackClick)
        } catch (e: Exception) {
            ErrorLogger.log(e)
        }
    }

    private fun setupVideo(url: String) {
        try {
            binding.videoCover.apply {
                // The view's layout size decides how orientation is handled. Wider-or-square locks
                // landscape, and taller enables the fullscreen animation; for example, width 1080
                // and height 600 locks landscape with no animation.
                val layoutParam: ViewGroup.LayoutParams = layoutParams
                loadCover(url, 0)
                setUpLazy(url, true, null, null, "")
                titleTextView.visibility = View.GONE
                backButton.visibility = View.GONE
                isRotateViewAuto = false
                isLockLand = layoutParam.width >= layoutParam.height
                isReleaseWhenLossAudio = false
                setShowFullAnimation(layoutParam.width < layoutParam.height)
                hideFullscreenButton()
                setIsTouchWiget(false)
                setVideoAllCallBack(TemplateVideoCallback(binding.videoCover))
                fullscreenButton.setOnClickListener { onFullscreenClick(this, it) }
                startImage.visibility = View.VISIBLE
                startImage.setOnClickListener { onStartImageClick(this, it) }
                // This click runs onStartImageClick, which hides the start image and starts
                // playback, so the video plays without a user tap. It still passes through the
                // same tracking and debounce check as a real tap.
                startImage.performClick()
            }
            // Reached only when every step above succeeded, since any exception jumps straight to
            // the catch.
            AppConfig.State.readyFlag = true
        } catch (e: Exception) {
            ErrorLogger.log(e)
        }
    }
    /**
     * 播放器回调实现类
     */
    class TemplateVideoCallback(private val video: SampleCoverVideo) : GSYSampleCallBack() {

        override fun onEnterFullscreen(url: String, vararg objects: Any) {
            try {
                super.onEnterFullscreen(url, *objects)
                // Uses the first callback extra as the fullscreen title; an empty or non-String
                // extra throws, and the error is only logged.
                video.currentPlayer.titleTextView.setText(objects[0] as String)
            } catch (e: Exception) {
                ErrorLogger.log(e)
            }
        }

        override fun onAutoComplete(url: String, vararg objects: Any) {
            try {
                super.onAutoComplete(url, *objects)
                // Shows the start image again after playback ends so the user can replay;
                // onComplete does the same.
                video.startImage.visibility = View.VISIBLE
            } catch (e: Exception) {
                ErrorLogger.log(e)
            }
        }

        override fun onPrepared(url: String, vararg objects: Any) {
            try {
                super.onPrepared(url, *objects)
            } catch (e: Exception) {
                ErrorLogger.log(e)
            }
        }

        override fun onComplete(url: String, vararg objects: Any) {
            try {
                super.onComplete(url, *objects)
                video.startImage.visibility = View.VISIBLE
            } catch (e: Exception) {
                ErrorLogger.log(e)
            }
        }
    }

    /**
     * 处理返回按钮点击
     */
    private fun onBackClick(v: View) {
        try {
            ViewClickTracker.track(v)
            if (ClickDebouncer.isTooFast(v)) return
            finishHostActivity()
        } catch (e: Exception) {
            ErrorLogger.log(e)
        }
    }

    /**
     * 处理全屏按钮点击
     */
    private fun onFullscreenClick(video: SampleCoverVideo, v: View) {
        try {
            ViewClickTracker.track(v)
            if (ClickDebouncer.isTooFast(v)) return
            // Returns without entering fullscreen when the view has no context.
            video.startWindowFullscreen(video.context ?: return, true, true)
        } catch (e: Exception) {
            ErrorLogger.log(e)
        }
    }

    /**
     * 处理播放按钮点击
     */
    private fun onStartImageClick(video: SampleCoverVideo, v: View) {
        try {
            ViewClickTracker.track(v)
            if (ClickDebouncer.isTooFast(v)) return
            video.startImage.visibility = View.GONE
            // Playback is started on currentPlayer, the player that is active at this moment.
            video.currentPlayer.startPlayLogic()
        } catch (e: Exception) {
            ErrorLogger.log(e)
        }
    }
    override fun onDestroy() {
        try {
            // Released in its own try block so that a failure here still lets super.onDestroy run.
            binding.videoCover.currentPlayer.release()
        } catch (e: Exception) {
            ErrorLogger.log(e)
        }
        try {
            super.onDestroy()
        } catch (e: Exception) {
            ErrorLogger.log(e)
        }
    }

    override fun onPause() {
        try {
            super.onPause()
            // The video pauses after super.onPause; in onResume, resuming is skipped while the
            // fragment is hidden, so a hidden page does not restart playback.
            binding.videoCover.onVideoPause()
        } catch (e: Exception) {
            ErrorLogger.log(e)
        }
    }

    override fun onResume() {
        try {
            super.onResume()
            if (isHidden) return
            binding.videoCover.onVideoResume()
        } catch (e: Exception) {
            ErrorLogger.log(e)
        }
    }
}
