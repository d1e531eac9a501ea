/*
 * Stacks a full-size engine live window and a transparent drawing view in a FrameLayout built in
 * code. Playback and the timeline belong to the shared AssetPackageManagerWrapper instance. The
 * fragment only connects its live window to the wrapper's current timeline and asks for a refresh,
 * so reloadPreview has to run again whenever that timeline is replaced. Point lists pushed through
 * updatePoints or updatePointGroups are stored on the overlay and drawn on its next frame.
 */
package com.lanleza.aivoice.ui.main.template

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.PointF
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import app.editor.ExtendedTimelineListener
import app.editor.TimelineListener
import com.meicam.sdk.NvsLiveWindow
import editor.AssetPackageManagerWrapper
import logging.ErrorLogger

/**
 * The cut-same editor's preview pane: the engine's live window with an overlay that outlines the
 * points the editor hands over (in output pixels, scaled to the pane's width). Playback goes
 * through AssetPackageManagerWrapper; the editor registers itself for the timeline events.
 */
class BaseVideoFragment : Fragment() {

    private var eventListener: ExtendedTimelineListener? = null
    private var timelineCallback: TimelineListener? = null
    private var overlay: PointsOverlay? = null
    private var liveWindow: NvsLiveWindow? = null

    companion object {
        private const val KEY_AUTO_PLAY = "auto_play"

        /**
         * The auto-play flag goes into the arguments, so it survives a re-creation of the
         * fragment; onViewCreated reads it.
         */
        fun newInstance(autoPlay: Boolean): BaseVideoFragment {
            val fragment = BaseVideoFragment()
            fragment.arguments = bundleOf(KEY_AUTO_PLAY to autoPlay)
            return fragment
        }
    }

    fun setEventListener(listener: ExtendedTimelineListener) {
        eventListener = listener
    }

    fun setTimelineCallback(callback: TimelineListener) {
        timelineCallback = callback
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val root = FrameLayout(requireContext())
        val window = NvsLiveWindow(requireContext())
        // -1 is MATCH_PARENT; the overlay is added after this view, so it draws on top of the
        // video.
        root.addView(window, FrameLayout.LayoutParams(-1, -1))
        liveWindow = window
        val pointsOverlay = PointsOverlay(requireContext())
        root.addView(pointsOverlay, FrameLayout.LayoutParams(-1, -1))
        overlay = pointsOverlay
        return root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        try {
            // Connects the live window before starting playback, so the played frames show in this
            // pane.
            reloadPreview()
            if (arguments?.getBoolean(KEY_AUTO_PLAY) == true) {
                AssetPackageManagerWrapper.getInstance().play()
            }
        } catch (e: Exception) {
            ErrorLogger.log(e)
        }
    }

    fun stopPlay() {
        try {
            AssetPackageManagerWrapper.getInstance().stop()
        } catch (e: Exception) {
            ErrorLogger.log(e)
        }
    }

    /** Shows the (re)set timeline in the live window and its current frame again. */
    fun reloadPreview() {
        try {
            val wrapper = AssetPackageManagerWrapper.getInstance()
            // Nothing is connected while the live window or the timeline is missing, but refresh
            // still runs.
            liveWindow?.let { wrapper.currentTimeline?.connectToLiveWindow(wrapper.streamingContext, it) }
            wrapper.refresh()
        } catch (e: Exception) {
            ErrorLogger.log(e)
        }
    }

    fun updatePoints(points: List<PointF>?, outputWidth: Float) {
        // The single list becomes one group; a null list leaves the overlay with no groups, which
        // clears it on the next draw.
        overlay?.show(points?.let { listOf(it) }, outputWidth)
    }

    fun updatePointGroups(points: List<PointF>?, pointGroups: List<List<PointF>>?, outputWidth: Float) {
        // The single list comes first, then the groups; with both null the list is empty and
        // nothing is drawn.
        val all = ArrayList<List<PointF>>()
        if (points != null) all.add(points)
        if (pointGroups != null) all.addAll(pointGroups)
        overlay?.show(all, outputWidth)
    }

    /** Draws each group as a closed outline. */
    private class PointsOverlay(context: Context) : View(context) {
        private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            color = Color.WHITE
            style = Paint.Style.STROKE
            strokeWidth = 3f
        }
        private var groups: List<List<PointF>>? = null
        private var outputWidth = 0f

        fun show(groups: List<List<PointF>>?, outputWidth: Float) {
            this.groups = groups
            this.outputWidth = outputWidth
            invalidate()
        }

        override fun onDraw(canvas: Canvas) {
            super.onDraw(canvas)
            val list = groups ?: return
            // With no positive output width no scale can be derived, so nothing is drawn.
            if (outputWidth <= 0f) return
            // With a pane 540 px wide and an output 1080 px wide, the scale is 0.5, and a point at
            // (200, 400) is drawn at (100, 200); y uses the same factor as x.
            val scale = width / outputWidth
            for (group in list) {
                for (i in group.indices) {
                    val a = group[i]
                    // The modulo joins the last point back to the first, which closes the outline.
                    // A one-point group draws a zero-length line, and an empty group draws
                    // nothing.
                    val b = group[(i + 1) % group.size]
                    canvas.drawLine(a.x * scale, a.y * scale, b.x * scale, b.y * scale, paint)
                }
            }
        }
    }
}
