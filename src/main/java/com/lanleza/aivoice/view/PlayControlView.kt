/*
 * Builds its controls in code rather than from a layout: one horizontal row of the button, a text,
 * a seek bar that stretches, and a second text. The owner drives the view from outside. setMax and
 * setProgress move the seek bar, the two text setters fill the labels, and setPlaying swaps the
 * button icon. Seek bar events go to the one PlayListener given to setListener. Nothing here keeps
 * the icon in step with playback, so the caller has to.
 */
package com.lanleza.aivoice.view

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.Gravity
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.SeekBar
import android.widget.TextView
import com.lanleza.aivoice.R

/**
 * Holder of the cut-same editor's play controls (fragment_cut_same_editor): a play/pause button,
 * the current time, a seek bar in milliseconds and the total time, laid out in one row.
 */
class PlayControlView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /** Seek bar callbacks, forwarded from the inner SeekBar. */
    interface PlayListener {
        /**
         * progress lies within 0..max as set by setMax; fromUser is false when the change came
         * from setProgress rather than a drag.
         */
        fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean)
        fun onStartTrackingTouch(seekBar: SeekBar?)
        fun onStopTrackingTouch(seekBar: SeekBar?)
    }

    private val playButton = ImageView(context)
    private val startText = TextView(context)
    private val seekBar = SeekBar(context)
    private val currentText = TextView(context)
    /**
     * Stays null until setListener is called, and seek bar events before that are dropped.
     */
    private var listener: PlayListener? = null

    init {
        val row = LinearLayout(context)
        row.orientation = LinearLayout.HORIZONTAL
        row.gravity = Gravity.CENTER_VERTICAL
        playButton.setImageResource(R.drawable.icon_template_play)
        startText.setTextColor(Color.WHITE)
        currentText.setTextColor(Color.WHITE)
        row.addView(playButton, LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT))
        row.addView(startText, LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT))
        // Width 0 with weight 1 gives the seek bar all the width the button and the two texts
        // leave.
        row.addView(seekBar, LinearLayout.LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f))
        row.addView(currentText, LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT))
        addView(row, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
        // Registered once, this reads listener on each event, so setListener can be called at any
        // time and replaces any earlier listener.
        seekBar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                listener?.onProgressChanged(seekBar, progress, fromUser)
            }

            override fun onStartTrackingTouch(seekBar: SeekBar?) {
                listener?.onStartTrackingTouch(seekBar)
            }

            override fun onStopTrackingTouch(seekBar: SeekBar?) {
                listener?.onStopTrackingTouch(seekBar)
            }
        })
    }

    /**
     * Call this before setProgress, since SeekBar clamps progress to the current max.
     */
    fun setMax(max: Int) {
        seekBar.max = max
    }

    /**
     * A change made here still reaches onProgressChanged, with fromUser false.
     */
    fun setProgress(progress: Int) {
        seekBar.progress = progress
    }

    fun setStartText(text: String) {
        startText.text = text
    }

    fun setCurrentText(text: String) {
        currentText.text = text
    }

    fun setListener(listener: PlayListener) {
        this.listener = listener
    }

    fun setOnPlayClickListener(listener: OnClickListener) {
        playButton.setOnClickListener(listener)
    }

    /**
     * The paused state shows the same app icon set in init.
     */
    fun setPlaying(playing: Boolean) {
        if (playing) {
            playButton.setImageResource(android.R.drawable.ic_media_pause)
        } else {
            playButton.setImageResource(R.drawable.icon_template_play)
        }
    }
}
