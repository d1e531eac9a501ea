/*
 * Builds the crop screen in code: a black column whose upper part centres a frame of the
 * template's ratio, filled by the material image, with a row of text buttons below it. One
 * TransformData instance is the shared state. The gestures change it, showTransform maps it onto
 * the image's scale, rotation and translation, and resultIntent adds the frame's size and ratio
 * before handing it back. A replacement picked in the material selection comes back through
 * onActivityResult and ends this page with that clip instead of a crop.
 */
package com.lanleza.aivoice.ui.main.template

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.ScaleGestureDetector
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import com.lanleza.aivoice.data.TemplateClip
import com.lanleza.aivoice.data.TransformData
import com.lanleza.aivoice.utils.expandfun.ImageLoader.loadImage
import com.lanleza.aivoice.utils.expandfun.NavKt
import logging.ErrorLogger

/**
 * The crop page, hosted by ContainerActivity and started for a result (request code 100). It shows
 * the picked material ("videoPath") in a frame of the template's ratio ("raw_ratio"); dragging moves
 * and pinching scales it. OK returns the crop as "rectData" (TransformData) and the trim start as
 * "intentTrim"; back returns RESULT_CANCELED. Unless "showReplace" is false, 替换 opens the material
 * selection for the "template.clip" it was given (selected.type 1) and returns the clip filled there.
 */
open class MaterialCropFragment : Fragment() {
    /**
     * Starts as a default transform and is replaced by the "transform_data" argument when one is
     * given.
     */
    private var transform = TransformData()
    private lateinit var picture: ImageView
    private lateinit var frame: FrameLayout

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val args = arguments ?: Bundle()
        args.getParcelable<TransformData>("transform_data")?.let { transform = it }
        // The ratio is width over height; a missing, zero or negative value falls back to 0.5.
        val ratio = args.getFloat("raw_ratio", 0.5f).takeIf { it > 0f } ?: 0.5f
        val context = requireContext()
        val root = LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            setBackgroundColor(Color.BLACK)
        }
        frame = object : FrameLayout(context) {
            override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
                val w = MeasureSpec.getSize(widthMeasureSpec)
                val h = MeasureSpec.getSize(heightMeasureSpec)
                // The largest box of the template's ratio that fits.
                val fw = if (w / ratio <= h || h == 0) w else (h * ratio).toInt()
                // With w 1080, h 1600 and ratio 0.5, 1080 / 0.5 = 2160 exceeds 1600, so fw = 800
                // and fh = min(1600, 1600) = 1600. When h is 0 (no height limit), the height comes
                // from the full width instead.
                val fh = if (h == 0) (w / ratio).toInt() else minOf(h, (fw / ratio).toInt())
                super.onMeasure(MeasureSpec.makeMeasureSpec(fw, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(fh, MeasureSpec.EXACTLY))
            }
        }.apply { clipChildren = true }
        picture = ImageView(context).apply { scaleType = ImageView.ScaleType.CENTER_CROP }
        picture.loadImage(context, args.getString("videoPath"))
        frame.addView(picture, FrameLayout.LayoutParams(-1, -1))
        root.addView(FrameLayout(context).apply {
            // The frame asks only to wrap its content, but its own onMeasure forces the ratio box
            // inside the weighted area above the buttons.
            addView(frame, FrameLayout.LayoutParams(-2, -2, Gravity.CENTER))
        }, LinearLayout.LayoutParams(-1, 0, 1f))
        val buttons = LinearLayout(context)
        buttons.addView(button("取消") { finish(Activity.RESULT_CANCELED, null) }, LinearLayout.LayoutParams(0, -2, 1f))
        // The replace button is shown when the argument is absent.
        if (args.getBoolean("showReplace", true)) {
            buttons.addView(button("替换") {
                // Forwards the "template.clip" argument as it was given, null included.
                NavKt.startContainerForResultFromFragment(this, MaterialSelectionFragment::class.java.canonicalName, REPLACE_REQUEST,
                    bundleOf("selected.type" to 1, "template.clip" to args.getParcelable<TemplateClip>("template.clip")))
            }, LinearLayout.LayoutParams(0, -2, 1f))
        }
        buttons.addView(button("确定") { finish(Activity.RESULT_OK, resultIntent(args)) }, LinearLayout.LayoutParams(0, -2, 1f))
        root.addView(buttons, LinearLayout.LayoutParams(-1, -2))
        listenGestures()
        // Before the first layout the frame's size is 0, which would make every translation 0.
        // Posting applies the restored transform once the size is known.
        frame.post { showTransform() }
        return root
    }

    private fun button(text: String, onClick: () -> Unit) = TextView(requireContext()).apply {
        this.text = text
        setTextColor(Color.WHITE)
        gravity = Gravity.CENTER
        setPadding(0, 40, 0, 40)
        setOnClickListener { onClick() }
    }

    private fun listenGestures() {
        val scaler = ScaleGestureDetector(requireContext(), object : ScaleGestureDetector.SimpleOnScaleGestureListener() {
            override fun onScale(detector: ScaleGestureDetector): Boolean {
                // Limits the zoom to between 1x and 5x; a scale of 2 pinched by a factor of 3
                // gives 6, which is clamped to 5.
                transform.scale = (transform.scale * detector.scaleFactor).coerceIn(1f, 5f)
                showTransform()
                return true
            }
        })
        var lastX = 0f
        var lastY = 0f
        // Each event goes to the scale detector first so it can follow a pinch; returning true
        // keeps every event of the gesture coming here.
        frame.setOnTouchListener { _, event ->
            scaler.onTouchEvent(event)
            when (event.actionMasked) {
                MotionEvent.ACTION_DOWN -> { lastX = event.x; lastY = event.y }
                MotionEvent.ACTION_POINTER_UP -> {
                    // When one of two fingers lifts, dragging continues from the other finger's
                    // position, so the next move does not jump.
                    val i = if (event.actionIndex == 0) 1 else 0
                    lastX = event.getX(i)
                    lastY = event.getY(i)
                }
                // Moves are ignored during a pinch and while more than one finger is down.
                MotionEvent.ACTION_MOVE -> if (!scaler.isInProgress && event.pointerCount == 1 && frame.width > 0) {
                    // The move is kept as a fraction of half the frame (TransformUtils' unit),
                    // up is positive as in the engine.
                    transform.transX = transform.transX + (event.x - lastX) / (frame.width / 2f)
                    // In an 800 × 1600 frame, a 100 px move right adds 0.25 to transX, and a 100
                    // px move down subtracts 0.125 from transY.
                    transform.transY = transform.transY - (event.y - lastY) / (frame.height / 2f)
                    lastX = event.x
                    lastY = event.y
                    showTransform()
                }
            }
            true
        }
    }

    private fun showTransform() {
        picture.scaleX = transform.scale
        picture.scaleY = transform.scale
        picture.rotation = transform.rotation
        picture.translationX = transform.transX * frame.width / 2f
        // Negates y back into screen coordinates, where down is positive.
        picture.translationY = -transform.transY * frame.height / 2f
    }

    private fun resultIntent(args: Bundle) = Intent().apply {
        // Prefers the "raw_ratio" argument and otherwise keeps the transform's own ratio; the rect
        // size is the frame's size in pixels.
        transform.rectRatio = args.getFloat("raw_ratio", transform.rectRatio)
        transform.setRectSize(floatArrayOf(frame.width.toFloat(), frame.height.toFloat()))
        putExtra("rectData", transform)
        // The trim start is passed through unchanged, and is 0 when it was not given.
        putExtra("intentTrim", args.getLong("startTrim", 0L))
    }

    /** The clip filled in the material selection goes back to the editor as "template.clip". */
    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        val clip = data?.getParcelableExtra<TemplateClip>("template.clip")
        // A cancel, another request code or a missing clip leaves this page open.
        if (requestCode == REPLACE_REQUEST && resultCode == Activity.RESULT_OK && clip != null) {
            finish(Activity.RESULT_OK, Intent().putExtra("template.clip", clip))
        }
    }

    private companion object {
        const val REPLACE_REQUEST = 101
    }

    private fun finish(resultCode: Int, data: Intent?) {
        try {
            // The result is set before finishing so that it reaches the page that started this
            // one.
            activity?.setResult(resultCode, data)
            activity?.finish()
        } catch (e: Exception) {
            ErrorLogger.log(e)
        }
    }
}
