/*
 * Animation task that slides the fragment's content layout back to zero horizontal offset and full
 * opacity over 400 ms.
 */
package com.lanleza.aivoice.ui.main.mine

import logging.ErrorLogger

internal class MineFragmentFloatTaskRun1(
    private val fragment: MineFragment
) : () -> Unit {
    override fun invoke() {
        try {
            // Skipped while the fragment's scrolled flag is set, leaving the layout where it is.
            if (!fragment.scrolled) {
                fragment.binding.contentLayout.animate()
                    .translationX(0f)
                    .alpha(1f)
                    .setDuration(400)
                    .start()
            }
        } catch (e: Exception) {
            ErrorLogger.log(e)
        }
    }
}
