package com.lanleza.aivoice.ui.main.videoedit

import android.app.Activity
import android.content.Context
import android.content.Intent
import com.google.gson.Gson
import com.lanleza.aivoice.data.SentenceTodo
import com.lanleza.aivoice.data.VoiceInfoItem
import com.veltatix.myvideo.bean.MusicInfo

object NavigationUtils {

    /**
     * Takes the synthesized audio and its subtitles back to the video editor that opened the
     * text-to-speech page: the editor reads the audio under "bundle.data" and the subtitles (JSON)
     * under "bundle.data.extra". Without audio nothing is handed back and the page stays open.
     */
    fun toEditVideo(sentences: ArrayList<SentenceTodo>, musicInfo: MusicInfo?, item: VoiceInfoItem, context: Context?) {
        val activity = context as? Activity ?: return
        if (musicInfo == null || activity.isFinishing) {
            return
        }
        val intent = Intent()
        intent.putExtra("bundle.data", musicInfo)
        intent.putExtra("bundle.data.extra", Gson().toJson(sentences))
        // Called from a download callback, off the main thread.
        activity.runOnUiThread {
            activity.setResult(Activity.RESULT_OK, intent)
            activity.finish()
        }
    }
}
