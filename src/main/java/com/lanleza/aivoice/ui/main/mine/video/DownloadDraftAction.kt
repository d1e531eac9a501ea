package com.lanleza.aivoice.ui.main.mine.video

/**
 * No-op callback for callers that need a ()->Unit but have nothing to run.
 */
object DownloadDraftAction: ()->Unit {
    override fun invoke() {
        // Nothing to do
    }
}
