/*
 * Builds the error screen in code rather than from a layout file: a white vertical column holding
 * a centred title, a restart button and a scrolling stack trace. The restart config and the trace
 * are both read from the intent that opened this activity, and what the button does depends on
 * whether that config could be read.
 */
package com.lanleza.aivoice.ui

import android.app.Activity
import android.graphics.Color
import android.os.Bundle
import android.view.Gravity
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout
import android.widget.ScrollView
import android.widget.TextView
import cat.ereza.customactivityoncrash.CustomActivityOnCrash

/**
 * The error screen CustomActivityOnCrash opens after a crash: shows the error and offers to
 * restart the app (from the configured restart activity, the splash).
 */
class CrashActivity : Activity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Read once and captured by the button's listener; when it is null the button only closes
        // this screen.
        val config = CustomActivityOnCrash.getConfigFromIntent(intent)
        // Converts 16 dp to pixels; a density of 2.0 gives 32 px of padding on each side.
        val padding = (16 * resources.displayMetrics.density).toInt()
        val root = LinearLayout(this).apply {
            orientation = LinearLayout.VERTICAL
            setPadding(padding, padding, padding, padding)
            setBackgroundColor(Color.WHITE)
        }
        root.addView(TextView(this).apply {
            id = android.R.id.title
            text = "很抱歉，应用出现了错误"
            textSize = 18f
            setTextColor(Color.BLACK)
            gravity = Gravity.CENTER
        })
        root.addView(Button(this).apply {
            id = android.R.id.button1
            text = "重新启动"
            setOnClickListener {
                if (config != null) {
                    CustomActivityOnCrash.restartApplication(this@CrashActivity, config)
                } else {
                    finish()
                }
            }
        })
        val details = TextView(this).apply {
            id = android.R.id.message
            // A missing trace shows an empty text.
            text = CustomActivityOnCrash.getStackTraceFromIntent(intent) ?: ""
            textSize = 12f
            setTextColor(Color.DKGRAY)
        }
        // A height of 0 with weight 1 gives the scroll view all the space left below the title and
        // the button, so a long trace scrolls while the button stays in view.
        root.addView(ScrollView(this).apply { addView(details) },
            LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f))
        setContentView(root)
    }
}
