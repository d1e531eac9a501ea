package eventhub

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.ImageView
import appstate.AppStateObserver
import com.veltatix.myvideo.fragment.presenter.CaptionFontPresenter
import music.MusicListLoader
import recognition.RecognitionListener
import voice.VoiceSegment

/**
 * The hub between the app and the editor: at start-up the app registers its callbacks here
 * (setters), and the editor's screens fetch them (getters) to open app pages, load lists and run
 * app services. A getter returns null while the app has not registered that callback.
 */
object AppEventHub {

    private var onAddObserverHandler: ((AppStateObserver) -> Unit)? = null

    /** Sets the callback that registers an app foreground/background observer. */
    @JvmStatic
    fun setOnAddObserver(handler: ((AppStateObserver) -> Unit)?) {
        onAddObserverHandler = handler
    }

    @JvmStatic
    fun getOnAddObserver(): ((AppStateObserver) -> Unit)? = onAddObserverHandler

    private var onRemoveObserverHandler: ((AppStateObserver) -> Unit)? = null

    /** Sets the callback that removes such an observer. */
    @JvmStatic
    fun setOnRemoveObserver(handler: ((AppStateObserver) -> Unit)?) {
        onRemoveObserverHandler = handler
    }

    @JvmStatic
    fun getOnRemoveObserver(): ((AppStateObserver) -> Unit)? = onRemoveObserverHandler

    private var openMaterialSelectionHandler: ((Activity?) -> Unit)? = null

    /** Sets the callback that opens the app's material selection page. */
    @JvmStatic
    fun setOpenMaterialSelection(handler: ((Activity?) -> Unit)?) {
        openMaterialSelectionHandler = handler
    }

    @JvmStatic
    fun getOpenMaterialSelection(): ((Activity?) -> Unit)? = openMaterialSelectionHandler

    private var openMaterialSelectionForResultHandler: ((Activity?, Bundle, Int) -> Unit)? = null

    /** Sets the callback that opens material selection for a result (activity, arguments, request code). */
    @JvmStatic
    fun setOpenMaterialSelectionForResult(handler: ((Activity?, Bundle, Int) -> Unit)?) {
        openMaterialSelectionForResultHandler = handler
    }

    @JvmStatic
    fun getOpenMaterialSelectionForResult(): ((Activity?, Bundle, Int) -> Unit)? = openMaterialSelectionForResultHandler

    private var openText2SpeechForResultHandler: ((Activity?, Bundle, Int) -> Unit)? = null

    /** Sets the callback that opens text-to-speech for a result (activity, arguments, request code). */
    @JvmStatic
    fun setOpenText2SpeechForResult(handler: ((Activity?, Bundle, Int) -> Unit)?) {
        openText2SpeechForResultHandler = handler
    }

    @JvmStatic
    fun getOpenText2SpeechForResult(): ((Activity?, Bundle, Int) -> Unit)? = openText2SpeechForResultHandler

    private var openVideoExportHandler: ((Activity?, Int, Int, String) -> Unit)? = null

    /** Sets the callback that opens the export page (activity, resolution, frame rate, export config). */
    @JvmStatic
    fun setOpenVideoExport(handler: ((Activity?, Int, Int, String) -> Unit)?) {
        openVideoExportHandler = handler
    }

    @JvmStatic
    fun getOpenVideoExport(): ((Activity?, Int, Int, String) -> Unit)? = openVideoExportHandler

    private var loadBgmListHandler: ((MusicListLoader.Callback) -> Unit)? = null

    /** Sets the callback that loads the background music list. */
    @JvmStatic
    fun setLoadBgmList(handler: ((MusicListLoader.Callback) -> Unit)?) {
        loadBgmListHandler = handler
    }

    @JvmStatic
    fun getLoadBgmList(): ((MusicListLoader.Callback) -> Unit)? = loadBgmListHandler

    private var loadSoundEffectListHandler: ((MusicListLoader.Callback) -> Unit)? = null

    /** Sets the callback that loads the sound effect list. */
    @JvmStatic
    fun setLoadSoundEffectList(handler: ((MusicListLoader.Callback) -> Unit)?) {
        loadSoundEffectListHandler = handler
    }

    @JvmStatic
    fun getLoadSoundEffectList(): ((MusicListLoader.Callback) -> Unit)? = loadSoundEffectListHandler

    private var loadDubRecordHandler: ((Activity?, String, (Intent) -> Unit) -> Unit)? = null

    /** Sets the callback that loads a dub record by id and hands back an Intent with its audio and subtitles. */
    @JvmStatic
    fun setLoadDubRecord(handler: ((Activity?, String, (Intent) -> Unit) -> Unit)?) {
        loadDubRecordHandler = handler
    }

    @JvmStatic
    fun getLoadDubRecord(): ((Activity?, String, (Intent) -> Unit) -> Unit)? = loadDubRecordHandler

    private var loadFontListHandler: ((CaptionFontPresenter.OnFontListListener) -> Unit)? = null

    /** Sets the callback that loads the caption font list. */
    @JvmStatic
    fun setLoadFontList(handler: ((CaptionFontPresenter.OnFontListListener) -> Unit)?) {
        loadFontListHandler = handler
    }

    @JvmStatic
    fun getLoadFontList(): ((CaptionFontPresenter.OnFontListListener) -> Unit)? = loadFontListHandler

    private var loadImageHandler: ((Context?, ImageView, String?) -> Unit)? = null

    /** Sets the callback that loads an image url into an ImageView. */
    @JvmStatic
    fun setLoadImage(handler: ((Context?, ImageView, String?) -> Unit)?) {
        loadImageHandler = handler
    }

    @JvmStatic
    fun getLoadImage(): ((Context?, ImageView, String?) -> Unit)? = loadImageHandler

    private var recognizeCaptionHandler: ((Activity?, List<List<VoiceSegment>>, RecognitionListener) -> Unit)? = null

    /** Sets the callback that recognises captions from groups of voice segments. */
    @JvmStatic
    fun setRecognizeCaption(handler: ((Activity?, List<List<VoiceSegment>>, RecognitionListener) -> Unit)?) {
        recognizeCaptionHandler = handler
    }

    @JvmStatic
    fun getRecognizeCaption(): ((Activity?, List<List<VoiceSegment>>, RecognitionListener) -> Unit)? = recognizeCaptionHandler
}
