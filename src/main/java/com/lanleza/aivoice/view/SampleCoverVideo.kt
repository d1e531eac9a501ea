/*
 * A video player view that shows a cover image, hides its controls automatically, and clips
 * everything it draws to a rounded rectangle. loadCover and setCoverResource remember their cover
 * source so that startWindowFullscreen can reload the same cover into the fullscreen copy. The
 * userTouching flag is set by seek and tap handlers and cleared in changeUiToNormal; while it is
 * false, the preparing, playing and buffering states hide the bottom bar and start button. The
 * draw and dispatchDraw overrides share clipRect, clipPath and cornerRadii, and onSizeChanged
 * keeps clipRect matched to the view size.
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
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.SeekBar
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.shuyu.gsyvideoplayer.utils.CommonUtil
import com.shuyu.gsyvideoplayer.utils.Debuger
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer
import com.shuyu.gsyvideoplayer.video.base.GSYBaseVideoPlayer
import com.lanleza.aivoice.R
import com.lanleza.aivoice.utils.business.CommonUtils
import density.DensityUtil2
import logging.ClickDebouncer
import logging.ErrorLogger
import logging.ViewClickTracker

/**
 * 具有封面图的视频播放视图
 */
public class SampleCoverVideo : StandardGSYVideoPlayer {

    /**
     * Cover source from the last loadCover call. When it is non-null, the fullscreen copy loads it
     * in preference to coverResId.
     */
    private var coverUrl: String? = null


    /**
     * Drawable from setCoverResource. A value of 0 means there is none, so startWindowFullscreen
     * skips it.
     */
    private var coverResId = 0
    private var placeholderRes = 0
    private var coverIsLocal = false
    private var seekStopCallback: (() -> Unit)? = null
    /** 封面图 */
    lateinit var mCoverImage: ImageView
    lateinit var startImage: ImageView
    /**
     * Once this is true, the playing and buffering states stop hiding the controls. Only
     * changeUiToNormal sets it back to false.
     */
    private var userTouching = false

    private lateinit var clipPath: Path
    private lateinit var clipPaint: Paint
    private lateinit var clipRect: RectF
    private var clipEnabled = true
    /**
     * Eight radii in Path.addRoundRect order: an x and y pair for each corner, going clockwise
     * from top-left.
     */
    private var cornerRadii = FloatArray(8)

    constructor(context: Context?) : super(context)
    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs)

    init {try {
        // Each of the eight entries comes from dpToPxF(0f) until setCornerRadii overwrites it.
        cornerRadii = floatArrayOf(
            DensityUtil2.dpToPxF(0f),
            DensityUtil2.dpToPxF(0f),
            DensityUtil2.dpToPxF(0f),
            DensityUtil2.dpToPxF(0f),
            DensityUtil2.dpToPxF(0f),
            DensityUtil2.dpToPxF(0f),
            DensityUtil2.dpToPxF(0f),
            DensityUtil2.dpToPxF(0f)
        )
    }catch (e:Exception){
        ErrorLogger.log(e)
    }
    }

    override fun getLayoutId(): Int {
        return R.layout.player_video_layout
    }

    /**
     * The !! lookups throw if player_video_layout lacks thumb_image or iv_start. The exception is
     * logged, and the lateinit fields stay unset, so later accesses would throw as well.
     */
    override fun init(context: Context) {
        try {
            super.init(context)
            mCoverImage = findViewById<ImageView>(R.id.thumb_image)!!
            startImage = findViewById<ImageView>(R.id.iv_start)!!
            mCoverImage.visibility = View.VISIBLE
            // The thumbnail layer is only forced visible while the state is -1, normal or error,
            // so a player that is already running keeps its current layout.
            mThumbImageViewLayout?.let { layout ->
                if (mCurrentState == -1
                    || mCurrentState == CURRENT_STATE_NORMAL
                    || mCurrentState == CURRENT_STATE_ERROR
                ) {
                    layout.visibility = View.VISIBLE
                }
            }
            this.clipEnabled = true
            this.clipPath = Path()
            this.clipPaint = Paint(Paint.ANTI_ALIAS_FLAG)
            this.clipRect = RectF()
            // DST_IN keeps only the destination pixels lying under the painted path. The legacy
            // draw paths rely on this to cut the corners.
            this.clipPaint.xfermode = PorterDuffXfermode(PorterDuff.Mode.DST_IN)
        }catch (e:Exception){
            ErrorLogger.log(e)
        }
    }

    /**
     * 加载封面
     */
     fun loadCover(url: String?, resId: Int, isLocal: Boolean = false) {
        // Saving all three arguments lets startWindowFullscreen repeat this exact call on the
        // fullscreen player.
        try {
            this.coverUrl = url
            this.placeholderRes = resId
            this.coverIsLocal = isLocal
            if (!isLocal) {
                // Glide's frame option is in microseconds, so 1000000L takes the frame at one
                // second. The same resId is used as both placeholder and error image.
                Glide.with(context.applicationContext)
                    .load(url)
                    .apply(RequestOptions().frame(1000000L).placeholder(resId).error(resId))
                    .into(mCoverImage)
            } else {
                // A null url is passed as an empty string, not skipped.
                CommonUtils.loadVideoFrame(url ?: "", mCoverImage, 1L)
            }
        }catch (e:Exception){
            ErrorLogger.log(e)
        }
    }

     fun setCoverResource(resId: Int, placeholder: Int) {
        try {
            coverResId = resId; placeholderRes = placeholder
            mCoverImage.setImageResource(resId)
        } catch (e: Exception) {
            ErrorLogger.log(e)
        }
    }

    override fun changeUiToNormal() {
        try {
            super.changeUiToNormal()
            userTouching = false
        }catch (e:Exception){
            ErrorLogger.log(e)
        }
    }

    override fun changeUiToPreparingShow() {
        try {
            super.changeUiToPreparingShow()
            Debuger.printfLog("Sample changeUiToPreparingShow")
            // 准备阶段隐藏控制栏
            setViewShowState(mBottomContainer, View.INVISIBLE)
            // This hides the controls whatever userTouching is, because preparing happens before
            // the user has had a chance to act.
            setViewShowState(mStartButton, View.INVISIBLE)
        }catch (e:Exception){
            ErrorLogger.log(e)
        }
    }

    override fun changeUiToPlayingShow() {
        try {
            super.changeUiToPlayingShow()
            Debuger.printfLog("Sample changeUiToPlayingShow")
            if (!userTouching) {
                setViewShowState(mBottomContainer, View.INVISIBLE)
                setViewShowState(mStartButton, View.INVISIBLE)
            }
        }catch (e:Exception){
            ErrorLogger.log(e)
        }
    }

    override fun onStartTrackingTouch(seekBar: SeekBar) {
        try {
            // 标记用户已操作，之后不再强制隐藏控制栏
            userTouching = true
            super.onStartTrackingTouch(seekBar)
        }catch (e:Exception){
            ErrorLogger.log(e)
        }
    }

    override fun onStopTrackingTouch(seekBar: SeekBar) {
        // After playback has auto-completed, dragging the bar restarts playback from the chosen
        // point instead of seeking. For example, progress 40 on a 60000 ms video gives 40 * 60000
        // / 100 = 24000 ms as the start position.
        if (currentState == CURRENT_STATE_AUTO_COMPLETE && mHadPlay && currentPlayer != null) {
            try {
                val time = seekBar.progress * duration / 100
                setSeekOnStart(time.toLong())
                startPlayLogic()
            } catch (e: Exception) {
                ErrorLogger.log(e)
            }
        }else{
            super.onStopTrackingTouch(seekBar)
        }
        // The callback runs after either branch, even if the restart threw and was logged.
        seekStopCallback?.invoke()
    }

    override fun changeUiToPlayingBufferingShow() {
        try {
            super.changeUiToPlayingBufferingShow()
            Debuger.printfLog("Sample changeUiToPlayingBufferingShow")
            // 缓冲阶段隐藏控制栏
            if (!userTouching) {
                setViewShowState(mBottomContainer, View.INVISIBLE)
                setViewShowState(mStartButton, View.INVISIBLE)
            }
        }catch (e:Exception){
            ErrorLogger.log(e)
        }
    }

    override fun clearFullscreenLayout() {
        try {
            // If the fullscreen animation is still running, the call is ignored, and the
            // fullscreen flag and orientation listener stay as they are.
            if (!mFullAnimEnd) {
                return
            }
            mIfCurrentIsFullscreen = false
            var delay = 0
            mOrientationUtils?.let { orientationUtils ->
                delay = orientationUtils.backToProtVideo()
                orientationUtils.setEnable(false)
                orientationUtils.releaseListener()
                mOrientationUtils = null
            }
            if (!mShowFullAnimation) delay = 0

            val vp = (CommonUtil.scanForActivity(context)
                .findViewById<View>(android.R.id.content) as ViewGroup)
            // The fullscreen copy is looked up by fullId under the activity's content root, and
            // its flag is cleared too. The cast assumes that copy is a SampleCoverVideo.
            val old = vp.findViewById<View>(fullId)
            if (old != null) {
                (old as SampleCoverVideo).mIfCurrentIsFullscreen = false
            }
            if (delay == 0) backToNormal() else postDelayed({ backToNormal() }, delay.toLong())
        }catch (e:Exception){
            ErrorLogger.log(e)
        }
    }

    override fun cloneParams(from: GSYBaseVideoPlayer, to: GSYBaseVideoPlayer) {
        try {
            super.cloneParams(from, to)
            val src = from as SampleCoverVideo
            val bud = to as SampleCoverVideo
            // The copy made for fullscreen or small-window mode gets the same animation setting as
            // its source, which clearFullscreenLayout later reads.
            bud.mShowFullAnimation = src.mShowFullAnimation
        }catch (e:Exception){
            ErrorLogger.log(e)
        }
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        try {
            super.onSizeChanged(w, h, oldw, oldh)
            // 裁剪区域跟随视图尺寸
            clipRect.set(0f, 0f, w.toFloat(), h.toFloat())
        } catch (e: Exception) {
            ErrorLogger.log(e)
        }
    }

    fun setOnStopTrackingTouchListener(callback: () -> Unit) {
        try {
            seekStopCallback = callback
        } catch (e: Exception) {
            ErrorLogger.log(e)
        }
    }

    override fun onClickUiToggle(e: MotionEvent) {
        try {
            // When the fullscreen screen is locked, a tap only shows the lock button. userTouching
            // stays unchanged, so auto-hiding continues.
            if (mIfCurrentIsFullscreen && mLockCurScreen && mNeedLockFull) {
                setViewShowState(mLockScreen, View.VISIBLE)
                return
            }
            userTouching = true // 标记用户已操作，之后不再强制隐藏控制栏
            super.onClickUiToggle(e)
        }catch (e:Exception){
            ErrorLogger.log(e)
        }
    }

    /**
     * Child views such as the texture and cover are clipped here. draw below clips the view's own
     * background and foreground.
     */
    override fun dispatchDraw(canvas: Canvas) {
        try {
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.P) {
                // API 28 and above clip the canvas directly. Older versions take the
                // offscreen-layer route with the DST_IN paint.
                drawClipped(canvas)
            } else {
                drawClippedLegacy(canvas)
            }
        }catch (e:Exception){
            ErrorLogger.log(e)
        }
    }

    @SuppressLint("MissingSuperCall")
    override fun draw(canvas: Canvas) {
        try {
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.P) {
                drawWithClip(canvas)
            } else {
                drawLegacy(canvas)
            }
        } catch (e: Exception) {
            ErrorLogger.log(e)
        }
    }
    // ===== 圆角裁剪实现 =====
    private fun drawWithClip(canvas: Canvas) {
        try {
            // With clipping disabled, drawing falls through to the normal path with no save or
            // restore.
            if (!clipEnabled) {
                super.draw(canvas)
                return
            }
            canvas.save()
            canvas.clipPath(buildClipPath())
            super.draw(canvas)
            canvas.restore()
        }catch (e:Exception){
            ErrorLogger.log(e)
        }
    }

    private fun drawLegacy(canvas: Canvas) {
        try {
            if (!clipEnabled) {
                super.draw(canvas)
                return
            }
            // Content is drawn into a layer bounded by clipRect first. Painting the path with
            // DST_IN then erases everything outside the rounded rectangle before restore
            // composites the layer.
            canvas.saveLayer(clipRect, null, Canvas.ALL_SAVE_FLAG)
            super.draw(canvas)
            canvas.drawPath(buildClipPath(), clipPaint)
            canvas.restore()
        } catch (e: Exception) {
            ErrorLogger.log(e)
        }
    }
    private fun drawClipped(canvas: Canvas) {
        try {
            // 直接将所有子 View 绘制裁剪在圆角路径内
            canvas.save()
            canvas.clipPath(buildClipPath())
            super.dispatchDraw(canvas)
            canvas.restore()
        } catch (e: Exception) {
            ErrorLogger.log(e)
        }
    }

    private fun drawClippedLegacy(canvas: Canvas) {
        try {
            // 兼容低版本：使用离屏缓冲与 DST_IN 做圆角裁剪
            canvas.saveLayer(clipRect, null, Canvas.ALL_SAVE_FLAG)
            // 先绘子视图到离屏层
            super.dispatchDraw(canvas)
            // 再用圆角路径与 DST_IN 裁剪
            canvas.drawPath(buildClipPath(), clipPaint)
            canvas.restore()
        } catch (e: Exception) {
            ErrorLogger.log(e)
        }
    }

    private fun buildClipPath(): Path {
        // A single Path instance is reset and rebuilt on each call, so it reflects the current
        // clipRect and cornerRadii without allocating.
        clipPath.reset()
        clipPath.addRoundRect(clipRect, cornerRadii, Path.Direction.CW)
        return clipPath
    }

    override fun startAfterPrepared() {
        try {
            super.startAfterPrepared()
            Debuger.printfLog("Sample startAfterPrepared")
            // Once playback actually starts, the controls are hidden even if the user has touched.
            // Only the thin bottom progress bar stays visible.
            setViewShowState(mBottomContainer, View.INVISIBLE)
            setViewShowState(mStartButton, View.INVISIBLE)
            setViewShowState(mBottomProgressBar, View.VISIBLE) // 显示底部进度条
        }catch (e:Exception){
            ErrorLogger.log(e)
        }
    }

    override fun startWindowFullscreen(
        context: Context,
        actionBar: Boolean,
        statusBar: Boolean
    ): GSYBaseVideoPlayer {
        val player =
            (super.startWindowFullscreen(context, actionBar, statusBar) as SampleCoverVideo)
        // The copy's own start image starts hidden. Its click still plays that copy, through
        // onCoverClick's debounce.
        player.startImage.visibility = View.GONE
        // 确保全屏下也能点击播放
        player.startImage.setOnClickListener { cover ->
            onCoverClick(player, cover)
        }
        // A saved URL takes precedence over a saved resource. If neither was set, the copy keeps
        // its layout's default cover.
        coverUrl?.let { player.loadCover(it, placeholderRes, coverIsLocal) }
            ?: run { if (coverResId != 0) player.setCoverResource(coverResId, placeholderRes) }
        return player
    }


    override fun showSmallVideo(
        size: Point,
        actionBar: Boolean,
        statusBar: Boolean
    ): GSYBaseVideoPlayer {
        val player =
            (super.showSmallVideo(size, actionBar, statusBar) as SampleCoverVideo).apply {
                // The small-window copy loses its start button entirely. Code in that copy
                // touching mStartButton therefore has to allow for null.
                mStartButton.visibility = View.GONE
                mStartButton = null
            }
        return player
    }

    override fun getEnlargeImageRes(): Int {
        return R.drawable.icon_video_enlarge
    }

    override fun getShrinkImageRes(): Int {
        return R.drawable.icon_video_shrink
    }

    /**
     * 设置 VideoView 四个角的圆角半径（单位像素）
     * 执行后会通过 postInvalidate() 触发重绘
     */
    fun setCornerRadii(leftTop: Float, rightTop: Float, rightBottom: Float, leftBottom: Float) {
        try {
            // Each corner gets equal x and y radii. For example, setCornerRadii(12f, 12f, 0f, 0f)
            // rounds only the top edge.
            cornerRadii[0] = leftTop
            cornerRadii[1] = leftTop
            cornerRadii[2] = rightTop
            cornerRadii[3] = rightTop
            cornerRadii[4] = rightBottom
            cornerRadii[5] = rightBottom
            cornerRadii[6] = leftBottom
            cornerRadii[7] = leftBottom
            // postInvalidate can be called from any thread. The new radii take effect on the next
            // draw through buildClipPath.
            postInvalidate()
        }catch (e:Exception){
            ErrorLogger.log(e)
        }
    }

    override fun updateStartImage() {
        try {
            super.updateStartImage()
            // The custom start image is shown only after an error or a finished playback, which
            // are the states where the user needs to restart.
            if (mCurrentState == CURRENT_STATE_ERROR
                || mCurrentState == CURRENT_STATE_AUTO_COMPLETE
            ) {
                startImage.visibility = View.VISIBLE
            } else {
                startImage.visibility = View.GONE
            }
        }catch (e:Exception){
            ErrorLogger.log(e)
        }
    }

    /**
     * 显示开始按钮并隐藏底部按钮容器（同时作用于当前播放器）
     */
     fun setVideoCover() {
        // Both this view and currentPlayer are updated, and both casts assume currentPlayer is a
        // SampleCoverVideo. If that cast throws, the steps after it are skipped and the exception
        // is logged.
        try {
            // 显示开始按钮
            startImage.visibility = View.VISIBLE
            (currentPlayer as SampleCoverVideo).startImage.visibility = View.VISIBLE
            // 设置开始按钮图标
            startImage
                .setImageResource(R.drawable.icon_template_play)
            // 隐藏底部按钮容器
            mBottomContainer.visibility = View.INVISIBLE
            (currentPlayer as SampleCoverVideo).mBottomContainer.visibility = View.INVISIBLE
        } catch (e: Exception) {
            ErrorLogger.log(e)
        }
    }

    /**
     * 隐藏全屏按钮
     */
    fun hideFullscreenButton() {
        try {
            fullscreenButton.visibility = View.GONE
        }catch (e:Exception){
            ErrorLogger.log(e)
        }
    }

    /**
     * 点击开始按钮后播放视频（带点击防重）
     */
    private fun onCoverClick(videoPlayer: SampleCoverVideo, view: View) {
        try {
            // Every click is tracked, including those the debouncer then blocks.
            ViewClickTracker.trackClick(view)
            // 按点击时间防重
            if (ClickDebouncer.shouldBlock(view)) return
            // startPlayLogic runs on the player passed in, which is the fullscreen copy when this
            // is called from startWindowFullscreen.
            videoPlayer.startPlayLogic()
        }catch (e:Exception){
            ErrorLogger.log(e)
        }
    }

}
