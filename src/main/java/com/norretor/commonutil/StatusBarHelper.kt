package com.norretor.commonutil

import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.core.view.WindowCompat

/**
 * Status bar and soft keyboard helpers: a transparent status bar with dark icons, drawn over by
 * the page, and showing or hiding the keyboard.
 */
object StatusBarHelper {

    /** Makes the status bar transparent with dark icons; the page draws behind it. */
    fun setTransparent(activity: Activity) {
        val window = activity.window
        WindowCompat.setDecorFitsSystemWindows(window, false)
        window.statusBarColor = Color.TRANSPARENT
        WindowCompat.getInsetsController(window, window.decorView).isAppearanceLightStatusBars = true
    }

    /** Applies the transparent status bar again, e.g. after a dialog or full screen changed it. */
    fun resetStatusBar(activity: Activity) {
        setTransparent(activity)
    }

    /** Same as resetStatusBar, for callers coming back from a dialog. */
    fun refresh(activity: Activity) {
        resetStatusBar(activity)
    }

    /** Hides the soft keyboard of the activity's focused window. */
    fun hideSoftInput(activity: Activity) {
        val view = activity.currentFocus ?: activity.window.decorView
        val imm = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
        imm?.hideSoftInputFromWindow(view.windowToken, 0)
    }

    /** Shows the soft keyboard for view (which should have focus). */
    fun showKeyboard(view: View) {
        val imm = view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
        imm?.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT)
    }
}
