/*
 * Video player view built on StandardGSYVideoPlayer that shows a cover image and a separate start
 * icon, uses a layout without a bottom bar, and draws with rounded corners. Covers come from
 * loadCover or setCoverResource, and their source is remembered so startWindowFullscreen can show
 * the same cover on the fullscreen copy. onSizeChanged keeps rectF equal to the view bounds, and
 * every draw path builds the corner path from rectF and cornerRadii. API 28 and up clip the
 * canvas; older versions draw into an offscreen layer and mask it with DST_IN. Nearly every
 * override catches exceptions and reports them to ErrorLogger instead of throwing.
 */
package com.lanleza.aivoice.view

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import android.graphics.Point
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.RectF
import android.os.Build
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.ImageView
import android.widget.SeekBar
import androidx.annotation.RequiresApi
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.shuyu.gsyvideoplayer.utils.CommonUtil
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer
import com.shuyu.gsyvideoplayer.video.base.GSYBaseVideoPlayer
import com.lanleza.aivoice.R
import com.lanleza.aivoice.utils.business.CommonUtils
import logging.ClickDebouncer
import logging.ErrorLogger
import logging.ViewClickTracker
import density.DensityUtil2

class SampleCoverNoBottomVideo : StandardGSYVideoPlayer {

    /**
     * Cover source replayed by startWindowFullscreen: coverUrl wins when non-null, otherwise
     * coverResId is used when non-zero, and coverSize travels with either.
     */
    private var coverUrl: String? = null
    private var coverResId: Int = 0
    private var coverSize: Int = 0
    private var localCover: Boolean = false
    lateinit var mCoverImage: ImageView
    lateinit var startImage: ImageView
    /**
     * Invoked at the end of every onStopTrackingTouch, after either the restart or the normal
     * seek.
     */
    var onSeekFinished: (() -> Unit)? = null

    // --- 圆角遮罩实现所需的成员变量 ---
    private var clipEnabled = true
    /**
     * Reused by buildRoundRectPath on every draw, so the Path it returns is shared and is
     * rewritten on the next call.
     */
    private lateinit var clipPath: Path

    /**
     * Carries the DST_IN xfermode: drawing the corner path with it keeps layer pixels only where
     * the path covers them.
     */
    private lateinit var maskPaint: Paint
    /**
     * Bounds for the corner path and for saveLayer, set to (0, 0, w, h) in onSizeChanged and empty
     * before the first size change.
     */
    private lateinit var rectF: RectF

    // 四角半径（左上、右上、右下、左下）— 两两相同以使用 Path.addRoundRect
    private var cornerRadii = floatArrayOf(
        DensityUtil2.dpToPxF(0f), DensityUtil2.dpToPxF(0f),
        DensityUtil2.dpToPxF(0f), DensityUtil2.dpToPxF(0f),
        DensityUtil2.dpToPxF(0f), DensityUtil2.dpToPxF(0f),
        DensityUtil2.dpToPxF(0f), DensityUtil2.dpToPxF(0f)
    )

    constructor(context: Context?) : super(context)

    override fun getLayoutId(): Int {
        return R.layout.player_video_no_bottom_container_layout
    }

    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs)

    /**
     * Remembers the source first so a fullscreen copy can reload it. For remote URLs Glide decodes
     * the frame at 1,000,000 microseconds (one second) and uses size as the placeholder and error
     * drawable resource id; local covers go to CommonUtils.loadVideoFrame instead.
     */
    fun loadCover(url: String?, size: Int, localCover: Boolean = false) {
        try {
            coverUrl = url
            coverSize = size
            this.localCover = localCover
            if (localCover.not()) {
                Glide.with(context.applicationContext)
                    .load(url)
                    .apply(
                        RequestOptions()
                            .frame(1000000)
                            .placeholder(size)
                            .error(size)
                    )
                    .into(mCoverImage)
            } else {
                CommonUtils.loadVideoFrame(url ?: "", mCoverImage, 1L)
            }
        } catch (e: Exception) {
            ErrorLogger.log(e)
        }
    }

    /**
     * Runs only after the fullscreen animation has ended. The value returned by backToProtVideo
     * becomes the wait before backToNormal, forced to 0 when mShowFullAnimation is off; 0 runs
     * backToNormal at once, while a returned 300 posts it to run 300 ms later. The orientation
     * helper is released and dropped so it stops reacting to rotation.
     */
    override fun clearFullscreenLayout() {
        try {
            if (mFullAnimEnd) {
                mIfCurrentIsFullscreen = false
                var delay = 0
                if (mOrientationUtils != null) {
                    delay = mOrientationUtils.backToProtVideo()
                    mOrientationUtils.isEnable = false
                    mOrientationUtils?.releaseListener()
                    mOrientationUtils = null
                }
                if (!mShowFullAnimation) {
                    delay = 0
                }
                val vp = CommonUtil.scanForActivity(context)
                    .findViewById<View?>(Window.ID_ANDROID_CONTENT) as ViewGroup

                // The fullscreen copy sits in the Activity content view under fullId; it is cast
                // to this class and marked as no longer fullscreen.
                val oldF = vp.findViewById<View?>(fullId)
                if (oldF != null) {
                    (oldF as SampleCoverNoBottomVideo).mIfCurrentIsFullscreen = false
                }
                if (delay == 0) {
                    backToNormal()
                } else {
                    postDelayed(
                        {
                            try {
                                backToNormal()
                            } catch (e: Exception) {
                                ErrorLogger.log(e)
                            }
                        },
                        delay.toLong()
                    )
                }
            }
        } catch (e: Exception) {
            ErrorLogger.log(e)
        }
    }

    /**
     * Copies mShowFullAnimation on top of the base fields; if either player is not this class the
     * cast throws and the exception is only logged.
     */
    override fun cloneParams(from: GSYBaseVideoPlayer, to: GSYBaseVideoPlayer) {
        try {
            super.cloneParams(from, to)
            (to as SampleCoverNoBottomVideo).mShowFullAnimation =
                (from as SampleCoverNoBottomVideo).mShowFullAnimation
        } catch (e: Exception) {
            ErrorLogger.log(e)
        }
    }

    /**
     * Shows the thumbnail layer while the state is -1, normal or error. The path, paint and rect
     * are created here because every draw path dereferences them.
     */
    override fun init(context: Context) {
        try {
            super.init(context)
            mCoverImage = findViewById<ImageView>(R.id.thumb_image)!!
            startImage = findViewById<ImageView>(R.id.iv_start)!!
            mCoverImage.setVisibility(View.VISIBLE)
            mThumbImageViewLayout?.let {
                if (mCurrentState == -1 || mCurrentState == CURRENT_STATE_NORMAL || mCurrentState == CURRENT_STATE_ERROR) {
                    mThumbImageViewLayout.visibility = VISIBLE
                }
            }

            // --- 初始化圆角遮罩实现相关对象 ---
            clipEnabled = true
            clipPath = Path()
            maskPaint = Paint(Paint.ANTI_ALIAS_FLAG)
            rectF = RectF()
            maskPaint.xfermode = PorterDuffXfermode(PorterDuff.Mode.DST_IN)
        } catch (e: Exception) {
            ErrorLogger.log(e)
        }
    }

    fun setCoverResource(res: Int, size: Int) {
        try {
            coverResId = res
            coverSize = size
            mCoverImage.setImageResource(res)
        } catch (e: Exception) {
            ErrorLogger.log(e)
        }
    }

    /**
     * Applies the change to this view and to currentPlayer, which can be the fullscreen copy, so
     * both show the play icon without a bottom container.
     */
    fun showPlayButton() {
        try {
            startImage.setVisibility(View.VISIBLE)
            (currentPlayer as SampleCoverNoBottomVideo).startImage.setVisibility(View.VISIBLE)
            startImage.setImageResource(R.drawable.icon_template_play)
            mBottomContainer.visibility = View.INVISIBLE
            (currentPlayer as SampleCoverNoBottomVideo).mBottomContainer.visibility =
                View.INVISIBLE
        } catch (e: Exception) {
            ErrorLogger.log(e)
        }
    }

    /**
     * 以 Path 裁剪方式执行圆角裁剪并绘制（使用 canvas.clipPath）
     */
    @RequiresApi(Build.VERSION_CODES.P)
    private fun dispatchDrawClipped(canvas: Canvas) {
        try {
            val path = buildRoundRectPath()
            canvas.save()
            canvas.clipPath(path)             // 直接用 clipPath
            super.dispatchDraw(canvas)        // 绘制所有子 View
            canvas.restore()
        } catch (e: Exception) {
            ErrorLogger.log(e)
        }
    }

    /**
     * Used by draw on API 28+: clips the whole view, background included, to the corner path while
     * clipEnabled is set.
     */
    private fun drawClippedRound(canvas: Canvas) {
        try {
            if (clipEnabled) {
                canvas.save()
                canvas.clipPath(buildRoundRectPath())
                super.draw(canvas)
                canvas.restore()
            } else {
                super.draw(canvas)
            }
        } catch (e: Exception) {
            ErrorLogger.log(e)
        }
    }

    /**
     * 兼容方案：先绘制到离屏 layer，再用 DST_IN 模式叠加一个圆角矩形作为遮罩
     */
    private fun drawMaskedLayer(canvas: Canvas) {
        try {
            if (clipEnabled) {
                // Content outside rectF is dropped; the mask has to be drawn before restore, which
                // composites the layer back onto the canvas.
                canvas.saveLayer(rectF, null, Canvas.ALL_SAVE_FLAG)
                super.draw(canvas)
                val path = buildRoundRectPath()
                canvas.drawPath(path, maskPaint)
                canvas.restore()
            } else {
                super.draw(canvas)
            }
        } catch (e: Exception) {
            ErrorLogger.log(e)
        }
    }

    /**
     * 构建圆角矩形 Path（基于当前 view 的 bounds）
     */
    private fun buildRoundRectPath(): Path {
        // reset clears the previous frame's shape; without it each call would add one more
        // rectangle to the shared path.
        clipPath.reset()
        clipPath.addRoundRect(
            rectF,
            cornerRadii, Path.Direction.CW
        )
        return clipPath
    }

    /**
     * draw makes the same version split for the whole view, so children pass through two rounding
     * steps, one here and one in draw.
     */
    override fun dispatchDraw(canvas: Canvas) {
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                dispatchDrawClipped(canvas)
            } else {
                drawWithLayerMask(canvas)
            }
        } catch (e: Exception) {
            ErrorLogger.log(e)
        }
    }

    /**
     * super.draw is called from drawClippedRound or drawMaskedLayer, not from this method
     * directly.
     */
    @SuppressLint("MissingSuperCall")
    override fun draw(canvas: Canvas) {
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                drawClippedRound(canvas)
            } else {
                drawMaskedLayer(canvas)
            }
        } catch (e: Exception) {
            ErrorLogger.log(e)
        }
    }

    /**
     * After the base class updates its own button, startImage is shown only in the error and
     * auto-complete states and is GONE in every other state.
     */
    override fun updateStartImage() {
        try {
            super.updateStartImage()
            if (mCurrentState == CURRENT_STATE_ERROR || mCurrentState == CURRENT_STATE_AUTO_COMPLETE) {
                startImage.visibility = VISIBLE
            } else {
                startImage.visibility = GONE
            }
        } catch (e: Exception) {
            ErrorLogger.log(e)
        }
    }

    /**
     * 使用离屏 layer + DST_IN 遮罩在绘制子 View 时产生圆角裁剪效果。
     */
    private fun drawWithLayerMask(canvas: Canvas) {
        try {
            // 创建离屏 layer
            canvas.saveLayer(rectF, null, Canvas.ALL_SAVE_FLAG)
            // 先绘制子 View
            super.dispatchDraw(canvas)
            // 构造圆角矩形 path（基于当前 bounds）
            val path = buildRoundRectPath()
            // 用 DST_IN 画一个圆角矩形，把 layer 中除圆角矩形外的部分清除掉
            canvas.drawPath(path, maskPaint)
            canvas.restore()
        } catch (e: Exception) {
            ErrorLogger.log(e)
        }
    }

    /**
     * 可外露 API：设置四角。topLeft/topRight/bottomRight/bottomLeft 单位 px。
     */
    fun setCornerRadii(tl: Float, tr: Float, br: Float, bl: Float) {
        // Each corner gets equal x and y radii; for example setCornerRadii(24f, 24f, 0f, 0f)
        // rounds only the top edge. Until this is called every radius is 0 dp, so corners stay
        // square.
        try {
            cornerRadii[0] = tl
            cornerRadii[1] = tl
            cornerRadii[2] = tr
            cornerRadii[3] = tr
            cornerRadii[4] = br
            cornerRadii[5] = br
            cornerRadii[6] = bl
            cornerRadii[7] = bl
            postInvalidate()
        } catch (e: Exception) {
            ErrorLogger.log(e)
        }
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        try {
            super.onSizeChanged(w, h, oldw, oldh)
            // For a 1080x608 view rectF becomes (0, 0, 1080, 608), so the path and layer follow
            // each resize.
            rectF.set(0f, 0f, w.toFloat(), h.toFloat())
        } catch (e: Exception) {
            ErrorLogger.log(e)
        }
    }

    override fun onStopTrackingTouch(seekBar: SeekBar) {
        // After playback completes, a drag restarts play from the chosen point instead of only
        // moving the bar. Otherwise super.onStopTrackingTouch runs once, and onSeekFinished
        // fires after every drag.
        if (currentState == CURRENT_STATE_AUTO_COMPLETE && mHadPlay && this.currentPlayer != null) {
            try {
                // 跳到某处播放
                val time = seekBar.progress * duration / 100
                setSeekOnStart(time.toLong())
                startPlayLogic()
            } catch (e: Exception) {
                ErrorLogger.log(e)
            }
        } else {
            super.onStopTrackingTouch(seekBar)
        }
        onSeekFinished
            ?.invoke()
    }

    override fun showSmallVideo(
        size: Point,
        actionBar: Boolean,
        statusBar: Boolean
    ): GSYBaseVideoPlayer {
        var player =
            super.showSmallVideo(size, actionBar, statusBar) as SampleCoverNoBottomVideo
        // The small floating window gets no start button: it is hidden and the reference on the
        // copy is cleared.
        player.mStartButton.visibility = View.GONE
        player.mStartButton = null
        return player
    }

    /**
     * On the fullscreen copy, startImage starts hidden, and a click on it restarts that copy's
     * playback unless ClickDebouncer reports a fast click. The cover is reloaded from coverUrl
     * first, or else from coverResId when it is non-zero; if neither is set, no cover is loaded.
     */
    override fun startWindowFullscreen(
        context: Context,
        actionBar: Boolean,
        statusBar: Boolean
    ): GSYBaseVideoPlayer {
        // 更新封面和播放按钮
        // 启动全屏，这里假设父类方法启动了新的全屏播放器
        val gsyVideoPlayer =
            super.startWindowFullscreen(context, actionBar, statusBar) as SampleCoverNoBottomVideo

        gsyVideoPlayer.startImage.visibility = View.GONE
        gsyVideoPlayer.startImage.setOnClickListener {
            try {
                ViewClickTracker.track(it)
                if (ClickDebouncer.isFastClick(it)) {
                    return@setOnClickListener
                }
                gsyVideoPlayer.startPlayLogic()
            } catch (e: Exception) {
                ErrorLogger.log(e)
            }
        }
        if (coverUrl != null) {
            (gsyVideoPlayer as SampleCoverNoBottomVideo).loadCover(
                coverUrl, coverSize, localCover
            )
        } else if (coverResId != 0) {
            (gsyVideoPlayer as SampleCoverNoBottomVideo).setCoverResource(
                coverResId, coverSize
            )
        }
        return gsyVideoPlayer
    }
}
