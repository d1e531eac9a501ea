/*
 * On the main thread, closes the fragment's loading dialog and builds music info from the voice
 * name and text. If that succeeds, it passes the music info and the sentences, serialized to JSON,
 * back to the activity as an OK result, then reloads the fragment's data.
 */
package com.lanleza.aivoice.ui.main.videoedit

import android.app.Activity
import android.content.Intent
import com.veltatix.base.utils.CloneUtils
import com.galrevex.utils.ScopeUtils
import logging.ErrorLogger

class SubtitleScopeAction(
    private val fragment: Text2SpeechFragment,
    private val item: com.lanleza.aivoice.data.VoiceInfoItem,
    private val text: String,
    private val sentences: java.util.ArrayList<com.lanleza.aivoice.data.SentenceTodo>
) : () -> Unit {
    override fun invoke() {
        try {
            ScopeUtils.doInMainThread {
                try {
                    fragment.loadingDialog?.dismiss()
                    val musicInfo = fragment.createMusicInfo(item.voiceName ?: "", text)
                    // When createMusicInfo returns null, no result is set and nothing is reloaded,
                    // though the dialog is already closed.
                    if (musicInfo != null) {
                        val intent = Intent()
                        intent.putExtra("bundle.data", musicInfo)
                        val sentenceExtra = CloneUtils.toJson(sentences)
                        intent.putExtra("bundle.data.extra", sentenceExtra)
                        fragment.activity?.setResult(Activity.RESULT_OK, intent)
                        fragment.loadData()
                    }
                } catch (e: Exception) {
                    ErrorLogger.logError(e)
                }
            }
        } catch (e: Exception) {
            ErrorLogger.logError(e)
        }
    }
}
