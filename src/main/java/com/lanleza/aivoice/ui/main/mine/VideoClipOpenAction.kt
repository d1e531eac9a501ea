/*
 * Opens a container screen for VideoClipRecordTabFragment, named by its canonical class name, then
 * tracks the click under the stored label.
 */
package com.lanleza.aivoice.ui.main.mine

import com.lanleza.aivoice.ui.main.mine.video.VideoClipRecordTabFragment
import com.lanleza.aivoice.utils.expandfun.NavKt
import logging.ErrorLogger

internal class VideoClipOpenAction(
    private val fragment: MineFragment,
    private val label: String
) : () -> Unit {
    override fun invoke() {
        try {
            with(NavKt) {
                fragment.startContainerFromFragment(VideoClipRecordTabFragment::class.java.canonicalName)
            }
            // The label is tracked only if the open call returned without throwing.
            fragment.trackMineButtonClick(label)
        } catch (e: Exception) {
            ErrorLogger.report(e)
        }
    }
}
