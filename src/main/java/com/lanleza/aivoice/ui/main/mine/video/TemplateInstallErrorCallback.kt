package com.lanleza.aivoice.ui.main.mine.video

/**
 * Shared singleton passed as the failure handler for template install requests.
 */
object TemplateInstallErrorCallback : (Throwable) -> Unit {
    // Request errors are ignored here.
    @Suppress("UNUSED_PARAMETER")
    override fun invoke(it: Throwable) {
    }
}
